package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * D4, D6 and D10 for a video draft from the workbench's ⊕: the video comes from the material library and plays in the saved
 * draft's detail; edited from there and saved again, the detail shows the new title.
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
        View row = (View) AppRun.find(library.getWindow().getDecorView(), "新闻发布会.mp4").getParent();
        row.findViewById(R.id.rl_check).performClick();
        AppRun.click(library.getWindow().getDecorView(), "确定（1）");
        run.back();
        run.waitFor("the video in the composer", () -> content.findViewById(R.id.fl_thumb_container).isShown());

        Activity detail = DraftTypesJobTest.save(run, compose, "发布会实况");
        run.waitFor("the video in the detail", () -> detail.findViewById(R.id.sgvp) != null
                && String.valueOf(((StandardGSYVideoPlayer) detail.findViewById(R.id.sgvp)).getUrl()).endsWith("新闻发布会.mp4"));

        // D10: 编辑 the saved video draft (its picture sizes come from the site) and save it again
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity edit = run.follow();
        EditText title = edit.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title);
        run.waitFor("the draft's title in the composer", () -> "发布会实况".equals(title.getText().toString()));
        title.setText("发布会实况（全程）");
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        run.waitFor("the composer closed", edit::isFinishing);
        assertEquals(detail, run.back());
        run.waitFor("the new title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "发布会实况（全程）") != null);
    }
}
