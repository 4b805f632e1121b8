// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): groups the logged-in user is in, their profiles and members (IMCloud).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes groups in IMCloud's shared state instead of the IM service, and hands every
 * result to its callback through IMCloud.post.
 */
public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        final String user = IMCloud.loginUser;
        final List<V2TIMGroupInfo> list = new ArrayList<>();
        if (user != null) {
            for (IMCloud.Group g : IMCloud.groups.values()) {
                if (g.members.contains(user)) {
                    g.info.memberCount = g.members.size();
                    list.add(g.info.copy());
                }
            }
        }
        IMCloud.post(() -> {
            if (user == null) {
                callback.onError(IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Ignores login and membership, and gives V2TIMGroupInfo items where the SDK's callback gets
     * V2TIMGroupInfoResult ones.
     */
    public void getGroupsInfo(List<String> groupIDs, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        final List<V2TIMGroupInfo> list = new ArrayList<>();
        for (String id : groupIDs) {
            list.add(IMCloud.group(id).info.copy());
        }
        IMCloud.post(() -> callback.onSuccess(list));
    }

    /** Changes the fields that are set (not null) in info; only a member may. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        final String user = IMCloud.loginUser;
        int code = 0;
        if (user == null) {
            code = IMCloud.ERR_SDK_NOT_LOGGED_IN;
        } else if (info == null || info.groupID == null) {
            code = IMCloud.ERR_INVALID_PARAMETERS;
        } else {
            IMCloud.Group g = IMCloud.group(info.groupID);
            if (!g.members.contains(user)) {
                code = IMCloud.ERR_NOT_GROUP_MEMBER;
            } else {
                if (info.groupName != null) {
                    g.info.groupName = info.groupName;
                }
                if (info.faceUrl != null) {
                    g.info.faceUrl = info.faceUrl;
                }
                if (info.notification != null) {
                    g.info.notification = info.notification;
                }
                if (info.introduction != null) {
                    g.info.introduction = info.introduction;
                }
            }
        }
        final int rc = code;
        IMCloud.post(() -> {
            if (callback == null) {
                return;
            }
            if (rc == 0) {
                callback.onSuccess();
            } else {
                callback.onError(rc, rc == IMCloud.ERR_NOT_GROUP_MEMBER ? "not a member of the group" : "failed");
            }
        });
    }

    /**
     * Gives every member at once in a plain list, where the SDK's method also takes a filter and a
     * paging seq and answers V2TIMGroupMemberInfoResult.
     */
    public void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        IMCloud.Group g = IMCloud.group(groupID);
        final List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String id : g.members) {
            V2TIMUserFullInfo u = IMCloud.user(id);
            V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
            m.userID = id;
            m.nickName = u.nickName;
            m.faceUrl = u.faceUrl;
            m.nameCard = g.nameCards.get(id);
            list.add(m);
        }
        IMCloud.post(() -> callback.onSuccess(list));
    }

    /** Adds the users to the group; a member may invite. Answers the ids now added. */
    public void inviteUserToGroup(String groupID, List<String> userIDs, V2TIMValueCallback<List<String>> callback) {
        changeMembers(groupID, userIDs, true, callback);
    }

    /** Removes the users; only the group's owner may. Answers the ids now removed. */
    public void kickGroupMember(String groupID, List<String> userIDs, V2TIMValueCallback<List<String>> callback) {
        changeMembers(groupID, userIDs, false, callback);
    }

    /**
     * Answers bare ids, not the SDK's V2TIMGroupMemberOperationResult per user.
     */
    private void changeMembers(String groupID, List<String> userIDs, boolean add,
                               V2TIMValueCallback<List<String>> callback) {
        final String user = IMCloud.loginUser;
        final List<String> changed = new ArrayList<>();
        int code = 0;
        IMCloud.Group g = IMCloud.group(groupID);
        if (user == null) {
            code = IMCloud.ERR_SDK_NOT_LOGGED_IN;
        } else if (!g.members.contains(user) || (!add && !user.equals(g.info.owner))) {
            code = IMCloud.ERR_NOT_GROUP_MEMBER;
        } else {
            for (String id : userIDs) {
                if (id == null || id.isEmpty() || (!add && id.equals(g.info.owner))) {
                    continue;
                }
                if (add ? g.members.add(id) : g.members.remove(id)) {
                    IMCloud.user(id);
                    changed.add(id);
                }
            }
            g.info.memberCount = g.members.size();
        }
        final int rc = code;
        IMCloud.post(() -> {
            if (rc == 0) {
                callback.onSuccess(changed);
            } else {
                callback.onError(rc, "no permission");
            }
        });
    }
}
