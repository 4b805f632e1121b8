/*
 * Drives the app from sign-in through 集团稿库, opens ITEM's detail, fetches it with 取稿 into 个人稿库, and
 * then checks that the item shows both in 个人库 and in 我的订阅. Each tap that opens a screen is
 * followed by run.follow(), which yields the new activity. run.waitFor then polls until the
 * expected text is on screen, and only after that does the next tap happen. The backend is started
 * before each test and stopped after it, so ITEM has to come from that backend.
 */
package com.calbedor.mediacloud.resource.xjrb;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The group library from the workbench: a product's items open, and a fetched (取稿) item reaches the personal
 * library; 我的订阅 lists the subscription's items.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceXJRBJobTest {

    private static final String ITEM = "集团稿件：示例条目2";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        // Moves Robolectric's clock to the real current time, so code that reads SystemClock sees
        // the same moment as the backend's data rather than Robolectric's own starting value.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void fetchedGroupItemReachesThePersonalLibraryAndTheSubscriptionLists() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        View list = run.enter(workbench, "集团稿库");
        run.waitFor("the product's items", () -> shows(list, ITEM));
        AppRun.check(list);
        // Taps the view whose text contains ITEM, which opens the item's detail activity.
        AppRun.tap(AppRun.findContaining(list, ITEM));
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the detail and its 取稿", () -> shows(detail, ITEM) && find(detail, "取稿") != null);
        AppRun.check(detail);
        click(detail, "取稿");
        View target = run.follow().getWindow().getDecorView();
        run.waitFor("the own library as a target", () -> find(target, "我的") != null);
        click(target, "我的");
        run.waitFor("the personal library row", () -> find(target, "个人稿库") != null);
        click(target, "个人稿库");
        // After 个人稿库 is chosen, the activity in front is the submit screen, and its tv_end
        // confirms the fetch.
        Activity submit = run.current();
        AppRun.tap(submit.findViewById(R.id.tv_end));
        // The submit screen finishing is the only sign the test takes that the fetch is done.
        run.waitFor("the fetch done", submit::isFinishing);
        // Finishes and steps back through every activity stacked above main, so the earlier
        // workbench view is in front again for the next clicks; the loop ends only once main is
        // current.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        click(workbench, "个人库");
        View personal = run.follow().getWindow().getDecorView();
        run.waitFor("the fetched item in the personal library", () -> shows(personal, ITEM));
        // The personal library is closed before 我的订阅 is tapped, so that tap lands on the workbench
        // again.
        run.current().finish();
        run.back();

        click(workbench, "我的订阅");
        View subscription = run.follow().getWindow().getDecorView();
        run.waitFor("the subscription's items", () -> shows(subscription, ITEM));
        AppRun.check(subscription);
    }
}
