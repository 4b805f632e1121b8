/*
 * Shares 市区新建三座口袋公园 to 时政要闻 once, then waits for the success tip and for the share screen to
 * close. It then opens the share screen again from the same detail and submits the same category.
 * The second submit opens a further activity, which must show 重稿信息, the category and the draft's
 * title. share opens the screen, waits for the categories, picks 时政要闻 and taps tv_end.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share's duplicate check: sharing a draft again to the same category opens 重稿信息 with the copy already shared there. */
@RunWith(RobolectricTestRunner.class)
public class DraftShareDuplicateJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    private Activity share(Activity detail) throws Exception {
        AppRun.click(detail.getWindow().getDecorView(), "共享");
        Activity share = run.follow();
        View root = share.getWindow().getDecorView();
        run.waitFor("the share categories", () -> AppRun.find(root, "时政要闻") != null);
        AppRun.click(root, "时政要闻");
        AppRun.tap(share.findViewById(R.id.tv_end));
        return share;
    }

    @Test
    public void sharingAgainToTheSameCategoryShowsTheDuplicate() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "共享");
        Activity first = share(detail);
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        run.waitFor("the share screen to close after the tip", first::isFinishing);
        // Going back returns to the detail, which is still open and is reused for the second
        // share.
        run.back();

        share(detail);
        // This time the submit opens the duplicate screen instead of showing the success tip.
        Activity same = run.follow();
        View root = same.getWindow().getDecorView();
        run.waitFor("the duplicate", () -> AppRun.find(root, "重稿信息") != null && AppRun.texts(root).contains("时政要闻"));
        // The failure message carries every text on the screen, so a missing title shows what was
        // listed instead.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("市区新建三座口袋公园"));
        AppRun.check(root);
    }
}
