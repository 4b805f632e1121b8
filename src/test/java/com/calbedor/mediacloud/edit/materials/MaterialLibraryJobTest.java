/*
 * Signs in and opens 素材库, then waits for both of the user's pictures and checks that exactly one
 * page sits under the tabs. It types a word into the search screen, expects only the matching
 * picture, and opens that picture's preview. Next it finishes every activity above the workbench
 * and then opens 栏目库, checking that it shows the media library's tab.
 */
package com.calbedor.mediacloud.edit.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftPictureReplaceJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Workbench › 素材库 lists the user's pictures, a search narrows them to the matching title, which opens its preview; 栏目库 opens. */
@RunWith(RobolectricTestRunner.class)
public class MaterialLibraryJobTest {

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
    public void searchNarrowsThePersonalPictures() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "素材库");
        Activity library = run.follow();
        run.waitFor("the pictures", () -> AppRun.find(library.getWindow().getDecorView(), "城市夜景.jpg") != null);
        assertNotNull(AppRun.find(library.getWindow().getDecorView(), "秋收稻田.jpg"));
        AppRun.check(library.getWindow().getDecorView());
        DraftPictureReplaceJobTest.tabsRead(library.getWindow().getDecorView());
        // frame_content must hold a single child, so only the selected tab's page is attached.
        assertEquals("one page under the tabs", 1, ((ViewGroup) library.findViewById(R.id.frame_content)).getChildCount());

        AppRun.tap(library.findViewById(R.id.rl_search));
        // Idling after the tap lets the search screen start before run.follow() picks it up.
        AppRun.idle();
        Activity search = run.follow();
        EditText word = search.findViewById(R.id.aet_search);
        // No key or button is pressed after setText, so the wait depends on the typed word alone
        // bringing up the match.
        word.setText("稻田");
        run.waitFor("the matching picture", () -> AppRun.find(search.getWindow().getDecorView(), "秋收稻田.jpg") != null);
        // The other picture must be gone, which proves the list was narrowed and did not merely
        // still contain the match.
        assertNull(AppRun.find(search.getWindow().getDecorView(), "城市夜景.jpg"));
        AppRun.check(search.getWindow().getDecorView());
        // the picture opens its preview
        AppRun.click(search.getWindow().getDecorView(), "秋收稻田.jpg");
        AppRun.check(run.follow().getWindow().getDecorView());
        // Each activity above the workbench is finished and popped with run.back(), so that the
        // next click lands on the workbench's 栏目库 and not on the preview.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        // 栏目库 opens the media library's tab
        AppRun.click(main.getWindow().getDecorView(), "栏目库");
        Activity columns = run.follow();
        // Waits for 媒资库 to appear, because the tab's text comes in after the screen starts.
        run.waitFor("the media library's tab", () -> AppRun.find(columns.getWindow().getDecorView(), "媒资库") != null);
        AppRun.check(columns.getWindow().getDecorView());
    }
}
