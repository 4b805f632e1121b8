/*
 * Tests PushStreamActivity and its mStreamer. In the first test the activity is opened from
 * LiveFragment inside WrapperActivity with a typed RTMP URL. It must stream to that URL, keep
 * streaming while paused using dummy audio capture until it is resumed, mute from muteLayout, and
 * stop streaming once destroyed. The other tests check that the flash button is enabled only on
 * the back camera reached by 翻转, and that the camera preview does not start when the microphone is
 * denied. Activities are built directly with Robolectric, and no server runs.
 */
package com.evterio.yslive;

import com.calbedor.mediacloud.AppRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.live.LiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Live entry: the push screen streams to the given URL, keeps streaming in the background, mutes, and releases. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushStreamActivityTest {

    @Test
    public void streamsToTheUrlItWasOpenedWith() {
        String url = "rtmp://127.0.0.1:1935/live/room1";
        // the workbench's 直播 screen: the address typed, 开始直播 pressed
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), WrapperActivity.class)
                .putExtra(WrapperActivity.WRAP_FRAGMENT, LiveFragment.class.getName());
        Activity caller = Robolectric.buildActivity(WrapperActivity.class, entry).setup().get();
        AppRun.check(caller.getWindow().getDecorView());
        ((EditText) caller.findViewById(R.id.et_rtmp_url)).setText(url);
        AppRun.click(caller.getWindow().getDecorView(), "开始直播");
        // Picks up the intent that 开始直播 started without launching it, so the push screen can be
        // built below from that intent with the caller's extras.
        Intent opened = shadowOf(caller).getNextStartedActivity();

        ActivityController<PushStreamActivity> screen = Robolectric.buildActivity(PushStreamActivity.class, opened).setup();
        PushStreamActivity activity = screen.get();
        AppRun.check(activity.getWindow().getDecorView());
        assertEquals(url, activity.mStreamer.getUrl());
        assertTrue(activity.mStreamer.isStreaming());

        // While paused, the stream keeps going on dummy audio capture, and resuming switches back
        // to real capture.
        screen.pause();
        assertTrue(activity.mStreamer.isStreaming());
        assertTrue(activity.mStreamer.isUsingDummyAudioCapture());
        screen.resume();
        assertFalse(activity.mStreamer.isUsingDummyAudioCapture());

        AppRun.tap(activity.findViewById(R.id.muteLayout));
        assertTrue(activity.mStreamer.isAudioMuted());

        // Drives the full lifecycle down to destroy, after which the streamer must have stopped.
        screen.pause().stop().destroy();
        assertFalse(activity.mStreamer.isStreaming());
    }

    @Test
    public void flashButtonFollowsTheCameraItSwitchesTo() {
        ActivityController<PushStreamActivity> screen = Robolectric.buildActivity(PushStreamActivity.class).setup();
        PushStreamActivity activity = screen.get();
        // At start the front camera is in use, as the second 翻转 shows by returning to it, and the
        // flash button is disabled.
        assertFalse(activity.findViewById(R.id.flashbulbImg).isEnabled());

        AppRun.click(activity.getWindow().getDecorView(), "翻转");
        assertFalse(activity.mStreamer.isFrontCamera());
        assertTrue(activity.findViewById(R.id.flashbulbImg).isEnabled());

        AppRun.click(activity.getWindow().getDecorView(), "翻转");
        assertTrue(activity.mStreamer.isFrontCamera());
        assertFalse(activity.findViewById(R.id.flashbulbImg).isEnabled());
    }

    @Test
    public void previewWaitsForTheMicrophoneAsWellAsTheCamera() {
        PushStreamActivity activity = Robolectric.buildActivity(PushStreamActivity.class).setup().get();
        // the system asks for the camera and the microphone; the user allows all but the microphone
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so only index 1 is set to
        // denied.
        int[] answers = new int[request.requestedPermissions.length];
        answers[1] = PackageManager.PERMISSION_DENIED;
        // Index 1 has to be RECORD_AUDIO for that denial to hit the microphone rather than the
        // camera.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[1]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        // Even though the camera was granted, the preview must not start without the microphone.
        assertFalse(activity.mStreamer.getCameraCapture().isPreviewing());
    }
}
