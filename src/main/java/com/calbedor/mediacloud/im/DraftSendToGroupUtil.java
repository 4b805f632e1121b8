/*
 * Sends a JSON payload as a custom IM message to group or one-to-one chats and opens the contact
 * picker used to choose them. Each instance serves one ChatInfo: its constructor sets that chat as
 * current on the TUIKit group or C2C manager singleton. That current chat is shared state, so a
 * send goes through the same instance right after it is built, before another instance replaces
 * it. The static helpers build the message, use sendMessage for groups and sendMessageC otherwise,
 * and report results as toasts unless a callback is given.
 */
package com.calbedor.mediacloud.im;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactSelectFragment;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.List;

public class DraftSendToGroupUtil {
    /**
     * Only the manager matching the chat type is set and the other stays null, so sendMessage is
     * for group instances only and sendMessageC for the rest.
     */
    private GroupChatManagerKit mGroupChatManager;
    private ChatInfo mChatInfo;
    private C2CChatManagerKit mC2CChatManager;

    private DraftSendToGroupUtil(ChatInfo chatInfo) {
        this.mChatInfo = chatInfo;
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            this.mGroupChatManager = GroupChatManagerKit.getInstance();
            // The group manager takes a GroupInfo, so id and name are copied over from the
            // ChatInfo, while the C2C manager takes the ChatInfo as it is.
            GroupInfo info = new GroupInfo();
            info.setId(chatInfo.getId());
            info.setChatName(chatInfo.getChatName());
            mGroupChatManager.setCurrentChatInfo(info);

        }else{
            mC2CChatManager = C2CChatManagerKit.getInstance();
            mC2CChatManager.setCurrentChatInfo(chatInfo);
        }
    }

    /**
     * Fills the target group ids and the id of the current logged-in user as sender; message
     * bodies are left to the caller.
     */
    public static SendBean generateSendBean(List<String> toGroupIds){
        SendBean sendBean = new SendBean();
        sendBean.setToGroupIds(toGroupIds);
        sendBean.setFromAccountId(UserInfo.getCurrUserInfo().getID());
        return sendBean;
    }

    public static SendBean.MessageBodiesBean generateMessageBody(String content, String messageType,
                                                                 String outerSourceId, String outerSourcePlatform, String title){
        SendBean.MessageBodiesBean messageBodiesBean = new SendBean.MessageBodiesBean();
        messageBodiesBean.setContent(content);
        messageBodiesBean.setMessageType(messageType);
        messageBodiesBean.setOuterSourceId(outerSourceId);
        messageBodiesBean.setOuterSourcePlatform(outerSourcePlatform);
        messageBodiesBean.setTitle(title);
        return messageBodiesBean;
    }

    /**
     * One StringBuilder collects every outcome, so each toast shows all results so far in the
     * order the callbacks arrive; e.g. with group A and user B both succeeding, the second toast
     * lists both lines.
     */
    public static void ReportSendToGroups(List<ChatInfo> chatInfos ,String ReportJson) {
        StringBuilder tString = new StringBuilder();

        for (ChatInfo chatInfo : chatInfos) {
            // Built inside the loop so each chat becomes current on its manager just before its
            // own send.
            DraftSendToGroupUtil mDraftSendToGroupUtil = new DraftSendToGroupUtil(chatInfo);
            // A fresh MessageInfo is built for each chat from the same JSON instead of one being
            // reused across sends.
            MessageInfo info = MessageInfoUtil.buildCustomMessage(ReportJson);

            if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP){
                mDraftSendToGroupUtil.sendMessage(info, false,new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.toastLongMessage(tString.append("转发到工作室").append(chatInfo.getChatName()).append("成功\n").toString());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage(tString.append(errMsg).append("\n").toString());

                    }
                });
            }else{
                mDraftSendToGroupUtil.sendMessageC(info, false,new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.toastLongMessage(tString.append("转发给").append(chatInfo.getChatName()).append("成功\n").toString());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage(tString.append(errMsg).append("\n").toString());
                    }
                });
            }
        }
    }


    /**
     * Without a callback, the instance methods toast the success text or the error message
     * themselves.
     */
    public static void ReportSendToGroup(ChatInfo chatInfo, String ReportJson) {
        MessageInfo info = MessageInfoUtil.buildCustomMessage(ReportJson);
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP){
            new DraftSendToGroupUtil(chatInfo).sendMessage(info,false);
        }else{
            new DraftSendToGroupUtil(chatInfo).sendMessageC(info,false);
        }
    }

    /**
     * The given callback takes the place of the default toasts entirely.
     */
    public static void ReportSendToGroup(ChatInfo chatInfo, String ReportJson, IUIKitCallBack iUIKitCallBack) {

        MessageInfo info = MessageInfoUtil.buildCustomMessage(ReportJson);
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP){
            new DraftSendToGroupUtil(chatInfo).sendMessage(info,false,iUIKitCallBack);
        }else{
            new DraftSendToGroupUtil(chatInfo).sendMessageC(info,false,iUIKitCallBack);
        }
    }

    public void sendMessage(MessageInfo info, boolean onlineUserOnly,IUIKitCallBack iUIKitCallBack){
        mGroupChatManager.sendMessage(info, onlineUserOnly, iUIKitCallBack);
    }

    public void sendMessageC(MessageInfo info, boolean onlineUserOnly,IUIKitCallBack iUIKitCallBack){
        mC2CChatManager.sendMessage(info, onlineUserOnly, iUIKitCallBack);
    }

    public void sendMessage(MessageInfo info, boolean onlineUserOnly) {
        mGroupChatManager.sendMessage(info, onlineUserOnly, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.toastLongMessage("转发到工作室"+mChatInfo.getChatName()+"成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

    public void sendMessageC(MessageInfo info, boolean onlineUserOnly) {
        mC2CChatManager.sendMessage(info, onlineUserOnly, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.toastLongMessage("转发给"+mChatInfo.getChatName()+"成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }



    /**
     * Request codes 0x55 (85) and 0x66 (102) let the caller's result handling tell the general
     * pick from the department pick; the two open methods differ only in which code they pass.
     */
    public static final int SELECTREQUESTCODE = 0x55;
    public static final int SELECTREQUESTCODE_DEPT = 0x66;


    public static void openSelect(Activity activity){

        // When the app has IM hidden, the picker is not opened and only a toast appears.
        if (DemoApplication.instance().getHideIM()){
            ToastUtil.toastShortMessage("IM SDK 未初始化");
            return;
        }

        Bundle bundle = new Bundle();
        // Both pickers open in selection mode 2 with immersion off.
        bundle.putInt("ContactSelectMode",2);
        bundle.putBoolean("ContactImmersionOn",false);
        WrapperActivity.go(activity, ContactSelectFragment.class.getCanonicalName(), bundle, DraftSendToGroupUtil.SELECTREQUESTCODE, false);
    }

    public static void openSelectDept(Activity activity){

        if (DemoApplication.instance().getHideIM()){
            ToastUtil.toastShortMessage("IM SDK 未初始化");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("ContactSelectMode",2);
        bundle.putBoolean("ContactImmersionOn",false);
        WrapperActivity.go(activity, ContactSelectFragment.class.getCanonicalName(), bundle, DraftSendToGroupUtil.SELECTREQUESTCODE_DEPT, false);
    }
}
