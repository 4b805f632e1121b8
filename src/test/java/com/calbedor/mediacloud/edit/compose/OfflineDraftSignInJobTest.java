/*
 * Saves a draft as admin with the network off so it stays on the device, then signs out and signs
 * in as editor. It checks that the editor's 个人库 does not list that copy. It reuses
 * DraftTypesJobTest's compose, typeBody and save, and OfflineDraftJobTest's network switch.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Drafts that admin left on the device are cleared when the editor signs in there, so the editor's 个人库 lists none of them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDraftSignInJobTest {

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
    public void anotherUsersDeviceDraftsAreClearedAtSignIn() throws Exception {
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_news);
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText("台风路径更新");
        DraftTypesJobTest.typeBody(compose, "<p>台风向西北移动。</p>");
        OfflineDraftJobTest.network(run, false);
        Activity local = DraftTypesJobTest.save(run, compose, "台风路径更新");
        run.waitFor("the draft kept on the device", () -> AppRun.find(local.getWindow().getDecorView(), "重新保存") != null);
        // The network is back before the sign-out, so the sign-out and the editor's sign-in reach
        // the server.
        OfflineDraftJobTest.network(run, true);
        // Finishing the local detail returns to the main screen, where 我的 and its sign-out are
        // found.
        local.finish();
        Activity main = run.back();

        // Mine › 退出登录 (the workbench refreshes its badges 300 ms after it is back), and the editor signs in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        AppRun.click(main.getWindow().getDecorView(), "退出登录");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.signIn(run.follow(), "editor", "editor123");
        View workbench = run.follow().getWindow().getDecorView();
        run.cancelPopups("提示");
        View list = run.enter(workbench, "个人库");
        // Waiting for one of the editor's own drafts first proves the list has loaded, so the
        // absence asserted next does not come from an empty list.
        run.waitFor("the editor's drafts", () -> AppRun.findContaining(list, "地铁四号线进展") != null);
        assertNull(AppRun.findContaining(list, "台风路径更新"));
    }
}
