package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import java.time.Instant;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start: a draft shared (共享) to two sub-categories (the chosen strip shows both), with a chosen scope, shows under its category in 共享稿库,
 * its detail naming the sharer, department and time.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftShareJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        // the shared library filters by day on Robolectric's clock, which starts in 1970
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void sharedDraftShowsInTheSharedLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "共享");
        AppRun.click(detail.getWindow().getDecorView(), "共享");
        Activity share = run.follow();
        View root = share.getWindow().getDecorView();
        run.waitFor("the share categories", () -> AppRun.find(root, "时政要闻") != null);
        AppRun.check(root);
        AppRun.click(root, "时政要闻");
        // a second category, by a touch where it shows: the chosen strip shows both, side by side
        AppRun.touch(AppRun.find(root, "民生服务"));
        View strip = AppRun.onScreen(root, R.id.rv_selected);
        run.waitFor("both chosen categories side by side in the strip", () -> AppRun.showsChips(strip, 2)
                && AppRun.texts(strip).equals(Arrays.asList("时政要闻", "民生服务")));
        // 共享范围 › 修改 › 跨单位 › 确定: the scope goes with the share
        AppRun.click(root, "修改");
        View scopes = DraftScrapJobTest.dialogWith(run, "跨单位");
        AppRun.check(scopes);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        View item = AppRun.find(scopes, "跨单位");
        items.performItemClick(item, items.indexOfChild(item), 0);
        AppRun.click(scopes, "确定");
        assertEquals("跨单位", ((TextView) share.findViewById(R.id.tv_share_scope)).getText().toString());
        AppRun.tap(share.findViewById(R.id.tv_end));
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        run.waitFor("the share screen to close after the tip", share::isFinishing);
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        AppRun.click(main.getWindow().getDecorView(), "共享稿库");
        Activity library = run.follow();
        run.waitFor("the shared draft in the library", () -> DraftComposeJobTest.row(library.getWindow().getDecorView(), "市区新建三座口袋公园") != null);

        // its detail names who shared it, from which department, and when
        AppRun.tap(DraftComposeJobTest.row(library.getWindow().getDecorView(), "市区新建三座口袋公园"));
        View shared = run.follow().getWindow().getDecorView();
        run.waitFor("the sharer, department and time", () -> AppRun.texts(shared).toString()
                .matches(".*共享人:, 王主编, 共享部门:, 示例融媒体中心-新闻中心, 共享时间:, \\d{4}-\\d\\d-\\d\\d .*"));
        AppRun.check(shared);
    }
}
