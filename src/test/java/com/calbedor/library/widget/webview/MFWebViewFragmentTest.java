/*
 * Hosts MFWebViewFragment in WrapperActivity, passing it the URL in its argument bundle, and
 * checks through ShadowWebView that the URL was loaded, without any network. It then puts the
 * fragment into its failed state twice. First it taps the status view and polls in wall-clock time
 * until a timer-driven reload hides it. Then it starts a pull-to-refresh, which must hide the
 * status view as well.
 */
package com.calbedor.library.widget.webview;

import com.calbedor.mediacloud.AppRun;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.widget.statusview.GloadingStatusView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The library's web screen opens in the app's host from its own layout; a failed load is retried from its status view or by pulling to refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MFWebViewFragmentTest {

    @Test
    public void opensTheUrlAndRetryOrPullToRefreshReloadsIt() throws Exception {
        String url = "http://127.0.0.1:8090/copyright.html";
        Bundle args = new Bundle();
        // The fragment takes its URL from this key in its arguments.
        args.putString(BaseFragment.FRAGMENT_URL, url);
        // WrapperActivity makes the fragment named by class name and hands it the bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrapperActivity.class)
                .putExtra(WrapperActivity.WRAP_FRAGMENT, MFWebViewFragment.class.getName())
                .putExtra(WrapperActivity.BUNDLE_FRAGMENT, args);
        WrapperActivity activity = Robolectric.buildActivity(WrapperActivity.class, intent).setup().get();
        MFWebViewFragment fragment = (MFWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ShadowWebView web = shadowOf(fragment.getWebView());
        assertEquals(url, web.getLastLoadedUrl());
        // Lets the fragment see a finished page load before it is failed on purpose.
        web.performSuccessfulPageLoadClientCallbacks();
        AppRun.check(activity.getWindow().getDecorView());

        fragment.showLoadFailed("timeout");
        ViewGroup wrapper = (ViewGroup) fragment.getView().getParent();
        // The status view is added as the last child of the wrapper that holds the fragment's
        // root, so it lies over the page.
        GloadingStatusView status = (GloadingStatusView) wrapper.getChildAt(wrapper.getChildCount() - 1);
        assertEquals(View.VISIBLE, status.getVisibility());
        // The shown message is the fixed prefix followed by the reason passed to showLoadFailed.
        assertEquals("加载出错:timeout", status.<android.widget.TextView>findViewById(com.calbedor.library.R.id.text).getText().toString());

        status.performClick();
        // the retry reloads 500 ms (wall clock, on an Rx timer thread) after the tap
        for (long end = System.currentTimeMillis() + 30_000; status.getVisibility() != View.GONE && System.currentTimeMillis() < end; ) {
            // Real sleeping is needed because the timer runs on its own thread, outside the paused
            // main looper's clock.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, status.getVisibility());
        // The retry loads the same URL again.
        assertEquals(url, web.getLastLoadedUrl());

        fragment.showLoadFailed();
        ((SmartRefreshLayout) fragment.getView()).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, status.getVisibility());
    }
}
