package com.garsadex.sdk.appstore;

/** One app as the app store lists it. */
public class AppInfo {

    /** state: 0 installed and current, 1 not installed, 2 an update is waiting. */
    public static final int STATE_UPDATE = 2;

    public String appId;
    public String appMark;
    public String appName;
    public String packageName;
    public String version;
    /** 1 for a secure (sandboxed) app. */
    public int appType;
    public int appSettings;
    public int distributeSettings;
    public int state;
}
