package com.calbedor.mediacloud.resource.product;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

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

/** F3 the product library from the workbench: a product's media list its items, and an item opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ResourceProductJobTest {

    private static final String ITEM = "集团稿件：示例条目1";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void productListsItsItemsAndOneOpens() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        run.waitFor("the product library entry", () -> find(workbench, "成品库") != null);
        click(workbench, "成品库");
        View list = run.follow().getWindow().getDecorView();
        run.waitFor("the product's items", () -> shows(list, ITEM));
        click(list, texts(list).stream().filter(t -> t.contains(ITEM)).findFirst().get());
        Activity detail = run.follow();
        run.waitFor("the item's detail", () -> shows(detail.getWindow().getDecorView(), ITEM));
    }
}
