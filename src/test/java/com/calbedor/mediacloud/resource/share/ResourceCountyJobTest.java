/*
 * Checks two libraries from the workbench. The county library (县融稿库) must list an item under 县融公告
 * while showing neither the shared library's item nor 本地新闻. Then the shared library's 群众来稿 channel
 * must list the UGC article, which opens with 李记者 as its sender. Between the two, the county
 * screen is finished and the test steps back to the workbench, whose view it reuses.
 */
package com.calbedor.mediacloud.resource.share;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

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
 * The county library (县融) from the workbench lists its announcement channels' items and not the shared ones;
 * the shared library's UGC channel lists the public's articles and opens one with its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceCountyJobTest {

    private static final String ANNOUNCED = "县融公告：乡村振兴采访安排";
    private static final String UGC = "网友来稿：小区新增充电桩";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        // the library's day filter reads Robolectric's clock, which starts in 1970
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void countyLibraryListsAnnouncementsAndTheUgcChannelListsArticles() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        View county = run.enter(workbench, "县融稿库");
        run.waitFor("the announcement", () -> texts(county).contains("县融公告") && shows(county, ANNOUNCED));
        // The shared item and the 本地新闻 channel belong to the shared library, so either one showing
        // here would mean the county list mixes in other libraries.
        assertFalse(shows(county, "共享稿：城市更新调研") || texts(county).contains("本地新闻"));
        AppRun.check(county);
        // Finishing the county screen and stepping back leaves the workbench on top for the next
        // click.
        run.current().finish();
        run.back();

        click(workbench, "共享稿库");
        View shared = run.follow().getWindow().getDecorView();
        run.waitFor("the UGC channel", () -> find(shared, "群众来稿") != null);
        click(shared, "群众来稿");
        // The wait uses the same lookup as the tap that follows, so that tap has a view to hit.
        run.waitFor("the UGC article", () -> AppRun.onScreenContaining(shared, UGC) != null);
        AppRun.check(shared);
        AppRun.tap(AppRun.onScreenContaining(shared, UGC));
        View detail = run.follow().getWindow().getDecorView();
        // The sender must show as its own text, 李记者, not merely inside a longer line.
        run.waitFor("the article with its sender", () -> shows(detail, UGC) && texts(detail).contains("李记者"));
        AppRun.check(detail);
    }

    private static void assertFalse(boolean shown) {
        org.junit.Assert.assertFalse(shown);
    }
}
