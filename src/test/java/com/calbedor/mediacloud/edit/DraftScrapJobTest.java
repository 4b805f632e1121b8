/*
 * The test here scraps 市区新建三座口袋公园 with the reason 内容重复 and checks that it leaves 个人库. The class
 * also holds static steps that the package's other job tests reuse. These steps walk from a
 * workbench entry to a draft's detail, open an operation from the detail's top-right popup, wait
 * for a dialog by its text, and find a text field in a view tree. Each step waits on a condition
 * before acting, so screens that load in the background are ready when they are read or clicked.
 */
package com.calbedor.mediacloud.edit;

import static org.robolectric.Shadows.shadowOf;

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

/** From the app's start: a draft scrapped (废稿) from its detail's menu, with a reason, leaves 个人库. */
@RunWith(RobolectricTestRunner.class)
public class DraftScrapJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Opens the workbench entry, waits for the draft's row and opens its detail once the operations show. */
    static Activity detail(AppRun run, MainActivity main, String entry, String title, String operation) throws Exception {
        // an entry shows once its rights are back (待修订's come after the libraries that startAndSignIn waits for)
        View list = run.enter(main.getWindow().getDecorView(), entry);
        // The guide is closed only for 个人库; other entries go straight on to waiting for the row.
        if (entry.equals("个人库")) {
            run.closeGuide(list);
        }
        // The row is polled until it shows, because the list loads after the entry opens.
        run.waitFor(title + " in " + entry, () -> DraftComposeJobTest.row(list, title) != null);
        AppRun.check(list);
        AppRun.tap(DraftComposeJobTest.row(list, title));
        Activity detail = run.follow();
        // The detail counts as ready only when both the operation and the title show, since the
        // operations appear once the document's rights arrive.
        run.waitFor(operation + " in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), operation) != null
                && DraftComposeJobTest.row(detail.getWindow().getDecorView(), title) != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    /** Picks an operation from the detail's top-right menu once the document's rights have filtered it. */
    static void menu(AppRun run, Activity detail, String operation) throws InterruptedException {
        run.waitFor("the detail's menu", () -> detail.findViewById(R.id.tv_end).isShown());
        AppRun.tap(detail.findViewById(R.id.tv_end));
        // The popup is read through shadowOf(run.app).getLatestPopupWindow, so the wait needs it
        // to be non-null and to contain the operation before the click.
        run.waitFor(operation + " in the menu", () -> shadowOf(run.app).getLatestPopupWindow() != null
                && AppRun.find(shadowOf(run.app).getLatestPopupWindow().getContentView(), operation) != null);
        AppRun.check(shadowOf(run.app).getLatestPopupWindow().getContentView());
        AppRun.click(shadowOf(run.app).getLatestPopupWindow().getContentView(), operation);
    }

    /** The latest dialog's window, once it shows the text. */
    public static View dialogWith(AppRun run, String text) throws InterruptedException {
        // Only the latest dialog is examined, and it must be showing. As a result, an older dialog
        // that holds the same text does not satisfy the wait.
        run.waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Searches depth-first, checking the view itself before its children in order. It returns the
     * first EditText found, or null when the tree holds none.
     */
    static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void scrappedDraftLeavesThePersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = detail(run, main, "个人库", "市区新建三座口袋公园", "传稿");
        menu(run, detail, "废稿");
        View ask = dialogWith(run, "确定废除此稿件?");
        AppRun.check(ask);
        // The reason goes into the first text field inside the ask dialog; if the dialog had none,
        // input would return null and this call would throw.
        input(ask).setText("内容重复");
        AppRun.click(ask, "确定");
        dialogWith(run, "废稿成功!");
        // The detail closes itself after the tip, and going back before that would land on the
        // wrong activity.
        run.waitFor("the detail to close after the tip", detail::isFinishing);

        Activity list = run.back();
        // The absence is waited for together with another row, so a list that has not loaded yet
        // cannot pass.
        run.waitFor("the personal library without the draft", () -> DraftComposeJobTest.row(list.getWindow().getDecorView(), "市区新建三座口袋公园") == null
                && DraftComposeJobTest.row(list.getWindow().getDecorView(), "秋日田野组图") != null);
    }
}
