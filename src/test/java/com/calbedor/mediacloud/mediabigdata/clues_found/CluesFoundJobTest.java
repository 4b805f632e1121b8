package com.calbedor.mediacloud.mediabigdata.clues_found;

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

/** H2 实时聚焦, H3 媒体看新疆, H5 突发事件/灾害事故: each list shows what the stand-in holds for its hour, scene or category tab, and opens an item. */
@RunWith(RobolectricTestRunner.class)
public class CluesFoundJobTest {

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
    public void listsFollowTheirHourSceneAndCategory() throws Exception {
        View list = open("实时聚焦").getWindow().getDecorView();
        // the stand-in's rows fall one an hour back from now; the list asks for the current hour
        waitShows(list, "实时聚焦：示例条目1");
        assertNull(shown(list, "实时聚焦：示例条目2"));

        list = open("媒体看新疆").getWindow().getDecorView();
        waitShows(list, "媒体看新疆：示例条目1");
        click(list, "媒体看新疆2");
        waitShows(list, "媒体看新疆：示例条目2");
        waitGone(list, "媒体看新疆：示例条目1");
        clickShown(list, "媒体看新疆：示例条目2");
        View detail = run.follow().getWindow().getDecorView();
        waitShows(detail, "媒体看新疆：示例条目2");

        View emergencies = open("突发事件").getWindow().getDecorView();
        waitShows(emergencies, "突发事件：示例条目3");
        assertNull(shown(emergencies, "突发事件：示例条目2"));
        click(emergencies, "传统媒体");
        waitShows(emergencies, "突发事件：示例条目2");
        waitGone(emergencies, "突发事件：示例条目3");

        View disasters = open("灾害事故").getWindow().getDecorView();
        waitShows(disasters, "灾害事故：示例条目2");
        click(disasters, "地震");
        waitGone(disasters, "灾害事故：示例条目2");
        waitShows(disasters, "灾害事故：示例条目1");
        clickShown(disasters, "灾害事故：示例条目1");
        waitShows(run.follow().getWindow().getDecorView(), "灾害详情");
    }

    private Activity open(String module) throws Exception {
        click(home, module);
        return run.follow();
    }

    /** Waits until the text is on screen, drawing frames meanwhile so that pagers finish their scroll. */
    private void waitShows(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" on screen", () -> shown(drawn(root), text) != null);
    }

    private void waitGone(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" gone", () -> shown(drawn(root), text) == null);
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
