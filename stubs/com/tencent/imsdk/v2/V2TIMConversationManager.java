// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): the logged-in user's conversations, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * The SDK's getConversationList takes a start sequence and a count and returns one
     * V2TIMConversationResult page. This stub has neither parameter and returns every conversation
     * in a single list.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMConversation> list = user == null ? null : build(user);
        IMCloud.post(() -> {
            if (list == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(list);
            }
        });
    }

    private static List<V2TIMConversation> build(String user) {
        Map<String, V2TIMConversation> byKey = new LinkedHashMap<>();
        for (V2TIMMessage m : IMCloud.messages) {
            if (!IMCloud.visibleTo(m, user)) {
                continue;
            }
            String key = IMCloud.conversationKey(m, user);
            V2TIMConversation c = byKey.remove(key);
            if (c == null) {
                c = new V2TIMConversation();
                if (m.groupID != null) {
                    IMCloud.Group g = IMCloud.group(m.groupID);
                    c.type = V2TIMConversation.V2TIM_GROUP;
                    c.groupID = m.groupID;
                    c.showName = g.info.groupName != null ? g.info.groupName : m.groupID;
                    c.faceUrl = g.info.faceUrl;
                } else {
                    V2TIMUserFullInfo peer = IMCloud.user(user.equals(m.sender) ? m.userID : m.sender);
                    c.type = V2TIMConversation.V2TIM_C2C;
                    c.userID = peer.userID;
                    c.showName = peer.nickName != null ? peer.nickName : peer.userID;
                    c.faceUrl = peer.faceUrl;
                }
            }
            m.self = user.equals(m.sender);
            c.lastMessage = m;
            if (!m.self && m.timestamp >= IMCloud.readTime(user, key)) {
                c.unreadCount++;
            }
            byKey.put(key, c);
        }
        List<V2TIMConversation> list = new ArrayList<>(byKey.values());
        java.util.Collections.reverse(list);
        return list;
    }
}
