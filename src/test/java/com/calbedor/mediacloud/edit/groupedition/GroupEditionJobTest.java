package com.calbedor.mediacloud.edit.groupedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

/**
 * From the app's start: a card composed from the signed WeChat draft shows under 已组版 and, once sent, under 已群发;
 * past the account's daily send the send fails, and 打回 returns the failed card to 已组版; the top bar's 筛选 shows the
 * chosen account's cards, a finger's pull on 已组版's 暂无数据 brings in a card composed meanwhile, and the back arrow leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupEditionJobTest {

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

    /** The view whose text holds the words, or null. */
    private static View showing(View root, String words) {
        for (String text : AppRun.texts(root)) {
            if (text.contains(words)) return AppRun.find(root, text);
        }
        return null;
    }

    /** The view of the tab page: the signed list, or the card list of the page type (0 composed, 1 sent). */
    public static View page(Activity tabs, int pageType) {
        for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (pageType < 0 ? c instanceof WechatGroupListFragment
                        : c instanceof WechatGroupZuBanListFragment && c.getArguments().getInt("PAGE_TYPE") == pageType) {
                    return c.getView();
                }
            }
        }
        return null;
    }

    /** Presses the tab and waits for its page (as {@link #page}) to rest wholly in the window. */
    private void turn(Activity tabs, String tab, int pageType) throws Exception {
        AppRun.click(tabs.getWindow().getDecorView(), tab);
        run.waitFor(tab + "'s page", () -> AppRun.onScreen(page(tabs, pageType), view -> view == page(tabs, pageType)) != null);
    }

    /** Pulls the page's list down, as a user refreshes it. */
    private static void pull(View page) {
        ((SmartRefreshLayout) page.findViewById(R.id.ptr)).autoRefresh();
        AppRun.idle();
    }

    /** Workbench › 微信群编辑; returns the tab screen. */
    private Activity openTabs() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), "微信群编辑");
        return run.follow();
    }

    /** 已签发: picks the signed draft, 组版 › 确定; then shows 已组版 with the new card. */
    private View compose(Activity tabs) throws Exception {
        turn(tabs, "已签发", -1);
        View signed = page(tabs, -1);
        run.waitFor("the signed WeChat draft", () -> showing(signed, DRAFT) != null);
        run.settle();
        AppRun.check(tabs.getWindow().getDecorView());
        View row = showing(signed, DRAFT);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppRun.idle();
        AppRun.click(signed, "组版");

        Activity compose = run.follow();
        run.waitFor("the draft in the card", () -> showing(compose.getWindow().getDecorView(), DRAFT) != null);
        AppRun.check(compose.getWindow().getDecorView());
        AppRun.click(compose.getWindow().getDecorView(), "确定");
        run.waitFor("the composer to close", compose::isFinishing);
        assertEquals(tabs, run.back());

        turn(tabs, "已组版", 0);
        View composed = page(tabs, 0);
        pull(composed);
        run.waitFor("the card under 已组版", () -> showing(composed, DRAFT) != null);
        AppRun.check(tabs.getWindow().getDecorView());
        return composed;
    }

    /** 群发 on the composed card, confirmed in the dialog that says the words. */
    private void send(View composed, String words) throws Exception {
        AppRun.click(composed, "群发");
        run.waitFor("the send confirmation", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(words));
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void composedCardIsSentOnceADayAndAFailedSendIsReturned() throws Exception {
        Activity tabs = openTabs();
        View composed = compose(tabs);
        send(composed, "今日还可群发 1 条消息");
        run.waitFor("the card to leave 已组版", () -> showing(composed, DRAFT) == null);
        turn(tabs, "已群发", 1);
        View sent = page(tabs, 1);
        pull(sent);
        run.waitFor("the card under 已群发", () -> showing(sent, DRAFT) != null);
        assertTrue(AppRun.find(sent, "打回") == null);
        AppRun.check(tabs.getWindow().getDecorView());

        // a second card the same day: the send fails, and 打回 brings the card back to 已组版
        send(compose(tabs), "今日群发次数达上限，群发失败！");
        run.waitFor("the failed send's result", () -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("0篇稿件群发成功，1篇稿件群发失败"));
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        turn(tabs, "已群发", 1);
        View sentAgain = page(tabs, 1);
        pull(sentAgain);
        run.waitFor("the failed card with 打回", () -> AppRun.find(sentAgain, "打回") != null);
        AppRun.click(sentAgain, "打回");
        run.waitFor("the return confirmation", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否打回"));
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the failed card to leave 已群发", () -> AppRun.find(sentAgain, "打回") == null);
        turn(tabs, "已组版", 0);
        View composedAgain = page(tabs, 0);
        pull(composedAgain);
        run.waitFor("the card back under 已组版", () -> showing(composedAgain, DRAFT) != null);

        // 筛选 by the other account hides the card, 全部 shows it again
        filter(tabs, "示例服务号");
        run.waitFor("the other account's empty 已组版", () -> showing(composedAgain, DRAFT) == null && showing(composedAgain, "暂无数据") != null);
        AppRun.check(tabs.getWindow().getDecorView());
        filter(tabs, "全部");
        run.waitFor("the card under 全部", () -> showing(composedAgain, DRAFT) != null);

        // 删除 leaves 暂无数据; a card composed meanwhile shows after a pull by hand on it
        AppRun.click(composedAgain, "删除");
        run.waitFor("the delete confirmation", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否删除"));
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the empty 已组版", () -> showing(composedAgain, DRAFT) == null && showing(composedAgain, "暂无数据") != null);
        composeOnly(tabs);
        turn(tabs, "已组版", 0);
        View emptied = page(tabs, 0);
        assertTrue(showing(emptied, "暂无数据") != null);
        pullByHand(emptied);
        run.waitFor("the new card", () -> showing(emptied, DRAFT) != null);
        AppRun.check(tabs.getWindow().getDecorView());

        AppRun.tap(tabs.findViewById(R.id.iv_back));
        assertTrue(tabs.isFinishing());
        AppRun.check(run.back().getWindow().getDecorView());
    }

    /** The top bar's 筛选: picks the account in the drawer and confirms. */
    private void filter(Activity tabs, String account) throws Exception {
        View root = tabs.getWindow().getDecorView();
        AppRun.click(root, "筛选");
        run.waitFor("the account " + account + " in the filter", () -> AppRun.find(root, account) != null);
        AppRun.check(root);
        AppRun.click(root, account);
        AppRun.click(root, "确定");
    }

    /** 已签发: picks the signed draft, 组版 › 确定, back on the tabs. */
    private void composeOnly(Activity tabs) throws Exception {
        turn(tabs, "已签发", -1);
        View signed = page(tabs, -1);
        run.waitFor("the signed WeChat draft", () -> showing(signed, DRAFT) != null);
        View row = showing(signed, DRAFT);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AppRun.idle();
        AppRun.click(signed, "组版");
        Activity compose = run.follow();
        run.waitFor("the draft in the card", () -> showing(compose.getWindow().getDecorView(), DRAFT) != null);
        AppRun.click(compose.getWindow().getDecorView(), "确定");
        run.waitFor("the composer to close", compose::isFinishing);
        assertEquals(tabs, run.back());
    }

    /** A finger's pull down from the upper part of the page (its list or empty view), past the refresh distance. */
    public static void pullByHand(View page) {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + page.getWidth() / 2f;
        float y = at[1] + page.getHeight() / 4f;
        float reach = 100 * page.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        View root = page.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y + reach * i / 5, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y + reach, 0));
        AppRun.idle();
    }
}
