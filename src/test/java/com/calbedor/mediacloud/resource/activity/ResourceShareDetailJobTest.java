package com.calbedor.mediacloud.resource.activity;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F 取稿: a shared item's detail fetches it into the user's own library (我的), whose list then shows it; the item's row marks 取 and its history names who fetched it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceShareDetailJobTest {

    private static final String SHARED = "共享稿：城市更新调研";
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
    public void fetchPutsTheSharedItemIntoThePersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        View list = run.enter(workbench, "共享稿库");
        run.waitFor("the shared item", () -> shows(list, SHARED));
        // its row's operation strip: 签 for its draft's issue, no 取 yet
        run.waitFor("the 签 mark alone", () -> marked(list, R.id.iv_sign) && !marked(list, R.id.iv_get));
        AppRun.tap(AppRun.findContaining(list, SHARED));
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the detail with its sharer's department, and its 取稿", () -> find(detail, SHARED) != null && find(detail, "取稿") != null
                && find(detail, "示例融媒体中心-新闻中心-融媒体部") != null);
        AppRun.check(detail);
        click(detail, "取稿");

        View target = run.follow().getWindow().getDecorView();
        run.waitFor("the own library as a target", () -> find(target, "我的") != null);
        click(target, "我的");
        run.waitFor("the personal library row", () -> find(target, "个人稿库") != null);
        AppRun.check(target);
        click(target, "个人稿库");
        Activity submit = run.current();
        AppRun.tap(submit.findViewById(R.id.tv_end));
        run.waitFor("the fetch done", submit::isFinishing);

        click(workbench, "个人库");
        View personal = run.follow().getWindow().getDecorView();
        run.waitFor("the fetched item in the personal library", () -> shows(personal, SHARED));

        // the item's history from its row's operation strip: a tab each for 取 (the fetch) and 签 (its draft's issue), 取 first
        View again = run.enter(workbench, "共享稿库");
        run.waitFor("the shared item again with its 取 mark", () -> shows(again, SHARED) && marked(again, R.id.iv_get));
        AppRun.tap(row(again).findViewById(R.id.layout_oper));
        DialogFragment history = (DialogFragment) ((FragmentActivity) run.current()).getSupportFragmentManager()
                .findFragmentByTag("fragment_bottom_dialog");
        View dialog = history.getDialog().getWindow().getDecorView();
        run.waitFor("the 取 and 签 tabs, 取 with the fetching user", () -> find(dialog, "取") != null && find(dialog, "签") != null
                && shows(dialog, "王主编"));
        AppRun.check(dialog);
    }

    /** The shared item's row in the list. */
    private static View row(View list) {
        View row = AppRun.findContaining(list, SHARED);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Whether the shared item's row shows the given mark of its operation strip. */
    private static boolean marked(View list, int mark) {
        return AppRun.findContaining(list, SHARED) != null && row(list).findViewById(mark).getVisibility() == View.VISIBLE;
    }
}
