/*
 * Composes a live draft from the ⊕ popup's live entry, filling title, live address, start and end
 * through the calendar sheet, list style, list title and a list picture from the material library.
 * The two shown times are recorded before saving. The draft is then found in 个人库, and its detail
 * must show the title and address. Finally the detail menu's 编辑 must bring list style, list title
 * and the same two times back into the composer. The times helper reads the times off the screen
 * by their format. The popup helper walks the view tree to the popup, so the tap hits the popup's
 * own live entry and not the workbench's view that uses the same id.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.EditDetailLiveActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * For a live draft from the workbench's ⊕: its address, start and end, list style, title and picture (from the
 * material library); the saved draft shows in 个人库, its detail gives the live address, and 编辑 brings the live fields back.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftLiveJobTest {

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
    public void liveDraft() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        DraftComposeJobTest.press(run, R.id.iv_add);
        // the workbench has its own 直播 entry under the same id: tap the popup's
        run.waitFor("the create popup", () -> popup(main.getWindow().getDecorView()) != null
                && popup(main.getWindow().getDecorView()).findViewById(R.id.ll_live).isShown());
        AppRun.tap(popup(main.getWindow().getDecorView()).findViewById(R.id.ll_live));
        AppRun.idle();
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        View screen = compose.getWindow().getDecorView();
        run.waitFor("the composer", () -> AppRun.find(screen, "开始时间") != null && AppRun.find(screen, "原创稿") != null
                && DraftTypesJobTest.loaded(compose));
        AppRun.check(screen);
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("两会开幕直播");
        // The address field is found by its hint, through DraftTypesJobTest.hinted.
        DraftTypesJobTest.hinted(content, "请输入直播地址").setText("https://example.org/live/2026");
        // start: today, now; end: the same day a month on
        AppRun.click(content, "开始时间");
        run.waitFor("the calendar", () -> DraftTypesJobTest.sheet(compose, "确定"));
        AppRun.click(content, "结束时间");
        run.waitFor("the calendar", () -> DraftTypesJobTest.sheet(compose, "下月"));
        run.waitFor("the calendar", () -> DraftTypesJobTest.sheet(compose, "确定"));

        // List style, list title and list picture live in the attribute fragment's container, not
        // in the content fragment.
        View attr = compose.findViewById(R.id.fl_frag_attr);
        AppRun.click(attr, "列表样式");
        run.waitFor("the list styles", () -> DraftTypesJobTest.sheet(compose, "大图"));
        DraftTypesJobTest.hinted(attr, "请输入列表标题").setText("两会开幕");
        ArrayList<View> add = new ArrayList<>();
        // The add-picture view is matched by its content description, not by shown text, and the
        // first match is tapped.
        attr.findViewsWithText(add, "添加列表图片", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRun.tap(add.get(0));
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从素材库选择"));
        Activity library = run.follow();
        run.waitFor("the library's picture", () -> AppRun.find(library.getWindow().getDecorView(), "城市夜景.jpg") != null);
        AppRun.check(library.getWindow().getDecorView());
        View row = (View) AppRun.find(library.getWindow().getDecorView(), "城市夜景.jpg").getParent();
        AppRun.tap(row.findViewById(R.id.rl_check));
        AppRun.click(library.getWindow().getDecorView(), "确定（1）");
        run.back();
        // Waits until the style reads 大图 and both times show, so the list captured next holds the
        // start and the end.
        run.waitFor("the list style and times", () -> AppRun.find(attr, "大图") != null
                && times(content).size() == 2);
        List<String> times = times(content);
        AppRun.check(screen);

        DraftTypesJobTest.save(run, compose, "两会开幕直播");
        // Workbench › 个人库 lists it; its detail gives the live address
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the draft in the personal library", () -> AppRun.shows(list.getWindow().getDecorView(), "两会开幕直播"));
        DraftAudioJobTest.click(list.getWindow().getDecorView(), "两会开幕直播");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditDetailLiveActivity);
        run.waitFor("the live address in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "两会开幕直播") != null
                && AppRun.find(detail.getWindow().getDecorView(), "https://example.org/live/2026") != null);

        // 编辑 brings the live fields back into the composer
        run.waitFor("编辑 in the detail's menu", () -> {
            if (!detail.findViewById(R.id.tv_end).isShown()) return false;
            AppRun.tap(detail.findViewById(R.id.tv_end));
            AppRun.idle();
            return AppRun.find(shadowOf(run.app).getLatestPopupWindow().getContentView(), "编辑") != null;
        });
        AppRun.click(shadowOf(run.app).getLatestPopupWindow().getContentView(), "编辑");
        Activity again = run.follow();
        assertEquals(EditComposeDraftActivity.class, again.getClass());
        // Waits on the reopened composer's attribute fragment before its style and list title are
        // checked, and compares the times as a list, so their order must match as well.
        run.waitFor("the live fields in the composer", () -> again.findViewById(R.id.fl_frag_attr) != null
                && AppRun.find(again.findViewById(R.id.fl_frag_attr), "大图") != null
                && "两会开幕".equals(DraftTypesJobTest.hinted(again.findViewById(R.id.fl_frag_attr), "请输入列表标题").getText().toString())
                && times(again.findViewById(R.id.fl_frag_content_container)).equals(times));
    }

    /** The start and end times the screen shows. */
    private static List<String> times(View content) {
        // Keeps texts shaped like 2024-01-31 09:05 (date, space, hours and minutes) in the order
        // AppRun.texts returns them, which here are the start and end times.
        return AppRun.texts(content).stream().filter(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")).collect(Collectors.toList());
    }

    /**
     * Depth-first search that returns the first CreatePopupView found, or null when there is none.
     */
    private static View popup(View view) {
        if (view instanceof CreatePopupView) {
            return view;
        }
        // The instanceof check in the loop condition stops the loop at once for a view that is not
        // a ViewGroup, so leaf views fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = popup(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
