package com.dravaria;

import android.content.Context;

/**
 * Start of the VPN/portal SDK: the host hands in its context, a log path and a log level before
 * it uses SslVpnOperate, PortalOperate or PolicyOperate.
 */
public final class IESSDK {

    private static final String SDK_VERSION = "7.0";

    /** How often a failed init has been retried. */
    public static int sdkInitRetryCnt = 0;

    private static volatile Context sContext;
    private static volatile String sLogPath;
    private static volatile int sLogLevel = 2;
    private static volatile boolean sInit;
    private static volatile int sInitErrCode;

    private IESSDK() {
    }

    /**
     * Keeps the context and sets up the log; returns 0, or the error code (also kept for
     * getIESInitErrCode) when there is no context. The last argument asks for a clean log file.
     */
    public static int init(Context context, String logPath, int logLevel, boolean clearLog) {
        if (context == null) {
            sInit = false;
            sInitErrCode = 1;
            return sInitErrCode;
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sLogPath = logPath;
        sLogLevel = logLevel;
        Logger.init(logPath, logLevel);
        if (clearLog && logPath != null) {
            new java.io.File(logPath).delete();
        }
        com.dravaria.portal.PortalSettings.init(sContext);
        com.dravaria.sslvpn.VpnConfigStore.init(sContext);
        sInitErrCode = 0;
        sInit = true;
        return 0;
    }

    public static boolean isIesInit() {
        return sInit;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getIESLogPath() {
        return sLogPath;
    }

    public static int getIESLogLevel() {
        return sLogLevel;
    }

    public static int getIESInitErrCode() {
        return sInitErrCode;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
