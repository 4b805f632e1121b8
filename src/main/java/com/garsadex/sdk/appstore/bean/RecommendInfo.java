/*
 * Immutable record that AppList files by app id; both ints are stored exactly as given, with no
 * range check.
 */
package com.garsadex.sdk.appstore.bean;

/** How the store recommends an app: recommendState 1 recommended, personalDesk 1 on the personal desk. */
public class RecommendInfo {

    /**
     * Key under which AppList.setItems stores this info, so a null id lands under the null key.
     */
    private final String mAppId;
    private final int mRecommendState;
    private final int mRecommendPersonalDesk;

    public RecommendInfo(String appId, int recommendState, int recommendPersonalDesk) {
        mAppId = appId;
        mRecommendState = recommendState;
        mRecommendPersonalDesk = recommendPersonalDesk;
    }

    public String getAppId() {
        return mAppId;
    }

    public int getRecommendState() {
        return mRecommendState;
    }

    public int getRecommendPersonalDesk() {
        return mRecommendPersonalDesk;
    }
}
