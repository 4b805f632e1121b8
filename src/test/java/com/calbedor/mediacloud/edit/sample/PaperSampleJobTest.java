/*
 * Follows a proof page from the 大样 list into its detail, signs it off, and checks the signed
 * state, the success toast and the 组版流程 steps. It then downloads the page's PDF from the enlarged
 * page and checks its name and contents, and returns to the list to see 已签发. Finally it sends the
 * page to a studio through a picker whose activity results are passed along by hand with
 * Robolectric shadows. The test then opens the studio's chat directly and checks that the page's
 * card opens SampleDetailActivity.
 */
package com.calbedor.mediacloud.edit.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.main.MainActivity;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * From the app's start: Workbench › 大样 lists the edition's proof page; signing it off in its detail marks it 已签发 in the list,
 * the detail's 组版流程 lists the steps taken on the page, and the page's PDF, downloaded from the enlarged page, shows the signed page.
 * Sent (发送) to a studio, the page then shows as a card in that studio's chat, and the card opens the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperSampleJobTest {

    /**
     * The list and the detail show the full title, while the chat card is matched by its shorter
     * part, A1 要闻.
     */
    private static final String PAGE = "A叠-A1 要闻";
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
    public void signingOffAProofPageMarksItSignedInTheList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "大样");
        Activity list = run.follow();
        View root = list.getWindow().getDecorView();
        run.waitFor("the proof page", () -> AppRun.find(root, PAGE) != null);
        // The list holds no 已签发 before sign-off, so its later appearance can only come from this
        // test's signing.
        assertFalse(AppRun.texts(root).contains("已签发"));
        AppRun.check(root);

        AppRun.click(root, PAGE);
        Activity detail = run.follow();
        View page = detail.getWindow().getDecorView();
        // Both the 签发 button and the 未签发 status must be shown before clicking, so the click does
        // not run before the page and the user's rights have loaded.
        run.waitFor("签发 once the page and the rights are in", () -> AppRun.find(page, "签发") != null
                && AppRun.texts(page).contains("签发状态：未签发"));
        AppRun.check(page);
        AppRun.click(page, "签发");
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // 取消签发 takes the place of 签发 once the sign-off succeeds.
        run.waitFor("the signed state", () -> AppRun.find(page, "取消签发") != null);
        assertTrue(AppRun.texts(page).contains("已签发"));
        assertEquals("签发成功", ShadowToast.getTextOfLatestToast());
        // the page's 组版流程 tab lists the steps taken on it
        AppRun.click(page, "组版流程");
        run.waitFor("the page's composing flow", () -> AppRun.texts(page).contains("组版完成(李记者)"));
        AppRun.check(page);

        AppRun.tap(detail.findViewById(R.id.aiv_page));
        Activity big = run.follow();
        AppRun.check(big.getWindow().getDecorView());
        AppRun.click(big.getWindow().getDecorView(), "更多");
        AppRun.click(big.getWindow().getDecorView(), "下载PDF");
        Activity pdf = run.follow();
        PDFView pdfView = pdf.findViewById(R.id.pdfView);
        // The wait needs the PDF view shown with exactly one page loaded, which is the single
        // proof page.
        run.waitFor("the downloaded PDF shown", () -> pdfView.isShown() && pdfView.getPageCount() == 1);
        assertTrue(AppRun.texts(pdf.getWindow().getDecorView()).contains("大样审阅"));
        AppRun.check(pdf.getWindow().getDecorView());
        // The path is the external cache's pdf folder plus the name passed in the intent, followed
        // by .pdf; a name extra of X gives <cache>/pdf/X.pdf.
        File file = new File(pdf.getExternalCacheDir(), "pdf/" + pdf.getIntent().getStringExtra(SimplePDFShowActivity.EXTRAS_FILE) + ".pdf");
        assertTrue(file.getName().endsWith("_A1_要闻.pdf"));
        // The bytes are read as ASCII and searched for the text operator Tj drawing a string that
        // ends in signed, which shows that the downloaded file is the signed page.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).contains(" signed) Tj"));
        pdf.finish();
        // The PDF viewer and the enlarged page are finished in turn, and each run.back() must
        // return the screen below, in the order they were opened.
        assertEquals(big, run.back());
        big.finish();
        assertEquals(detail, run.back());

        AppRun.tap(detail.findViewById(R.id.rl_back));
        assertTrue(detail.isFinishing());
        assertEquals(list, run.back());
        // The list must show 已签发 after the return, so it reloads the page's state when coming back
        // from the detail.
        run.waitFor("已签发 on the page in the list", () -> AppRun.texts(root).contains("已签发"));

        // sent (发送) to a studio, the page shows as a card in that studio's chat, and the card opens the page
        AppRun.click(root, PAGE);
        Activity again = run.follow();
        run.waitFor("the page shown", () -> AppRun.find(again.getWindow().getDecorView(), PAGE) != null);
        AppRun.tap(again.findViewById(R.id.fasong));
        Activity picker = run.follow();
        View choices = picker.getWindow().getDecorView();
        AppRun.click(choices, "选择工作室");
        // The picker's request to open the studio list is captured here, because the test later
        // delivers that screen's result to the picker by hand.
        Intent pick = shadowOf(picker).peekNextStartedActivityForResult().intent;
        Activity studios = run.follow();
        View rows = studios.getWindow().getDecorView();
        run.waitFor("the studios to pick", () -> AppRun.find(rows, "要闻工作室") != null);
        AppRun.click(rows, "要闻工作室");
        AppRun.click(rows, "确认");
        // Passes the studio list's result code and intent to the picker as the answer to the
        // captured request; without this the picker would never learn the chosen studio.
        shadowOf(picker).receiveResult(pick, shadowOf(studios).getResultCode(), shadowOf(studios).getResultIntent());
        AppRun.idle();
        AppRun.click(choices, "确定");
        // Returns the picker's result to the detail under the request code that the picker's
        // intent carries in WrapperActivity.REQUEST_CODE, or 0 when that extra is absent.
        shadowOf(again).callOnActivityResult(picker.getIntent().getIntExtra(WrapperActivity.REQUEST_CODE, 0), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();

        // The group list is opened directly from an intent, which checks the chat without going
        // through the app's navigation.
        Activity groups = run.open(new Intent(run.app, GroupListActivity.class));
        run.waitFor("the studio", () -> AppRun.find(groups.getWindow().getDecorView(), "要闻工作室") != null);
        AppRun.click(groups.getWindow().getDecorView(), "要闻工作室");
        View talk = run.follow().getWindow().getDecorView();
        // The card must show both the 大样 label and the page's short title.
        run.waitFor("the page's card in the chat", () -> AppRun.find(talk, "大样") != null && AppRun.find(talk, "A1 要闻") != null);
        AppRun.check(talk);
        AppRun.click(talk, "A1 要闻");
        Activity opened = run.follow();
        assertTrue(opened instanceof SampleDetailActivity);
        run.waitFor("the page opened from the card", () -> AppRun.find(opened.getWindow().getDecorView(), PAGE) != null);
    }
}
