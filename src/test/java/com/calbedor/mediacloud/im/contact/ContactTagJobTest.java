/*
 * Signs in, opens 通讯录 › 标签, and exercises the tag list. It checks the title's contrast against its
 * bar. It creates a tag named 两会 through the bottom sheet, with one person picked in the contact
 * picker, and waits for the list to show it with count 1. It then deletes the tag from the sheet
 * opened by the row's edit icon. ContactTagViewModel's list value is watched by identity to detect
 * a reload, and the toast count marks the save's reply.
 */
package com.calbedor.mediacloud.im.contact;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From the app's start: 通讯录 › 标签 lists the user's tags; ⊕ makes a tag of people picked in the
 * contact picker, which is then listed with its count, and the tag's 删除标签 takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTagJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /**
     * Looks the sheet up by its fragment tag on every call, so the delete step gets the sheet
     * opened from the edit icon rather than the earlier one. It throws if no such sheet is
     * showing.
     */
    private static View dialog(Activity tags) {
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) tags).getSupportFragmentManager()
                .findFragmentByTag("fragment_bottom_dialog");
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void aTagMadeOfPickedPeopleIsListedAndDeletedAgain() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        // Waiting for a synced contact ensures the contacts page has loaded before 标签 is tapped.
        run.waitFor("the synced contacts", () -> find(main.getWindow().getDecorView(), "李记者") != null);
        click(main.getWindow().getDecorView(), "标签");
        Activity tags = run.follow();
        View list = tags.getWindow().getDecorView();
        // Tags show with their member count in brackets: 常用(1) is the existing tag, and the new
        // tag later appears the same way as 两会(1).
        run.waitFor("the user's tags", () -> find(list, "常用(1)") != null);

        AppRun.check(list);
        TitleBarLayout bar = tags.findViewById(R.id.tag_list_titlebar);
        // the code sets the 标签 title white: it reads on the bar behind it
        assertTrue(ColorUtils.calculateContrast(bar.getMiddleTitle().getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor()) >= 3);
        AppRun.tap(((View) bar.getRightIcon().getParent()));
        AppRun.idle();
        View sheet = dialog(tags);
        ((EditText) sheet.findViewById(R.id.et_title)).setText("两会");
        AppRun.check(sheet);
        click(sheet, "添加成员");
        Activity picker = run.follow();
        View people = picker.getWindow().getDecorView();
        run.waitFor("the people to pick", () -> find(people, "李记者") != null);
        AppRun.check(people);
        click(people, "李记者");
        click(people, "确认");
        // the list loads again on the return: its reply comes in before the new tag's
        ContactTagViewModel model = new ViewModelProvider((FragmentActivity) tags).get(ContactTagViewModel.class);
        // Captured before going back, so the != check below passes only once the reload posts a
        // new value.
        Object shown = model.getList().getValue();
        run.back();
        run.waitFor("the list reloaded on the return", () -> model.getList().getValue() != shown);
        // Once the picker returns, the sheet's content field must show the picked person's name.
        assertEquals("李记者", ((android.widget.TextView) sheet.findViewById(R.id.content)).getText().toString());
        // The count before saving: a higher count afterwards marks the save's reply.
        int toasts = ShadowToast.shownToastCount();
        click(sheet, "确定");
        // the save's reply, then home before the sheet closes itself, and back
        run.waitFor("the save's reply", () -> ShadowToast.shownToastCount() > toasts);
        run.away(Duration.ofSeconds(1));
        run.waitFor("the new tag in the list", () -> find(list, "两会(1)") != null);

        View row = find(list, "两会(1)");
        // The edit icon sits in the same parent as the tag's title text, so it is found from that
        // row.
        AppRun.tap(((View) row.getParent()).findViewById(R.id.iv_edit));
        AppRun.idle();
        AppRun.check(dialog(tags));
        click(dialog(tags), "删除标签");
        run.waitFor("the tag gone from the list", () -> find(list, "两会(1)") == null);
        // The other tag must be untouched by the delete, still showing its single member.
        assertEquals("常用(1)", ((android.widget.TextView) find(list, "常用(1)")).getText().toString());
    }
}
