// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): builds messages and turns SDK messages into MessageInfo.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        return toInfo(msg);
    }

    public static MessageInfo buildCustomMessage(String data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        return toInfo(msg);
    }

    /** A custom message for a group tip; its data is a MessageCustom JSON. */
    public static V2TIMMessage buildGroupCustomMessage(String data) {
        return V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
    }

    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage msg) {
        List<MessageInfo> list = new ArrayList<>();
        if (msg != null) {
            list.add(toInfo(msg));
        }
        return list;
    }

    static MessageInfo toInfo(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setSelf(msg.isSelf());
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.getTimestamp());
        info.setStatus(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC ? MessageInfo.MSG_STATUS_SEND_SUCCESS
                : msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? MessageInfo.MSG_STATUS_SEND_FAIL
                : MessageInfo.MSG_STATUS_SENDING);
        // Only text and custom elements are read here, so any other element, such as an image or
        // video, keeps type 0 (MSG_TYPE_TEXT) and a null extra. TUIKit's own conversion also maps
        // image, video, sound and file elements to their own types.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String json = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
            MessageCustom tip = null;
            try {
                tip = new Gson().fromJson(json, MessageCustom.class);
            } catch (RuntimeException e) {
                tip = null;
            }
            if (tip != null && MessageCustom.BUSINESS_ID_GROUP_CREATE.equals(tip.businessID)) {
                info.setMsgType(MessageInfo.MSG_TYPE_GROUP_TIPS);
                info.setExtra((tip.opUser == null ? "" : tip.opUser) + (tip.content == null ? "" : tip.content));
            } else {
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
            }
        }
        return info;
    }
}
