/*
 * Drives a LocationHelper bound to a bare AppCompatActivity against the location client's static
 * stub point. The main looper is advanced by hand to check when fixes arrive: none before resume,
 * one on resume, one more per 10-second interval, and none after destroy.
 */
package com.calbedor.mediacloud.map.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A screen's location helper delivers the configured point while the screen lives, at its interval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationHelperTest {

    @After
    public void tearDown() {
        // Clears the static stub so that a later test does not receive this point.
        LocationClient.setStubLocation(null, null, null, null);
    }

    @Test
    public void deliversTheConfiguredPointFromResumeUntilDestroy() {
        LocationClient.setStubLocation(43.82, 87.61, "乌鲁木齐", null);
        List<BDLocation> fixes = new ArrayList<>();
        // The screen is only created, not started or resumed, so the helper is attached before the
        // resume it waits for.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).create();
        new LocationHelper(screen.get(), 10 * 1000, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                fixes.add(location);
            }
        });
        // Runs the queued main-looper work; because the screen is not resumed yet, no fix may
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fixes.size());

        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals(43.82, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(87.61, fixes.get(0).getLongitude(), 1e-9);
        assertEquals("bd09ll", fixes.get(0).getCoorType());

        // Advancing the clock by exactly the 10 * 1000 ms interval given to the helper yields the
        // second fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, fixes.size());

        screen.pause().stop().destroy();
        // Thirty seconds, which is three intervals, pass after destroy with no new fix, so
        // delivery ends with the screen's lifecycle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, fixes.size());
    }
}
