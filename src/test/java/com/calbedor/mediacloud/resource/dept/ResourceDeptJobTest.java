package com.calbedor.mediacloud.resource.dept;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.texts;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F5 the department library from the workbench: a department's tab shows its libraries, and the chosen library lists its drafts. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDeptJobTest {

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
    public void departmentLibraryListsTheChosenLibrarysDrafts() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.waitFor("the department library entry", () -> find(main.getWindow().getDecorView(), "部门稿库") != null);
        click(main.getWindow().getDecorView(), "部门稿库");
        Activity library = run.follow();
        View root = library.getWindow().getDecorView();
        run.waitFor("the department's libraries and the first one's draft", () -> texts(root).contains("采编中心")
                && texts(root).contains("专题部稿库") && shows(root, FILED));

        click(root, "专题部稿库");
        run.waitFor("the other library without the draft", () -> !shows(root, FILED));
    }

    private static boolean shows(View root, String text) {
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }
}
