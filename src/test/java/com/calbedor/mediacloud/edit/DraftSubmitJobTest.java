/*
 * Submits a personal-library draft through 提交. It picks the 客户端 tab and chooses the 本地 and 首页
 * channels, then checks that both chips show in rv_selected in order. It drops 首页 by touching the
 * second chip and submits with tv_end. After unwinding to main, it opens 待编, then 新媒体待编 and 客户端,
 * and waits for the draft listed with 示例新闻客户端-本地. ContactPickerJobTest.readsOnBar checks the
 * submit screen before and after the choice.
 */
package com.calbedor.mediacloud.edit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.ContactPickerJobTest;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** From the app's start: a draft submitted (提交) to an app channel, chosen in the strip beside another one dropped, shows in 待编 › 客户端. */
@RunWith(RobolectricTestRunner.class)
public class DraftSubmitJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void draftSubmittedToAnAppChannelShowsInTheEditList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "提交");
        AppRun.click(detail.getWindow().getDecorView(), "提交");
        Activity submit = run.follow();
        View root = submit.getWindow().getDecorView();
        run.waitFor("the media tabs", () -> AppRun.find(root, "客户端") != null);
        AppRun.check(root);
        ContactPickerJobTest.readsOnBar(submit);
        AppRun.click(root, "客户端");
        // The channels appear only after the tab is chosen, and onScreen lets the test tap only a
        // channel that is actually visible.
        run.waitFor("the app site's channels on the screen", () -> AppRun.onScreen(root, "本地") != null);
        AppRun.check(root);
        AppRun.tap(AppRun.onScreen(root, "本地"));
        // a second channel: the chosen strip shows both side by side, and a touch on its chip drops it
        AppRun.tap(AppRun.onScreen(root, "首页"));
        View strip = AppRun.onScreen(root, R.id.rv_selected);
        // The chips keep the order in which the channels were chosen, 本地 then 首页, and each is
        // prefixed with the site's name.
        run.waitFor("both chosen channels side by side in the strip", () -> AppRun.showsChips(strip, 2)
                && AppRun.texts(strip).equals(Arrays.asList("示例新闻客户端-本地", "示例新闻客户端-首页")));
        // By the order checked above, the child at index 1 is the 首页 chip.
        AppRun.touch(((ViewGroup) strip).getChildAt(1));
        // One chip must remain and it must be 本地, so the touch dropped only the chip it hit.
        run.waitFor("the chosen channel", () -> AppRun.showsChips(strip, 1) && AppRun.texts(strip).equals(Arrays.asList("示例新闻客户端-本地")));
        ContactPickerJobTest.readsOnBar(submit);
        AppRun.tap(submit.findViewById(R.id.tv_end));
        DraftScrapJobTest.dialogWith(run, "操作成功!");
        run.waitFor("the submit screen to close after the tip", submit::isFinishing);
        // Finishes and backs out of each activity above main, so the workbench's 待编 entry can be
        // clicked.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }

        AppRun.click(main.getWindow().getDecorView(), "待编");
        Activity edit = run.follow();
        View list = edit.getWindow().getDecorView();
        run.waitFor("新媒体待编 on the screen", () -> AppRun.onScreen(list, "新媒体待编") != null);
        AppRun.tap(AppRun.onScreen(list, "新媒体待编"));
        run.waitFor("客户端 on the screen", () -> AppRun.onScreen(list, "客户端") != null);
        AppRun.tap(AppRun.onScreen(list, "客户端"));
        // The check on 示例新闻客户端-本地 ties the row to the channel that was kept after 首页 was dropped.
        run.waitFor("the submitted draft in 待编 › 客户端 under its channel", () -> DraftComposeJobTest.row(list, "市区新建三座口袋公园") != null
                && AppRun.texts(list).contains("示例新闻客户端-本地"));
    }
}
