/*
 * Drives the two-step crop screen end to end under Robolectric. Two blank 470×300 PNGs are written
 * to the cache directory, and the first is handed to UCrop with options built from both pictures.
 * The activity is then started on that intent. At each step the test waits for the crop view's
 * bitmap, taps done, and waits again while the main looper runs. This lets the assertions see the
 * title change from the 2.35:1 step to the 1:1 step, and then the two results come back in order.
 */
package com.yalantis.ucrop;

import com.calbedor.mediacloud.AppRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.calbedor.mediacloud.edit.file.CropUtils;
import com.yalantis.ucrop.model.CutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Double crop: the cover is cropped at 2.35:1, then the second picture at 1:1, and both crops come back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PictureDoubleCuttingActivityTest {

    @Test
    public void returnsTheCoverCropAndTheSquareCrop() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ArrayList<CutInfo> cuts = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(ctx.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // At 470/300 ≈ 1.57 the source matches neither 2.35:1 nor 1:1, so the ratios
                // checked at the end can only come from the crops, not from the pictures
                // themselves.
                Bitmap.createBitmap(470, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            CutInfo cut = new CutInfo();
            cut.setPath(file.getPath());
            cut.setMimeType("image/png");
            cuts.add(cut);
        }
        // The intent's source is only the first picture; the second one reaches the activity
        // through the options built from cuts. setClass sends UCrop's intent to
        // PictureDoubleCuttingActivity instead of UCrop's own screen.
        Intent intent = UCrop.of(Uri.fromFile(new File(cuts.get(0).getPath())), Uri.fromFile(new File(ctx.getCacheDir(), "out.png")))
                .withOptions(CropUtils.getUCropOptions(cuts, ctx, 235, 100, false))
                .getIntent(ctx).setClass(ctx, PictureDoubleCuttingActivity.class);
        PictureDoubleCuttingActivity activity = Robolectric.buildActivity(PictureDoubleCuttingActivity.class, intent).setup().get();
        assertEquals("头条封面(2.35:1)", activity.tvCenter.getText().toString());

        // The image loads asynchronously, so the views are checked and done is tapped only once
        // the crop view holds a bitmap.
        waitFor(() -> activity.mGestureCropImageView.getImageBitmap() != null);
        AppRun.check(activity.getWindow().getDecorView());
        AppRun.tap(activity.findViewById(R.id.ucrop_done));
        // After done, the screen switches to the second picture later, so the test waits for the
        // new title before asserting its exact text.
        waitFor(() -> activity.tvCenter.getText().toString().startsWith("非头条封面"));
        assertEquals("非头条封面(1.0:1)", activity.tvCenter.getText().toString());

        waitFor(() -> activity.mGestureCropImageView.getImageBitmap() != null);
        AppRun.tap(activity.findViewById(R.id.ucrop_done));
        // After the second done, the activity sets its result and finishes, and shadowOf reads
        // that result back.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<CutInfo> crops = UCrop.getMultipleOutput(shadowOf(activity).getResultIntent());
        assertEquals(2, crops.size());
        assertEquals(2.35f, crops.get(0).getResultAspectRatio(), 0.001f);
        assertEquals(1.0f, crops.get(1).getResultAspectRatio(), 0.001f);
        // A 1:1 crop must have equal pixel width and height, which checks the stored size and not
        // only the ratio.
        assertEquals(crops.get(1).getImageWidth(), crops.get(1).getImageHeight());
        assertNotNull(crops.get(0).getCutPath());
    }

    /** Runs the main looper while the crop tasks go on, until the state is reached; fails after a minute. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time because the loop really sleeps. Idling the main looper
        // after each sleep runs whatever the background work has posted, such as the loaded bitmap
        // or the start of the next step.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("the crop screen's state within 60 s", System.currentTimeMillis() < end);
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
