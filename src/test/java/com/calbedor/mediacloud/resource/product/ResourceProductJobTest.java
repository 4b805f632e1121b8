/*
 * Walks the product library (成品库) from the workbench. Its first list must show ITEM but not
 * PAPER_ITEM, the 数字报刊 tab must show a 示例日报 page, and 切换 turns that tab into a list of the paper's
 * items, one of which opens its detail. newspaper finds the tab's page among the activity's
 * fragments and their child fragments, giving null until the library has made it. Robolectric's
 * clock is moved to the real time before the backend starts.
 */
package com.calbedor.mediacloud.resource.product;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product library from the workbench: a product's media list their items; the digital newspaper (数字报刊) shows its
 * papers' pages, 切换 turns them into its own items, and an item opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceProductJobTest {

    private static final String ITEM = "集团稿件：示例条目1";
    private static final String PAPER_ITEM = "集团稿件：示例条目3";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        // Robolectric's SystemClock starts at the epoch, so it is set to now for any dated list.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void productListsItsItemsAndOneOpens() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        View list = run.enter(workbench, "成品库");
        run.waitFor("the product's items", () -> shows(list, ITEM) && !shows(list, PAPER_ITEM));
        AppRun.check(list);
        click(list, "数字报刊");
        Activity library = run.current();
        // newspaper is null until the tab's fragment exists, so it is tested before shows reads
        // its view.
        run.waitFor("a page of the paper", () -> newspaper(library) != null && shows(newspaper(library), "示例日报"));
        AppRun.check(list);
        click(list, "切换");
        // After 切换 the page must hold the paper's item only, no 示例日报 page, and the item must be
        // found by the same lookup the tap below uses.
        run.waitFor("the newspaper's items", () -> shows(newspaper(library), PAPER_ITEM) && !shows(newspaper(library), ITEM)
                && !shows(newspaper(library), "示例日报") && AppRun.onScreenContaining(list, PAPER_ITEM) != null);
        AppRun.check(list);
        View paper = newspaper(library);
        AppRun.tap(AppRun.onScreenContaining(paper, PAPER_ITEM));
        Activity detail = run.follow();
        run.waitFor("the item's detail", () -> shows(detail.getWindow().getDecorView(), PAPER_ITEM));
        AppRun.check(detail.getWindow().getDecorView());
    }

    /** The 数字报刊 tab's page, once the library has made it. */
    private static View newspaper(Activity library) {
        // Searches two levels: each fragment of the activity, then each of its child fragments,
        // returning the first ResourceProductEconomicTabFragment's view.
        for (Fragment tabs : ((FragmentActivity) library).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof ResourceProductEconomicTabFragment) return page.getView();
            }
        }
        return null;
    }
}
