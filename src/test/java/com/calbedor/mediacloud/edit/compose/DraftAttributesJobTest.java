/*
 * Drives the news composer through its author, first-push channel, recommend channel and genre
 * screens, checking after each return that the composer's matching field shows the choice. It then
 * saves the draft as an internal original, checks the detail's info block, reopens the draft
 * through the detail's 编辑 menu to find the recommend channel again, and leaves with the back
 * arrow. One AppRun holds the backend for the test, and helpers from DraftTypesJobTest,
 * DraftComposeJobTest and DraftEditJobTest open the composer, type the body, press views and open
 * menus. The steps must keep their order: each run.follow() takes the screen the tap before it
 * opened, and each run.back() returns toward the composer.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A draft's author, first-push and recommend channels, chosen in their screens, are saved and shown in the detail and the composer. */
@RunWith(RobolectricTestRunner.class)
public class DraftAttributesJobTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        // The @After stopBackend runs even when the test throws, so a failing run does not leave
        // the backend up.
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void authorAndChannelsChosenInTheirScreensAreSavedAndShownAgain() throws Exception {
        // Opens the composer from the news entry (R.id.ll_news); root is its decor view, where the
        // text clicks below search.
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_news);
        View root = compose.getWindow().getDecorView();
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText("防汛演练");
        DraftTypesJobTest.typeBody(compose, "<p>全区开展防汛应急演练。</p>");

        // 作者 › ＋ › a name found in the user directory › 保存, back to the composer
        AppRun.click(root, "作者");
        Activity authors = run.follow();
        // 王主编 is on the author list before anything is added; the composer later shows him ahead
        // of the added 李记者.
        run.waitFor("the draft's author", () -> AppRun.find(authors.getWindow().getDecorView(), "王主编") != null);
        AppRun.check(authors.getWindow().getDecorView());
        // tv_end on the author list opens the screen for adding one author.
        AppRun.tap(authors.findViewById(R.id.tv_end));
        Activity author = run.follow();
        EditText name = author.findViewById(R.id.et_author_name);
        name.setText("李记者");
        // Firing the search action on the name field is what fills the department from the user
        // directory; the wait below lasts until that field is no longer empty.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EditText dept = DraftTypesJobTest.hinted(author.getWindow().getDecorView(), "部门");
        run.waitFor("the directory's entry", () -> dept.getText().length() > 0);
        assertEquals("融媒体部", dept.getText().toString());
        AppRun.check(author.getWindow().getDecorView());
        AppRun.click(author.getWindow().getDecorView(), "保存");
        run.back();
        // tv_start on the author list is tapped before going back; only then does the composer
        // show both names.
        AppRun.tap(authors.findViewById(R.id.tv_start));
        run.back();
        // The composer joins authors with a full-width semicolon, while the detail below lists
        // them joined by a comma.
        assertEquals("王主编；李记者", ((TextView) compose.findViewById(R.id.tv_author)).getText().toString());

        // 首发渠道 › the first channel › 确定
        AppRun.click(root, "首发渠道");
        Activity channels = run.follow();
        RecyclerView list = channels.findViewById(R.id.rv);
        // Waits until the list has laid out a row, because getChildAt(0) below would be null
        // before that.
        run.waitFor("the channels", () -> list.getChildCount() > 0);
        AppRun.check(channels.getWindow().getDecorView());
        // Keeps the first row's first text, so the composer and the detail are checked against
        // whatever channel the backend lists first.
        String channel = AppRun.texts(list.getChildAt(0)).get(0);
        AppRun.tap(list.getChildAt(0));
        AppRun.click(channels.getWindow().getDecorView(), "确定");
        run.back();
        assertEquals(channel, ((TextView) compose.findViewById(R.id.tv_first_channel)).getText().toString());

        // 推荐渠道 › 微信 › 确定
        View recommend = run.enter(root, "推荐渠道");
        run.waitFor("the channels to recommend to", () -> AppRun.find(recommend, "微信") != null);
        AppRun.check(recommend);
        AppRun.click(recommend, "微信");
        AppRun.click(recommend, "确定");
        run.back();
        assertEquals("微信", ((TextView) compose.findViewById(R.id.tv_recommend_channel)).getText().toString());

        // 更多信息 › 体裁 › a genre
        AppRun.click(root, "更多信息");
        AppRun.click(root, "体裁");
        View genres = run.follow().getWindow().getDecorView();
        run.waitFor("the genres", () -> AppRun.find(genres, "调查类报道") != null);
        AppRun.check(genres);
        AppRun.click(genres, "调查类报道");
        run.back();
        assertEquals("调查类报道", ((TextView) compose.findViewById(R.id.tv_draft_genre)).getText().toString());

        // Saving goes through the origin dialog (内部原创), then tv_next; answering 否 in the dialog
        // after that leads on to the detail.
        AppRun.click(root, "原创稿");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部原创");
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditBaseDetailActivity);
        // Authors and first channel are read from the detail's info block, where the authors
        // appear as 王主编,李记者.
        run.waitFor("the saved author and first channel in the detail", () -> {
            List<String> shown = AppRun.texts(detail.findViewById(R.id.ll_draft_info_content));
            return shown.contains("王主编,李记者") && shown.contains(channel);
        });
        // the saved recommend channel comes back when the draft is edited again
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity again = run.follow();
        run.waitFor("the saved recommend channel in the composer", () ->
                "微信".equals(((TextView) again.findViewById(R.id.tv_recommend_channel)).getText().toString()));
        // a personal draft (media type 我的) offers, as when new, no app draft's 推荐标签, which its save does not keep
        assertFalse(again.findViewById(R.id.ll_recommend_tag).isShown());
        // the back arrow leaves it, once the user confirms that the edits go
        DraftComposeJobTest.press(run, R.id.rl_back);
        View leave = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.check(leave);
        AppRun.click(leave, "退出");
        // The composer only finishes after 退出 is picked in the dialog the back arrow raised.
        run.waitFor("the composer closed", again::isFinishing);
    }
}
