package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.DraftScrapJobTest;
import com.calbedor.mediacloud.edit.compose.DraftTypesJobTest;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * From the app's start: a new draft submitted (提交) to a paper's page lists in 今日稿 on that page; it is moved onto a page
 * (转版), put aside (待用), placed on a page (上版), then signed (签发照排) for the day it was submitted for, each list showing the move.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperWorkflowJobTest {

    private static final String TITLE = "夜市烟火气回归";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The paper list page of the given type (0 今日稿, 1 待用稿, -1 the only one) in the open sign screen. */
    public static View page(Activity sign, int paperListType) {
        for (Fragment tab : ((FragmentActivity) sign).getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof DraftPaperTabFragment) || !tab.isAdded()) continue;
            for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                if (list instanceof DraftPaperListFragment && ((DraftPaperListFragment) list).paperListType == paperListType) {
                    return list.getView();
                }
            }
        }
        return null;
    }

    /** Opens 待编/审核/签发 and the paper tab; returns the sign screen. */
    private Activity openPaperTab(MainActivity main, String entry, String tab) throws Exception {
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), entry);
        Activity sign = run.follow();
        run.closeGuide(sign.getWindow().getDecorView());
        run.waitFor(tab, () -> AppRun.find(sign.getWindow().getDecorView(), tab) != null);
        AppRun.click(sign.getWindow().getDecorView(), tab);
        return sign;
    }

    /** Once the shown list's replies are in, long-presses the row into check mode, checks it and presses the operation. */
    private void operate(View page, String operation) throws InterruptedException {
        run.settle();
        SignJobTest.tick(page, TITLE);
        AppRun.click(page, operation);
    }

    /** Waits for the operation's result dialog, checks its count line and closes it. */
    private void result(String line) throws Exception {
        run.waitFor("the result", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppRun.find(d.getWindow().getDecorView(), "我知道了") != null;
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).toString(), AppRun.texts(dialog).contains(line));
        AppRun.check(dialog);
        AppRun.click(dialog, "我知道了");
    }

    /** Turns the picker's wheel that lists the page to it. */
    private static void turn(View view, String page) {
        if (view instanceof NumberPicker && Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(page)) {
            ((NumberPicker) view).setValue(Arrays.asList(((NumberPicker) view).getDisplayedValues()).indexOf(page));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            turn(((ViewGroup) view).getChildAt(i), page);
        }
    }

    /** In the operation form: picks the page A1 when asked, confirms, and returns to the list. */
    private void confirmForm(Activity sign, boolean pickPage, String line) throws Exception {
        Activity form = run.follow();
        View root = form.getWindow().getDecorView();
        if (pickPage) {
            // the picker takes the pages as they stand when first opened: wait for each 叠次's pages
            DraftAuditViewModel formModel = new ViewModelProvider((FragmentActivity) form).get(DraftAuditViewModel.class);
            run.waitFor("the pages of each 叠次", () -> formModel.dieCiList.getValue() != null
                    && formModel.dieCiList.getValue().stream().noneMatch(d -> d.getBanMians().isEmpty()));
            AppRun.check(root);
            AppRun.click(root, "版面");
            AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            turn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A1 要闻");
            AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        run.waitFor("the chosen page", () -> AppRun.texts(root).contains("A叠-A1 要闻"));
        AppRun.click(root, "确定");
        result(line);
        assertTrue(form.isFinishing());
        assertEquals(sign, run.back());
    }

    @Test
    public void submittedDraftMovesFromTodayToWaitingToPageToSigned() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        DraftComposeJobTest.press(run, R.id.iv_add);
        DraftComposeJobTest.press(run, R.id.ll_news);
        Activity compose = run.follow();
        run.waitFor("the composer", () -> compose.findViewById(R.id.et_title) != null && AppRun.find(compose.getWindow().getDecorView(), "原创稿") != null
                && DraftTypesJobTest.loaded(compose));
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText(TITLE);
        DraftTypesJobTest.typeBody(compose, "<p>老街夜市重新开张，摊位前人头攒动。</p>");
        Activity detail = DraftTypesJobTest.save(run, compose, TITLE);

        // 提交 › 纸媒 › A2 本地 under 示例日报 › A叠 (the first paper and 叠次 open), for the day the screen shows
        run.waitFor("提交 in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "提交") != null);
        AppRun.click(detail.getWindow().getDecorView(), "提交");
        Activity submit = run.follow();
        View form = submit.getWindow().getDecorView();
        for (String step : new String[]{"纸媒", "A2 本地"}) {
            run.waitFor(step, () -> AppRun.find(form, step) != null);
            AppRun.click(form, step);
        }
        String day = ((TextView) submit.findViewById(R.id.tv_date)).getText().toString().substring(5) + " 见报";
        AppRun.tap(submit.findViewById(R.id.tv_end));
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        run.waitFor("the submit screen to close after the tip", submit::isFinishing);
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        // 待编 › 纸媒待编 › 今日稿 lists it on its page
        Activity sign = openPaperTab(main, "待编", "纸媒待编");
        run.waitFor("the submitted draft in 今日稿 on A2 本地", () -> AppRun.onScreenContaining(page(sign, 0), TITLE) != null
                && AppRun.texts(SignJobTest.row(page(sign, 0), TITLE)).toString().contains("A2 本地"));
        AppRun.check(sign.getWindow().getDecorView());

        // 今日稿 › 更多 › 转版 onto a page: it stays in 今日稿, on that page
        run.settle();
        SignJobTest.tick(page(sign, 0), TITLE);
        AppRun.click(page(sign, 0), "更多");
        AppRun.check(shadowOf(run.app).getLatestPopupWindow().getContentView());
        AppRun.click(shadowOf(run.app).getLatestPopupWindow().getContentView(), "转版");
        confirmForm(sign, true, "1篇稿件转版成功，0篇稿件转版失败");
        run.waitFor("the draft on its page", () -> AppRun.texts(SignJobTest.row(page(sign, 0), TITLE)).toString().contains("A1 要闻"));

        // 今日稿 › 待用: it leaves today's list and waits in 待用稿
        operate(page(sign, 0), "待用");
        confirmForm(sign, true, "1篇稿件待用成功，0篇稿件待用失败");
        run.waitFor("the draft gone from 今日稿", () -> SignJobTest.row(page(sign, 0), TITLE) == null);
        AppRun.click(sign.getWindow().getDecorView(), "待用稿");
        run.waitFor("the draft in 待用稿", () -> AppRun.onScreenContaining(page(sign, 1), TITLE) != null);
        AppRun.check(sign.getWindow().getDecorView());

        // 待用稿 › 上版 on the page it was put aside for
        operate(page(sign, 1), "上版");
        confirmForm(sign, false, "1篇稿件上版成功，0篇稿件上版失败");
        run.waitFor("the draft gone from 待用稿", () -> SignJobTest.row(page(sign, 1), TITLE) == null);
        sign.finish();
        run.back();

        // 审核 › 纸媒待审 lists it on its page; 签发照排 signs it
        Activity audit = openPaperTab(main, "审核", "纸媒待审");
        run.waitFor("the draft on its page", () -> AppRun.onScreenContaining(page(audit, -1), TITLE) != null);
        AppRun.check(audit.getWindow().getDecorView());
        String row = AppRun.texts(SignJobTest.row(page(audit, -1), TITLE)).toString();
        assertTrue(row, row.contains("A1 要闻") && row.contains(day));
        operate(page(audit, -1), "签发照排");
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        result("1篇稿件签发成功，0篇稿件签发失败");
        run.waitFor("the draft gone from 纸媒待审", () -> SignJobTest.row(page(audit, -1), TITLE) == null);
        audit.finish();
        run.back();

        Activity signed = openPaperTab(main, "签发", "纸媒已签");
        run.waitFor("the draft in 纸媒已签", () -> AppRun.onScreenContaining(page(signed, -1), TITLE) != null);
        AppRun.check(signed.getWindow().getDecorView());
        assertNull(page(signed, 0));
    }
}
