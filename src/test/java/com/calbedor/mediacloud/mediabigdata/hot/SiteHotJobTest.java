package com.calbedor.mediacloud.mediabigdata.hot;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H10 网站头条, 微博热点, 微信热点: each lists the stand-in's hot points of its kind; a Weibo one opens. */
@RunWith(RobolectricTestRunner.class)
public class SiteHotJobTest {

    private final AppRun run = new AppRun();
    private View home;

    @Before
    public void start() throws Exception {
        run.startBackend(0);
        MainActivity main = run.startAndSignIn("admin", "admin123");
        home = main.getWindow().getDecorView();
        run.waitFor("the 媒体大数据 tab", () -> find(main.findViewById(R.id.bnb), "媒体大数据") != null);
        click(main.findViewById(R.id.bnb), "媒体大数据");
        run.waitFor("the big data home", () -> find(home, "实时聚焦") != null);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void eachListShowsItsKind() throws Exception {
        View sites = open("网站头条").getWindow().getDecorView();
        waitShows(sites, "热点：示例条目1");
        assertNull(shown(sites, "热点：示例条目2"));

        View wechat = open("微信热点").getWindow().getDecorView();
        waitShows(wechat, "热点：示例条目3");
        assertNull(shown(wechat, "热点：示例条目1"));

        View weibo = open("微博热点").getWindow().getDecorView();
        waitShows(weibo, "热点：示例条目2");
        assertNull(shown(weibo, "热点：示例条目1"));
        clickShown(weibo, "热点：示例条目2");
        waitShows(run.follow().getWindow().getDecorView(), "热点：示例条目2");
    }

    private Activity open(String module) throws Exception {
        click(home, module);
        return run.follow();
    }

    /** Waits until the text is on screen, drawing frames meanwhile so that pagers finish their scroll. */
    private void waitShows(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" on screen", () -> shown(drawn(root), text) != null);
    }

    private static View drawn(View root) {
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return root;
    }

    /** Clicks the row that shows the text on screen. */
    private static void clickShown(View root, String text) {
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    /** The text view the user sees holding the text: shown, and not on a pager's page off screen. */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
