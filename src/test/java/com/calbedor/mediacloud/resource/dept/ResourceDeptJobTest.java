/*
 * Walks the department library end to end: it signs in, opens 部门稿库, switches between the
 * department's two library tabs, transfers the filed draft to the other library, rejects it back
 * to its filer and finally reads both libraries' histories. After each action, reopen finishes
 * every screen above the main activity and opens the library again, so each check reads a newly
 * opened screen. openDetail and row find the draft by its title text and tap its clickable
 * ancestor. The backend is started before each test and stopped after it.
 */
package com.calbedor.mediacloud.resource.dept;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The department library from the workbench: a department's tab shows its libraries, the chosen library lists its
 * drafts with who filed them; a draft transferred (传递) from its detail moves to the other library, a rejected one (退稿) leaves it, and
 * each library's history shows the record of the draft that left it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceDeptJobTest {

    /**
     * The draft the test expects in 要闻部稿库 at the start; every list, detail and history check
     * matches on this title.
     */
    private static final String FILED = "要闻部：明日头版安排";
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
    public void draftsMoveBetweenLibrariesLeaveByRejectAndShowInTheHistory() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity library = openLibrary(main);
        View root = library.getWindow().getDecorView();
        // All must hold at once: the tab, both libraries, the draft, and a line starting with 李记者
        // and holding 提交, which names who filed it.
        run.waitFor("the department's libraries and the first one's draft with who filed it", () -> texts(root).contains("采编中心")
                && texts(root).contains("专题部稿库") && shows(root, FILED)
                && texts(root).stream().anyMatch(t -> t.startsWith("李记者 ") && t.contains(" 提交")));
        AppRun.check(root);
        // Switching to 专题部稿库 and back shows the list follows the chosen tab: the draft must
        // vanish, then return.
        click(root, "专题部稿库");
        run.waitFor("the other library without the draft", () -> !shows(root, FILED));
        click(root, "要闻部稿库");
        run.waitFor("the draft again", () -> shows(root, FILED));

        // 传递 from the detail to the department's other library
        Activity detail = openDetail(root);
        click(detail.getWindow().getDecorView(), "传递");
        Activity transfer = run.follow();
        run.waitFor("the department's libraries to choose", () -> find(transfer.getWindow().getDecorView(), "专题部稿库") != null);
        AppRun.check(transfer.getWindow().getDecorView());
        click(transfer.getWindow().getDecorView(), "专题部稿库");
        // Choosing the target library brings up a confirmation dialog; 确定 there carries out the
        // transfer, after which the transfer screen must finish.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the transfer done", transfer::isFinishing);
        View moved = reopen(main).getWindow().getDecorView();
        // The library reopens on its first tab, so 暂无数据 with no draft means the draft has left
        // 要闻部稿库.
        run.waitFor("the first library without the draft", () -> texts(moved).contains("暂无数据") && !shows(moved, FILED));
        click(moved, "专题部稿库");
        run.waitFor("the draft in the other library", () -> shows(moved, FILED));

        // 退稿 from the detail to 李记者
        detail = openDetail(moved);
        click(detail.getWindow().getDecorView(), "退稿");
        Activity reject = run.follow();
        // A guide over the reject screen is closed first so the check and the taps reach the
        // screen beneath it.
        run.closeGuide(reject.getWindow().getDecorView());
        AppRun.check(reject.getWindow().getDecorView());
        AppRun.tap(reject.findViewById(R.id.ll_auditor));
        // Tapping the auditor row leads to a picker; choosing 李记者 must bring the test back to the
        // reject screen itself.
        assertEquals(reject, run.pick("李记者"));
        click(reject.getWindow().getDecorView(), "确定");
        // The null and isShowing checks guard against no dialog or an earlier closed one; the
        // result text must report one draft rejected and none failed.
        run.waitFor("the reject result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1篇稿件退稿成功，0篇稿件退稿失败"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        Activity again = reopen(main);
        View after = again.getWindow().getDecorView();
        run.waitFor("the library", () -> texts(after).contains("暂无数据"));
        click(after, "专题部稿库");
        run.waitFor("the other library without the rejected draft", () -> texts(after).contains("暂无数据") && !shows(after, FILED));

        // each library's history holds the record of the draft that left it
        AppRun.tap(again.findViewById(R.id.iv_history));
        Activity history = run.follow();
        View records = history.getWindow().getDecorView();
        // The history opens on the first library, whose record must name the draft, 王主编 at the
        // start of a line and the 传递 action.
        run.waitFor("the first library's record of the transfer", () -> texts(records).contains("采编中心历史记录")
                && shows(records, FILED) && shows(records, "\n王主编 ") && shows(records, " 传递 "));
        AppRun.check(records);
        click(records, "专题部稿库");
        // The other library's history must show the 退稿 and not the 传递, so each library keeps only
        // its own records.
        run.waitFor("the other library's record of the reject", () -> shows(records, " 退稿 ") && !shows(records, " 传递 "));
    }

    private Activity openDetail(View list) throws Exception {
        AppRun.tap(row(list, FILED));
        Activity detail = run.follow();
        run.waitFor("the operation bar", () -> find(detail.getWindow().getDecorView(), "退稿") != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    /** Closes the screens down to the workbench and opens the library again. */
    private Activity reopen(MainActivity main) throws Exception {
        // Each pass finishes the top screen and steps back until the main activity is current, so
        // any depth of opened screens is unwound.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }
        return openLibrary(main);
    }

    private Activity openLibrary(MainActivity main) throws Exception {
        run.waitFor("the department library entry", () -> find(main.getWindow().getDecorView(), "部门稿库") != null);
        click(main.getWindow().getDecorView(), "部门稿库");
        return run.follow();
    }

    private static View row(View root, String title) {
        // get throws if no shown text holds the title, so callers wait for the draft first; the
        // match is then climbed to its clickable ancestor.
        View view = find(root, texts(root).stream().filter(t -> t.contains(title)).findFirst().get());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
