/*
 * Holds the version fields of an update-check response and maps them onto UpgradeInfo, filling
 * fixed defaults where the response has no matching field.
 */
package com.calbedor.library.upgrade;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;

public class UpgradeInfoFir {

    public DataBean binary;
    public String version;
    public String build;
    public String installUrl;
    public String direct_install_url;
    public String update_url;
    public String name;
    public String changelog;
    public String versionShort;
    public String updated_at;

    //转化为App更新信息
    public static UpgradeInfo parseToUpgradeInfo(UpgradeInfoFir result) {
        UpgradeInfo info = new UpgradeInfo();
        info.setTitle(result.name);
        info.setVersion(result.versionShort);
        info.setVersionCode(result.version);
        info.setPtime("");
        // A null or empty changelog becomes "", so UpgradeInfo never receives null here.
        info.setChangelog(TextUtils.isEmpty(result.changelog) ? "" : result.changelog);
        info.setInstallUrl(result.direct_install_url);
        // Updates are never forced, the download button is shown, debug is off, and the publish
        // time is left empty.
        info.setIsForce(0);
        // binary must be non-null. The byte count is formatted as a size string in a fitting unit.
        info.setFsize(ConvertUtils.byte2FitMemorySize(result.binary.fsize));
        info.setDisplayDownloadBtn(1);
        info.setIsDebug(0);
        return info;
    }


    public static class DataBean {

        private long fsize;

    }
}
