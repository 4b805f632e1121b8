package com.garsadex.sandbox.business.share.shortcututils;

/** OAuth2 sign-in data of an HTML5 app that its shortcut hands to the app it opens. */
public class OAuth2Info {

    public boolean enable;
    public String appId;
    public String accessToken;

    public OAuth2Info(String appId, boolean enable, String accessToken) {
        this.appId = appId;
        this.enable = enable;
        this.accessToken = accessToken;
    }
}
