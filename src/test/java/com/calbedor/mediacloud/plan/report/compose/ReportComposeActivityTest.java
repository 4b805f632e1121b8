/*
 * Composes a report end to end against the backend. It opens ReportComposeActivity directly, fills
 * in the title, body and a date range, and visits the 分组, 分类 and 发布渠道 pickers, leaving each one.
 * It then ticks two executors, uploads a 4096-byte file as an attachment and submits. Next,
 * openDetail reaches the report from the workbench's 表单 list and a reply is written and saved. A
 * second openDetail checks, through replyShown, that the reply is under the report, and that the
 * attachment opens with its stored size. shown searches every window so that popup entries can be
 * found.
 */
package com.calbedor.mediacloud.plan.report.compose;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.workbench.WorkbenchFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A report composed from the create popup, with two executors chosen in the picker and an uploaded attachment, shows in the report list and its detail, and a reply shows under it. */
@RunWith(RobolectricTestRunner.class)
public class ReportComposeActivityTest {

    /**
     * TITLE is matched by containment in the lists and in the detail, and REPLY inside a rich
     * editor's HTML.
     */
    private static final String TITLE = "选题：城市更新调查";
    private static final String REPLY = "已联系规划局，周三采访";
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
    public void composedReportIsListedAndItsReplyShowsUnderIt() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // the create popup's 表单 entry
        Activity compose = run.open(new Intent(main, ReportComposeActivity.class));
        ((EditText) compose.findViewById(R.id.et_title)).setText(TITLE);
        ((RichEditor) compose.findViewById(R.id.re)).setHtml("<p>老城区改造进度与居民安置</p>");
        AppRun.tap(compose.findViewById(R.id.tv_date));
        // Idling lets the calendar dialog show before its window is checked.
        AppRun.idle();
        CalendarFragment calendar = (CalendarFragment) ((FragmentActivity) compose).getSupportFragmentManager().findFragmentByTag("calendar");
        AppRun.check(calendar.getDialog().getWindow().getDecorView());
        calendar.onCalendarSelect(day(2026, 12, 14), true);
        calendar.onCalendarSelect(day(2026, 12, 18), true);
        AppRun.idle();
        TextView group = compose.findViewById(R.id.tv_group);
        // Waiting for a non-empty group confirms that a default group has arrived before any
        // picker is opened.
        run.waitFor("the default group", () -> !TextUtils.isEmpty(group.getText()));
        AppRun.check(compose.getWindow().getDecorView());
        // 分组, and under 更多信息 分类 and 发布渠道: each picker shows its rows and goes back by its top bar's arrow
        AppRun.tap(compose.findViewById(R.id.rl_more));
        AppRun.check(compose.getWindow().getDecorView());
        // fields and rows are parallel arrays: each field's picker must list the matching row, for
        // example 时政 for tv_topic.
        int[] fields = {R.id.tv_group, R.id.tv_topic, R.id.tv_release_channel};
        String[] rows = {"新闻中心选题组", "时政", "客户端"};
        for (int i = 0; i < fields.length; i++) {
            AppRun.tap(compose.findViewById(fields[i]));
            Activity picker = run.follow();
            String row = rows[i];
            run.waitFor(row + " in the picker", () -> find(picker.getWindow().getDecorView(), row) != null);
            AppRun.check(picker.getWindow().getDecorView());
            // Each picker is left without a row being picked; it must be finishing, with compose
            // current again, before the next field is tapped.
            AppRun.tap(picker.findViewById(R.id.tv_start));
            run.waitFor("the picker closed", picker::isFinishing);
            assertEquals(compose, run.back());
        }
        // 执行人: two people ticked by a touch where they show stand side by side in the chosen strip; 确定 hands them back
        AppRun.tap(compose.findViewById(R.id.tv_executor));
        View executors = run.follow().getWindow().getDecorView();
        run.waitFor("the group's people", () -> find(executors, "李记者") != null);
        AppRun.check(executors);
        AppRun.touch(find(executors, "王主编"));
        AppRun.touch(find(executors, "李记者"));
        View strip = AppRun.onScreen(executors, R.id.rv_selected);
        // The strip must hold two chips after both touches; showsChips(strip, 2) is the condition
        // that is polled.
        run.waitFor("both chosen executors side by side in the strip", () -> AppRun.showsChips(strip, 2));
        click(executors, "确定");
        assertEquals(compose, run.back());
        TextView executor = compose.findViewById(R.id.tv_executor);
        // A non-empty executor field shows that 确定 handed the choice back to compose.
        run.waitFor("the executor shown", () -> !TextUtils.isEmpty(executor.getText()));
        // 新增附件 › 文件: the file manager hands back a file, which uploads
        File outline = new File(run.app.getCacheDir(), "outline.txt");
        // The file is 4096 bytes, which the detail later shows as 4.000KB (4096 / 1024).
        Files.write(outline.toPath(), new byte[4096]);
        // The storage permissions are granted before 新增附件 is clicked, so the attachment path finds
        // them already held.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(compose.getWindow().getDecorView(), "新增附件");
        View[] kind = new View[1];
        // The kinds are searched across every window, not compose's own tree; the assignment
        // inside the condition keeps the view that was found.
        run.waitFor("the attachment kinds", () -> (kind[0] = shown("文件")) != null);
        AppRun.check(kind[0].getRootView());
        AppRun.tap(kind[0]);
        Intent[] manager = new Intent[1];
        // The file manager's start intent is captured so that a result can be delivered for it.
        run.waitFor("the file manager", () -> (manager[0] = shadowOf(run.app).getNextStartedActivity()) != null);
        // Replies to that same intent with RESULT_OK and a file Uri for the written file, as a
        // chooser would.
        shadowOf(compose).receiveResult(manager[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(outline)));
        List<?> attachments = ((BaseQuickAdapter<?, ?>) ((RecyclerView) compose.findViewById(R.id.rv_attachment)).getAdapter()).getData();
        // The list is the adapter's data; a successful upload shows as the string "true" in the
        // first entry's success field.
        run.waitFor("the attachment uploaded", () -> !attachments.isEmpty() && "true".equals(((UploadEntity) attachments.get(0)).getSuccess()));
        AppRun.check(compose.getWindow().getDecorView());
        click(compose.getWindow().getDecorView(), "提交");
        run.waitFor("the report submitted", compose::isFinishing);

