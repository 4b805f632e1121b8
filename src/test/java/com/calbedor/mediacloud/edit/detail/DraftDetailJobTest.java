package com.calbedor.mediacloud.edit.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.wasabeef.richeditor.RichEditor;

/**
 * From the app's start against the backend stand-in: each kind of draft in 个人库 opens in its own
 * detail with its title, its content (body, link, special-topic groups, a running order's items) and its log.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftDetailJobTest {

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
    public void eachDraftTypeOpensInItsDetailWithTitleContentAndLog() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        // title in the list, detail screen, what its content shows (a picture set shows no title of its own)
        String[][] drafts = {
                {"市区新建三座口袋公园", "EditDetailNewsActivity", "利用边角地新建三座口袋公园"},
                {"秋日田野组图", "EditDetailPicsActivity", "金黄的稻田迎来丰收"},
                {"新闻发布会视频", "EditDetailVideoActivity", "通报重点工作进展"},
                {"专题链接：全运会", "EditDetailLinkActivity", "https://example.org/quanyunhui"},
                {"专题：全运会开幕", "EditDetailSpecialActivity", "开幕式", "新闻发布会视频", "专题链接：全运会", "闭幕式"},
                {"晚间新闻串联单", "EditDetailChuanLianDanActivity", "市区新建三座口袋公园", "秋日田野组图", "总时长: 00:07"},
                {"广电文稿：秋收进行时", "EditDetailGuangDianWenGaoActivity", "农机忙碌"},
                {"早间音频快讯", "EditDetailAudioActivity", "今天早间快讯"}};
        for (String[] draft : drafts) {
            run.waitFor(draft[0] + " in the list", () -> {
                if (DraftEditJobTest.row(list, draft[0]) != null) return true;
                recycler(list.getWindow().getDecorView()).scrollBy(0, 200);
                return false;
            });
            AppRun.tap(DraftEditJobTest.row(list, draft[0]));
            Activity detail = run.follow();
            assertTrue(detail.getClass().getSimpleName(), detail.getClass().getSimpleName().equals(draft[1]));
            View root = detail.getWindow().getDecorView();
            run.waitFor(draft[0] + "'s log in its detail", () -> AppRun.texts(root).contains("新建(王主编)"));
            for (int i = 2; i < draft.length; i++) {
                String shown = draft[i];
                run.waitFor("\"" + shown + "\" in the detail of " + draft[0], () -> shows(root, shown));
            }
            assertTrue(draft[0], draft[1].equals("EditDetailPicsActivity") || AppRun.find(root, draft[0]) != null);
            // the floating 回到顶部 shows while the detail scrolls to its content: checked once it rests
            run.waitFor(draft[0] + "'s detail laid out", () -> laidOut(root));
            AppRun.check(root);
            View toTop = detail.findViewById(R.id.tv_to_top);
            if (toTop.getVisibility() == View.VISIBLE) {
                // it lies above the scroll view and takes it back to the top
                AppRun.tap(toTop);
                run.waitFor(draft[0] + "'s detail at its top", () -> AppRun.onScreen(root, R.id.sv).getScrollY() == 0);
            }
            barReads(detail);
            // back, by its arrow
            AppRun.tap(detail.findViewById(R.id.tv_start));
            assertTrue(detail.isFinishing());
            run.back();
        }
    }

    /** The top bar's title, back arrow and menu picture read on the bar, in the colour the code gives it (black for a picture set). */
    public static void barReads(Activity screen) {
        int bar = ColorUtils.compositeColors(((ColorDrawable) screen.findViewById(R.id.rl_top_internal).getBackground()).getColor(), Color.WHITE);
        TextView end = screen.findViewById(R.id.tv_end);
        // the menu picture is dark grey unless the bar tints it
        int menu = end.getCompoundDrawableTintList() == null ? 0xFF333333 : end.getCompoundDrawableTintList().getDefaultColor();
        for (int colour : new int[]{((TextView) screen.findViewById(R.id.tv_center)).getCurrentTextColor(),
                ((TextView) screen.findViewById(R.id.tv_start)).getCompoundDrawableTintList().getDefaultColor(), menu}) {
            assertTrue("the top bar's title, back arrow and menu read on it", ColorUtils.calculateContrast(colour, bar) >= 3);
        }
    }

    /** True once no view of the screen waits for a layout pass (a scroll shows 回到顶部 while the screen is laid out). */
    private static boolean laidOut(View view) {
        if (view.getVisibility() == View.GONE) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!laidOut(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return !view.isLayoutRequested();
    }

    /** True when a shown text holds the words, or a rich-text view's HTML does. */
    private static boolean shows(View view, String words) {
        if (view instanceof RichEditor && ((RichEditor) view).getHtml() != null && ((RichEditor) view).getHtml().contains(words)) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return AppRun.texts(view).stream().anyMatch(t -> t.contains(words));
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
