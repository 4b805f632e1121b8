// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): the logged-in user's friend list and blacklist (IMCloud).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMFriendInfo> list = new ArrayList<>();
        if (user != null && IMCloud.friends.containsKey(user)) {
            for (Map.Entry<String, String> e : IMCloud.friends.get(user).entrySet()) {
                list.add(info(e.getKey(), e.getValue()));
            }
        }
        reply(user, list, callback);
    }

    public void deleteFromFriendList(List<String> userIDs, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        if (user != null && IMCloud.friends.containsKey(user)) {
            for (String id : userIDs) {
                IMCloud.friends.get(user).remove(id);
            }
        }
        done(user, callback);
    }

    /**
     * The stub leaves the user in the friend list. In the SDK, blacklisting a friend also removes
     * the friendship. The SDK's callback also carries one operation result per user, not a bare
     * success.
     */
    public void addToBlackList(List<String> userIDs, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        if (user != null) {
            Set<String> black = IMCloud.blacklists.get(user);
            if (black == null) {
                black = new LinkedHashSet<>();
                IMCloud.blacklists.put(user, black);
            }
            black.addAll(userIDs);
        }
        done(user, callback);
    }

    public void deleteFromBlackList(List<String> userIDs, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        if (user != null && IMCloud.blacklists.containsKey(user)) {
            IMCloud.blacklists.get(user).removeAll(userIDs);
        }
        done(user, callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMFriendInfo> list = new ArrayList<>();
        if (user != null && IMCloud.blacklists.containsKey(user)) {
            Map<String, String> remarks = IMCloud.friends.containsKey(user) ? IMCloud.friends.get(user) : new HashMap<>();
            for (String id : IMCloud.blacklists.get(user)) {
                list.add(info(id, remarks.get(id)));
            }
        }
        reply(user, list, callback);
    }

    private static V2TIMFriendInfo info(String id, String remark) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = id;
        f.friendRemark = remark;
        f.userProfile = IMCloud.user(id);
        return f;
    }

    private static void reply(String user, List<V2TIMFriendInfo> list, V2TIMValueCallback<List<V2TIMFriendInfo>> cb) {
        IMCloud.post(() -> {
            if (user == null) {
                cb.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                cb.onSuccess(list);
            }
        });
    }

    private static void done(String user, V2TIMCallback cb) {
        IMCloud.post(() -> {
            if (cb == null) {
                return;
            }
            if (user == null) {
                cb.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                cb.onSuccess();
            }
        });
    }
}
