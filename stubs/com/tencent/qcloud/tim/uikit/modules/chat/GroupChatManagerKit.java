// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the open group chat; sendTipsMessage sends a tip to any group.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.Collections;
import java.util.List;

public class GroupChatManagerKit extends ChatManagerKit {
    private static final GroupChatManagerKit INSTANCE = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return INSTANCE;
    }

    /** Opens the group chat; a group the IM service knows without a name takes the chat's name. */
    public void setCurrentChatInfo(GroupInfo info) {
        setChat(info);
        if (info == null || info.getId() == null || info.getChatName() == null) {
            return;
        }
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(info.getId()),
                new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfo> groups) {
                        if (groups.get(0).getGroupName() == null) {
                            V2TIMGroupInfo named = new V2TIMGroupInfo();
                            named.setGroupID(info.getId());
                            named.setGroupName(info.getChatName());
                            V2TIMManager.getGroupManager().setGroupInfo(named, null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    public static void sendTipsMessage(String groupID, V2TIMMessage message, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().sendMessage(message, null, groupID, false, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                ConversationManagerKit.getInstance().notifyChanged();
                if (callBack != null) {
                    callBack.onSuccess(sent);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("GroupChatManagerKit", code, desc);
                }
            }
        });
    }
}
