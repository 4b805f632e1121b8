/*
 * Runs the avatar change end to end against a backend started for each test. A gallery picture is
 * seeded, the user signs in and goes from Mine to the profile and avatar screens, picks the
 * picture, zooms in on the uCrop screen with a synthetic pinch and confirms. The crop size from
 * uCrop's result intent is then compared with the image the server stores at the user's new head
 * URL. The profile's head and name views are captured before leaving the profile, so the final
 * check reads those same instances once the profile is back in front.
 */
package com.calbedor.mediacloud.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftPicturesJobTest;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.main.MainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * From the app's start: Mine › the avatar › 头像 › 从相册中选择 › a picture, cropped › the picture goes up to the
 * server as the user's head, and the profile shows a picture where it showed the name.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAvatorJobTest {

    /**
     * One AppRun per test holds the app, the backend and the activity stack.
     */
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void pickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        // Seeds face.jpg where the gallery will list it; the crop check below relies on this
        // picture being 8x8 pixels.
        DraftPicturesJobTest.picture(run, "face.jpg");
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);

        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        // with no head yet, Mine shows the end of the name in its place
        AppRun.tap(main.findViewById(R.id.tv_avatar));
        Activity profile = run.follow();
        View head = profile.findViewById(R.id.iv_avatar);
        View name = profile.findViewById(R.id.tv_avatar);
        run.waitFor("the name where no head is", () -> !head.isShown() && name.isShown());
        AppRun.check(profile.getWindow().getDecorView());

        // with no head yet, the avatar screen asks for a picture at once
        AppRun.click(profile.getWindow().getDecorView(), "头像");
        Activity avatar = run.follow();
        AppRun.check(avatar.getWindow().getDecorView());
        AppRun.click(avatar.getWindow().getDecorView(), "从相册中选择");
        Activity gallery = run.follow();
        // The gallery must list exactly one item, the picture seeded above.
        run.waitFor("the gallery's picture", () -> ((ViewGroup) gallery.findViewById(android.R.id.list)).getChildCount() == 1);
        AppRun.check(gallery.getWindow().getDecorView());
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(0));
        // The button's label carries the selection count, 1/1 after the tap above, so it can only
        // be found once the picture is selected.
        AppRun.click(gallery.getWindow().getDecorView(), "完成(1/1)");
        Activity crop = run.follow();
        // Waits for the bitmap to load into the crop view; before that, the pinch would have
        // nothing to zoom.
        run.waitFor("the picture to crop", () -> ((GestureCropImageView) crop.findViewById(R.id.ucrop_image)).getImageBitmap() != null);
        AppRun.check(crop.getWindow().getDecorView());
        // two fingers spread apart zoom in, so the frame holds less than the whole picture
        pinch(crop.findViewById(R.id.ucrop_image));
        AppRun.click(crop.getWindow().getDecorView(), "完成");
        // uCrop finishes its activity once the output is written, so the result intent is read
        // only after that.
        run.waitFor("the crop", crop::isFinishing);
        int cropWidth = shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0);
        int cropHeight = shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0);
        // Both sides being under 8 shows that the pinch zoomed in; cropWidth > 0 also fails if the
        // extra was absent and the default 0 came back.
        assertTrue("a part of the 8x8 picture: " + cropWidth + "x" + cropHeight, cropWidth > 0 && cropWidth < 8 && cropHeight < 8);
        run.back();
        run.back();

        // the picture is stored on the server as the user's head, which the app reads back
        run.waitFor("the new head", () -> !UserInfo.getCurrUserInfo().getUSERHEAD().isEmpty());
        // The head URL is filled in only after the upload completes, which is why the wait above
        // comes first; the file is then fetched straight from that URL.
        try (InputStream in = new URL(UserInfo.getCurrUserInfo().getUSERHEAD()).openStream()) {
            byte[] file = in.readAllBytes();
            // The first two bytes must be the JPEG start-of-image marker; masking with 0xFF undoes
            // Java's sign extension of bytes, so 0xFF and 0xD8 combine as (0xFF << 8) | 0xD8 =
            // 0xFFD8.
            assertEquals("a JPEG", 0xFFD8, (file[0] & 0xFF) << 8 | (file[1] & 0xFF));
            // the crop, not the whole picture
            Bitmap stored = BitmapFactory.decodeByteArray(file, 0, file.length);
            // A stored image of the crop's size shows that the cropped output was uploaded rather
            // than the original 8x8 picture.
            assertEquals(cropWidth + "x" + cropHeight, stored.getWidth() + "x" + stored.getHeight());
        }
        avatar.finish();
        run.back();
        // The profile must now show the picture in iv_avatar and hide the name placeholder.
        run.waitFor("the head in place of the name", () -> head.isShown() && !name.isShown());
    }

    /** Two fingers on the view's middle, moved apart from 1/4 to 4/5 of its width. */
    private static void pinch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float middle = at[0] + view.getWidth() / 2f;
        // One half-span per event, as a fraction of the view width: each finger sits spans[i] *
        // width / 2 either side of the middle. The gap therefore grows from 0.25 to 0.8 of the
        // width; on an 800 px view, for example, the fingers move from ±100 px to ±320 px.
        float[] spans = {0.25f, 0.25f, 0.4f, 0.55f, 0.7f, 0.8f, 0.8f};
        // The pointer down and up actions carry index 1 shifted into the action's pointer-index
        // bits, which marks the second finger.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // The first and last events have only the first finger down, and every other event
            // carries both fingers.
            int fingers = i == 0 || i == actions.length - 1 ? 1 : 2;
            MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers];
            MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[fingers];
            for (int f = 0; f < fingers; f++) {
                ids[f] = new MotionEvent.PointerProperties();
                ids[f].id = f;
                ids[f].toolType = MotionEvent.TOOL_TYPE_FINGER;
                places[f] = new MotionEvent.PointerCoords();
                places[f].x = middle + (f == 0 ? -1 : 1) * spans[i] * view.getWidth() / 2f;
                places[f].y = y;
                places[f].pressure = 1;
                places[f].size = 1;
            }
            // Events share one down time and step 20 ms apart so they read as a single gesture;
            // they go to the root view, which is why the positions are in window coordinates.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, actions[i], fingers, ids, places,
                    0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
        // Runs the queued work so the zoom takes effect before 完成 is clicked.
        AppRun.idle();
    }
}
