package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H6 纸媒头版: the selected paper's front page opens, and an article's area on it opens the article. */
@RunWith(RobolectricTestRunner.class)
public class PageCompareJobTest {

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
    public void paperFrontPagesShowTheSelectedPapersPage() throws Exception {
        Activity compare = open("纸媒头版");
        View view = compare.getWindow().getDecorView();
        waitShows(view, "示例日报 A01");
        compare.findViewById(R.id.iv_main).performClick();
        // tap the first article's area once the page's areas have come in. The view lays them on its size, and
        // under Robolectric the reply can beat the first layout (on a device a frame comes first): the areas
        // are then empty, so the page is opened again.
        for (int attempt = 1; ; attempt++) {
            FragmentActivity big = (FragmentActivity) run.follow();
            HotViewClickImageView page = big.findViewById(R.id.iv_main);
            PageCompareViewModel model = new ViewModelProvider(big.getSupportFragmentManager().getFragments().get(0)).get(PageCompareViewModel.class);
            run.waitFor("the page's areas and its layout", () -> model.pageItems.getValue() != null && page.getWidth() > 0);
            ShadowToast.reset();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, page.getWidth() / 2f, page.getHeight() / 5f, 0));
            }
            if (ShadowToast.getLatestToast() == null || attempt == 3) {
                break;
            }
            big.finish();
            run.back();
            compare.findViewById(R.id.iv_main).performClick();
        }
        waitShows(run.follow().getWindow().getDecorView(), "日报：示例条目1");
    }

    private Activity open(String module) throws Exception {
        click(home, module);
        return run.follow();
    }

    /** Waits until the text is on screen, drawing frames meanwhile so that pagers finish their scroll. */
    private void waitShows(View root, String text) throws InterruptedException {
        run.waitFor("\"" + text + "\" on screen", () -> {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            return shown(root, text) != null;
        });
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
