/*
 * Checks how FileOpener routes a path to a screen, with no backend. A bare FragmentActivity
 * launches each open, and its Robolectric shadow records the started intents, which are read back
 * in launch order. A local .mp4 goes to MediaPlayerActivity with a FileEntity extra carrying the
 * path. An http .docx goes to DocumentOpenActivity. An existing local .pdf goes out as an
 * ACTION_VIEW intent.
 */
package com.calbedor.mediacloud.fileopener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.im.DemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Attachments: a file opens by its type — video in the player, a remote document through the download screen, a local one in a viewer app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class FileOpenerTest {

    @Test
    public void opensEachFileByItsType() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FileOpener.with().path("/sdcard/DCIM/clip.mp4").go(activity);
        Intent video = screen.getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The extra is keyed by FileEntity's simple class name, and its local path must equal the
        // path passed in.
        assertEquals("/sdcard/DCIM/clip.mp4", ((FileEntity) video.getSerializableExtra(FileEntity.class.getSimpleName())).getLocalPath());

        FileOpener.with().path("http://127.0.0.1:8090/files/1/plan.docx").go(activity);
        assertEquals(DocumentOpenActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        // Unlike the video path, which is never created, this file is made on disk before it is
        // opened.
        File pdf = new File(activity.getCacheDir(), "plan.pdf");
        pdf.createNewFile();
        FileOpener.with().path(pdf.getPath()).go(activity);
        Intent view = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the last path segment is compared, so the check holds whatever scheme or authority
        // the URI carries.
        assertEquals("plan.pdf", view.getData().getLastPathSegment());
    }
}
