/*
 * Plain holder of one release's upgrade details. It is filled through its setters, with
 * UpgradeInfoPgyer.parseToUpgradeInfo as one source, and read through the matching getters; it
 * does no checks of its own.
 */
package com.calbedor.library.upgrade;

/**
 * A published version of the app, as the upgrade check shows it: versionCode is compared with
 * the installed version code, isForce 1 makes the dialog impossible to dismiss, isDebug 1 hides
 * the version from users, displayDownloadBtn 1 shows the download button.
 */
public class UpgradeInfo {

    private String title;
    private String version;
    /**
     * Kept as a String, so any numeric comparison with the installed code has to parse it first.
     */
    private String versionCode;
    /**
     * parseToUpgradeInfo fills this from the build's update time, using an empty string when that
     * time is null or empty.
     */
    private String ptime;
    private String changelog;
    private String installUrl;
    /**
     * These int flags use 1 for on and 0 for off; parseToUpgradeInfo sets only those two values.
     */
    private int isForce;
    /**
     * Holds readable size text with a unit, made from the byte count by parseToUpgradeInfo, not a
     * number of bytes.
     */
    private String fsize;
    private int displayDownloadBtn;
    private int isDebug;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getFsize() {
        return fsize;
    }

    public void setFsize(String fsize) {
        this.fsize = fsize;
    }

    public int getDisplayDownloadBtn() {
        return displayDownloadBtn;
    }

    public void setDisplayDownloadBtn(int displayDownloadBtn) {
        this.displayDownloadBtn = displayDownloadBtn;
    }

    public int getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(int isDebug) {
        this.isDebug = isDebug;
    }
}
