package com.calbedor.mediacloud.edit.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the app's start: in 个人库 a long press starts multi-select, 全选 selects every row on the first tap, 取消 ends it; the filter drawer opens and closes; 搜索 opens the search. */
@RunWith(RobolectricTestRunner.class)
public class PersonalLibraryJobTest {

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
    @SuppressWarnings("unchecked")
    public void selectAllSelectsEveryRowOnTheFirstTap() throws Exception {
        View list = run.enter(run.startAndSignIn("admin", "admin123").getWindow().getDecorView(), "个人库");
        run.waitFor("the drafts", () -> AppRun.findContaining(list, "市区新建三座口袋公园") != null);
        AppRun.check(list);
        View row = AppRun.findContaining(list, "市区新建三座口袋公园");
        while (!row.isLongClickable()) row = (View) row.getParent();
        // the first-time guide lies over the list and takes every touch until 我知道了
        View under = row;
        AssertionError covered = assertThrows(AssertionError.class, () -> AppRun.tap(under));
        assertTrue(covered.getMessage(), covered.getMessage().contains("lies under") && covered.getMessage().contains("LongClickGuidePopupView"));
        run.closeGuide(list);
        AppRun.reach(row);
        row.performLongClick();
        AppRun.idle();

        AppRun.click(list, "全选");
        List<Draft> drafts = ((BaseQuickAdapter<Draft, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertTrue(drafts.size() > 1);
        assertEquals(drafts.size(), drafts.stream().filter(Draft::isSelected).count());
        assertTrue(AppRun.texts(list).contains("取消全选"));
        AppRun.check(list);

        AppRun.click(list, "取消");
        assertNull(AppRun.find(list, "取消全选"));

        // the filter drawer shows its choices and closes on 确定
        AppRun.tap(list.findViewById(R.id.rl_filter));
        run.waitFor("the filter drawer", () -> AppRun.find(list, "稿件类型") != null);
        AppRun.check(list);
        AppRun.click(list, "确定");
        run.waitFor("the filter drawer closed", () -> AppRun.find(list, "稿件类型") == null);

        // the search entry shows its word and opens the library's search
        AppRun.click(list, "搜索");
        View search = run.follow().getWindow().getDecorView();
        assertNotNull(search.findViewById(R.id.et_search));
        AppRun.check(search);
    }
}
