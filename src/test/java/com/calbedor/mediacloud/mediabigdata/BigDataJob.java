package com.calbedor.mediacloud.mediabigdata;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;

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

/**
 * Shared by the big-data module job tests: signs in, opens the 媒体大数据 tab, and finds text the user sees
 * on screen (pagers keep off-screen pages laid out, so a text that is merely present doesn't count).
 */
public abstract class BigDataJob {

    protected final AppRun run = new AppRun();
    protected View home;

    @Before
    public void start() throws Exception {
        run.startBackend(0);
        MainActivity main = run.startAndSignIn("admin", "admin123");
        home = main.getWindow().getDecorView();
        run.waitFor("the 媒体大数据 tab", () -> find(main.findViewById(R.id.bnb), "媒体大数据") != null);
        click(main.findViewById(R.id.bnb), "媒体大数据");
        run.waitFor("the big data home", () -> find(home, "实时聚焦") != null);
        AppRun.check(home);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    protected Activity open(String module) throws Exception {
        click(home, module);
        return run.follow();
    }

    /** Waits until the text is on screen, drawing frames meanwhile so that pagers finish their scroll; then checks the screen. */
    protected void waitShows(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" on screen", () -> shown(drawn(root), text) != null);
        AppRun.check(root);
    }

    protected void waitGone(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" gone", () -> shown(drawn(root), text) == null);
    }

    protected static View drawn(View root) {
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return root;
    }

    /** Clicks the row that shows the text on screen. */
    protected static void clickShown(View root, String text) {
        View view = shown(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
        AppRun.idle();
    }

    /** The text view the user sees holding the text: shown, and not on a pager's page off screen. */
    protected static TextView shown(View view, String text) {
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
