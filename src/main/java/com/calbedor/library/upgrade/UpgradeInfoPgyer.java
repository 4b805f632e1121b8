/*
 * Holds the parsed reply and converts its build data into an UpgradeInfo through
 * parseToUpgradeInfo. The DataBean fields are private and are read directly by that enclosing
 * method; only the app page URL has a getter.
 */
package com.calbedor.library.upgrade;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The pgyer app-check reply; data holds the latest build.
 */
public class UpgradeInfoPgyer {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    //转化为App更新信息
    public static UpgradeInfo parseToUpgradeInfo(UpgradeInfoPgyer result) {
        DataBean data = result.data;
        UpgradeInfo info = new UpgradeInfo();
        info.setTitle(data.buildName);
        info.setVersion(data.buildVersion);
        // buildVersionNo is the version code; buildVersion is the display name.
        info.setVersionCode(data.buildVersionNo);
        // Null or empty texts become "", so the time and changelog are never null in the result.
        info.setPtime(TextUtils.isEmpty(data.buildUpdated) ? "" : data.buildUpdated);
        info.setChangelog(TextUtils.isEmpty(data.buildUpdateDescription) ? "" : data.buildUpdateDescription);
        info.setInstallUrl(data.downloadURL);
        info.setIsForce(data.needForceUpdate ? 1 : 0);
        // The utility library turns the raw byte count into readable size text with a unit.
        info.setFsize(ConvertUtils.byte2FitMemorySize(data.buildFileSize));
        // The download button is always shown and the build is never marked as debug, whatever the
        // reply says.
        info.setDisplayDownloadBtn(1);
        info.setIsDebug(0);
        return info;
    }

    public static class DataBean {
        private String buildName;
        private String buildVersion;
        private String buildVersionNo;
        private long buildFileSize;
        private String buildUpdated;
        private String buildUpdateDescription;
        private String downloadURL;
        private boolean needForceUpdate;
        private String appURl;

        /**
         * The page users download the app from.
         */
        public String getAppURl() {
            return appURl;
        }
    }
}
