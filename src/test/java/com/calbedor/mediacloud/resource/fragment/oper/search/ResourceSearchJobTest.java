/*
 * Checks the department library's search: after sign-in it opens 部门稿库, waits for the department,
 * opens the search screen and types words into its box. After each word it waits for the filed
 * draft to appear in the results or drop out of them. It then taps the hit and asserts that it
 * opens ResourceDeptDetailActivity showing the same draft. The backend is started before the test
 * and stopped after it.
 */
package com.calbedor.mediacloud.resource.fragment.oper.search;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.resource.activity.ResourceDeptDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The department library's search finds the department's drafts by word and opens the found one's department detail. */
@RunWith(RobolectricTestRunner.class)
public class ResourceSearchJobTest {

    /**
     * The department draft every step matches on, in the results and in the detail.
     */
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
    public void departmentSearchFindsTheDraftAndOpensItsDetail() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.waitFor("the department library entry", () -> find(main.getWindow().getDecorView(), "部门稿库") != null);
        click(main.getWindow().getDecorView(), "部门稿库");
        Activity library = run.follow();
        // The search is opened only once the library shows 采编中心, so it runs against a loaded
        // department.
        run.waitFor("the department", () -> texts(library.getWindow().getDecorView()).contains("采编中心"));
        AppRun.check(library.getWindow().getDecorView());
        AppRun.tap(library.findViewById(R.id.iv_search));
        Activity search = run.follow();
        EditText box = search.findViewById(R.id.et_search);
        View results = search.getWindow().getDecorView();
        // The box is set directly, and each change is followed by a wait, not an assertion, so the
        // results have time to update.
        box.setText("头版");
        run.waitFor("the department's draft", () -> shows(results, FILED));
        AppRun.check(results);
        // The draft title holds no 油价, so the draft must leave the results; 明日头版 then brings it
        // back with a longer match.
        box.setText("油价");
        run.waitFor("no hit for another word", () -> !shows(results, FILED));
        box.setText("明日头版");
        run.waitFor("the draft again", () -> shows(results, FILED));

        AppRun.tap(AppRun.findContaining(results, FILED));
        Activity detail = run.follow();
        // The class check ties the hit to the department detail rather than any other detail
        // screen.
        assertEquals(ResourceDeptDetailActivity.class, detail.getClass());
        run.waitFor("the draft's detail", () -> shows(detail.getWindow().getDecorView(), FILED));
        AppRun.check(detail.getWindow().getDecorView());
    }
}
