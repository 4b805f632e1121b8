/*
 * A WebView that sets its scripting and viewport options in init, which every constructor calls.
 * Its client keeps http and https navigation in the view, hands other schemes to the system, and
 * forwards page start and finish to the listener when one is set. The mDestroyed flag links the
 * lifecycle callbacks: once onDestroy has run, resume and pause calls no longer reach the WebView.
 */
package com.calbedor.library.widget.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The library's web view: scripts and DOM storage on, links open in place, page start and finish
 * reported to a MFWebViewStatusListener. Added as a lifecycle observer it pauses, resumes and is
 * destroyed with its screen.
 */
public class MFWebView extends WebView implements LifecycleObserver {

    private MFWebViewStatusListener mStatusListener;
    private boolean mDestroyed;

    public MFWebView(Context context) {
        super(context);
        init();
    }

    public MFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MFWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode loads pages zoomed out to fit the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets the WebView decide which http subresources an https page may
        // still load.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this view; other schemes go to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The view's context need not be an activity, and starting an activity from
                    // another context needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this scheme.
                }
                // true stops the WebView from loading the URL, also when no app could open it.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The listener may never have been set, or onDestroy may have cleared it.
                if (mStatusListener != null) {
                    mStatusListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mStatusListener != null) {
                    mStatusListener.onPageFinished(view, url);
                }
            }
        });
    }

    public void setWebViewStatusListener(MFWebViewStatusListener statusListener) {
        mStatusListener = statusListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        // Lifecycle events arriving after onDestroy must not reach the destroyed WebView.
        if (!mDestroyed) {
            super.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        if (!mDestroyed) {
            super.onPause();
        }
    }

    /**
     * Detaches the view and frees the page. Later calls do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mDestroyed) {
            return;
        }
        // Set first, so a pause or resume fired during teardown is already ignored.
        mDestroyed = true;
        mStatusListener = null;
        stopLoading();
        // The view leaves its parent before destroy() is called.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}
