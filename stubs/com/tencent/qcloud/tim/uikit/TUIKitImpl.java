// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the kit's state: app context, settings,
// IM event listeners; init, login and logout go to the IM SDK stand-in (V2TIMManager).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the kit's state in statics; the message listener registered at preInit passes each new
 * message to the group and one-to-one chat kits, the conversation list and every IMEventListener,
 * in that order. Nothing here calls onForceOffline, which the real kit fires on being kicked
 * offline.
 */
public class TUIKitImpl {
    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private static final V2TIMAdvancedMsgListener MSG_LISTENER = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            GroupChatManagerKit.getInstance().onReceiveMessage(msg);
            C2CChatManagerKit.getInstance().onReceiveMessage(msg);
            ConversationManagerKit.getInstance().notifyChanged();
            for (IMEventListener l : listeners) {
                l.onNewMessage(msg);
            }
        }
    };

    public static void preInit(Context context, TUIKitConfigs kitConfigs) {
        appContext = context.getApplicationContext();
        if (kitConfigs != null) {
            configs = kitConfigs;
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MSG_LISTENER);
    }

    public static boolean init(int sdkAppID) {
        return V2TIMManager.getInstance().initSDK(appContext, sdkAppID);
    }

    public static void login(String userID, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }
        });
    }

    /** null before preInit. */
    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
