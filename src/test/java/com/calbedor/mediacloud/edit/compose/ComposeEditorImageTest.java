package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Supplier;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The news composer's rich editor takes typed text and a picture picked from the gallery,
 * and gives back the HTML with both, which the draft saves (the picture uploaded to the media bank in place
 * of the local file). No editor page runs under Robolectric: the test reports the typed text through the
 * page's bridge, and the inserted picture goes through the editor's own buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeEditorImageTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Clicks the view in the showing popup, or else on the current screen, once it shows. */
    private void press(int id) throws InterruptedException {
        Supplier<View> view = () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            return found != null ? found : run.current().findViewById(id);
        };
        run.waitFor("view " + run.app.getResources().getResourceEntryName(id), () -> view.get() != null && view.get().isShown());
        AppRun.tap(view.get());
        AppRun.idle();
    }

    @Test
    public void newsEditorTakesTextAndPickedImageAndTheDraftSavesItsHtml() throws Exception {
        run.startAndSignIn("admin", "admin123");
        press(R.id.iv_add);
        press(R.id.ll_news);
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        run.waitFor("the editor", () -> compose.findViewById(R.id.rich_editor) != null);
        RichEditor editor = compose.findViewById(R.id.rich_editor);
        ((EditText) compose.findViewById(R.id.et_title)).setText("图文测试");

        // the editor page reports what the user typed
        Object page = shadowOf((WebView) editor).getJavascriptInterface("RichEditorBridge");
        Method typed = page.getClass().getMethod("onTextChange", String.class);
        typed.setAccessible(true);
        typed.invoke(page, "<p>现场图片如下。</p>");
        AppRun.idle();

        // a picture picked from the gallery comes back to the news content screen
        File picture = new File(run.app.getCacheDir(), "scene.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(1, picture.getPath(), picture.getPath(), "image/jpeg", 0, picture.length(), 8, 8));
        Fragment content = null;
        for (Fragment f : ((EditComposeDraftActivity) compose).getSupportFragmentManager().getFragments()) {
            if (f instanceof EditComposeNewsContentFragment) {
                content = f;
            }
        }
        content.onActivityResult(8000, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        run.waitFor("the picture in the editor", () -> editor.getHtml().contains("<img"));
        String html = editor.getHtml();
        assertTrue(html, html.contains("现场图片如下。") && html.contains("localPath=\"" + picture.getPath() + "\""));

        AppRun.click(compose.getWindow().getDecorView(), "原创稿");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部原创");
        press(R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditBaseDetailActivity);
        run.waitFor("the saved title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "图文测试") != null);
        // the saved body holds the text and the picture, uploaded to the media bank in place of the local
        // file (a save made while the upload still runs keeps the draft on the device, and its detail
        // sends it once the upload is done)
        RichEditor shown = editorIn(detail.getWindow().getDecorView());
        run.waitFor("the uploaded picture in the detail", () -> shown.getHtml().contains("meiziid="));
        String saved = shown.getHtml();
        assertTrue(saved, saved.contains("现场图片如下。"));
        assertTrue(saved, saved.matches("(?s).*<img src=\"http://127\\.0\\.0\\.1:\\d+/files/[^\"]*/scene\\.jpg\"[^>]* meiziid=\"\\d+\".*"));
        assertFalse(saved, saved.contains("localPath") || saved.contains("file://"));
    }

    private static RichEditor editorIn(View view) {
        if (view instanceof RichEditor) {
            return (RichEditor) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RichEditor found = editorIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
