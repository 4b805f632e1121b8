/*
 * Creates a 现场报 report end to end. From the list's create button it fills in a title and rich-text
 * body, picks a two-day range through the calendar fragment's select callback and picks one
 * executor. It then opens 更多信息 › 发布渠道, chooses content types under two channels and submits.
 * Finally it opens the listed report and expects the channel area to show exactly the chosen
 * types. The day helper builds the calendar library's Calendar objects that onCalendarSelect
 * takes.
 */
package com.calbedor.mediacloud.plan.report.compose;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.main.MainActivity;
import com.haibin.calendarview.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 现场报 › ＋ › 更多信息 › 发布渠道: content types chosen by touch under 客户端 and 网站 show under those channels in the saved report. */
@RunWith(RobolectricTestRunner.class)
public class ReportChannelsJobTest {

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
    public void channelsChosenWithTheirContentTypesShowInTheReport() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View list = run.enter(main.getWindow().getDecorView(), "现场报");
        run.waitFor("the groups", () -> find(list, "新闻中心选题组") != null);
        AppRun.check(list);
        // Waiting for the groups above ensures the list has loaded before the create button is
        // tapped.
        AppRun.tap(list.findViewById(R.id.fab_create));
        Activity compose = run.follow();
        ((EditText) compose.findViewById(R.id.et_title)).setText("选题：夜市消防检查");
        ((RichEditor) compose.findViewById(R.id.re)).setHtml("<p>节前夜市消防通道排查</p>");
        AppRun.tap(compose.findViewById(R.id.tv_date));
        // The calendar is a fragment tagged "calendar" in the compose screen's support fragment
        // manager; the tap above shows its dialog.
        CalendarFragment calendar = (CalendarFragment) ((FragmentActivity) compose).getSupportFragmentManager().findFragmentByTag("calendar");
        AppRun.check(calendar.getDialog().getWindow().getDecorView());
        // The two calls pick the range's two days directly on the fragment, without tapping day
        // cells.
        calendar.onCalendarSelect(day(2026, 12, 15), true);
        calendar.onCalendarSelect(day(2026, 12, 16), true);
        // Idling lets the picked range reach the screen before the executor picker is opened.
        AppRun.idle();
        AppRun.tap(compose.findViewById(R.id.tv_executor));
        View executors = run.follow().getWindow().getDecorView();
        run.waitFor("the group's people", () -> find(executors, "李记者") != null);
        AppRun.check(executors);
        AppRun.touch(find(executors, "李记者"));
        click(executors, "确定");
        // run.back must return the compose screen itself, which shows that the picker handed
        // control back to it.
        assertEquals(compose, run.back());
        AppRun.tap(compose.findViewById(R.id.rl_more));
        AppRun.check(compose.getWindow().getDecorView());
        AppRun.tap(compose.findViewById(R.id.tv_release_channel));
        View channels = run.follow().getWindow().getDecorView();
        // Once 网站 shows, the channel list and its types have loaded.
        run.waitFor("the channels' content types", () -> find(channels, "网站") != null);
        // a touch on a chip under its channel's name chooses that content type (the chip is the list's item view)
        String[][] chosen = {{"客户端", "文字"}, {"客户端", "图片"}, {"网站", "视频"}};
        for (String[] c : chosen) {
            // The chip is searched within the parent of the channel's name, so 文字 under 客户端 cannot
            // be confused with a chip of the same label under 网站.
            AppRun.tap(find((View) find(channels, c[0]).getParent(), c[1]));
            // The view is looked up again rather than reused, so the check reads the chip as it is
            // after the tap.
            assertTrue(c[0] + " " + c[1] + " chosen", find((View) find(channels, c[0]).getParent(), c[1]).isSelected());
        }
        AppRun.check(channels);
        click(channels, "确定");
        assertEquals(compose, run.back());
        click(compose.getWindow().getDecorView(), "提交");
        // Submitting must finish the compose screen before the list is reopened.
        run.waitFor("the report submitted", compose::isFinishing);
        View again = run.back().getWindow().getDecorView();
        run.waitFor("the report listed", () -> AppRun.findContaining(again, "夜市消防检查") != null);
        AppRun.tap(AppRun.findContaining(again, "夜市消防检查"));
        View detail = run.follow().getWindow().getDecorView();
        // The expected list has one entry per channel, 网站's 视频 first and then 客户端's 文字 and 图片,
        // with each type followed by a space; the texts must equal this list exactly, order
        // included.
        run.waitFor("both channels with their content types", () -> AppRun.texts(detail.findViewById(R.id.ll_channel))
                .equals(Arrays.asList("视频 ", "文字 图片 ")));
        AppRun.check(detail);
    }

    /**
     * Sets only the year, month and day; the month is passed as 12 for the last month, so it is
     * 1-based here.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
