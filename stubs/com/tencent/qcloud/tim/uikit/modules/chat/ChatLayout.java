// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a chat screen's body: title bar, message list and
// input. setChatInfo opens the chat (group or one-to-one) through its ChatManagerKit, shows its history and
// every message sent or received in it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private ChatManagerKit kit;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
    }

    public void initDefault() {
        // Everything is built in the constructor.
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        if (info == null) {
            return;
        }
        titleBar.setTitle(info.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        boolean group = info.getType() == V2TIMConversation.V2TIM_GROUP;
        if (group) {
            GroupInfo groupInfo;
            if (info instanceof GroupInfo) {
                groupInfo = (GroupInfo) info;
            } else {
                groupInfo = new GroupInfo();
                groupInfo.setId(info.getId());
                groupInfo.setChatName(info.getChatName());
            }
            GroupChatManagerKit.getInstance().setCurrentChatInfo(groupInfo);
            kit = GroupChatManagerKit.getInstance();
        } else {
            C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
            kit = C2CChatManagerKit.getInstance();
        }
        final String groupId = group ? info.getId() : null;
        kit.setOnMessagesChanged(messages -> messageLayout.setMessages(messages, groupId));
        kit.loadChatMessages(null);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * The retry argument is ignored, and false with no callback is always passed to the kit.
     * TUIKit's chat layout passes retry on to its chat manager.
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (kit != null) {
            kit.sendMessage(msg, false, null);
        }
    }

    public void exitChat() {
        if (kit != null) {
            kit.setOnMessagesChanged(null);
        }
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
