package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** For a link draft from the workbench's ⊕: it saves and its detail shows the link; helpers for the draft type jobs. */
@RunWith(RobolectricTestRunner.class)
public class DraftTypesJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Opens the composer of the type from the workbench's ⊕. */
    static Activity compose(AppRun run, int item) throws Exception {
        run.startAndSignIn("admin", "admin123");
        DraftComposeJobTest.press(run, R.id.iv_add);
        DraftComposeJobTest.press(run, item);
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        run.waitFor("the composer", () -> compose.findViewById(R.id.et_title) != null && compose.findViewById(R.id.fl_frag_attr) != null
                && AppRun.find(compose.getWindow().getDecorView(), "原创稿") != null && loaded(compose));
        AppRun.check(compose.getWindow().getDecorView());
        return compose;
    }

    /** Whether the composer holds its draft: a new one is written to the device off the main thread, then shown over what was typed. */
    public static boolean loaded(Activity compose) {
        return new ViewModelProvider((FragmentActivity) compose).get(EditComposeDraftViewModel.class).getOfflineDraft() != null;
    }

    /** Original source, 保存, "no secrets", and the detail that opens. */
    public static Activity save(AppRun run, Activity compose, String title) throws Exception {
        AppRun.click(compose.getWindow().getDecorView(), "原创稿");
        checkSheet(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部原创");
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditBaseDetailActivity);
        run.waitFor("the saved title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), title) != null);
        return detail;
    }

    @Test
    public void linkDraft() throws Exception {
        Activity compose = compose(run, R.id.ll_link);
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("全运会专题");
        hinted(content, "请输入链接地址").setText("https://example.org/games");
        Activity detail = save(run, compose, "全运会专题");
        run.waitFor("the link in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "https://example.org/games") != null);
    }

    /** Taps the text in the bottom sheet a content screen shows, once it shows. */
    static boolean sheet(Activity a, String text) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) c).getDialog() != null) {
                    View root = ((androidx.fragment.app.DialogFragment) c).getDialog().getWindow().getDecorView();
                    if (AppRun.find(root, text) != null) {
                        checkSheet(root);
                        AppRun.click(root, text);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Checks a bottom sheet's own controls (the dimmed rest of the window only closes it). */
    public static void checkSheet(View root) {
        View sheet = root.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        AppRun.check(sheet != null ? sheet : root);
    }

    /** Types the body as the editor page reports it, through the editor's JavaScript bridge. */
    public static void typeBody(Activity compose, String html) throws Exception {
        Object bridge = shadowOf((WebView) compose.findViewById(R.id.rich_editor)).getJavascriptInterface("RichEditorBridge");
        java.lang.reflect.Method m = bridge.getClass().getMethod("onTextChange", String.class);
        m.setAccessible(true);
        m.invoke(bridge, html);
        AppRun.idle();
    }

    static EditText hinted(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
