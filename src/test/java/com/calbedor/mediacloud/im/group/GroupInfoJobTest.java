/*
 * Drives one signed-in session from the contacts tab to the studio list, into a studio's chat and
 * on to its details screen. The same details view is then reused for the invite list, a new head
 * picture, a rename and the dissolve. Each step waits on a condition in the views before the next
 * tap, because the screens fill in only after server replies. The group face is read back through
 * the IM SDK and fetched over its URL so its first bytes can be checked.
 */
package com.calbedor.mediacloud.im.group;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftPicturesJobTest;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the app's start: a studio's 详情 (from its chat) takes a picture from the gallery as the studio's head, which
 * the IM group then shows; renames the studio with the name the server keeps, and 解散工作室 closes the details and
 * takes the studio off the studio list.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoJobTest {

    /**
     * One AppRun per test instance; the backend it starts before each test and stops after it
     * serves the app for the whole test.
     */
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
        // Prepares studio.jpg through DraftPicturesJobTest's helper before the app starts, so the
        // gallery later lists exactly one entry to pick.
        DraftPicturesJobTest.picture(run, "studio.jpg");
        // The storage and media-image permissions are granted before sign-in, so they are already
        // held when the gallery is opened from the portrait.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        click(main.getWindow().getDecorView(), "工作室");
        Activity list = run.follow();
        // The list fills in after the server reply, so the test waits for the known studio 要闻工作室
        // before tapping it.
        run.waitFor("the studios", () -> find(list.getWindow().getDecorView(), "要闻工作室") != null);
        AppRun.check(list.getWindow().getDecorView());
        click(list.getWindow().getDecorView(), "要闻工作室");
        Activity chat = run.follow();
        run.waitFor("the studio's chat", () -> find(chat.getWindow().getDecorView(), "详情") != null);
        click(chat.getWindow().getDecorView(), "详情");
        Activity info = run.follow();
        View details = info.getWindow().getDecorView();
        // The wait covers both the name and the 解散工作室 entry, which is tapped at the end of the
        // test.
        run.waitFor("the studio's details with the right to dissolve",
                () -> find(details, "要闻工作室") != null && find(details, "解散工作室") != null);

        AppRun.check(details);
        // the members' + opens the contacts to invite from
        View invite = run.enter(details, "+");
        run.waitFor("the people to invite", () -> find(invite, "李记者") != null);
        AppRun.check(invite);
        // Going back leaves the invite screen without picking anyone, so the member count in the
        // details stays as it was.
        run.back();
        // the portrait › the gallery's picture: uploaded, kept by the server as the head and set as the group's face
        AppRun.tap(first(details, CircleImageView.class));
        Activity gallery = run.follow();
        // android.R.id.list holding exactly one child means only the prepared studio.jpg is
        // listed.
        run.waitFor("the gallery's picture", () -> ((ViewGroup) gallery.findViewById(android.R.id.list)).getChildCount() == 1);
        AppRun.check(gallery.getWindow().getDecorView());
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(0));
        click(gallery.getWindow().getDecorView(), "完成(1/1)");
        run.back();
        // The toast text is the signal that the upload and the group update finished before the
        // face is queried.
        run.waitFor("the new head", () -> "修改群头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // A one-element array lets the anonymous callback hand the URL to the waiting lambda,
        // which may only capture effectively final locals.
        String[] face = new String[1];
        // onError leaves face[0] null, so a failed query shows up as the wait below timing out.
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList("@TGS#950"), new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                face[0] = groups.get(0).getFaceUrl();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        run.waitFor("the group's face", () -> face[0] != null);
        // The first two bytes must be 0xFFD8, the JPEG start-of-image marker: bytes FF and D8 give
        // (0xFF << 8) | 0xD8 = 0xFFD8. Masking with 0xFF turns each signed byte back into 0..255
        // before the shift and the or.
        try (InputStream in = new URL(face[0]).openStream()) {
            byte[] file = in.readAllBytes();
            assertEquals("a JPEG", 0xFFD8, (file[0] & 0xFF) << 8 | (file[1] & 0xFF));
        }

        click(details, "工作室名称");
        // The rename form is a dialog rather than an activity, so it is taken from ShadowDialog
        // instead of run.follow().
        Dialog rename = ShadowDialog.getLatestDialog();
        View form = rename.getWindow().getDecorView();
        AppRun.check(form);
        // The first EditText found in the dialog is taken as the name field.
        first(form, EditText.class).setText("要闻与评论工作室");
        click(form, "确定");
        // The details view captured earlier updates in place, so the same view is searched for the
        // new name.
        run.waitFor("the new name in the details", () -> find(details, "要闻与评论工作室") != null);

        click(details, "解散工作室");
        // Dissolving finishes the details activity, which the wait sees through isFinishing.
        run.waitFor("the details closed", info::isFinishing);
        // A fresh GroupListActivity is opened so the list is loaded again after the dissolve.
        Activity again = run.open(new Intent(run.app, GroupListActivity.class));
        // The loading bar hiding marks the load as done; idle() then runs queued UI work, so the
        // missing row is not merely a row not drawn yet.
        run.waitFor("the studio list loaded", () -> !again.findViewById(R.id.contact_loading_bar).isShown());
        AppRun.idle();
        // The renamed title is checked because the rename came before the dissolve.
        assertNull(find(again.getWindow().getDecorView(), "要闻与评论工作室"));
    }

    /**
     * Pre-order depth-first search: returns the view itself when it is of the type, otherwise the
     * first match among the children in child order, or null when none matches; a layout holding a
     * TextView and then an EditText yields the EditText.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
