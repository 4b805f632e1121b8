package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.R;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** From the app's start: an unread draft in 接收库 shows its red mark until it is opened, and stays read when the library is opened again. */
@RunWith(RobolectricTestRunner.class)
public class DraftReceivedReadJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void openedDraftLosesItsUnreadMark() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "接收库");
        Activity list = run.follow();
        run.waitFor("the unread draft", () -> DraftComposeJobTest.row(list.getWindow().getDecorView(), "社区志愿服务见闻") != null
                && DraftComposeJobTest.row(list.getWindow().getDecorView(), "社区志愿服务见闻").findViewById(R.id.v_red_point_list).isShown());
        AppRun.check(list.getWindow().getDecorView());
        AppRun.tap(DraftComposeJobTest.row(list.getWindow().getDecorView(), "社区志愿服务见闻"));
        Activity detail = run.follow();
        run.waitFor("the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "社区志愿服务见闻") != null);
        AppRun.check(detail.getWindow().getDecorView());
        // the list marks it read on the server in two calls, which closing the list would cancel; the app logs the second's reply
        run.waitFor("the read mark's reply", () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("将文章设置为已读成功")));
        detail.finish();
        run.back();
        list.finish();
        assertEquals(main, run.back());

        AppRun.click(main.getWindow().getDecorView(), "接收库");
        Activity again = run.follow();
        run.waitFor("the draft again", () -> DraftComposeJobTest.row(again.getWindow().getDecorView(), "社区志愿服务见闻") != null);
        View mark = DraftComposeJobTest.row(again.getWindow().getDecorView(), "社区志愿服务见闻").findViewById(R.id.v_red_point_list);
        assertEquals(View.GONE, mark.getVisibility());
    }
}
