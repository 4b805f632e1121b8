/*
 * Signs in, opens the create popup from iv_add and closes it again, and then opens 搜索. It types
 * 重阳节, waits for the 网站(1) tab, opens that tab and taps ISSUED to reach the hit's detail. Each tab
 * label carries its hit count in parentheses, so waiting for "网站(1)" checks that there is exactly
 * one website hit.
 */
package com.calbedor.mediacloud.workbench;

import static com.calbedor.mediacloud.AppRun.click;
import static org.junit.Assert.assertFalse;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Global search from the workbench: the media tabs count the stand-in's hits, a tab lists them, a hit opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchJobTest {

    private static final String ISSUED = "网站已签发：重阳节活动";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void searchCountsListsAndOpensAHit() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        run.waitFor("the search entry", () -> find(workbench, "搜索") != null);
        AppRun.check(workbench);
        // the ⊕ beside it opens the create popup, whose close shuts it
        AppRun.tap(main.findViewById(R.id.iv_add));
        // The close button is looked up in the workbench only after iv_add is tapped, because that
        // tap is what adds the popup there.
        View close = workbench.findViewById(R.id.iv_close);
        AppRun.check(workbench);
        AppRun.tap(close);
        // The button being detached from the window shows that the popup was removed.
        assertFalse(close.isAttachedToWindow());
        click(workbench, "搜索");
        Activity search = run.follow();
        View root = search.getWindow().getDecorView();
        AppRun.check(root);
        ((EditText) search.findViewById(R.id.et_search)).setText("重阳节");
        run.waitFor("the website tab with its one hit", () -> find(root, "网站(1)") != null);
        click(root, "网站(1)");
        run.waitFor("the hit", () -> shows(root, ISSUED));
        AppRun.check(root);
        AppRun.tap(AppRun.findContaining(root, ISSUED));
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the hit's detail", () -> find(detail, ISSUED) != null);
        AppRun.check(detail);
    }
}
