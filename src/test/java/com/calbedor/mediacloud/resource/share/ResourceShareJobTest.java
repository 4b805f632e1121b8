package com.calbedor.mediacloud.resource.share;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared library from the workbench: its category lists the stand-in's items, a date filter and a search narrow it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceShareJobTest {

    private static final String SHARED = "共享稿：城市更新调研";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        // the stand-in dates the item by the machine's clock; the app's day filters read Robolectric's, which starts in 1970
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void sharedLibraryListsFiltersByDateAndSearches() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.waitFor("the shared library entry", () -> find(main.getWindow().getDecorView(), "共享稿库") != null);
        click(main.getWindow().getDecorView(), "共享稿库");
        Activity library = run.follow();
        View root = library.getWindow().getDecorView();
        run.waitFor("the shared item", () -> shows(root, SHARED));
        AppRun.check(root);

        // the date filter: the item was shared today, so 昨天 hides it and 今天 brings it back
        filter(library, "昨天");
        run.waitFor("the list without the item", () -> !shows(root, SHARED));
        filter(library, "今天");
        run.waitFor("the item again", () -> shows(root, SHARED));

        // the product choice is named after the fetch status, also once opened before: 未取稿 makes it 未取稿产品
        AppRun.tap(library.findViewById(R.id.tv_filter));
        run.waitFor("the filter", () -> find(root, "选择") != null);
        click(root, "选择");
        run.waitFor("the choice of taken products", () -> texts(root).stream().filter("取签产品"::equals).count() == 2);
        ViewGroup layers = (ViewGroup) root;
        AppRun.tap(layers.getChildAt(layers.getChildCount() - 1).findViewById(R.id.tv_start));
        click(root, "未取稿");
        click(root, "选择");
        run.waitFor("the choice of products not taken", () -> texts(root).stream().filter("未取稿产品"::equals).count() == 2);
        AppRun.check(root);
        AppRun.tap(layers.getChildAt(layers.getChildCount() - 1).findViewById(R.id.tv_start));
        click(root, "重置");
        click(root, "确定");

        AppRun.tap(library.findViewById(R.id.tv_end));
        Activity search = run.follow();
        EditText box = search.findViewById(R.id.et_search);
        View results = search.getWindow().getDecorView();
        box.setText("城市更新");
        run.waitFor("the search hit", () -> shows(results, SHARED));
        AppRun.check(results);
        box.setText("没有这篇");
        run.waitFor("no search hit", () -> !shows(results, SHARED));
    }

    private void filter(Activity library, String day) throws Exception {
        AppRun.tap(library.findViewById(R.id.tv_filter));
        View root = library.getWindow().getDecorView();
        run.waitFor("the filter", () -> find(root, day) != null);
        AppRun.check(root);
        click(root, day);
        click(root, "确定");
    }
}
