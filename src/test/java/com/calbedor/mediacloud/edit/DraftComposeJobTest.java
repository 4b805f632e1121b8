/*
 * Drives a news draft from the workbench's ⊕ through the composer: the title goes into its field,
 * the body through the rich editor's JavaScript bridge, and the source type is picked from a
 * sheet. The next step raises a prompt about secret information that is answered 否. The saved
 * draft must then open in a detail screen showing both title and body, and again from its row in
 * 个人库. view, press and row are public static helpers that other job tests call with their own
 * AppRun; editor walks a view tree for the first RichEditor.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.wasabeef.richeditor.RichEditor;

/** From the app's start against the backend stand-in: a news draft composed from the workbench's ⊕ is saved, opens in its detail and shows in 个人库. */
@RunWith(RobolectricTestRunner.class)
public class DraftComposeJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Finds the view by id in the latest dialog (popups) or else the current screen. */
    public static View view(AppRun run, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing keeps lookups out of a
        // closed popup.
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        // Falls back to the current activity when there is no showing dialog or the dialog lacks
        // the id.
        return found != null ? found : run.current().findViewById(id);
    }

    public static void press(AppRun run, int id) throws InterruptedException {
        // Waits until the view exists and is shown; the wait's message names the view by its
        // resource entry name.
        run.waitFor("view " + run.app.getResources().getResourceEntryName(id), () -> view(run, id) != null && view(run, id).isShown());
        AppRun.tap(view(run, id));
        // Idles after the tap so that the work it posted, such as a popup or a started screen,
        // runs before the caller goes on.
        AppRun.idle();
    }

    /** Types the body as the editor page reports it, through the editor's JavaScript bridge. */
    public static void typeBody(RichEditor editor, String html) throws Exception {
        // The editor is a WebView subclass, so its shadow returns the object registered under the
        // name RichEditorBridge.
        Object bridge = shadowOf((WebView) editor).getJavascriptInterface("RichEditorBridge");
        java.lang.reflect.Method m = bridge.getClass().getMethod("onTextChange", String.class);
        // setAccessible lets the reflective call through even when the bridge's class is not
        // public.
        m.setAccessible(true);
        // Calls onTextChange as the page would; the getHtml checks below show that the text
        // reached the draft.
        m.invoke(bridge, html);
        AppRun.idle();
    }

    @Test
    public void newsDraftComposedFromWorkbenchIsSavedOpensInDetailAndShowsInPersonalLibrary() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        press(run, R.id.iv_add);
        // ll_news sits in the popup opened by iv_add, which view() finds in the latest dialog.
        press(run, R.id.ll_news);
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        // Both the editor and the draft types must be loaded before typing; loaded is
        // DraftTypesJobTest's check for the latter.
        run.waitFor("the composer", () -> compose.findViewById(R.id.rich_editor) != null
                && com.calbedor.mediacloud.edit.compose.DraftTypesJobTest.loaded(compose));
        AppRun.check(compose.getWindow().getDecorView());
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("春季植树活动");
        typeBody(compose.findViewById(R.id.rich_editor), "<p>今天上午全市开展植树活动。</p>");
        // 原创稿 opens a sheet of source types, which checkSheet inspects before 内部原创 is picked.
        AppRun.click(compose.getWindow().getDecorView(), "原创稿");
        com.calbedor.mediacloud.edit.compose.DraftTypesJobTest.checkSheet(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部原创");
        // tv_next raises the confirmation dialog read below, and answering 否 leads on to the
        // detail screen.
        press(run, R.id.tv_next);
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.find(tip, "请确认是否包含涉密信息") != null);
        AppRun.check(tip);
        AppRun.click(tip, "否");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditBaseDetailActivity);
        run.waitFor("the saved title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "春季植树活动") != null);
        assertTrue(editor(detail.getWindow().getDecorView()).getHtml().contains("今天上午全市开展植树活动。"));

        // Workbench › 个人库 lists it, and it opens in its detail again
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the draft in the personal library", () -> row(list.getWindow().getDecorView(), "春季植树活动") != null);
        // the server's draft, with its word count, not a copy kept on the device
        assertTrue(AppRun.texts(row(list.getWindow().getDecorView(), "春季植树活动")).toString().contains("13字"));
        // The tap goes to the row, the nearest ancestor with a click listener, because the text
        // view itself may have none.
        AppRun.tap(row(list.getWindow().getDecorView(), "春季植树活动"));
        Activity again = run.follow();
        assertTrue(again instanceof EditBaseDetailActivity);
        run.waitFor("the detail from the list", () -> AppRun.find(again.getWindow().getDecorView(), "春季植树活动") != null);
        assertTrue(editor(again.getWindow().getDecorView()).getHtml().contains("今天上午全市开展植树活动。"));
    }

    /** The list row (the clickable parent) whose text holds the title. */
    public static View row(View root, String title) {
        // The first text holding the title wins, so a text with more words around the title still
        // matches.
        for (String text : AppRun.texts(root)) {
            if (text.contains(title)) {
                View view = AppRun.find(root, text);
                // Climbs until a view has a click listener or its parent is no longer a View, so
                // the top view comes back when nothing on the way is clickable.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        // null when no text holds the title; waitFor callers poll on that.
        return null;
    }

    private static RichEditor editor(View view) {
        // Depth-first: children are searched in order and the first RichEditor found is returned,
        // or null when the tree holds none.
        if (view instanceof RichEditor) {
            return (RichEditor) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RichEditor found = editor(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
