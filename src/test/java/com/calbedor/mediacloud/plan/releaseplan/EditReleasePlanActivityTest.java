/*
 * Exercises the edit lock on seeded plan 701. The editor account opens the plan's detail, picks 编辑
 * from its menu and reaches the edit screen. Admin then signs in on a new login screen, opens the
 * same plan and gets the lock notice naming the holder; cancelling it must start no screen. Next
 * the test backs out to the first edit screen, sends a system back key and waits for the unlock
 * result, after which admin's retry of 编辑 opens the editor. openPlan starts the detail directly
 * with plan and site ids, and pressEdit reopens the menu until the server has granted 编辑.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A release plan (the seeded one) that another user holds open for editing is refused to the next editor, and is
 * freed when that user leaves the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EditReleasePlanActivityTest {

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
    public void planLockedByAnotherUserIsNotOpenedForEditing() throws Exception {
        MainActivity main = run.startAndSignIn("editor", "editor123");
        DetailReleasePlanActivity detail = openPlan(main);
        pressEdit(detail);
        Activity edit = run.follow();
        assertEquals(EditReleasePlanActivity.class, edit.getClass());
        EditText title = edit.findViewById(R.id.et_title);
        // Waiting for a non-empty title means the edit screen has loaded the plan before the
        // second user tries to edit it.
        run.waitFor("the plan loaded for editing", () -> title.getText().length() > 0);
        AppRun.check(edit.getWindow().getDecorView());

        // Admin signs in on a fresh login screen while the first edit screen, never finished,
        // stays in the stack.
        Activity login = run.open(new Intent(run.app, LoginActivity.class));
        run.signIn(login, "admin", "admin123");
        DetailReleasePlanActivity other = openPlan((MainActivity) run.follow());
        pressEdit(other);
        // The notice is matched only on its tail after the dash, which names the holder; the
        // dialog must also be showing, not just created.
        run.waitFor("the lock notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.join("|", AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("-李记者】锁定,暂时不能进行操作"));
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        AppRun.idle();
        // Cancelling must start nothing: no edit screen opens while the plan is held.
        assertNull(shadowOf(run.app).getNextStartedActivity());

        // the first editor leaves by the system back key, which frees the plan: the next editor gets it
        while (run.current() != edit) {
            run.back();
        }
        // The view model is fetched before the back key, so the instance scoped to the edit
        // activity can still be read after the activity starts finishing.
        EditReleasePlanViewModel unlock = new ViewModelProvider((ViewModelStoreOwner) edit).get(EditReleasePlanViewModel.class);
        // A down event followed by an up event, the pair a real key press gives, so the activity's
        // back handling runs.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The wait ends only when the activity is finishing and the lock-state LiveData holds a
        // value, meaning the unlock reply has arrived.
        run.waitFor("the plan unlocked", () -> edit.isFinishing() && unlock.getIsLockPlan().getValue() != null);
        // run.back returns admin's detail screen, where 编辑 must now open the editor.
        pressEdit((DetailReleasePlanActivity) run.back());
        assertEquals(EditReleasePlanActivity.class, run.follow().getClass());
    }

    /** The plan list's row opens the detail with the plan and its site. */
    private DetailReleasePlanActivity openPlan(MainActivity main) throws Exception {
        // Both ids are passed as strings in the extras.
        return (DetailReleasePlanActivity) run.open(new Intent(main, DetailReleasePlanActivity.class)
                .putExtra("releasePlanId", "701").putExtra("siteId", "1"));
    }

    /** The detail's menu (its operations as the server grants them) › 编辑. */
    private void pressEdit(DetailReleasePlanActivity detail) throws InterruptedException {
        View[] menu = new View[1];
        run.waitFor("the plan's operations", () -> {
            // The popup is reopened on every poll because its entries come from the operations the
            // server returns, which may not have arrived yet.
            detail.onMenuItemPop(detail.findViewById(R.id.top));
            AppRun.idle();
            PopupWindow pop = shadowOf(run.app).getLatestPopupWindow();
            menu[0] = pop == null ? null : pop.getContentView();
            // The wait ends only when the latest popup contains 编辑; a missing or incomplete popup
            // keeps it polling.
            return menu[0] != null && find(menu[0], "编辑") != null;
        });
        AppRun.check(detail.getWindow().getDecorView());
        // getRootView gives the popup's own window, which is checked separately from the detail
        // screen.
        AppRun.check(menu[0].getRootView());
        click(menu[0], "编辑");
    }
}
