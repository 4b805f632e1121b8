// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): one open chat: loads its history and sends messages
// through the IM SDK stand-in; views registered with setOnMessagesChanged are told of each change.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one chat's messages in a single list that the registered view is handed on every change.
 * setChat clears the list unless the same chat id is reopened. A history load is dropped if
 * another chat was set before it returned. sendMessage adds the message at once as sending, then
 * marks it sent or failed. Received messages are added only when they match the open chat. Both
 * finished loads and matching arrivals mark the chat read.
 */
public abstract class ChatManagerKit {
    public interface OnMessagesChanged {
        void onMessagesChanged(List<MessageInfo> messages);
    }

    protected ChatInfo chatInfo;
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnMessagesChanged onMessagesChanged;

    protected abstract boolean isGroup();

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    public void setOnMessagesChanged(OnMessagesChanged listener) {
        onMessagesChanged = listener;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void loadChatMessages(IUIKitCallBack callBack) {
        if (chatInfo == null) {
            return;
        }
        final ChatInfo loading = chatInfo;
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (loading != chatInfo) {
                    return;
                }
                messages.clear();
                for (V2TIMMessage m : list) {
                    messages.addAll(MessageInfoUtil.TIMMessage2MessageInfo(m));
                }
                changed();
                markRead();
                if (callBack != null) {
                    callBack.onSuccess(messages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ChatManagerKit", code, desc);
                }
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), cb);
        }
    }

    private void markRead() {
        V2TIMCallback none = null;
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), none);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), none);
        }
    }

    /** Sends to the current chat; the message shows in it at once and on success gets its id and time. */
    public void sendMessage(MessageInfo message, boolean onlineUserOnly, IUIKitCallBack callBack) {
        if (chatInfo == null || message == null || message.getTimMessage() == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", 6017, "no chat or message");
            }
            return;
        }
        final ChatInfo target = chatInfo;
        message.setSelf(true);
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        messages.add(message);
        changed();
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), isGroup() ? null : target.getId(),
                isGroup() ? target.getId() : null, onlineUserOnly, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(sent.getTimestamp());
                        message.setFromUser(sent.getSender());
                        changed();
                        ConversationManagerKit.getInstance().notifyChanged();
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        changed();
                        if (callBack != null) {
                            callBack.onError("ChatManagerKit", code, desc);
                        }
                    }
                });
    }

    /** A message that arrived for this chat. */
    public void onReceiveMessage(V2TIMMessage msg) {
        if (chatInfo == null) {
            return;
        }
        boolean mine = isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && chatInfo.getId().equals(msg.getSender());
        if (mine) {
            messages.addAll(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            changed();
            markRead();
        }
    }

    private void changed() {
        if (onMessagesChanged != null) {
            onMessagesChanged.onMessagesChanged(messages);
        }
    }

    protected void setChat(ChatInfo info) {
        if (chatInfo == null || info == null || !String.valueOf(info.getId()).equals(chatInfo.getId())) {
            messages.clear();
        }
        chatInfo = info;
    }
}
