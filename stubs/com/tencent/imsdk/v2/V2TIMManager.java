// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): SDK init, login/logout and the
// logged-in user's profile; the managers work on IMCloud. login needs initSDK with an app id above 0 and a
// non-empty user id and user signature (the signature is the one the app's server issued; it is not checked).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDS;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public boolean initSDK(Context context, int sdkAppID) {
        if (sdkAppID <= 0) {
            return false;
        }
        IMCloud.sdkAppID = sdkAppID;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        final int code;
        final String desc;
        if (IMCloud.sdkAppID <= 0) {
            code = IMCloud.ERR_SDK_NOT_INITIALIZED;
            desc = "sdk not initialized";
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            code = IMCloud.ERR_INVALID_PARAMETERS;
            desc = "userID or userSig is empty";
        } else {
            code = 0;
            desc = null;
            IMCloud.loginUser = userID;
            IMCloud.user(userID);
        }
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        IMCloud.loginUser = null;
        IMCloud.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public int getLoginStatus() {
        return IMCloud.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** null when nobody is logged in. */
    public String getLoginUser() {
        return IMCloud.loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        if (user != null) {
            V2TIMUserFullInfo self = IMCloud.user(user);
            if (info.faceUrl != null) {
                self.faceUrl = info.faceUrl;
            }
            if (info.nickName != null) {
                self.nickName = info.nickName;
            }
        }
        IMCloud.post(() -> {
            if (user == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess();
            }
        });
    }

    /** Stands in for the IM service's server-side account import (the REST API an app server uses for its users): the account's nick and face. */
    public static void importAccountFromServer(String userID, String nick, String faceUrl) {
        V2TIMUserFullInfo u = IMCloud.user(userID);
        u.nickName = nick;
        u.faceUrl = faceUrl;
    }

    /**
     * Stands in for the IM service's server-side group creation (the REST API an app server uses when it
     * makes a group): the group with its name, owner and members; an existing one gets the members added.
     */
    public static void createGroupFromServer(String groupID, String name, String owner, List<String> members) {
        IMCloud.Group g = IMCloud.groups.get(groupID);
        if (g == null) {
            g = new IMCloud.Group();
            g.info.groupID = groupID;
            g.info.groupType = "Public";
            g.info.owner = owner;
            IMCloud.groups.put(groupID, g);
        }
        if (name != null) {
            g.info.groupName = name;
        }
        if (owner != null) {
            g.members.add(owner);
            IMCloud.user(owner);
        }
        for (String m : members) {
            g.members.add(m);
            IMCloud.user(m);
        }
        g.info.memberCount = g.members.size();
    }

    /** Stands in for the IM service's server-side read of a group's members (the REST API an app server uses); null when there is no such group. */
    public static List<String> groupMembersFromServer(String groupID) {
        IMCloud.Group g = IMCloud.groups.get(groupID);
        return g == null ? null : new java.util.ArrayList<>(g.members);
    }

    /**
     * Stands in for the IM service's server-side send (the REST API an app server uses): a custom message
     * from fromUser to toUser, or to groupID when that is not null.
     */
    public static int sendCustomMessageFromServer(String fromUser, String toUser, String groupID, byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        if (groupID != null) {
            IMCloud.group(groupID).members.add(fromUser);
        }
        IMCloud.user(fromUser);
        return IMCloud.deliver(m, fromUser, toUser, groupID, true);
    }

    /**
     * Stands in for the IM service's server-side read of a group's message record (the REST API an app server
     * uses): each custom message, oldest first, as its id, sender, time (ms) and data.
     */
    public static List<String[]> groupMessagesFromServer(String groupID) {
        List<String[]> out = new java.util.ArrayList<>();
        for (V2TIMMessage m : IMCloud.messages.toArray(new V2TIMMessage[0])) {
            if (groupID.equals(m.groupID) && m.customElem != null) {
                out.add(new String[]{m.msgID, m.sender, String.valueOf(m.timestamp * 1000),
                        new String(m.customElem.getData(), java.nio.charset.StandardCharsets.UTF_8)});
            }
        }
        return out;
    }
}
