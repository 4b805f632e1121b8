package com.calbedor.mediacloud.plan.report;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In a group's 选题 list, the filter's 最新 takes the newest day the server knows for the group (today while none is approved);
 * its calendar takes no day after today, and its 重置 clears the status picked before.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFilterJobTest {

    private static final String PROPOSAL = "秋粮收购情况调查";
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
    public void newestDayComesFromTheServer() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View list = run.enter(main.getWindow().getDecorView(), "表单");
        run.waitFor("the groups", () -> find(list, "新闻中心选题组") != null);
        AppRun.check(list);
        click(list, "新闻中心选题组");
        AppRun.tap(list.findViewById(R.id.rl_filter));
        run.waitFor("the filter", () -> find(list, "最新") != null);
        // the newest day is asked for as the filter opens; 最新 takes it once the reply is in (before, today)
        View filter = list.findViewById(R.id.timeto);
        while (!(filter instanceof ReportDateListFilter)) {
            filter = (View) filter.getParent();
        }
        ReportDateListFilter dates = (ReportDateListFilter) filter;
        run.waitFor("the server's newest day", () -> dates.netDate != null);
        AppRun.check(list);
        click(list, "最新");
        assertEquals(dates.netDate, ((TextView) list.findViewById(R.id.timeto)).getText().toString());

        // the query day is picked up to today: the calendar's next-month arrow stays on this month
        AppRun.tap(list.findViewById(R.id.timelayout));
        DialogFragment calendar = (DialogFragment) ((FragmentActivity) run.current()).getSupportFragmentManager().findFragmentByTag("calendar");
        run.waitFor("the calendar", () -> calendar.getDialog() != null && calendar.getDialog().isShowing());
        View days = calendar.getDialog().getWindow().getDecorView();
        String month = ((TextView) days.findViewById(R.id.tv_year_month)).getText().toString();
        click(days, ">");
        assertEquals(month, ((TextView) days.findViewById(R.id.tv_year_month)).getText().toString());
        calendar.dismiss();

        // under 现场报, a status picked and confirmed filters the list; 重置 then 确定 lists every status again
        run.back();
        View present = run.enter(main.getWindow().getDecorView(), "现场报");
        run.waitFor("the proposal listed", () -> AppRun.findContaining(present, PROPOSAL) != null);
        AppRun.tap(present.findViewById(R.id.rl_filter));
        run.waitFor("the status filter", () -> find(present, "已审报题") != null);
        AppRun.check(present);
        click(present, "已审报题");
        AppRun.tap(present.findViewById(R.id.tv_confirm));
        run.waitFor("only approved proposals", () -> AppRun.findContaining(present, PROPOSAL) == null);
        AppRun.tap(present.findViewById(R.id.rl_filter));
        run.waitFor("the filter again", () -> find(present, "已审报题") != null);
        AppRun.tap(present.findViewById(R.id.tv_reset));
        AppRun.tap(present.findViewById(R.id.tv_confirm));
        run.waitFor("the proposal listed after the reset", () -> AppRun.findContaining(present, PROPOSAL) != null);
    }
}
