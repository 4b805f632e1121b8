/*
 * Runs SslVpnOperate against a local VpnGatewayServer that knows one user, alice with password
 * pw1. Each test starts the server at gateway version 3 or 7. startGateway points the JVM's trust
 * store at the server's PKCS12 store before IESSDK is initialised, so TLS connections accept the
 * server's certificate, and ConscryptMode OFF keeps those connections on the JVM's own TLS. The
 * tests cover the domain list, refusal of a wrong password with 101, login and logout, an SMS code
 * that works only once, and a reconnect after a logout marked failed.
 */
package com.dravaria.sslvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravaria.IESException;
import com.dravaria.IESSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;
import java.util.List;

import server.VpnGatewayServer;

/**
 * The SSL VPN client's V3 and V7 sessions against the gateway stand-in: domains, login (V7 also by
 * SMS code), online check, logout. The JVM's own TLS (not Conscrypt) reads the stand-in's
 * certificate from the trust store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SslVpnOperateGatewayTest {

    private VpnGatewayServer gateway;

    /**
     * tearDown stops the gateway, so each test calls this method first, before getCurrentOperate.
     */
    private void startGateway(int version) throws Exception {
        gateway = VpnGatewayServer.start(Collections.singletonMap("alice", "pw1"), version);
        // The trust-store properties are set before IESSDK.init and before any connection is made,
        // so the TLS setup made afterwards reads them.
        System.setProperty("javax.net.ssl.trustStore", gateway.trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "gateway");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        IESSDK.init(RuntimeEnvironment.getApplication(), null, 2, false);
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void wrongPasswordIsRefusedAndASessionIsOnlineUntilLogout() throws Exception {
        startGateway(3);
        SslVpnOperate operate = SslVpnOperate.getCurrentOperate();
        // vpnConnect returns the gateway's domain names; this server offers only "default".
        List domains = operate.vpnConnect(gateway.address(), "default");
        assertEquals(Collections.singletonList("default"), domains);

        try {
            operate.loginForV3(gateway.address(), SslVpnOperate.AUTH_TYPE_LOCAL, "alice", "wrong", "", "default");
            fail("a wrong password must be refused");
        } catch (IESException e) {
            assertEquals(101, e.getErrorCode());
        }

        operate.loginForV3(gateway.address(), SslVpnOperate.AUTH_TYPE_LOCAL, "alice", "pw1", "", "default");
        assertTrue(operate.isOnline());
        operate.logout();
        assertFalse(operate.isOnline());
    }

    @Test
    public void v7GatewayRefusesAWrongPasswordAndTakesPasswordOrSmsCodeLogins() throws Exception {
        startGateway(7);
        SslVpnOperate operate = SslVpnOperate.getCurrentOperate();
        assertEquals(Collections.singletonList("default"), operate.vpnConnect(gateway.address(), "default"));
        // After connecting to a version-7 gateway, the client must not treat it as a V3 device.
        assertFalse(operate.isV3Device());

        try {
            // The V7 login takes no address, so it goes to the gateway that vpnConnect reached.
            operate.loginForV7("alice", "wrong", "", "");
            fail("a wrong password must be refused");
        } catch (IESException e) {
            assertEquals(101, e.getErrorCode());
        }
        operate.loginForV7("alice", "pw1", "", "");
        assertTrue(operate.isOnline());
        operate.logout();
        assertFalse(operate.isOnline());

        operate.sendSmsCode("alice");
        // Reads the code that the server issued for alice when sendSmsCode was called.
        String code = gateway.smsCode("alice");
        operate.loginForSms("alice", "pw1", code);
        assertTrue(operate.isOnline());
        try {
            // Logging in again with the same code is refused with 101.
            operate.loginForSms("alice", "pw1", code);
            fail("an SMS code is taken once");
        } catch (IESException e) {
            assertEquals(101, e.getErrorCode());
        }
        operate.logout();
        assertFalse(operate.isOnline());
    }

    @Test
    public void connectingAfterAFailedLogoutEndsThePreviousSession() throws Exception {
        startGateway(7);
        SslVpnOperate operate = SslVpnOperate.getCurrentOperate();
        operate.vpnConnect(gateway.address(), "default");
        operate.loginForV7("alice", "pw1", "", "");
        assertTrue(operate.isOnline());
        // Marking the last logout as failed makes the next vpnConnect log out the session still
        // open, and isOnline turning false confirms that.
        VpnConfigStore.setLogoutSuccess(false); // the last logout did not reach the gateway
        operate.vpnConnect(gateway.address(), "default");
        assertFalse("the previous session is logged out by its session cookie", operate.isOnline());
    }
}
