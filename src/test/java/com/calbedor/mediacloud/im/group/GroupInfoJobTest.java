package com.calbedor.mediacloud.im.group;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * C8 from the app's start: a studio's 详情 (from its chat) renames the studio with the name the server
 * keeps, and 解散工作室 closes the details and takes the studio off the studio list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists under their headers
public class GroupInfoJobTest {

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
    public void aStudioRenamedInItsDetailsIsThenDissolvedAndLeavesTheList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        click(main.getWindow().getDecorView(), "工作室");
        Activity list = run.follow();
        run.waitFor("the studios", () -> find(list.getWindow().getDecorView(), "要闻工作室") != null);
        click(list.getWindow().getDecorView(), "要闻工作室");
        Activity chat = run.follow();
        run.waitFor("the studio's chat", () -> find(chat.getWindow().getDecorView(), "详情") != null);
        click(chat.getWindow().getDecorView(), "详情");
        Activity info = run.follow();
        View details = info.getWindow().getDecorView();
        run.waitFor("the studio's details with the right to dissolve",
                () -> find(details, "要闻工作室") != null && find(details, "解散工作室") != null);

        click(details, "工作室名称");
        Dialog rename = ShadowDialog.getLatestDialog();
        View form = rename.getWindow().getDecorView();
        first(form).setText("要闻与评论工作室");
        click(form, "确定");
        run.waitFor("the new name in the details", () -> find(details, "要闻与评论工作室") != null);

        click(details, "解散工作室");
        run.waitFor("the details closed", info::isFinishing);
        Activity again = run.open(new Intent(run.app, GroupListActivity.class));
        run.waitFor("the studio list loaded", () -> !again.findViewById(R.id.contact_loading_bar).isShown());
        AppRun.idle();
        assertNull(find(again.getWindow().getDecorView(), "要闻与评论工作室"));
    }

    private static EditText first(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = first(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
