/*
 * Runs the portal client PortalOperate against a local PortalServer that knows one user, alice
 * with password pw1. setUp starts the server, initialises IESSDK, and writes the server's port
 * into the ies_portal_config preferences so the client reaches it. The first test covers service
 * info, a refused password with error code 101, a login whose heartbeats reach the server,
 * checkOnline, and logout. The second test checks that a malformed portal address is refused with
 * code 2015 while the existing session stays online.
 */
package com.dravaria.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dravaria.IESException;
import com.dravaria.IESSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import server.PortalServer;

/**
 * The portal web-auth client against the portal stand-in: service info, login, heartbeat, online
 * check, logout. The client's "portal_transfer_port" setting names the stand-in's port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PortalOperatePortalServerTest {

    private PortalServer portal;

    @Before
    public void setUp() throws Exception {
        portal = PortalServer.start(Collections.singletonMap("alice", "pw1"));
        Context app = RuntimeEnvironment.getApplication();
        IESSDK.init(app, null, 2, false);
        // commit() writes synchronously, so the port is stored before the test's first request is
        // made.
        app.getSharedPreferences("ies_portal_config", Context.MODE_PRIVATE).edit()
                .putInt("portal_transfer_port", portal.port()).commit();
    }

    @After
    public void tearDown() {
        // The server is stopped after each test, so each test starts against a fresh one.
        portal.stop();
    }

    @Test
    public void wrongPasswordIsRefusedAndALoginIsOnlineWithHeartbeatsUntilLogout() throws Exception {
        PortalOperate operate = PortalOperate.getCurrentOperate();
        PortalServiceInfo info = operate.getServiceInfo("127.0.0.1");
        // The server offers a single service, "internet", and its id is then passed to every
        // login.
        assertEquals(Collections.singletonList("internet"), info.getServiceIdList());

        try {
            operate.portalLogin("127.0.0.1", "alice", "wrong", "", info.getDefaultServiceId(), false);
            fail("a wrong password must be refused");
        } catch (IESException e) {
            assertEquals(101, e.getErrorCode());
        }

        operate.portalLogin("127.0.0.1", "alice", "pw1", "", info.getDefaultServiceId(), false);
        // Heartbeats are sent asynchronously after login, so the test polls every 50 ms for up to
        // 20 s and stops as soon as the server has counted one.
        long until = System.currentTimeMillis() + 20000;
        while (portal.heartbeats("alice") == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertTrue("the heartbeat reaches the portal", portal.heartbeats("alice") > 0);
        assertTrue(operate.checkOnline());

        operate.portalLogout();
        assertFalse(operate.checkOnline());
    }

    @Test
    public void aMistypedPortalAddressIsRefusedAndTheSessionStaysOnline() throws Exception {
        PortalOperate operate = PortalOperate.getCurrentOperate();
        PortalServiceInfo info = operate.getServiceInfo("127.0.0.1");
        operate.portalLogin("127.0.0.1", "alice", "pw1", "", info.getDefaultServiceId(), false);

        try {
            // The same login with a trailing dot on the address must fail with 2015, and it must
            // not end the session made just before it.
            operate.portalLogin("127.0.0.1.", "alice", "pw1", "", info.getDefaultServiceId(), false);
            fail("a malformed portal address must be refused");
        } catch (IESException e) {
            assertEquals(2015, e.getErrorCode());
        }
        assertTrue(operate.checkOnline());
    }
}
