package com.calbedor.mediacloud.mediabigdata.weibo;

/**
 * A tab of the Weibo and WeChat hot screens: the channel shown and queried, and its area code.
 */
public class WeiBoNavigation implements java.io.Serializable {

    private final String channel;
    private final String code;

    public WeiBoNavigation(String channel, String code) {
        this.channel = channel;
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }
}
