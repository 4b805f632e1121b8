/*
 * Signs a paper draft from 待编 › 纸媒待编 and checks the duplicate check on the way. The test reaches
 * the paper list fragment nested inside the sign screen and long-presses the draft to turn on
 * selection. It then ticks the draft and picks 签发照排 from the operation bar's menu. Confirming
 * opens a duplicate-check screen that must show one abnormal draft, the issued web draft it
 * resembles and a 60% likeness. 强制签发 closes that screen, the sign result reports one success, and
 * the row leaves the list. page, list and recycler exist because the rows sit in a child fragment
 * of a tab fragment.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.dialog;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: signing a paper draft whose text is like an issued one stops at the duplicate check
 * (查重提醒, listing the issued draft and its likeness); 强制签发 there signs it anyway.
 */
@RunWith(RobolectricTestRunner.class)
public class SignSmartJobTest {

    /**
     * Rows are looked up by this title at every step, since the views behind them change as the
     * list redraws.
     */
    private static final String TITLE = "今日稿：重阳节活动";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The sign screen's 今日稿 page. */
    private static View page(Activity sign) {
        // Yields null until the list fragment exists, so waitFor conditions can call it before the
        // tab has loaded.
        return list(sign) == null ? null : list(sign).getView();
    }

    /**
     * Walks the activity's fragments to each added DraftPaperTabFragment, then walks that tab's
     * child fragments to the DraftPaperListFragment whose paperListType is 0. Tabs that are not
     * added are skipped. The result is null when nothing matches, as happens before 纸媒待编 is
     * opened.
     */
    private static DraftPaperListFragment list(Activity sign) {
        for (Fragment tab : ((FragmentActivity) sign).getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof DraftPaperTabFragment) || !tab.isAdded()) continue;
            for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                if (list instanceof DraftPaperListFragment && ((DraftPaperListFragment) list).paperListType == 0) return (DraftPaperListFragment) list;
            }
        }
        return null;
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search that returns the first RecyclerView in child order, the view itself
        // included. A view that is not a ViewGroup returns null, because the loop's instanceof
        // test fails at once.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void duplicateDraftIsSignedOnlyWhenForced() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), "待编");
        Activity sign = run.follow();
        run.closeGuide(sign.getWindow().getDecorView());
        run.waitFor("纸媒待编", () -> AppRun.find(sign.getWindow().getDecorView(), "纸媒待编") != null);
        AppRun.click(sign.getWindow().getDecorView(), "纸媒待编");
        run.waitFor("today's draft", () -> page(sign) != null && row(page(sign), TITLE) != null);
        run.settle();
        row(page(sign), TITLE).performLongClick();
        AppRun.idle();
        // the operation bar now covers the second row: scroll it into view
        RecyclerView rows = recycler(page(sign));
        // Scrolls to the last adapter position so the list moves as far up as it can. The adapter
        // cannot be empty here, because the row was already found above.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.idle();
        // With selection on, this tap ticks the draft, and 更多 then acts on the ticked row.
        AppRun.tap(row(page(sign), TITLE));
        AppRun.idle();
        AppRun.check(sign.getWindow().getDecorView());
        AppRun.click(page(sign), "更多");
        // The operation bar belongs to the list fragment, so its menu is reached through
        // list(sign) rather than through the activity.
        AppRun.check(list(sign).operationBarBottom.getMenuPop().getContentView());
        AppRun.click(list(sign).operationBarBottom.getMenuPop().getContentView(), "签发照排");
        AppRun.check(dialog());
        // Confirming does not sign yet: it opens the duplicate-check screen, because the draft's
        // text is like an issued one.
        AppRun.click(dialog(), "确定");

        Activity smart = run.follow();
        View root = smart.getWindow().getDecorView();
        run.waitFor("the duplicate check", () -> AppRun.find(root, "查重提醒") != null);
        // The screen's texts are passed as the assertion message, so a failed match prints what
        // the screen actually showed.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("以下 1 篇稿件内容异常"));
        run.waitFor("the issued draft it is like", () -> AppRun.texts(root).contains("网站已签发：重阳节活动"));
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("60%"));
        AppRun.check(root);
        AppRun.click(root, "强制签发");
        // 强制签发 must finish the duplicate-check screen, and going back must land on the sign
        // screen, where a confirm dialog is waiting.
        assertTrue(smart.isFinishing());
        assertEquals(sign, run.back());
        AppRun.click(dialog(), "确定");
        run.waitFor("the sign result", () -> dialog() != null && AppRun.find(dialog(), "我知道了") != null);
        assertTrue(AppRun.texts(dialog()).toString(), AppRun.texts(dialog()).contains("1篇稿件签发成功，0篇稿件签发失败"));
        AppRun.click(dialog(), "我知道了");
        // The list refreshes only after the result dialog is dismissed, so the missing row is
        // waited for before the final assert.
        run.waitFor("the draft gone from today's list", () -> row(page(sign), TITLE) == null);
        assertNull(row(page(sign), TITLE));
    }
}
