package com.calbedor.mediacloud.im.helper;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The IM kit's settings for this app, handed to TUIKit before it starts.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        if (configs.getGeneralConfig() == null) {
            configs.setGeneralConfig(new GeneralConfig());
        }
        return configs;
    }
}
