package com.calbedor.mediacloud.im.signature;

/**
 * The Tencent IM SDK settings the server hands out (user/getTencentIMSdkConfig); an sdkappid of 1
 * or less means IM is not in use.
 */
public class IMConfig {
    private String sdkappid;

    public String getSdkappid() {
        return sdkappid;
    }
}
