// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the kit's entry points (see TUIKitImpl).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Forwards each call unchanged to TUIKitImpl.
 */
public class TUIKit {
    public static void preInit(Context context, TUIKitConfigs configs) {
        TUIKitImpl.preInit(context, configs);
    }

    public static boolean init(int sdkAppID) {
        return TUIKitImpl.init(sdkAppID);
    }

    public static void login(String userID, String userSig, IUIKitCallBack callback) {
        TUIKitImpl.login(userID, userSig, callback);
    }

    public static void logout(IUIKitCallBack callback) {
        TUIKitImpl.logout(callback);
    }

    public static Context getAppContext() {
        return TUIKitImpl.getAppContext();
    }

    public static void addIMEventListener(IMEventListener listener) {
        TUIKitImpl.addIMEventListener(listener);
    }
}
