package com.calbedor.mediacloud.im;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A draft sent to a studio from its detail (发送 › pick the studio; a person picked beside it shows with it in the chosen
 * strip, and is dropped there) shows as a card in that studio's chat, and the card opens the draft; the studio's files (＋ › 工作室文件) list it with its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftCardJobTest {

    private static final String DRAFT = "新闻发布会视频";

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The clickable row that shows a text containing the title. */
    private static View row(View root, String title) {
        for (String text : texts(root)) {
            if (text.contains(title)) {
                View view = find(root, text);
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        return null;
    }

    @Test
    public void aDraftSentToAStudioShowsAsACardInItsChatThatOpensTheDraftAndInItsFiles() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the draft in the personal library", () -> row(list.getWindow().getDecorView(), DRAFT) != null);
        AppRun.tap(row(list.getWindow().getDecorView(), DRAFT));
        Activity detail = run.follow();
        run.waitFor("发送 in the operation bar", () -> find(detail.getWindow().getDecorView(), "发送") != null);
        click(detail.getWindow().getDecorView(), "发送");
        Activity picker = run.follow();
        View choices = picker.getWindow().getDecorView();
        AppRun.check(choices);
        click(choices, "选择工作室");
        Intent pick = shadowOf(picker).peekNextStartedActivityForResult().intent;
        Activity studios = run.follow();
        View rows = studios.getWindow().getDecorView();
        run.waitFor("the studios to pick", () -> find(rows, "要闻工作室") != null);
        AppRun.check(rows);
        click(rows, "要闻工作室");
        click(rows, "确认");
        shadowOf(picker).receiveResult(pick, shadowOf(studios).getResultCode(), shadowOf(studios).getResultIntent());
        AppRun.idle();
        // and 李记者 by department: the chosen strip shows both side by side, and a touch on his chip drops him
        click(choices, "按部门选择人员");
        Activity dept = run.follow();
        View org = dept.getWindow().getDecorView();
        for (String step : new String[]{"新闻中心", "融媒体部", "李记者"}) {
            run.waitFor("\"" + step + "\"", () -> find(org, step) != null);
            click(org, step);
        }
        click(org, "确认");
        // each by its request's own code: Robolectric's lookup by intent can't tell two WrapperActivity screens apart
        shadowOf(picker).callOnActivityResult(dept.getIntent().getIntExtra(WrapperActivity.REQUEST_CODE, 0), shadowOf(dept).getResultCode(), shadowOf(dept).getResultIntent());
        View strip = AppRun.onScreen(choices, R.id.rv_selected);
        run.waitFor("the studio and 李记者 side by side in the strip", () -> AppRun.showsChips(strip, 2));
        // without an avatar, his badge shows the end of his name
        AppRun.check(choices);
        assertTrue("李记者's badge", find(((ViewGroup) strip).getChildAt(1), "记者") != null);
        AppRun.touch(((ViewGroup) strip).getChildAt(1));
        run.waitFor("the studio alone in the strip", () -> AppRun.showsChips(strip, 1));
        click(choices, "确定");
        shadowOf(detail).callOnActivityResult(picker.getIntent().getIntExtra(WrapperActivity.REQUEST_CODE, 0), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();

        // the studio's chat shows the draft's card, and the card opens the draft
        Activity groups = run.open(new Intent(run.app, GroupListActivity.class));
        run.waitFor("the studio", () -> find(groups.getWindow().getDecorView(), "要闻工作室") != null);
        click(groups.getWindow().getDecorView(), "要闻工作室");
        Activity chat = run.follow();
        View talk = chat.getWindow().getDecorView();
        run.waitFor("the draft's card in the chat", () -> row(talk, DRAFT) != null);
        AppRun.check(talk);
        AppRun.tap(row(talk, DRAFT));
        Activity opened = run.follow();
        assertTrue(opened instanceof EditBaseDetailActivity);
        run.waitFor("the draft opened from the card", () -> find(opened.getWindow().getDecorView(), DRAFT) != null);

        run.back();
        click(talk, "+");
        View files = run.enter(talk, "工作室文件");
        run.waitFor("the sent card in the studio's files, with its sender", () -> find(files, DRAFT) != null
                && shows((View) find(files, DRAFT).getParent(), "发送人：王主编"));
    }
}
