package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.row;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: the review list's 筛选 narrows it to the drafts on the chosen channel and day. The app
 * draft stands on 首页 and was worked on today: 本地 hides it, 今天 after 重置 brings it back, 昨天 hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignFilterJobTest {

    private static final String DRAFT = "城市夜经济观察";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        // the stand-in dates the draft by the machine's clock; the app's day filters read Robolectric's, which starts in 1970
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void filterNarrowsTheReviewListByChannelAndDay() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity review = list(run, main, "审核", "新媒体待审", "客户端");
        View root = review.getWindow().getDecorView();
        run.waitFor("the draft in review", () -> row(root, DRAFT) != null);

        open(root, "示例新闻客户端");
        AppRun.click(root, "示例新闻客户端");
        AppRun.click(root, "请选择");
        View picker = run.follow().getWindow().getDecorView();
        run.waitFor("the app's channels", () -> AppRun.find(picker, "本地") != null);
        AppRun.check(picker);
        // 搜索 left by 完成 before the keyboard comes up
        AppRun.click(picker, "搜索");
        AppRun.click(picker, "完成");
        AppRun.click(picker, "本地");
        AppRun.click(picker, "确定");
        run.back();
        run.waitFor("the chosen channel", () -> AppRun.find(root, "本地") != null);
        AppRun.click(root, "确定");
        run.waitFor("the list without the draft on 首页", () -> row(root, DRAFT) == null && AppRun.find(root, "暂无数据") != null);

        open(root, "重置");
        AppRun.click(root, "重置");
        AppRun.click(root, "今天");
        AppRun.click(root, "确定");
        run.waitFor("the draft of today", () -> row(root, DRAFT) != null);

        open(root, "昨天");
        AppRun.click(root, "昨天");
        AppRun.click(root, "确定");
        run.waitFor("the list without the draft of today", () -> row(root, DRAFT) == null);
    }

    /** Taps 筛选 and waits for the filter to show the words. */
    private void open(View root, String words) throws Exception {
        AppRun.click(root, "筛选");
        run.waitFor("the filter's " + words, () -> AppRun.find(root, words) != null);
        AppRun.check(root);
    }
}
