// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): the in-memory "cloud" every manager works on: users, groups and their
// members, friend lists, blacklists and all messages, kept for the life of the process. Callbacks are
// delivered later on the main thread, as the SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class IMCloud {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, String> nameCards = new HashMap<>();
    }

    static final Handler main = new Handler(Looper.getMainLooper());
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Map<String, Map<String, String>> friends = new HashMap<>();
    static final Map<String, Set<String>> blacklists = new HashMap<>();
    static final List<V2TIMMessage> messages = new ArrayList<>();
    /** user -> conversation key -> timestamp (s) up to which it has been read. */
    static final Map<String, Map<String, Long>> readUpTo = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static int sdkAppID;
    static String loginUser;
    private static long nextMsg = 1;

    private IMCloud() {
    }

    static void post(Runnable r) {
        main.post(r);
    }

    static V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = id;
            users.put(id, u);
        }
        return u;
    }

    /** Groups are made on the app's server; one the SDK has not seen yet starts with the current user in it. */
    static Group group(String groupID) {
        // An unknown group ID is created here on first use, with the logged-in user as owner and
        // only member. So sending to, or listing, any group ID succeeds. The SDK's service answers
        // an unknown group with an error.
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group();
            g.info.groupID = groupID;
            g.info.groupType = "Public";
            g.info.owner = loginUser;
            if (loginUser != null) {
                g.members.add(loginUser);
            }
            groups.put(groupID, g);
        }
        g.info.memberCount = g.members.size();
        return g;
    }

    static String conversationKey(V2TIMMessage m, String forUser) {
        if (m.groupID != null) {
            return "group_" + m.groupID;
        }
        return "c2c_" + (forUser.equals(m.sender) ? m.userID : m.sender);
    }

    static boolean visibleTo(V2TIMMessage m, String user) {
        if (user == null) {
            return false;
        }
        if (m.groupID != null) {
            Group g = groups.get(m.groupID);
            return g != null && g.members.contains(user);
        }
        return user.equals(m.sender) || user.equals(m.userID);
    }

    /** Stores a message from sender and tells the listeners when it reaches the logged-in user from someone else. */
    static int deliver(V2TIMMessage m, String sender, String receiver, String groupID, boolean store) {
        if (groupID != null) {
            Group g = group(groupID);
            if (!g.members.contains(sender)) {
                return ERR_NOT_GROUP_MEMBER;
            }
        } else {
            if (receiver == null || receiver.isEmpty()) {
                return ERR_INVALID_PARAMETERS;
            }
            Set<String> black = blacklists.get(receiver);
            if (black != null && black.contains(sender)) {
                return ERR_IN_PEER_BLACKLIST;
            }
            user(receiver);
        }
        m.msgID = "msg-" + (nextMsg++);
        m.sender = sender;
        m.userID = groupID == null ? receiver : null;
        m.groupID = groupID;
        m.timestamp = System.currentTimeMillis() / 1000;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        m.self = sender.equals(loginUser);
        if (store) {
            messages.add(m);
        }
        if (!m.self && visibleTo(m, loginUser)) {
            post(() -> {
                for (V2TIMAdvancedMsgListener l : msgListeners) {
                    l.onRecvNewMessage(m);
                }
            });
        }
        return 0;
    }

    static List<V2TIMMessage> history(String user, String key) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (visibleTo(m, user) && conversationKey(m, user).equals(key)) {
                m.self = user.equals(m.sender);
                list.add(m);
            }
        }
        return list;
    }

    static void markRead(String user, String key) {
        Map<String, Long> read = readUpTo.get(user);
        if (read == null) {
            read = new HashMap<>();
            readUpTo.put(user, read);
        }
        read.put(key, System.currentTimeMillis() / 1000 + 1);
    }

    static long readTime(String user, String key) {
        Map<String, Long> read = readUpTo.get(user);
        Long t = read == null ? null : read.get(key);
        return t == null ? 0 : t;
    }
}
