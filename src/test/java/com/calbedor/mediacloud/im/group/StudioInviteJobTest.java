/*
 * Signs in as admin, creates 突发报道组 with 王主编 picked, and waits for the details to read 1人. It then
 * invites 李记者 through the + entry until the same details view reads 2人. Finally it logs out and
 * signs in as editor to find the studio in that account's studio list.
 */
package com.calbedor.mediacloud.im.group;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start: a studio made with its maker alone; the person invited in its details (通讯录 › 工作室 ›
 * the studio › 详情 › +) then finds it in their own studio list.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioInviteJobTest {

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
    public void aPersonInvitedInTheDetailsSeesTheStudioInTheirList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        click(main.getWindow().getDecorView(), "工作室");
        Activity list = run.follow();
        TitleBarLayout bar = list.findViewById(R.id.group_list_titlebar);
        // The click listener sits on the right icon's parent, so the wait checks that parent and
        // the tap goes to it.
        run.waitFor("the create button", () -> bar.getRightIcon().isShown() && ((View) bar.getRightIcon().getParent()).hasOnClickListeners());
        AppRun.check(list.getWindow().getDecorView());
        AppRun.tap((View) bar.getRightIcon().getParent());
        Activity create = run.follow();
        ((EditText) create.findViewById(R.id.et_title)).setText("突发报道组");
        AppRun.check(create.getWindow().getDecorView());
        click(create.getWindow().getDecorView(), "工作室成员");
        // run.pick is handed the name 王主编 for the picker opened by 工作室成员.
        run.pick("王主编");
        // the sheet's last control, the 创建工作室 button (its title bears the same words)
        ViewGroup sheet = (ViewGroup) create.findViewById(R.id.group_members).getParent();
        AppRun.tap(sheet.getChildAt(sheet.getChildCount() - 1));
        View chat = run.follow().getWindow().getDecorView();
        run.waitFor("the studio's chat", () -> find(chat, "详情") != null);
        AppRun.check(chat);
        click(chat, "详情");
        View details = run.follow().getWindow().getDecorView();
        run.waitFor("its maker alone", () -> find(details, "1人") != null);
        // the members' + opens the contacts to invite from
        View invite = run.enter(details, "+");
        run.waitFor("the people to invite", () -> find(invite, "李记者") != null);
        AppRun.check(invite);
        click(invite, "李记者");
        click(invite, "确定");
        // After 确定 the test goes back to the details, which update in place to the new count.
        run.back();
        run.waitFor("both in the studio's details", () -> find(details, "2人") != null);
        AppRun.check(details);

        // 我的 › 退出登录 (the workbench refreshes its badges 300 ms after it shows); the invited person signs in
        MainActivity again = (MainActivity) run.open(new Intent(run.app, MainActivity.class));
        // Idling the main looper for one second moves the clock past the 300 ms delay, so the
        // refresh runs before the tabs are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(again.findViewById(R.id.bnb), "我的");
        click(again.getWindow().getDecorView(), "退出登录");
        // Logging out is confirmed in a dialog, which is taken as the latest one.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The screen that follows the logout is the login screen, which is signed in as editor.
        run.signIn(run.follow(), "editor", "editor123");
        MainActivity editor = (MainActivity) run.follow();
        // Popups titled 提示 are dismissed before the tab is clicked.
        run.cancelPopups("提示");
        click(editor.findViewById(R.id.bnb), "通讯录");
        click(editor.getWindow().getDecorView(), "工作室");
        View studios = run.follow().getWindow().getDecorView();
        run.waitFor("the studio in the invited person's list", () -> find(studios, "突发报道组") != null);
        AppRun.check(studios);
    }
}
