package com.calbedor.mediacloud.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The workbench as the editor: it shows the entries the editor's rights give, hides the rest with their badges, and an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchRightsTest {

    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void editorSeesTheEntriesItsRightsGiveAndOpensOne() throws Exception {
        MainActivity main = run.startAndSignIn("editor", "editor123");
        run.cancelPopups("提示");
        View workbench = main.findViewById(R.id.ll_my_dept_repo).getRootView();
        run.waitFor("the editor's library entries", () -> AppRun.texts(workbench).contains("接收库"));
        List<String> shown = AppRun.texts(workbench);
        System.out.println("workbench (editor): " + shown);
        // granted: iwo.personal, iwo.received, iwo.docrecord, iwo.xiuding, deptmentaldoc, source.sharedoc
        for (String entry : new String[]{"个人库", "接收库", "稿件档案", "待修订", "部门稿库", "共享稿库"}) {
            assertTrue(entry + " shown", shown.contains(entry));
        }
        // not granted: app.daibian, tsgl, paper.dysy, source.xinhuadoc
        for (String entry : new String[]{"待编", "推送管理", "大样", "新华社稿库"}) {
            assertFalse(entry + " hidden", shown.contains(entry));
        }
        // the counts of 审核 (app.daishen.pass granted) and 大样 both come back, but a badge shows only with its entry
        TextView audit = main.findViewById(R.id.tv_draft_audit_count);
        TextView daYang = main.findViewById(R.id.tv_da_yang_audit_count);
        run.waitFor("the audit and proof-page counts", () -> audit.getText().length() > 0 && daYang.getText().length() > 0);
        assertTrue(shown.contains("审核") && audit.isShown());
        assertFalse(daYang.isShown());

        AppRun.check(workbench);
        // each tab's screen, as a finger opens it, then back to the workbench
        View tabs = main.findViewById(R.id.bnb);
        for (String tab : AppRun.texts(tabs)) {
            AppRun.click(tabs, tab);
            // the contacts tab has settled once it names the organisation
            run.waitFor(tab + " shown", () -> !tab.equals("通讯录") || AppRun.shows(workbench, "示例融媒体中心"));
            AppRun.check(workbench);
        }
        AppRun.click(tabs, "工作台");
        AppRun.click(workbench, "个人库");
        Activity personal = run.follow();
        assertEquals(WrapperActivity.class, personal.getClass());
        assertEquals("com.calbedor.mediacloud.edit.list.EditPersonalListFragment",
                ((WrapperActivity) personal).getSupportFragmentManager().getFragments().get(0).getClass().getName());
    }
}
