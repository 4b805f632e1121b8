// Stand-in for the security SDK's entry point (com.garsadex.sdk.SFMobileSecuritySDK), whose
// authentication runs against its vendor's gateway and cannot be had. Plain: the session is state
// in memory. A password authentication needs a gateway address and a non-empty account and
// password; when the system property "vpn.accounts" ("user:pwd,...") is set, only those accounts
// are accepted (the same rule as the other VPN channel's stand-in). It asks for no secondary
// step. Results reach the listeners on the main thread. initSDK hands the context to the SDK's
// own parts and, in the sandbox modes, starts the sandbox.
package com.garsadex.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garsadex.lifecyclemonitor.Foreground;
import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFLogoutType;
import com.garsadex.sdk.base.SFRegetRandCodeListener;
import com.garsadex.sdk.base.SFRegetSmsListener;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.base.SFSmsMessage;
import com.garsadex.sdk.utils.SFLogN;

import java.util.Map;

public class SFMobileSecuritySDK {

    private static final String TAG = "SFMobileSecuritySDK";
    public static final int ERROR_NO_ADDRESS = 1;
    public static final int ERROR_AUTH = 2;
    public static final int ERROR_NO_STEP = 3;

    private static final SFMobileSecuritySDK INSTANCE = new SFMobileSecuritySDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile SFAuthStatus status = SFAuthStatus.AuthStatusNone;
    private volatile SFAuthResultListener authResultListener;
    private volatile SFLogoutListener logoutListener;
    private volatile String gateway;
    private volatile String user;

    public static SFMobileSecuritySDK getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, SFSDKMode mode, int flags, Map<String, String> extra) {
        GarsadexCore.init(context);
        if (context.getApplicationContext() instanceof Application) {
            Foreground.init((Application) context.getApplicationContext());
        }
        if (mode == SFSDKMode.MODE_SANDBOX || mode == SFSDKMode.MODE_VPN_SANDBOX) {
            try {
                SandboxManager.getInstance().initSandbox(context.getApplicationContext());
            } catch (Throwable e) {
                SFLogN.error(TAG, "initSandbox failed", e);
                return false;
            }
        }
        return true;
    }

    /** Nothing of an earlier install is kept here, so there is never data to move. */
    public boolean isNeedMigrateData(Context context) {
        return false;
    }

    public void setAuthResultListener(SFAuthResultListener listener) {
        authResultListener = listener;
    }

    /** One listener at a time; null removes it. */
    public void registerLogoutListener(SFLogoutListener listener) {
        logoutListener = listener;
    }

    public SFAuthStatus getAuthStatus() {
        return status;
    }

    public boolean startPasswordAuth(String url, String account, String password) {
        status = SFAuthStatus.AuthStatusAuthing;
        final int code;
        final String msg;
        if (TextUtils.isEmpty(url)) {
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
            gateway = url;
            user = account;
            status = SFAuthStatus.AuthStatusAuthOk;
        } else {
            status = SFAuthStatus.AuthStatusNone;
        }
        handler.post(() -> {
            SFAuthResultListener listener = authResultListener;
            if (listener == null) {
                return;
            }
            if (code == 0) {
                listener.onAuthSuccess(new SFBaseMessage(0, null));
            } else {
                listener.onAuthFailed(SFAuthType.AUTH_TYPE_PASSWORD, new SFBaseMessage(code, msg));
            }
        });
        return true;
    }

    /** Only the password step can be sent again here; other steps are never asked for. */
    public void doSecondaryAuth(SFAuthType type, Map<String, String> params) {
        if (type == SFAuthType.AUTH_TYPE_PASSWORD) {
            startPasswordAuth(gateway, params.get("svpn_name"), params.get("svpn_password"));
            return;
        }
        handler.post(() -> {
            SFAuthResultListener listener = authResultListener;
            if (listener != null) {
                listener.onAuthFailed(type, new SFBaseMessage(ERROR_NO_STEP, "no such authentication step pending"));
            }
        });
    }

    public void regetSmsCode(SFRegetSmsListener listener) {
        handler.post(() -> listener.onRegetSmsCode(false,
                new SFSmsMessage(ERROR_NO_STEP, "no SMS step pending", null, -1, false)));
    }

    public void regetRandCode(SFRegetRandCodeListener listener) {
        handler.post(() -> listener.onRegetRandCode(false, null, ERROR_NO_STEP));
    }

    public void logout() {
        status = SFAuthStatus.AuthStatusLogout;
        gateway = null;
        user = null;
        handler.post(() -> {
            SFLogoutListener listener = logoutListener;
            if (listener != null) {
                listener.onLogout(SFLogoutType.LOGOUT_TYPE_USER, new SFBaseMessage(0, null));
            }
        });
    }

    public String getUser() {
        return user;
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
}
