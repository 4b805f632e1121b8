/*
 * Holds one test and two static helpers that OwnAppDraftReviseJobTest also calls. composeAndSubmit
 * makes a news draft from the workbench and submits it to 客户端. editTitle retitles a draft from its
 * open detail. The test chains them: it composes and submits TITLE, opens the draft from 待编's 客户端
 * list, and renames it to 春季全民植树活动. It then opens 查看痕迹 and checks the background spans on the
 * compared title. Each step waits on the screen that run.follow hands over from the step before,
 * so the steps must run in this order, and each helper starts and ends on a known screen.
 */
package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.home;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.DraftScrapJobTest;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** For the user's own app draft (composed from the workbench's ⊕, submitted to 客户端): edited in 待编, 查看痕迹 marks what its title gained. */
@RunWith(RobolectricTestRunner.class)
public class OwnAppDraftTraceJobTest {

    /**
     * Statically imported by OwnAppDraftReviseJobTest, so both tests look up the same draft by
     * this title.
     */
    static final String TITLE = "春季植树活动";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Composes a news draft from the workbench's ⊕, submits it to the app's 本地 channel and comes back to the workbench. */
    static void composeAndSubmit(AppRun run, MainActivity main) throws Exception {
        DraftComposeJobTest.press(run, R.id.iv_add);
        DraftComposeJobTest.press(run, R.id.ll_news);
        Activity compose = run.follow();
        // Both conditions are waited for before anything is typed: the rich editor must exist and
        // DraftTypesJobTest must report the composer as loaded.
        run.waitFor("the composer", () -> compose.findViewById(R.id.rich_editor) != null
                && com.calbedor.mediacloud.edit.compose.DraftTypesJobTest.loaded(compose));
        AppRun.check(compose.getWindow().getDecorView());
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText(TITLE);
        DraftComposeJobTest.typeBody(compose.findViewById(R.id.rich_editor), "<p>今天上午全市开展植树活动。</p>");
        // Tapping 原创稿 opens a dialog, and 内部原创 is picked in it on the next line.
        AppRun.click(compose.getWindow().getDecorView(), "原创稿");
        AppRun.click(SignJobTest.dialog(), "内部原创");
        // tv_next saves the draft, and 否 answers the dialog that follows, just as editTitle does
        // when asked is true.
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(SignJobTest.dialog(), "否");
        Activity saved = run.follow();
        run.waitFor("提交 in the saved draft's detail", () -> AppRun.find(saved.getWindow().getDecorView(), TITLE) != null
                && AppRun.find(saved.getWindow().getDecorView(), "提交") != null);
        AppRun.check(saved.getWindow().getDecorView());
        AppRun.click(saved.getWindow().getDecorView(), "提交");
        Activity submit = run.follow();
        View root = submit.getWindow().getDecorView();
        // The 客户端 tab is clicked only once the media tabs have appeared.
        run.waitFor("the media tabs", () -> AppRun.find(root, "客户端") != null);
        AppRun.click(root, "客户端");
        // onScreen is used rather than find because the tap needs the 本地 channel to be shown in
        // the window, not just present in the tree.
        run.waitFor("the app site's channels on the screen", () -> AppRun.onScreen(root, "本地") != null);
        AppRun.check(root);
        AppRun.tap(AppRun.onScreen(root, "本地"));
        // tv_end submits the draft. The 操作成功! tip has to be dismissed before the submit screen
        // finishes.
        AppRun.tap(submit.findViewById(R.id.tv_end));
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        run.waitFor("the submit screen to close after the tip", submit::isFinishing);
        // Leaves the app on the workbench, which is where both callers continue from.
        home(run, main);
    }

    /** Opens the draft's composer from the detail's menu, gives it the new title and saves it (not classified, if asked). */
    static void editTitle(AppRun run, Activity detail, String from, String to, boolean asked) throws Exception {
        // Waiting for the old title makes sure the detail has loaded before its menu is used.
        run.waitFor("the draft's title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), from) != null);
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity compose = run.follow();
        EditText title = compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title);
        // The new title is set only after the composer shows the loaded one, so that setText
        // replaces the loaded title.
        run.waitFor("the draft's title in the composer", () -> from.equals(title.getText().toString()));
        AppRun.check(compose.getWindow().getDecorView());
        title.setText(to);
        AppRun.tap(compose.findViewById(R.id.tv_next));
        // Idling lets any reaction to the save show up before asked decides whether a dialog needs
        // answering.
        AppRun.idle();
        if (asked) {
            AppRun.click(SignJobTest.dialog(), "否");
        }
        run.waitFor("the composer closed", compose::isFinishing);
        // Closing the composer must return to the same detail activity, which is then checked for
        // the new title.
        assertEquals(detail, run.back());
        run.waitFor("the new title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), to) != null);
    }

    @Test
    public void editedAppDraftsTraceMarksWhatItsTitleGained() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        composeAndSubmit(run, main);
        Activity draft = detail(run, list(run, main, "待编", "新媒体待编", "客户端"), TITLE, "送审");
        // true: this first save asks a question, which editTitle answers with 否.
        editTitle(run, draft, TITLE, "春季全民植树活动", true);

        DraftEditJobTest.menu(run, draft, "查看痕迹");
        Activity compare = run.follow();
        TextView title = compare.findViewById(R.id.tv_news_title);
        // The compared title fills in only after the page loads, so empty text means the page is
        // not ready yet.
        run.waitFor("the compared title", () -> title.getText().length() > 0);
        assertEquals("春季全民植树活动", title.getText().toString());
        AppRun.check(compare.getWindow().getDecorView());
        Spanned marked = (Spanned) title.getText();
        // 春季植树活动 becomes 春季全民植树活动 by inserting 全民 after the second character. Exactly one
        // BackgroundColorSpan is expected, covering positions 2 to 4, which is 全民.
        BackgroundColorSpan[] added = marked.getSpans(0, marked.length(), BackgroundColorSpan.class);
        assertEquals(1, added.length);
        assertEquals("全民", marked.subSequence(marked.getSpanStart(added[0]), marked.getSpanEnd(added[0])).toString());
    }
}
