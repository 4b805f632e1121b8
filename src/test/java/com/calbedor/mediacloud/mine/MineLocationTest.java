/*
 * Signs in, grants the location permissions, opens the Mine tab and turns on 定位, then checks the
 * switch state, the selected switch icon and the service intent the app recorded. Robolectric only
 * records started services, so the test builds LocationService from that intent and runs its start
 * command itself. The LocationClient stub set in setup supplies a fixed point. The test then waits
 * for the service's log of the server's acceptance and compares the logged coordinates with that
 * point after conversion.
 */
package com.calbedor.mediacloud.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.baidu.location.LocationClient;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Mine shows the signed-in user; its location switch starts LocationService, which posts the device's point to the server. */
@RunWith(RobolectricTestRunner.class)
public class MineLocationTest {

    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
        // Fixes the point that the location client reports, so the expected coordinates below can
        // be worked out from these numbers.
        LocationClient.setStubLocation(39.915, 116.404, "天安门", "北京市");
    }

    @After
    public void stop() {
        // The stub is static, so it is reset with nulls to keep the fixed point out of later
        // tests.
        LocationClient.setStubLocation(null, null, null, null);
        run.stopBackend();
    }

    @Test
    public void locationSwitchStartsTheServiceThatPostsThePoint() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // The permissions are granted before 定位 is touched, so the app finds them already held.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        View root = main.getWindow().getDecorView();
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        assertNotNull("the profile's name", AppRun.find(root, "王主编"));
        AppRun.check(root);

        AppRun.click(root, "定位");
        assertTrue(LocationService.getLocationSwitchStatus());
        assertTrue(main.findViewById(R.id.iv_switch_night).isSelected());
        // getNextStartedService only returns the intent the app recorded; the service is not
        // created, which is why it is built by hand below.
        Intent started = shadowOf(run.app).getNextStartedService();
        assertNotNull("the location service started", started);
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Calls create and then startCommand (flags 0, startId 1), in the order the system would
        // drive the service.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);

        // the service logs the server's acceptance of the posted "lng,lat" (bd09 turned into gcj02)
        String[] posted = new String[1];
        run.waitFor("the server to accept the position", () -> {
            // The tag is matched exactly, including its trailing colon and space.
            List<String> logs = ShadowLog.getLogsForTag("LocationUpload: ").stream().map(l -> l.msg).collect(Collectors.toList());
            posted[0] = logs.stream().filter(m -> m.startsWith("Successfully! ")).findFirst().orElse(null);
            return posted[0] != null;
        });
        // The text after the prefix is "lng,lat", so index 0 is the longitude. Worked: the
        // expected longitude is 116.404 − 0.0065 = 116.3975 and the expected latitude is 39.915 −
        // 0.006 = 39.909, each within 0.001.
        String[] lngLat = posted[0].substring("Successfully! ".length()).split(",");
        assertEquals(116.404 - 0.0065, Double.parseDouble(lngLat[0]), 0.001);
        assertEquals(39.915 - 0.006, Double.parseDouble(lngLat[1]), 0.001);
    }
}
