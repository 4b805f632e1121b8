/*
 * Opens a draft to revise as admin, then has the editor take the draft's lock through a direct
 * request to the same server. It checks that 编辑 shows the lock notice and that 强制解锁 lets admin
 * edit and save. The editor's sign-in answer gives the data value for the lockDoc request, cut
 * from its "data" field by a regular expression.
 */
package com.calbedor.mediacloud.edit.detail;

import static com.calbedor.mediacloud.edit.detail.DraftEditJobTest.menu;
import static com.calbedor.mediacloud.edit.detail.DraftEditJobTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * For a draft to revise (待修订): 编辑 checks the draft's lock first; held by another user, it tells who
 * holds it and, for a user with the right, unlocks it by force before the composer opens and saves.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftReviseEditJobTest {

    private final AppRun run = new AppRun();
    /**
     * Set in startBackend before each test, and call builds its URLs from it.
     */
    private int port;

    @Before
    public void startBackend() throws Exception {
        port = run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void draftToReviseLockedByAnotherUserIsUnlockedByForceThenEditedAndSaved() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "待修订");
        Activity list = run.follow();
        run.waitFor("the draft to revise", () -> row(list, "待修订：防汛工作部署") != null);
        AppRun.tap(row(list, "待修订：防汛工作部署"));
        Activity detail = run.follow();
        // meanwhile the editor opens the same draft elsewhere and holds its lock
        call("/wcm/mlfappcenter.do?serviceid=mlf_metadata&methodname=lockDoc&MetaDataId=" + detail.getIntent().getStringExtra("Draft")
                + "&data=" + call("/wcm/security/applogin?UserName=editor&Password=editor123&isEncry=false").replaceAll("(?s).*\"data\":\"(\\w+)\".*", "$1"));

        menu(run, detail, "编辑");
        // The notice must name who holds the lock, so the test waits for a showing dialog whose
        // texts carry the holder's lock phrase.
        run.waitFor("the lock notice naming the editor", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("李记者】锁定"));
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.check(notice);
        // Forcing the unlock is what lets the composer open for admin, and the test follows to
        // that screen next.
        AppRun.click(notice, "强制解锁");

        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        EditText title = compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title);
        run.waitFor("the draft's title in the composer", () -> "待修订：防汛工作部署".equals(title.getText().toString()));
        title.setText("已修订：防汛工作部署");
        AppRun.tap(compose.findViewById(R.id.tv_next));
        AppRun.idle();
        // Saving closes the composer and returns to the same detail, which must then show the new
        // title.
        run.waitFor("the composer closed", compose::isFinishing);
        assertEquals(detail, run.back());
        run.waitFor("the revised title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "已修订：防汛工作部署") != null);
    }

    /** A GET on the backend stand-in; returns the body. */
    private String call(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + port + path).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            // The body is read whole and decoded as UTF-8. An error status makes getInputStream
            // throw, which fails the test.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
