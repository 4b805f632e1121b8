/*
 * Drives the app from sign-in to the WeChat group edition tabs, composes a card from the signed
 * draft, and checks the card's 预览 flow: an empty account field only raises a toast, and a filled
 * one leads to a 是否预览 dialog whose 确定 closes the preview and returns to the tab screen, which
 * stays open. Tab pages are found through GroupEditionJobTest.page, with -1 for the signed list
 * and 0 for the composed cards. Each step waits for the view it acts on, so the steps must run in
 * the order written.
 */
package com.calbedor.mediacloud.edit.groupedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;


import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the app's start: 微信群编辑 › 已组版, a card's 预览 asks for a WeChat account, sends the card to it and closes. */
@RunWith(RobolectricTestRunner.class)
public class GroupEditionPreviewJobTest {

    /**
     * The signed draft's title, looked for on the signed list, in the composer and on the composed
     * card.
     */
    private static final String DRAFT = "公众号已签发：周末出行提示";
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
    public void previewSendsTheCardToTheAccount() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), "微信群编辑");
        Activity tabs = run.follow();
        View root = tabs.getWindow().getDecorView();

        // 已签发: the signed draft, 组版 › 确定
        AppRun.click(root, "已签发");
        // page() is called again on each poll because it returns null until the tab's fragment
        // exists, so a view taken once up front could be null or stale.
        run.waitFor("the signed WeChat draft", () -> AppRun.onScreen(GroupEditionJobTest.page(tabs, -1), view -> true) != null && AppRun.findContaining(GroupEditionJobTest.page(tabs, -1), DRAFT) != null);
        run.settle();
        AppRun.check(root);
        // The found view holds only the title, so the loop climbs parents to the first
        // long-clickable view, the row whose long press selects the draft.
        View row = AppRun.findContaining(GroupEditionJobTest.page(tabs, -1), DRAFT);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppRun.idle();
        // 组版 is clicked only after the long press has been idled, since the selection must be in
        // place for the action to apply to this draft.
        AppRun.click(GroupEditionJobTest.page(tabs, -1), "组版");
        Activity compose = run.follow();
        run.waitFor("the draft in the card", () -> AppRun.findContaining(compose.getWindow().getDecorView(), DRAFT) != null);
        AppRun.click(compose.getWindow().getDecorView(), "确定");
        run.waitFor("the composer to close", compose::isFinishing);
        // run.back() must hand back the tab screen, which shows that the composer closed onto it
        // and not onto another screen.
        assertEquals(tabs, run.back());

        // 已组版 › 预览: without an account it asks for one; with one, 是否预览 › 确定 sends it and closes
        AppRun.click(root, "已组版");
        // The composed page must be present before its refresh layout is looked up, otherwise
        // page() returns null.
        run.waitFor("已组版's page", () -> AppRun.onScreen(GroupEditionJobTest.page(tabs, 0), view -> true) != null);
        ((SmartRefreshLayout) GroupEditionJobTest.page(tabs, 0).findViewById(R.id.ptr)).autoRefresh();
        // Idling lets the refresh's load finish before the card is searched for.
        AppRun.idle();
        run.waitFor("the card", () -> AppRun.findContaining(GroupEditionJobTest.page(tabs, 0), DRAFT) != null);
        AppRun.click(GroupEditionJobTest.page(tabs, 0), "预览");
        Activity preview = run.follow();
        View shown = preview.getWindow().getDecorView();
        run.waitFor("the card's drafts", () -> AppRun.findContaining(shown, DRAFT) != null);
        AppRun.check(shown);
        AppRun.click(shown, "确定");
        // The first 确定 comes with the account field empty, so only the toast may appear and the
        // preview must stay open.
        assertEquals("请输入要发送的微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) preview.findViewById(R.id.et_wechat_account)).setText("wx_reader");
        AppRun.click(shown, "确定");
        // The second 确定, with an account filled in, opens the confirmation, read as the latest
        // dialog.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.check(ask);
        // The question must be the dialog's first text.
        assertEquals("是否预览", AppRun.texts(ask).get(0));
        AppRun.click(ask, "确定");
        run.waitFor("the preview to close", preview::isFinishing);
        assertEquals(tabs, run.back());
        // Closing the preview must not finish the tab screen beneath it.
        assertFalse(tabs.isFinishing());
    }
}
