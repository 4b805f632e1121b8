// Stand-in for the LiteAV demo's login ProfileManager (com.tencent.liteav.login, not in the served
// LiteAVSDK): the current user is the one logged in to the IM SDK stand-in.
package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;

public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user; its userId is null when nobody is logged in. */
    public UserModel getUserModel() {
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        return model;
    }
}
