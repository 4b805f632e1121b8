/*
 * Checks the review list's keyword search end to end. After sign-in, the client-channel review
 * list must show the draft, and 搜索 opens a separate search screen whose et_search field filters
 * rows as its text changes. A matching keyword brings up the draft. An unrelated keyword leaves no
 * row and shows the empty-state 暂无数据 text.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: a keyword search in the review list finds the draft in review by its words, and none by others. */
@RunWith(RobolectricTestRunner.class)
public class SignSearchJobTest {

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
    public void keywordSearchInTheReviewListFindsTheDraft() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity review = list(run, main, "审核", "新媒体待审", "客户端");
        // The draft must be in the review list before searching, so the empty result later
        // reflects the keyword and not a missing draft.
        run.waitFor("the draft in review", () -> row(review.getWindow().getDecorView(), "城市夜经济观察") != null);
        AppRun.click(review.getWindow().getDecorView(), "搜索");
        Activity search = run.follow();
        View root = search.getWindow().getDecorView();
        EditText keyword = search.findViewById(R.id.et_search);
        // No search button is pressed: setting the text alone must bring up the matching rows.
        keyword.setText("夜经济");
        run.waitFor("the draft found by its words", () -> row(root, "城市夜经济观察") != null);
        AppRun.check(root);
        keyword.setText("重阳节");
        // Both conditions are needed. The row being absent could also mean the list has not filled
        // yet, while 暂无数据 confirms a finished, empty result.
        run.waitFor("no draft in review with other words", () -> row(root, "城市夜经济观察") == null && AppRun.find(root, "暂无数据") != null);
    }

}
