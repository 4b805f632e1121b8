package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.calbedor.mediacloud.main.MainActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * For a video draft from the workbench's ⊕: the video comes from the material library and plays in the saved
 * draft's detail; edited from there and saved again, the detail shows the new title, and a second edit opens it with its
 * video; so does the seeded video draft's edit, which saves.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftVideoJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Whether the composer shows its video's thumbnail in place of the empty video box. */
    private static boolean showsVideo(Activity compose) {
        View content = compose.findViewById(R.id.fl_frag_content_container);
        return content.findViewById(R.id.fl_thumb_container).isShown() && !content.findViewById(R.id.fl_empty_container).isShown();
    }

    @Test
    public void videoDraftFromTheMaterialLibrary() throws Exception {
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_video);
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("发布会实况");
        DraftTypesJobTest.typeBody(compose, "<p>市政府召开新闻发布会。</p>");
        AppRun.click(content, "添加视频");
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从素材库选择"));
        Activity library = run.follow();
        run.waitFor("the library's video", () -> AppRun.find(library.getWindow().getDecorView(), "新闻发布会.mp4") != null);
        AppRun.check(library.getWindow().getDecorView());
        View row = (View) AppRun.find(library.getWindow().getDecorView(), "新闻发布会.mp4").getParent();
        AppRun.tap(row.findViewById(R.id.rl_check));
        AppRun.click(library.getWindow().getDecorView(), "确定（1）");
        run.back();
        run.waitFor("the video in the composer", () -> content.findViewById(R.id.fl_thumb_container).isShown());
        AppRun.check(compose.getWindow().getDecorView());

        Activity detail = DraftTypesJobTest.save(run, compose, "发布会实况");
        run.waitFor("the video in the detail", () -> detail.findViewById(R.id.sgvp) != null
                && String.valueOf(((StandardGSYVideoPlayer) detail.findViewById(R.id.sgvp)).getUrl()).endsWith("新闻发布会.mp4"));

        // 编辑 the saved video draft (its picture sizes come from the site) and save it again
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity edit = run.follow();
        EditText title = edit.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title);
        run.waitFor("the draft's title in the composer", () -> "发布会实况".equals(title.getText().toString()));
        AppRun.check(edit.getWindow().getDecorView());
        title.setText("发布会实况（全程）");
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        run.waitFor("the composer closed", edit::isFinishing);
        assertEquals(detail, run.back());
        run.waitFor("the new title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "发布会实况（全程）") != null);

        // a second 编辑 opens the draft with its video again
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity second = run.follow();
        run.waitFor("the draft's title and video in the composer", () -> "发布会实况（全程）".equals(((EditText) second
                .findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).getText().toString()) && showsVideo(second));

        // the seeded video draft 新闻发布会视频 opens with its video as well, and saves
        while (!(run.current() instanceof MainActivity)) {
            run.current().finish();
            run.back();
        }
        View list = run.enter(run.current().getWindow().getDecorView(), "个人库");
        run.closeGuide(list);
        run.waitFor("the seeded video draft", () -> DraftComposeJobTest.row(list, "新闻发布会视频") != null);
        AppRun.tap(DraftComposeJobTest.row(list, "新闻发布会视频"));
        Activity seeded = run.follow();
        run.waitFor("the seeded draft's detail", () -> AppRun.find(seeded.getWindow().getDecorView(), "新闻发布会视频") != null);
        DraftEditJobTest.menu(run, seeded, "编辑");
        Activity seededEdit = run.follow();
        run.waitFor("its video in the composer", () -> showsVideo(seededEdit));
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        run.waitFor("the composer closed after saving", seededEdit::isFinishing);
    }
}
