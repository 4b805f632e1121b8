/*
 * Opens the proof page's detail from the 大样 list, sends a text note, and checks that it shows with
 * no progress or failure mark. It deletes the note at once, reopens the page, and reads the page's
 * PZViewModel until its note load reports status 5. It then checks that 批注(0) shows and that the
 * note's text is gone. openPage runs twice on the same list view, so the detail must be finished
 * and popped before it is called again.
 */
package com.calbedor.mediacloud.edit.sample;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.viewmodel.PZViewModel;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start: a text note sent from the proof page's 文字批注 shows as sent (no failure mark) under 批注;
 * deleted right away, it stays gone when the page is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperSampleNoteJobTest {

    private static final String PAGE = "A叠-A1 要闻";
    /**
     * The note's text, which is used to find the note after sending and to prove it is absent
     * after the reopen.
     */
    private static final String NOTE = "版头照片换一张";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Opens the proof page's detail from the 大样 list, once the page, its picture and the annotation entries are in. */
    private Activity openPage(View list) throws Exception {
        run.waitFor("the proof page", () -> AppRun.find(list, PAGE) != null);
        AppRun.click(list, PAGE);
        Activity detail = run.follow();
        // The wait needs the 文字批注 entry, the title and the page picture's drawable, so that
        // actions on the detail run only after the page has fully loaded.
        run.waitFor("the page and its picture loaded", () -> AppRun.find(detail.getWindow().getDecorView(), "文字批注") != null
                && AppRun.find(detail.getWindow().getDecorView(), PAGE) != null
                && ((ImageView) detail.findViewById(R.id.aiv_page)).getDrawable() != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    @Test
    public void noteDeletedRightAfterSendingStaysGone() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View list = run.enter(main.getWindow().getDecorView(), "大样");
        Activity detail = openPage(list);
        View page = detail.getWindow().getDecorView();
        AppRun.click(page, "文字批注");
        ((EditText) detail.findViewById(R.id.et_content)).setText(NOTE);
        AppRun.tap(detail.findViewById(R.id.btn_send_txt));
        // A note counts as sent once its text shows and its progress mark is hidden; the text
        // alone could still belong to a note in flight.
        run.waitFor("the note sent", () -> AppRun.texts(page).contains(NOTE) && !detail.findViewById(R.id.chat_item_progress).isShown());
        assertFalse("no failure mark on a sent note", detail.findViewById(R.id.chat_item_fail).isShown());
        AppRun.check(page);
        // The delete comes right after the send, which is the case where a note could come back on
        // the next load.
        AppRun.tap(detail.findViewById(R.id.msg_delete));
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the note gone", () -> !AppRun.texts(page).contains(NOTE));
        detail.finish();
        // Popping the finished detail puts the list back on top, so openPage can use the same list
        // view again.
        run.back();

        // opened again, the page's notes come back empty (load status 5)
        Activity again = openPage(list);
        // ViewModelProvider on the reopened activity returns the PZViewModel already kept for it,
        // the same one its screen reads.
        PZViewModel notes = new ViewModelProvider((SampleDetailActivity) again).get(PZViewModel.class);
        // Calling equals on the Integer keeps a still-unset null value from failing the check
        // while the load runs.
        run.waitFor("the notes loaded", () -> Integer.valueOf(5).equals(notes.getListDataStatus().getValue()));
        assertTrue(AppRun.texts(again.getWindow().getDecorView()).contains("批注(0)"));
        assertFalse(AppRun.texts(again.getWindow().getDecorView()).contains(NOTE));
    }
}
