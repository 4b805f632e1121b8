package com.garsadex.sandbox.business.share.shortcututils;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Recognises launcher shortcuts of HTML5 apps (intents that carry an H5 app id) and knows, per
 * app id, whether the app is published and which OAuth2 data its pages get.
 */
public final class ShortcutIntentChecker {

    public static final String EXTRA_H5_APP_ID = "com.garsadex.extra.H5_APP_ID";
    public static final String EXTRA_OAUTH2_TOKEN = "com.garsadex.extra.OAUTH2_TOKEN";

    private static final ShortcutIntentChecker sInstance = new ShortcutIntentChecker();

    private final Map<String, H5AppState> mStates = new ConcurrentHashMap<>();
    private final Map<String, OAuth2Info> mOAuth2Infos = new ConcurrentHashMap<>();

    private ShortcutIntentChecker() {
    }

    public static ShortcutIntentChecker getInstance() {
        return sInstance;
    }

    /** Records what the app store says about an HTML5 app. */
    public void updateH5App(String appId, H5AppState state, OAuth2Info oAuth2Info) {
        mStates.put(appId, state);
        if (oAuth2Info != null) {
            mOAuth2Infos.put(appId, oAuth2Info);
        } else {
            mOAuth2Infos.remove(appId);
        }
    }

    public boolean isH5ShortcutIntent(Intent intent) {
        return intent != null && !TextUtils.isEmpty(getAppIdFromH5Intent(intent));
    }

    public String getAppIdFromH5Intent(Intent intent) {
        return intent.getStringExtra(EXTRA_H5_APP_ID);
    }

    public boolean isH5UnPublished(String appId) {
        return mStates.get(appId) == H5AppState.UNPUBLISHED;
    }

    public OAuth2Info getOAuth2Info(String appId) {
        return mOAuth2Infos.get(appId);
    }

    public void addOAuth2Info(Intent intent, OAuth2Info oAuth2Info) {
        intent.putExtra(EXTRA_OAUTH2_TOKEN, oAuth2Info.accessToken);
    }
}
