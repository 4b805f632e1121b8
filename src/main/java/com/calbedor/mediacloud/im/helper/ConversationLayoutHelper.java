/*
 * Adjusts conversation list items: top, bottom and date text sizes, avatar corner radius, and
 * unread dots.
 */
package com.calbedor.mediacloud.im.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 最近联系人界面功能定制
 */
public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        //设置item上下文字大小
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        //设置item 头像圆角弧度
        listLayout.setItemAvatarRadius(5);
        //设置item 是否显示未读消息红点
        listLayout.disableItemUnreadDot(false);
    }

}
