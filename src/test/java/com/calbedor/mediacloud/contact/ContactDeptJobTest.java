package com.calbedor.mediacloud.contact;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: the contact picker's organisation row opens the tenant's organisation, whose departments and people
 * are reached through it, and the person chosen there comes back. */
@RunWith(RobolectricTestRunner.class)
public class ContactDeptJobTest {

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
    public void theOrganisationRowOpensTheOrganisationAndItsChoiceComesBack() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View list = run.enter(main.getWindow().getDecorView(), "个人库");
        run.closeGuide(list);
        run.waitFor("a draft in the personal library", () -> AppRun.findContaining(list, "市区新建三座口袋公园") != null);
        AppRun.tap(AppRun.findContaining(list, "市区新建三座口袋公园"));
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the draft and 传稿 in the operation bar", () -> find(detail, "传稿") != null && find(detail, "市区新建三座口袋公园") != null);
        click(detail, "传稿");
        Activity transfer = run.follow();
        DraftComposeJobTest.press(run, R.id.ll_auditor);

        // the picker's organisation row › 组织架构: 新闻中心 › its head and departments › 融媒体部 › a person › 确认, back in the picker, 确认
        View picker = run.follow().getWindow().getDecorView();
        AppRun.check(picker);
        View org = run.enter(picker, "示例融媒体中心");
        assertTrue(AppRun.texts(org).contains("组织架构"));
        run.waitFor("the organisation's departments", () -> find(org, "新闻中心") != null);
        AppRun.touch(find(org, "新闻中心"));
        run.waitFor("新闻中心's people and departments", () -> find(org, "王主编") != null && find(org, "摄影部") != null);
        // on the default screen the list under the search and the path holds the three rows, touched as a finger does
        assertTrue(org.findViewById(R.id.rv_contact_dept).getHeight() >= 3 * ((View) find(org, "摄影部").getParent()).getHeight());
        AppRun.check(org);
        AppRun.touch(find(org, "融媒体部"));
        run.waitFor("融媒体部's people", () -> find(org, "李记者") != null);
        // 王主编 chosen through 搜索 first: the one choice the picker takes is then the person touched next
        View search = run.enter(org, "搜索");
        ((EditText) search.findViewById(R.id.aet_search)).setText("王");
        run.waitFor("王主编 found", () -> find(search, "王主编") != null);
        click(search, "王主编");
        click(search, "完成");
        run.back();
        AppRun.touch(find(org, "李记者"));
        run.waitFor("李记者 alone in the chosen strip", () -> AppRun.showsChips(AppRun.onScreen(org, R.id.rv_selected), 1));
        click(org, "确认");
        click(run.back().getWindow().getDecorView(), "确认");
        assertEquals(transfer, run.back());
        assertTrue(AppRun.texts(transfer.getWindow().getDecorView()).contains("李记者"));
    }
}
