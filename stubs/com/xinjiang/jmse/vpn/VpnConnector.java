// Stand-in for the proprietary VPN connector SDK com.xinjiang.jmse.vpn (a VPN client: device tunnel and a
// vendor gateway, not served). Plain: the connection is state in memory. A login needs a gateway address in
// VPN_URL and a non-empty account and password; when the system property "vpn.accounts" ("user:pwd,...")
// is set, only those accounts are accepted. Results reach the callbacks on the main thread.
package com.xinjiang.jmse.vpn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class VpnConnector {
    public static String VPN_URL;

    public interface OnVpnLoginCallback {
        void onMoreThanOneDomain(List<String> urls);

        void onVpnLogin(boolean success, int errorCode, String errorMsg);
    }

    public interface OnGetVpnConnectStatusCallback {
        void onGetConnectStatus(boolean isConnected);

        void onError(Exception e);
    }

    public interface OnAppVisibleStateChangeListener {
        void onAppVisibleStateChange(boolean isVisible);
    }

    public static final int ERROR_NO_ADDRESS = 1;
    public static final int ERROR_AUTH = 2;

    private static final VpnConnector INSTANCE = new VpnConnector();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private boolean connected;
    private String gateway;
    private String user;

    public static VpnConnector getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        initializeSdk();
    }

    public void initializeSdk() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The device asks for no VPN permission here.
    }

    public void connectAndLoginVpn(Context context, String account, String password, String domain,
                                   OnVpnLoginCallback callback) {
        final int code;
        final String msg;
        if (TextUtils.isEmpty(VPN_URL)) {
            code = ERROR_NO_ADDRESS;
            msg = "VPN address is empty";
        } else if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || !accepted(account, password)) {
            code = ERROR_AUTH;
            msg = "wrong account or password";
        } else {
            code = 0;
            msg = null;
        }
        if (code == 0) {
            connected = true;
            gateway = VPN_URL;
            user = account;
        }
        handler.post(() -> callback.onVpnLogin(code == 0, code, msg));
    }

    private static boolean accepted(String account, String password) {
        String accounts = System.getProperty("vpn.accounts");
        if (accounts == null) {
            return true;
        }
        for (String entry : accounts.split(",")) {
            if (entry.trim().equals(account + ":" + password)) {
                return true;
            }
        }
        return false;
    }

    public void isConnected(OnGetVpnConnectStatusCallback callback) {
        final boolean now = connected;
        handler.post(() -> callback.onGetConnectStatus(now));
    }

    public boolean isConnected() {
        return connected;
    }

    public String getGateway() {
        return gateway;
    }

    public String getUser() {
        return user;
    }

    public void disconnectVpn() {
        connected = false;
        gateway = null;
        user = null;
    }

    /** Tells the listener each time the app's first activity starts (true) or its last one stops (false). */
    public void registerAppVisibleStateChangeListener(Application application,
                                                      OnAppVisibleStateChangeListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    listener.onAppVisibleStateChange(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    listener.onAppVisibleStateChange(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
