/*
 * Merges a caller-supplied ShareConfig into the one ConfigManager holds under "share_restriction",
 * copying four settings, and then tells ShareBusiness that its configuration changed. Returns
 * early with a warning when either config is null.
 */
package com.garsadex.sandbox;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.share.ShareBusiness;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sdk.utils.SFLogN;

public class ExternConfigManager {

    private static final String TAG = "ExternConfigManager";

    private ExternConfigManager() {
    }

    private static class InstanceHolder {
        static final ExternConfigManager INSTANCE =
                new ExternConfigManager();
    }

    public static ExternConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 更新共享逻辑
     */
    public void updateShareConfig(ShareConfig shareConfig) {
        if (shareConfig == null) {
            SFLogN.warn2(TAG, "updateShareConfig need do nothing", "shareConfig is null");
            return;
        }
        ShareConfig config = (ShareConfig) ConfigManager.getConfig("share_restriction");
        // No registered config means nothing to update, and the incoming values are dropped rather
        // than stored.
        if (config == null) {
            SFLogN.warn2(TAG, "updateShareConfig need do nothing", "config is null");
            return;
        }
        // 更新业务逻辑中的配置
        config.setRedirectActivityName(shareConfig.getRedirectActivityName());
        config.setActivityRedirectEnabled(shareConfig.isActivityRedirectEnabled());
        config.addNoRedirectActivity(shareConfig.getNoRedirectActivities());
        config.setSaveUserActivityTokenCallback(shareConfig.getSaveUserActivityTokenCallback());

        // 通知业务配置更新了
        ShareBusiness.getInstance().onConfigUpdated();
    }
}
