/*
 * Signs in, passes the app draft in review with 签发 and its confirmation, and checks both the
 * result line and that the draft leaves the review list. It then goes back through the workbench's
 * 签发 entry and finds the draft in the signed list. The package-level helpers are reused by the
 * other sign tests. list() walks entry, tab and media tab and returns the list screen. detail()
 * opens a draft from that list. tick() selects rows for list-wide actions, dialog(), result() and
 * confirmAndResult() read the latest dialog, and home() unwinds back to the workbench between
 * steps.
 */
package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: the app draft waiting in review, once signed, leaves 审核 and shows under 签发's signed list. */
@RunWith(RobolectricTestRunner.class)
public class SignJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The clickable row that shows the title. */
    static View row(View root, String title) {
        // The title is matched as a substring, but the full text is then looked up so the lookup
        // finds the exact view. A null result means no text contains the title.
        for (String text : AppRun.texts(root)) {
            if (text.contains(title)) {
                View view = AppRun.find(root, text);
                // Climbing stops at the first ancestor with a click listener, or at the root view
                // when its parent is no longer a View. So a title with no clickable ancestor
                // yields the root itself.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        return null;
    }

    /** Workbench entry › list tab › media tab; returns the list screen once the shown page's loads are all in. */
    static Activity list(AppRun run, MainActivity main, String entry, String tab, String media) throws Exception {
        // This is called before the entry is clicked, so the loads the new screen starts come
        // after it; settle() later relies on that count.
        run.countLoads();
        AppRun.click(main.getWindow().getDecorView(), entry);
        Activity screen = run.follow();
        View root = screen.getWindow().getDecorView();
        run.closeGuide(root);
        run.waitFor(tab, () -> AppRun.find(root, tab) != null);
        AppRun.click(root, tab);
        // The media tab is awaited on screen, tapped, and then awaited again once its page is
        // shown, before settle() waits out the page's loads.
        run.waitFor(media, () -> AppRun.onScreen(root, media) != null);
        AppRun.tap(AppRun.onScreen(root, media));
        run.waitFor(media + "'s page", () -> AppRun.onScreen(root, media) != null);
        run.settle();
        AppRun.check(root);
        return screen;
    }

    /** Opens the draft's sign detail from the list and waits for the operation. */
    static Activity detail(AppRun run, Activity list, String title, String operation) throws Exception {
        View root = list.getWindow().getDecorView();
        // Titles are matched by containment, so callers can pass the bare title while the row
        // shows a prefix before it.
        run.waitFor(title + " in the list", () -> AppRun.onScreenContaining(root, title) != null);
        AppRun.tap(AppRun.onScreenContaining(root, title));
        Activity detail = run.follow();
        run.waitFor(operation + " in the operation bar", () -> AppRun.find(detail.getWindow().getDecorView(), operation) != null);
        AppRun.check(detail.getWindow().getDecorView());
        return detail;
    }

    static View dialog() {
        // The decor view is fetched anew on each call because every new dialog replaces the latest
        // one; callers must not keep an older result.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The confirm dialog's 确定, then the result dialog: asserts its line and closes it. */
    static void confirmAndResult(AppRun run, String line) throws Exception {
        AppRun.check(dialog());
        AppRun.click(dialog(), "确定");
        result(run, line);
    }

    /** Waits for the result dialog, asserts its line and closes it. */
    static void result(AppRun run, String line) throws Exception {
        // Checking for 我知道了 as well as isShowing keeps the confirm dialog, which is still the
        // latest until the result arrives, from passing the wait.
        run.waitFor("the result", () -> ShadowDialog.getLatestDialog().isShowing() && AppRun.find(dialog(), "我知道了") != null);
        // The dialog's texts are the failure message, so a wrong result line shows what the dialog
        // held.
        assertTrue(AppRun.texts(dialog()).toString(), AppRun.texts(dialog()).contains(line));
        AppRun.check(dialog());
        AppRun.click(dialog(), "我知道了");
    }

    /** Long-presses the row into check mode and ticks it. */
    static void tick(View root, String title) {
        View row = AppRun.onScreenContaining(root, title);
        // The climb has no root stop: the title must sit under a clickable view.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        AppRun.reach(row);
        // The long press puts the list into check mode; only the tap that follows, on the title
        // looked up again, ticks the row.
        row.performLongClick();
        AppRun.idle();
        AppRun.tap(AppRun.onScreenContaining(root, title));
        AppRun.idle();
    }

    /** Closes the screens above the workbench. */
    static void home(AppRun run, MainActivity main) {
        // Each pass finishes the top screen and then calls run.back(), so the loop ends only when
        // the workbench is on top again.
        while (run.current() != main) {
            run.current().finish();
            run.back();
        }
    }

    @Test
    public void signedAppDraftMovesToTheSignedList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "审核");
        Activity sign = run.follow();
        View root = sign.getWindow().getDecorView();
        run.closeGuide(root);
        run.waitFor("新媒体待审", () -> AppRun.find(root, "新媒体待审") != null);
        AppRun.click(root, "新媒体待审");
        run.waitFor("客户端", () -> AppRun.onScreen(root, "客户端") != null);
        AppRun.tap(AppRun.onScreen(root, "客户端"));
        run.waitFor("the draft in review", () -> AppRun.onScreenContaining(root, "城市夜经济观察") != null);
        AppRun.check(root);
        AppRun.tap(AppRun.onScreenContaining(root, "城市夜经济观察"));
        Activity detail = run.follow();
        run.waitFor("签发 in the operation bar", () -> AppRun.find(detail.getWindow().getDecorView(), "签发") != null);
        AppRun.check(detail.getWindow().getDecorView());
        AppRun.click(detail.getWindow().getDecorView(), "签发");
        AppRun.check(dialog());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the sign result", () -> AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The line counts one success and zero failures, since only this draft was signed.
        assertTrue(AppRun.texts(result).contains("1篇稿件签发成功，0篇稿件签发失败"));
        AppRun.check(result);
        AppRun.click(result, "我知道了");
        // Closing the result dialog finishes the detail at once, so no wait is needed before this
        // check.
        assertTrue(detail.isFinishing());
        assertEquals(sign, run.back());
        run.waitFor("the draft gone from the review list", () -> row(root, "城市夜经济观察") == null);

        // 签发 › 新媒体已签 › 客户端 lists it
        AppRun.tap(sign.findViewById(R.id.rl_back));
        assertTrue(sign.isFinishing());
        run.back();
        AppRun.click(main.getWindow().getDecorView(), "签发");
        Activity signed = run.follow();
        View signedRoot = signed.getWindow().getDecorView();
        run.waitFor("新媒体已签", () -> AppRun.find(signedRoot, "新媒体已签") != null);
        AppRun.click(signedRoot, "新媒体已签");
        run.waitFor("客户端", () -> AppRun.onScreen(signedRoot, "客户端") != null);
        AppRun.tap(AppRun.onScreen(signedRoot, "客户端"));
        run.waitFor("the draft in the signed list", () -> AppRun.onScreenContaining(signedRoot, "城市夜经济观察") != null);
        AppRun.check(signedRoot);
    }
}
