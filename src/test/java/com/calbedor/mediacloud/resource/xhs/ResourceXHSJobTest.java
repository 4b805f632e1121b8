/*
 * Walks the Xinhua library (新华社稿库) and ties it to the issue and personal libraries. After sign-in
 * it waits until the workbench's WorkbenchViewModel has its channels, opens the library, picks the
 * 国内经济 line class and checks that HOME is listed and WORLD is not. HOME is then issued directly to
 * the paper's first page, reopened to see 签发(王主编) in its flow, and fetched into the personal
 * library. Last, the 签发 screen's 纸媒已签 tab must show it on its A1 要闻 page. Back steps return to
 * list and workbench views kept from earlier steps.
 */
package com.calbedor.mediacloud.resource.xhs;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.shows;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.PaperWorkflowJobTest;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.workbench.WorkbenchFragment;
import com.calbedor.mediacloud.workbench.WorkbenchViewModel;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Xinhua library from the workbench: a channel's line class lists its wires; a wire issued directly (直接签发)
 * shows the issue in its flow and stands on its page among the paper's signed drafts (纸媒已签), and a fetched one
 * (取稿) reaches the personal library.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceXHSJobTest {

    /**
     * HOME must show under 国内经济 and WORLD must not, which shows the list follows its line class.
     */
    private static final String HOME = "新华社电：全国秋粮收购进度过半";
    private static final String WORLD = "新华社电：国际油价小幅上涨";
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
    public void lineClassListsItsWiresAndAWireIsIssuedAndFetched() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        View workbench = main.getWindow().getDecorView();
        run.waitFor("the Xinhua library entry", () -> find(workbench, "新华社稿库") != null);
        // the workbench loads the Xinhua channels and their line classes as it shows; 新华社稿库 opens with them
        Fragment bench = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkbenchFragment).findFirst().get();
        // With the fragment as owner, the provider hands back the view model already stored for
        // that fragment, if it has made one, so the wait sees its channels.
        WorkbenchViewModel loaded = new ViewModelProvider(bench).get(WorkbenchViewModel.class);
        run.waitFor("the workbench's Xinhua channels", () -> loaded.getChannels().getValue() != null);
        click(workbench, "新华社稿库");
        View tabs = run.follow().getWindow().getDecorView();
        run.waitFor("the home channel's line class", () -> texts(tabs).contains("国内") && find(tabs, "国内经济") != null);
        AppRun.check(tabs);
        // no search is bound for this library: its 搜索 control shows no word
        TextView search = tabs.findViewById(R.id.tv_end);
        // Fails only when the control shows text yet has no click listener.
        assertTrue(search.hasOnClickListeners() || search.length() == 0);
        click(tabs, "国内经济");
        View list = run.follow().getWindow().getDecorView();
        run.waitFor("the line class's wire only", () -> shows(list, HOME) && !shows(list, WORLD));
        AppRun.check(list);
        // 直接签发 to the paper's first page: the wire's flow then shows who issued it
        AppRun.tap(AppRun.findContaining(list, HOME));
        View wire = run.follow().getWindow().getDecorView();
        run.waitFor("the detail and its 直接签发", () -> shows(wire, HOME) && find(wire, "直接签发") != null);
        AppRun.check(wire);
        // The flow must not name the issuer before the issue, so the later 签发(王主编) can only come
        // from this issue.
        assertFalse(texts(wire).contains("签发(王主编)"));
        click(wire, "直接签发");
        Activity sign = run.follow();
        // A1 要闻 showing twice is taken as the page and column both chosen.
        run.waitFor("the paper's first page and column chosen", () -> texts(sign.getWindow().getDecorView()).stream()
                .filter("A1 要闻"::equals).count() == 2);
        AppRun.check(sign.getWindow().getDecorView());
        AppRun.tap(sign.findViewById(R.id.tv_end));
        run.waitFor("the issue done", sign::isFinishing);
        // After the sign screen closes, the detail is finished too, so the list kept above is on
        // top for the next tap.
        run.back();
        run.current().finish();
        run.back();
        // The wire is opened again so its detail shows the issue in its flow and offers 取稿.
        AppRun.tap(AppRun.findContaining(list, HOME));
        View detail = run.follow().getWindow().getDecorView();
        run.waitFor("the detail with its issue and its 取稿", () -> shows(detail, HOME) && texts(detail).contains("签发(王主编)")
                && find(detail, "取稿") != null);
        click(detail, "取稿");
        View target = run.follow().getWindow().getDecorView();
        run.waitFor("the own library as a target", () -> find(target, "我的") != null);
        click(target, "我的");
        run.waitFor("the personal library row", () -> find(target, "个人稿库") != null);
        click(target, "个人稿库");
        Activity submit = run.current();
        AppRun.tap(submit.findViewById(R.id.tv_end));
        run.waitFor("the fetch done", submit::isFinishing);

        // The workbench view kept from the start is clicked once the fetch screen has finished.
        click(workbench, "个人库");
        View personal = run.follow().getWindow().getDecorView();
        run.waitFor("the fetched wire in the personal library", () -> shows(personal, HOME));
        // The personal library is closed so the workbench is on top again for the 签发 entry.
        run.current().finish();
        run.back();

        click(workbench, "签发");
        Activity signed = run.follow();
        run.waitFor("纸媒已签", () -> find(signed.getWindow().getDecorView(), "纸媒已签") != null);
        click(signed.getWindow().getDecorView(), "纸媒已签");
        // PaperWorkflowJobTest.page must be non-null before shows reads it, and the page must show
        // both the wire and A1 要闻.
        run.waitFor("the issued wire on its page", () -> PaperWorkflowJobTest.page(signed, -1) != null
                && shows(PaperWorkflowJobTest.page(signed, -1), HOME) && shows(PaperWorkflowJobTest.page(signed, -1), "A1 要闻"));
    }
}
