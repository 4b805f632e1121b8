// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): loads a group's profile and members from the IM SDK
// stand-in and changes them (invite, remove, notice).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoProvider {
    private GroupInfo groupInfo;

    public void loadGroupInfo(GroupInfo info) {
        groupInfo = info;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void loadGroupInfo(String groupId, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> infos) {
                V2TIMGroupInfo v2 = infos.get(0);
                GroupInfo info = groupInfo != null && groupId.equals(groupInfo.getId()) ? groupInfo : new GroupInfo();
                info.setId(groupId);
                info.setGroupName(v2.getGroupName());
                info.setChatName(v2.getGroupName() != null ? v2.getGroupName() : info.getChatName());
                info.setGroupType(v2.getGroupType());
                info.setFaceUrl(v2.getFaceUrl());
                info.setNotice(v2.getNotification());
                info.setIntroduction(v2.getIntroduction());
                info.setOwner(v2.getOwner());
                groupInfo = info;
                loadMembers(callBack);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError("GroupInfoProvider", code, desc);
            }
        });
    }

    private void loadMembers(IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                List<GroupMemberInfo> list = new ArrayList<>();
                for (V2TIMGroupMemberFullInfo m : members) {
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(m.getUserID());
                    info.setNameCard(m.getNameCard() != null ? m.getNameCard() : m.getNickName());
                    info.setIconUrl(m.getFaceUrl());
                    list.add(info);
                }
                groupInfo.setMemberDetails(list);
                groupInfo.setUserCount(String.valueOf(list.size()));
                if (callBack != null) {
                    callBack.onSuccess(groupInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("GroupInfoProvider", code, desc);
                }
            }
        });
    }

    /** Adds the users to the loaded group; answers the group with its members as they now are. */
    public void inviteGroupMembers(List<String> userIds, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().inviteUserToGroup(groupInfo.getId(), userIds, membersChanged(callBack));
    }

    public void removeGroupMembers(List<String> userIds, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().kickGroupMember(groupInfo.getId(), userIds, membersChanged(callBack));
    }

    private V2TIMValueCallback<List<String>> membersChanged(IUIKitCallBack callBack) {
        return new V2TIMValueCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> changed) {
                loadMembers(callBack);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError("GroupInfoProvider", code, desc);
            }
        };
    }

    public void modifyGroupNotice(String notice, IUIKitCallBack callBack) {
        V2TIMGroupInfo v2 = new V2TIMGroupInfo();
        v2.setGroupID(groupInfo.getId());
        v2.setNotification(notice);
        V2TIMManager.getGroupManager().setGroupInfo(v2, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                groupInfo.setNotice(notice);
                if (callBack != null) {
                    callBack.onSuccess(notice);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("GroupInfoProvider", code, desc);
                }
            }
        });
    }
}
