package com.calbedor.mediacloud.mediabigdata;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H: the 媒体大数据 tab opens its home; 爆料监控 lists the stand-in's tip-offs and opens one; 发稿统计 lists a channel's issued drafts,
 * one opening its text, and its channel chart shows the stand-in's numbers; 稿件传播力 lists the issued drafts and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBigDataJobTest {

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
    public void homeOpensAModuleItsDetailAndTheStatistics() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View home = main.getWindow().getDecorView();
        run.waitFor("the 媒体大数据 tab", () -> find(main.findViewById(R.id.bnb), "媒体大数据") != null);
        click(main.findViewById(R.id.bnb), "媒体大数据");
        View list = run.enter(home, "爆料监控");
        run.waitFor("the stand-in's tip-offs", () -> shows(list, "路口积水1处"));
        AppRun.check(list);
        // the tip-off's text as the user wrote it
        click(list, "网友爆料：路口积水1处。");
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the tip-off's detail", () -> shows(detail, "网友1"));
        AppRun.check(detail);

        // 发稿统计 › 渠道稿件对比: one bar a channel, each the stand-in's count of drafts issued there
        click(home, "发稿统计");
        Activity stats = run.follow();
        // 发稿统计's channel tabs list the drafts issued there, with their time; one opens its text
        View issued = stats.getWindow().getDecorView();
        run.waitFor("the website's issued draft, issued today", () -> shows(issued, "网站已签发：重阳节活动")
                && AppRun.texts(issued).stream().anyMatch(t -> t.startsWith("今天")));
        AppRun.check(issued);
        AppRun.tap(AppRun.findContaining(issued, "网站已签发：重阳节活动"));
        View text = run.follow().getWindow().getDecorView();
        run.waitFor("the draft's text", () -> shows(text, "网站已签发：重阳节活动"));
        AppRun.check(text);
        run.current().finish();
        run.back();
        click(stats.getWindow().getDecorView(), "渠道稿件对比");
        BarChart chart = stats.findViewById(R.id.inner_bar_chart);
        run.waitFor("the chart's numbers", () -> chart.getData() != null);
        AppRun.check(stats.getWindow().getDecorView());
        Map<String, Float> bars = new HashMap<>();
        for (IBarDataSet set : chart.getData().getDataSets()) {
            bars.put(set.getLabel(), set.getEntryForIndex(0).getY());
        }
        assertEquals(Float.valueOf(0), bars.get("客户端"));
        assertEquals(Float.valueOf(1), bars.get("网站"));
        assertEquals(Float.valueOf(1), bars.get("微信"));

        // 稿件传播力: the drafts issued to a channel, and one's spread
        click(home, "稿件传播力");
        View spread = run.follow().getWindow().getDecorView();
        run.waitFor("the issued drafts", () -> shows(spread, "网站已签发：重阳节活动"));
        AppRun.check(spread);
        click(spread, "网站已签发：重阳节活动");
        View article = run.follow().getWindow().getDecorView();
        run.waitFor("the draft's spread", () -> shows(article, "网站已签发：重阳节活动"));
        AppRun.check(article);
    }
}
