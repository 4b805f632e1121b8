// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): makes, sends, finds and lists messages (IMCloud).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on IMCloud's shared message store instead of the IM service, with each result deferred
 * through IMCloud.post.
 */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!IMCloud.msgListeners.contains(listener)) {
            IMCloud.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        IMCloud.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        m.self = true;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        m.self = true;
        return m;
    }

    /** To receiver (one-to-one) or to groupID; an online-only message is not kept in the history. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        // The SDK's sendMessage also takes a priority and offline push info and reports through
        // V2TIMSendCallback with progress; this one takes neither and answers through
        // V2TIMValueCallback.
        final String user = IMCloud.loginUser;
        final int code = user == null ? IMCloud.ERR_SDK_NOT_LOGGED_IN
                : IMCloud.deliver(message, user, receiver, groupID, !onlineUserOnly);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        } else {
            IMCloud.markRead(user, IMCloud.conversationKey(message, user));
        }
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess(message);
            } else {
                callback.onError(code, code == IMCloud.ERR_NOT_GROUP_MEMBER ? "not a member of the group"
                        : code == IMCloud.ERR_IN_PEER_BLACKLIST ? "in the peer's blacklist"
                        : code == IMCloud.ERR_SDK_NOT_LOGGED_IN ? "not logged in" : "invalid parameters");
            }
        });
        return message.msgID;
    }

    /**
     * Gives the whole history at once, as the group variant does; the SDK's call also takes a
     * count and the last message to page from.
     */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, callback);
    }

    public void getGroupHistoryMessageList(String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, callback);
    }

    private void history(String key, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMMessage> list = user == null ? null : IMCloud.history(user, key);
        IMCloud.post(() -> {
            if (list == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(list);
            }
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String key, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        if (user != null) {
            IMCloud.markRead(user, key);
        }
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (user == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess();
            }
        });
    }

    /** The logged-in user's messages with these ids, in the order asked. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMMessage> found = new ArrayList<>();
        if (user != null && messageIDList != null) {
            for (String id : messageIDList) {
                for (V2TIMMessage m : IMCloud.messages) {
                    if (m.msgID.equals(id) && IMCloud.visibleTo(m, user)) {
                        m.self = user.equals(m.sender);
                        found.add(m);
                    }
                }
            }
        }
        IMCloud.post(() -> {
            if (user == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(found);
            }
        });
    }
}
