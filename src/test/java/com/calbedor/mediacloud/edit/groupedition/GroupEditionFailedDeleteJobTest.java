/*
 * Signs in as admin and opens 微信群编辑, then puts the same signed WeChat draft into a card and sends
 * it twice. The first send succeeds and the second reports one failure. Under 已群发 the test deletes
 * the failed card and checks that the sent card keeps the title. turn switches tabs and finds each
 * page through GroupEditionJobTest.page by its index. composeAndSend runs the whole
 * compose-and-send path and returns the 已组版 page so the caller can wait on it.
 */
package com.calbedor.mediacloud.edit.groupedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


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

/** From the app's start: 微信群编辑, a card whose send failed (past the account's daily send) is deleted under 已群发; the sent one stays. */
@RunWith(RobolectricTestRunner.class)
public class GroupEditionFailedDeleteJobTest {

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

    /** Presses the tab and, once its page rests in the window, pulls its list (a card page) as a user refreshes it. */
    private View turn(Activity tabs, String tab, int pageType) throws Exception {
        AppRun.click(tabs.getWindow().getDecorView(), tab);
        run.waitFor(tab + "'s page", () -> AppRun.onScreen(GroupEditionJobTest.page(tabs, pageType), view -> true) != null);
        // Only card pages, at index 0 or above, are pulled to refresh. The signed page, asked for
        // as -1, is shown as it loads.
        if (pageType >= 0) {
            ((SmartRefreshLayout) GroupEditionJobTest.page(tabs, pageType).findViewById(R.id.ptr)).autoRefresh();
            AppRun.idle();
        }
        return GroupEditionJobTest.page(tabs, pageType);
    }

    /** 已签发 › the draft › 组版 › 确定, then 已组版 › 群发 › 确定 on the new card. */
    private View composeAndSend(Activity tabs) throws Exception {
        View signed = turn(tabs, "已签发", -1);
        run.waitFor("the signed WeChat draft", () -> AppRun.findContaining(signed, DRAFT) != null);
        run.settle();
        View row = AppRun.findContaining(signed, DRAFT);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppRun.idle();
        AppRun.click(signed, "组版");
        Activity compose = run.follow();
        run.waitFor("the draft in the card", () -> AppRun.findContaining(compose.getWindow().getDecorView(), DRAFT) != null);
        AppRun.click(compose.getWindow().getDecorView(), "确定");
        run.waitFor("the composer to close", compose::isFinishing);
        // The composer returns to the tabs screen, and 已组版 is then refreshed so the new card
        // shows.
        assertEquals(tabs, run.back());
        View composed = turn(tabs, "已组版", 0);
        run.waitFor("the card under 已组版", () -> AppRun.find(composed, "群发") != null);
        AppRun.click(composed, "群发");
        run.waitFor("the send confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        return composed;
    }

    @Test
    public void failedCardIsDeletedUnderSent() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), "微信群编辑");
        Activity tabs = run.follow();
        View composed = composeAndSend(tabs);
        // The first card must leave 已组版 before the second compose, so the next 群发 lookup finds the
        // new card and not the old one.
        run.waitFor("the card to leave 已组版", () -> AppRun.find(composed, "群发") == null);
        composeAndSend(tabs);
        run.waitFor("the failed send's result", () -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("0篇稿件群发成功，1篇稿件群发失败"));
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");

        // 已群发 holds the sent card and the failed one, which alone offers 打回 and 删除
        View sent = turn(tabs, "已群发", 1);
        run.waitFor("the failed card", () -> AppRun.find(sent, "删除") != null);
        AppRun.check(tabs.getWindow().getDecorView());
        // The sent card and the failed card both carry the draft's title, so it appears exactly
        // twice.
        assertEquals(2, AppRun.texts(sent).stream().filter(DRAFT::equals).count());
        AppRun.click(sent, "删除");
        run.waitFor("the delete confirmation", () -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否删除"));
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // 删除 and 打回 both gone means the failed card was removed, and the title still present
        // afterwards belongs to the sent card.
        run.waitFor("the failed card gone", () -> AppRun.find(sent, "删除") == null && AppRun.find(sent, "打回") == null);
        assertTrue(AppRun.texts(sent).contains(DRAFT));
    }
}
