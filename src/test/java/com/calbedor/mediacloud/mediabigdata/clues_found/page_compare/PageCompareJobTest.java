package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.edit.detail.DraftDetailJobTest;
import com.calbedor.mediacloud.mediabigdata.BigDataJob;
import com.calbedor.mediacloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 纸媒头版: the selected paper's front page opens, and an article's area on it opens the article. */
@RunWith(RobolectricTestRunner.class)
public class PageCompareJobTest extends BigDataJob {

    @Test
    public void paperFrontPagesShowTheSelectedPapersPage() throws Exception {
        Activity compare = open("纸媒头版");
        View view = compare.getWindow().getDecorView();
        waitShows(view, "示例日报 A01");
        AppRun.tap(compare.findViewById(R.id.iv_main));
        // tap the first article's area once the page's areas have come in and the page is laid out
        FragmentActivity big = (FragmentActivity) run.follow();
        HotViewClickImageView page = big.findViewById(R.id.iv_main);
        PageCompareViewModel model = new ViewModelProvider(big.getSupportFragmentManager().getFragments().get(0)).get(PageCompareViewModel.class);
        run.waitFor("the page's areas and its layout", () -> model.pageItems.getValue() != null && page.getWidth() > 0);
        AppRun.idle();
        AppRun.check(big.getWindow().getDecorView());
        DraftDetailJobTest.barReads(big);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, page.getWidth() / 2f, page.getHeight() / 5f, 0));
        }
        waitShows(run.follow().getWindow().getDecorView(), "日报：示例条目1");
        // back on the page, a tap below every area opens nothing and says so
        run.current().finish();
        run.back();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, page.getWidth() / 2f, page.getHeight() * 4 / 5f, 0));
        }
        run.waitFor("the no-area toast", () -> "当前日期没有热区！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
