package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** D5: an editor from the 编辑流 tab and a report from the 关联报题 tab, picked in the pages under their tab strips, are saved with the draft. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists under their headers
public class DraftEditorRelateJobTest {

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
    public void editorAndRelatedReportReachTheDetail() throws Exception {
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_news);
        View root = compose.getWindow().getDecorView();
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText("秋粮收购进度");
        DraftTypesJobTest.typeBody(compose, "<p>各收购点秋粮收购过半。</p>");

        AppRun.click(root, "编辑");
        Activity editors = run.follow();
        View picker = editors.getWindow().getDecorView();
        run.waitFor("李记者 in the 编辑流 list", () -> AppRun.find(picker, "李记者") != null);
        AppRun.click(picker, "李记者");
        // the chosen editors' strip is as high as its row, and the 编辑流 list keeps the room that is left
        RecyclerView strip = picker.findViewById(R.id.rv_selected);
        run.waitFor("李记者 in the chosen strip", () -> AppRun.find(strip, "李记者") != null);
        assertEquals(strip.getChildAt(0).getHeight(), strip.getHeight());
        assertTrue("the 编辑流 list's room", picker.findViewById(R.id.recyclerView).getHeight() > picker.getHeight() / 2);
        AppRun.click(picker, "确定(1)");
        run.back();
        assertEquals("李记者", ((TextView) compose.findViewById(R.id.tv_editor)).getText().toString());

        AppRun.click(root, "关联任务/选题");
        Activity relate = run.follow();
        View reports = relate.getWindow().getDecorView();
        run.waitFor("the reports to relate", () -> AppRun.findContaining(reports, "秋粮收购情况调查") != null);
        AppRun.tap(AppRun.findContaining(reports, "秋粮收购情况调查"));
        AppRun.click(reports, "确定(1)");
        run.back();

        Activity detail = DraftTypesJobTest.save(run, compose, "秋粮收购进度");
        run.waitFor("the editor and the related report in the detail", () -> {
            List<String> shown = AppRun.texts(detail.findViewById(R.id.ll_draft_info_content));
            return shown.contains("李记者") && shown.contains("【选题】秋粮收购情况调查");
        });
    }
}
