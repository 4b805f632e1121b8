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

import java.util.List;

/** An editor from the 编辑流 tab and a report from the 关联报题 tab, picked in the pages under their tab strips, are saved with the draft. */
@RunWith(RobolectricTestRunner.class)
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
        AppRun.check(picker);
        // the chosen strip under the pages, not the 其它人员 page's own strip off to the side
        RecyclerView strip = (RecyclerView) AppRun.onScreen(picker, R.id.rv_selected);
        // 其它人员: the person list under the page's headers shows the 李记者 row whole, and a touch on it ticks him
        AppRun.click(picker, "其它人员");
        run.waitFor("李记者 in the 其它人员 list", () -> {
            View list = AppRun.onScreen(picker, R.id.rv_contact_person);
            return list != null && AppRun.find(list, "李记者") != null;
        });
        View people = AppRun.onScreen(picker, R.id.rv_contact_person), row = (View) AppRun.find(people, "李记者").getParent();
        int[] top = new int[2], at = new int[2];
        people.getLocationInWindow(top);
        row.getLocationInWindow(at);
        assertTrue("the 李记者 row inside the list", at[1] >= top[1] && at[1] + row.getHeight() <= top[1] + people.getHeight());
        int room = people.getHeight();
        AppRun.touch(row);
        run.waitFor("李记者 in the chosen strip", () -> AppRun.showsChips(strip, 1) && AppRun.find(strip, "李记者") != null);
        // the page shows no second strip of its own (the chooser asks it not to), so the list keeps its room
        assertEquals(room, people.getHeight());
        AppRun.click(picker, "编辑流");
        run.waitFor("the 编辑流 page", () -> AppRun.onScreen(picker, R.id.recyclerView) != null);
        AppRun.touch(AppRun.find(AppRun.onScreen(picker, R.id.recyclerView), "王主编"));
        run.waitFor("王主编 beside 李记者 in the chosen strip", () -> AppRun.showsChips(strip, 2) && AppRun.find(strip, "王主编") != null);
        // the 编辑流 list keeps the room above the strip
        int[] list = new int[2], under = new int[2];
        AppRun.onScreen(picker, R.id.recyclerView).getLocationInWindow(list);
        strip.getLocationInWindow(under);
        assertEquals(under[1], list[1] + AppRun.onScreen(picker, R.id.recyclerView).getHeight());
        AppRun.click(picker, "确定(2)");
        run.back();
        assertEquals("李记者；王主编", ((TextView) compose.findViewById(R.id.tv_editor)).getText().toString());

        AppRun.click(root, "关联任务/选题");
        Activity relate = run.follow();
        View reports = relate.getWindow().getDecorView();
        run.waitFor("the reports to relate", () -> AppRun.findContaining(reports, "秋粮收购情况调查") != null);
        AppRun.check(reports);
        AppRun.tap(AppRun.findContaining(reports, "秋粮收购情况调查"));
        AppRun.click(reports, "确定(1)");
        run.back();

        Activity detail = DraftTypesJobTest.save(run, compose, "秋粮收购进度");
        run.waitFor("the editor and the related report in the detail", () -> {
            List<String> shown = AppRun.texts(detail.findViewById(R.id.ll_draft_info_content));
            return shown.contains("李记者,王主编") && shown.contains("【选题】秋粮收购情况调查");
        });
    }
}
