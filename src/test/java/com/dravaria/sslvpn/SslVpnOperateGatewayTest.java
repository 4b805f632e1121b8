package com.dravaria.sslvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravaria.IESException;
import com.dravaria.IESSDK;

import org.junit.After;
import org.junit.Before;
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
 * The SSL VPN client's V3 session against the gateway stand-in: domains, login, online check,
 * logout. The JVM's own TLS (not Conscrypt) reads the stand-in's certificate from the trust store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SslVpnOperateGatewayTest {

    private VpnGatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = VpnGatewayServer.start(Collections.singletonMap("alice", "pw1"));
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
        SslVpnOperate operate = SslVpnOperate.getCurrentOperate();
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
}