        // openDetail goes through the workbench on each call, so the second call loads the report
        // again and can show the saved reply.
        Activity detail = openDetail(main);
        click(detail.getWindow().getDecorView(), "回复");
        FragmentActivity replyScreen = (FragmentActivity) run.follow();
        AppRun.check(replyScreen.getWindow().getDecorView());
        ((RichEditor) replyScreen.findViewById(R.id.re)).setHtml(REPLY);
        click(replyScreen.getWindow().getDecorView(), "完成");
        run.waitFor("the reply saved", replyScreen::isFinishing);

        Activity again = openDetail(main);
        run.waitFor("the reply under the report", () -> replyShown(again.getWindow().getDecorView()));

        // 附件 lists the uploaded file; it opens with the size the server stored
        click(again.getWindow().getDecorView(), "附件(1)");
        View[] file = new View[1];
        run.waitFor("the attachment listed", () -> (file[0] = AppRun.onScreen(again.getWindow().getDecorView(), "outline.txt")) != null);
        AppRun.check(again.getWindow().getDecorView());
        AppRun.tap(file[0]);
        View document = run.follow().getWindow().getDecorView();
        // The label 4.000KB is 4096 / 1024, so it matches only if the stored size is the full 4096
        // bytes.
        run.waitFor("the uploaded size", () -> find(document, "下载 (4.000KB)") != null);
    }

    /** The view showing the text in any window of the app (popups included). */
    private static View shown(String text) {
        // Returns the first match in window order, or null when no window shows the text.
        for (View root : AppRun.windows()) {
            if (find(root, text) != null) {
                return find(root, text);
            }
        }
        return null;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** Workbench › 表单, then the report's row; returns its detail once loaded. */
    private Activity openDetail(MainActivity main) throws Exception {
        // Only WorkbenchFragment instances among the main screen's fragments receive the call to
        // open the report list, with null as its argument.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) {
                ((WorkbenchFragment) f).onNaviToReport(null);
            }
        }
        View list = run.follow().getWindow().getDecorView();
        View[] row = new View[1];
        // The row is searched by containment, since the list may show the title inside longer
        // text.
        run.waitFor(TITLE + " listed", () -> (row[0] = AppRun.onScreenContaining(list, TITLE)) != null);
        AppRun.check(list);
        // Climbs from the text view to the nearest ancestor that has a click listener, which is
        // the row the tap must reach.
        while (!row[0].hasOnClickListeners()) {
            row[0] = (View) row[0].getParent();
        }
        AppRun.tap(row[0]);
        Activity detail = run.follow();
        assertEquals(ReportDetailActivity.class, detail.getClass());
        // Waits for both the title and the 回复 button, so the returned detail is ready for the
        // reply click.
        run.waitFor("the detail of " + TITLE, () -> AppRun.findContaining(detail.getWindow().getDecorView(), TITLE) != null
                && find(detail.getWindow().getDecorView(), "回复") != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    /** The reply list shows each reply's content in its own rich editor. */
    private static boolean replyShown(View view) {
        // Hidden editors and editors with id wv are skipped, so only a visible editor other than
        // wv can match the reply.
        if (view instanceof RichEditor && view.isShown() && view.getId() != R.id.wv) {
            return ((RichEditor) view).getHtml().contains(REPLY);
        }
        // Depth-first search that returns true as soon as any child subtree matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (replyShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
