/*
 * Composes an audio draft from the workbench's ⊕ popup, attaches a clip ticked in the material
 * library, saves the draft, then opens it from 个人库 and waits for the detail's 音频时长：01:05 line.
 * Next it backs out to the main screen and opens a second audio composer. There the file-picker
 * request the app starts is answered with a local file whose 42000 ms duration is registered with
 * Robolectric's metadata shadow, and the composer must show 00:42. The static click helper opens a
 * list row by part of its text and is also used by DraftLiveJobTest.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.detail.EditDetailAudioActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** For an audio draft from the workbench's ⊕: the clip comes from the material library; the saved draft shows in 个人库 and its detail gives the clip's length; a clip from the phone's folder shows its length in the composer. */
@RunWith(RobolectricTestRunner.class)
public class DraftAudioJobTest {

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
    public void audioDraftFromTheMaterialLibrary() throws Exception {
        // The main activity is kept because the test returns to it for 个人库 and for the second
        // draft.
        MainActivity main = run.startAndSignIn("admin", "admin123");
        DraftComposeJobTest.press(run, R.id.iv_add);
        DraftComposeJobTest.press(run, R.id.ll_audio);
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        // The title and body are not touched until the editor, the 原创稿 label and
        // DraftTypesJobTest.loaded are all ready.
        run.waitFor("the composer", () -> compose.findViewById(R.id.rich_editor) != null
                && AppRun.find(compose.getWindow().getDecorView(), "原创稿") != null && DraftTypesJobTest.loaded(compose));
        AppRun.check(compose.getWindow().getDecorView());
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("早间新闻播报");
        DraftTypesJobTest.typeBody(compose, "<p>今天早间新闻摘要。</p>");
        AppRun.click(content, "添加音频");
        // Polled until the source sheet reaches its material-library option; the run.follow()
        // after it takes the library screen that option opened.
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从素材库选择"));
        Activity library = run.follow();
        run.waitFor("the library's audio", () -> AppRun.find(library.getWindow().getDecorView(), "早间新闻.mp3") != null);
        AppRun.check(library.getWindow().getDecorView());
        // The file name's text view sits inside the row, so its parent is the row, and the row's
        // rl_check is the tick box.
        View row = (View) AppRun.find(library.getWindow().getDecorView(), "早间新闻.mp3").getParent();
        AppRun.tap(row.findViewById(R.id.rl_check));
        // The label uses full-width parentheses and counts the ticked items, so it must match
        // exactly with one clip ticked.
        AppRun.click(library.getWindow().getDecorView(), "确定（1）");
        run.back();
        // The thumbnail container showing in the content fragment is the sign that the clip was
        // attached.
        run.waitFor("the audio in the composer", () -> content.findViewById(R.id.fl_thumb_container).isShown());
        AppRun.check(compose.getWindow().getDecorView());

        DraftTypesJobTest.save(run, compose, "早间新闻播报");
        // Workbench › 个人库 lists it; its detail gives the clip's length as the library measured it
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        // The guide on the list is closed before the draft's title is looked for.
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the draft in the personal library", () -> AppRun.shows(list.getWindow().getDecorView(), "早间新闻播报"));
        click(list.getWindow().getDecorView(), "早间新闻播报");
        Activity detail = run.follow();
        assertTrue(detail instanceof EditDetailAudioActivity);
        // 01:05 is the 65-second length the library already holds for the clip, not one measured
        // on the device.
        run.waitFor("the clip in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "早间新闻播报") != null
                && AppRun.shows(detail.getWindow().getDecorView(), "音频时长：01:05"));

        // A clip from the phone's folder shows its own length (42 s) in a new audio draft's composer
        while (run.current() != main) {
            run.back();
        }
        DraftComposeJobTest.press(run, R.id.iv_add);
        DraftComposeJobTest.press(run, R.id.ll_audio);
        Activity second = run.follow();
        run.waitFor("the composer", () -> second.findViewById(R.id.rich_editor) != null && DraftTypesJobTest.loaded(second));
        File clip = new File(run.app.getCacheDir(), "clip.mp3");
        // The bytes only need to exist as a file, because the duration is taken from the shadow's
        // metadata registered next.
        Files.write(clip.toPath(), new byte[4096]);
        // The metadata is keyed by a DataSource built from the same file Uri that the picker
        // result hands back, so a retriever set to that Uri gets 42000 ms, which is 42 s and reads
        // 00:42.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(run.app, Uri.fromFile(clip)), MediaMetadataRetriever.METADATA_KEY_DURATION, "42000");
        View audio = second.findViewById(R.id.fl_frag_content_container);
        AppRun.click(audio, "添加音频");
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(second, "从手机文件夹选择"));
        // Robolectric does not run the started ACTION_GET_CONTENT picker, so the test takes its
        // intent and replies with callOnActivityResult under the same request code, giving the
        // clip's Uri as data.
        ShadowActivity.IntentForResult folder = shadowOf(second).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, folder.intent.getAction());
        shadowOf(second).callOnActivityResult(folder.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        run.waitFor("the clip's length in the composer", () -> AppRun.shows(audio, "00:42"));
    }

    /** Clicks the list row (the clickable parent) whose text holds the words. */
    static void click(View root, String words) {
        // Clicks the first text in the tree that contains the words, since a row's full text may
        // hold more than the title; with no match, the bare words go to AppRun.click as they are.
        AppRun.click(root, AppRun.texts(root).stream().filter(t -> t.contains(words)).findFirst().orElse(words));
    }
}
