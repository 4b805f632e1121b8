package com.calbedor.mediacloud.dyps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: a text annotation sent on a proof page (大样批示) is saved and listed under 批注; deleting it there removes it. */
@RunWith(RobolectricTestRunner.class)
public class DypsJobTest {

    private static final String PAGE = "A叠-A1 要闻";
    private static final String NOTE = "标题字号再大一些";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Opens the proof page's detail from the list. */
    private Activity openPage(View list) throws Exception {
        run.waitFor("the proof page", () -> AppRun.find(list, PAGE) != null);
        AppRun.click(list, PAGE);
        Activity detail = run.follow();
        // the 批注(n) tab shows at once; the page's name once its reply is in, its picture after that
        run.waitFor("the page loaded", () -> AppRun.find(detail.getWindow().getDecorView(), PAGE) != null
                && AppRun.texts(detail.getWindow().getDecorView()).toString().contains("批注(")
                && ((ImageView) detail.findViewById(R.id.aiv_page)).getDrawable() != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    @Test
    public void annotationSavedShowsInTheListAndDeleteRemovesIt() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // 大样 shows once the account's sign-off rights are back, after the libraries that startAndSignIn waits for
        View listRoot = run.enter(main.getWindow().getDecorView(), "大样");
        Activity detail = openPage(listRoot);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("批注(0)"));

        // the page name opens the annotation screen; a text note is sent and shows as sent
        AppRun.click(detail.getWindow().getDecorView(), PAGE);
        Activity dyps = run.follow();
        View root = dyps.getWindow().getDecorView();
        AppRun.check(root);
        ((EditText) dyps.findViewById(R.id.et_content)).setText(NOTE);
        AppRun.click(root, "发送");
        run.waitFor("the note sent", () -> AppRun.texts(root).contains(NOTE)
                && dyps.findViewById(R.id.chat_item_progress) != null && !dyps.findViewById(R.id.chat_item_progress).isShown());
        assertEquals("", ((EditText) dyps.findViewById(R.id.et_content)).getText().toString());
        AppRun.check(root);
        dyps.finish();
        run.back();
        detail.finish();
        run.back();

        // opened again, the page lists the saved note under 批注; deleting it empties the list
        Activity again = openPage(listRoot);
        View page = again.getWindow().getDecorView();
        run.waitFor("the saved note", () -> AppRun.texts(page).contains("批注(1)") && AppRun.texts(page).contains(NOTE));
        AppRun.tap(again.findViewById(R.id.msg_delete));
        AppRun.idle();
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the note gone", () -> !AppRun.texts(page).contains(NOTE));
        assertTrue(AppRun.texts(page).contains("批注(0)"));
    }
}
