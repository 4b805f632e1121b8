/*
 * Drives the app end to end against a backend started before each test and stopped after it,
 * signing in as admin and working the push-management screens through AppRun. The one test edits a
 * push item's title and link, passes it in review, then deletes it. After each step it comes back
 * to the same management list and waits until that list shows the change. The helpers row and
 * detail find a list row by its title text and open its detail, pressing one action there. The
 * test keeps the list's decor view across all steps, so each back step must land on the management
 * activity.
 */
package com.calbedor.mediacloud.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: the push item, edited and then passed in review, shows its new title and state; deleted, it leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class PushManagementJobTest {

    /**
     * JUnit makes a fresh test instance for each test method, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    /**
     * JUnit runs this after every test, failed ones included, so the backend started above is
     * always stopped.
     */
    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The list row whose title holds the words, or null. */
    private static View row(View root, String words) {
        // Takes the first shown text that contains the words, so a partial title matches; the full
        // text is then used to find the view that carries it.
        for (String text : AppRun.texts(root)) {
            if (text.contains(words)) {
                View view = AppRun.find(root, text);
                // Climbs to the nearest ancestor with a click listener, which is taken as the row;
                // if none has one, it stops at the topmost View ancestor and returns that.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        // Null lets the waits test whether a row is present or absent, as in the check that the
        // old title is gone.
        return null;
    }

    /** Opens the row's detail and presses the action there; returns the detail screen. */
    private Activity detail(View list, String title, String action) throws Exception {
        AppRun.tap(row(list, title));
        Activity detail = run.follow();
        View root = detail.getWindow().getDecorView();
        // The action may show after the detail opens, so the decor view is polled for its text
        // before it is clicked.
        run.waitFor(action + " on the detail", () -> AppRun.find(root, action) != null);
        AppRun.check(root);
        AppRun.click(root, action);
        // Returned so the caller can later check that the detail finished after the action's flow.
        return detail;
    }

    @Test
    public void editedAndReviewedPushShowsItsStateAndDeletedLeaves() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // the entry shows once the push-management right is back, a reply of its own
        run.waitFor("the 推送管理 entry", () -> AppRun.find(main.getWindow().getDecorView(), "推送管理") != null);
        AppRun.click(main.getWindow().getDecorView(), "推送管理");
        Activity manage = run.follow();
        View list = manage.getWindow().getDecorView();
        run.waitFor("the push item", () -> row(list, "台风预警推送") != null);
        // The item starts as 待审核; the review below must turn it into 已通过.
        assertTrue(AppRun.texts(list).contains("待审核"));
        AppRun.check(list);

        Activity detail = detail(list, "台风预警推送", "编辑");
        Activity edit = run.follow();
        AppRun.check(edit.getWindow().getDecorView());
        ((EditText) edit.findViewById(R.id.et_title)).setText("暴雨红色预警推送");
        ((EditText) edit.findViewById(R.id.et_link)).setText("http://example.com/rain");
        AppRun.click(edit.getWindow().getDecorView(), "确定");
        run.waitFor("the editor to close", edit::isFinishing);
        // Once the editor closes, one back step leaves the detail, which must be finishing, and
        // the next must reach the management activity whose list is polled below.
        run.back();
        assertTrue(detail.isFinishing());
        assertEquals(manage, run.back());
        // Both halves are needed, since the new title alone would also pass if the list showed the
        // old row beside the new one.
        run.waitFor("the new title in the list", () -> row(list, "暴雨红色预警推送") != null && row(list, "台风预警推送") == null);

        detail = detail(list, "暴雨红色预警推送", "审核");
        Activity review = run.follow();
        AppRun.check(review.getWindow().getDecorView());
        AppRun.click(review.getWindow().getDecorView(), "通过");
        run.waitFor("the review to close", review::isFinishing);
        run.back();
        assertEquals(manage, run.back());
        run.waitFor("the passed state in the list", () -> AppRun.texts(list).contains("已通过"));

        detail = detail(list, "暴雨红色预警推送", "删除");
        // Deleting asks in a dialog rather than a new screen, so the latest dialog is checked and
        // its 确定 pressed.
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Only one back step follows here, because the deletion closes the detail itself.
        run.waitFor("the detail to close", detail::isFinishing);
        assertEquals(manage, run.back());
        run.waitFor("the item gone from the list", () -> row(list, "暴雨红色预警推送") == null);
    }
}
