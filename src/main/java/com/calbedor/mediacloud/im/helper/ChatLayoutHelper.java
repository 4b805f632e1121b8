/*
 * Customizes a chat screen. It sets the message list background and optional bubbles. It routes
 * clicks on live-stream messages either to opening a room as anchor or to a room-existence check
 * followed by joining as audience. It enables audio and video calls unless the chat is with the
 * current user, and adds a "more" panel action that shows a popup. The inner draw listener decodes
 * custom message data from JSON and hands it to a UI controller, while the inner input fragment
 * sends a fixed hello message from two buttons. setChatInfo must be called before
 * customizeChatLayout, which reads the chat id.
 */
package com.calbedor.mediacloud.im.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.scenes.LiveRoomAnchorActivity;
import com.calbedor.mediacloud.im.scenes.LiveRoomAudienceActivity;
import com.calbedor.mediacloud.im.scenes.net.RoomManager;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.im.utils.DemoLog;
import com.calbedor.mediacloud.login.entity.UserInfo;

/**
 * 聊天界面功能定制
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    /**
     * Chat being customized; its id is compared with the current user's id, so it must be non-null
     * by the time customizeChatLayout runs.
     */
    private ChatInfo mChatInfo;
    /**
     * Activity used for resources, drawables and the popup; the non-static CustomMessageDraw also
     * passes it to CustomTIMUIController.
     */
    private Activity mContext;

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
    }

    public ChatLayoutHelper(Activity context) {
        mContext = context;
    }

    /**
     * mEnableCustomBubble chooses between one shared bubble drawable on both sides (with the list
     * stretched to its parent) and null bubbles on both sides.
     */
    public void customizeChatLayout(ChatLayout layout, boolean mEnableCustomBubble) {
        MessageLayout messageLayout = layout.getMessageLayout();
        messageLayout.setBackground(mContext.getResources().getDrawable(R.drawable.im_chat_back));
        if (mEnableCustomBubble) {
            //增加左右自定义气泡
            Drawable rightDrawable = mContext.getDrawable(R.drawable.message_shap_chat_bg);
            Drawable leftDrawable = mContext.getDrawable(R.drawable.message_shap_chat_bg);
            messageLayout.setRightBubble(rightDrawable);
            messageLayout.setLeftBubble(leftDrawable);
            // Width and height are set to MATCH_PARENT only for relative, linear or frame parents;
            // params of any other parent type are re-applied unchanged.
            ViewGroup.LayoutParams layoutParams = messageLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Re-applying the params object is what makes the view lay out again with the new
            // size.
            messageLayout.setLayoutParams(layoutParams);
        } else {
            messageLayout.setRightBubble(null);
            messageLayout.setLeftBubble(null);
        }
        //演示直播消息定制
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(messageLayout));
        messageLayout.setIGroupMessageClickListener(new IGroupMessageClickListener() {
            @Override
            public boolean handleLiveMessage(LiveMessageInfo liveMessageInfo, String groupId) {
                String userId = ProfileManager.getInstance().getUserModel().userId;
                if (String.valueOf(liveMessageInfo.anchorId).equals(userId)) {
                    createRoom(groupId);
                } else {
                    checkRoomExist(liveMessageInfo);
                }
                return true;
            }
        });

        InputLayout inputLayout = layout.getInputLayout();
        //不是与自己聊天时开启语音和视频通话功能
        if (!UserInfo.getCurrUserInfo().getID().equals(mChatInfo.getId())) {
                inputLayout.enableAudioCall();
                inputLayout.enableVideoCall();
        }
        // Extra entry in the input "more" panel; tapping it shows CreatePopupView (mode 2) through
        // XPopup, anchored to the activity.
        InputMoreActionUnit customGroupCallAction = new InputMoreActionUnit();
        customGroupCallAction.setIconResId(com.calbedor.mediacloud.im.R.drawable.custom);
        customGroupCallAction.setTitleId(R.string.im_build_draft);
        customGroupCallAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatePopupView popupview = new CreatePopupView(mContext, 2);
                new XPopup.Builder(mContext)
                        .asCustom(popupview)
                        .show();
            }
        });
        inputLayout.addAction(customGroupCallAction);
    }
    /**
     * Asynchronous: the room is entered only from the success callback, and a failure shows the
     * "live is over" toast instead of joining.
     */
    private static void checkRoomExist(LiveMessageInfo liveMessageInfo) {
        RoomManager.ActionCallback callback = new RoomManager.ActionCallback() {
            @Override
            public void onSuccess() {
                enterRoom(liveMessageInfo);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(TUIKitLive.getAppContext().getString(com.calbedor.mediacloud.im.R.string.live_is_over));
            }
        };
        // The room id from the message is checked under the "groupLive" type.
        RoomManager.getInstance().checkRoomExist("groupLive", liveMessageInfo.roomId, callback);
    }

    /**
     * Starts the anchor screen from the application context, with the chat's group id as the room.
     */
    private static void createRoom(String groupId) {
        LiveRoomAnchorActivity.start(DemoApplication.instance(), groupId);
    }


    /**
     * The audience screen is launched from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is required. The room id is passed as group_id, CDN playback is off,
     * and the room cover doubles as the pusher avatar.
     */
    private static void enterRoom(LiveMessageInfo liveMessageInfo) {
        Intent intent = new Intent(DemoApplication.instance(), LiveRoomAudienceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("room_title", liveMessageInfo.roomName);
        intent.putExtra("group_id", liveMessageInfo.roomId);
        intent.putExtra("use_cdn_play", false);
        intent.putExtra("anchor_id", liveMessageInfo.anchorId);
        intent.putExtra("pusher_name", liveMessageInfo.anchorName);
        intent.putExtra("cover_pic", liveMessageInfo.roomCover);
        intent.putExtra("pusher_avatar", liveMessageInfo.roomCover);
        DemoApplication.instance().startActivity(intent);
    }




    /**
     * 聊天界面自定义消息展示
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        MessageLayout messageLayout;
        public CustomMessageDraw(MessageLayout layout) {
            messageLayout = layout;
        }

        @Override
        public void onDraw(MessageCustomHolder holder, MessageInfo msg) {
            if (msg.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem elem = msg.getTimMessage().getCustomElem();
            SendMessageBody body = null;
            try {
                body = new Gson().fromJson(new String(elem.getData()), SendMessageBody.class);
            } catch (Exception e) {
                DemoLog.w(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
            }
            // Null either after a parse failure above or when Gson yields no object from the data.
            if (body == null) {
                DemoLog.e(TAG, "No Custom Data: " + new String(elem.getData()));
                return;
            }

            // Only a non-null inner body reaches CustomTIMUIController; otherwise the holder is
            // left without custom content.
            SendBean.MessageBodiesBean mbBody = body.getBody();
            if(mbBody!=null) {

                CustomTIMUIController.onDraw(mContext,holder, mbBody);

            }

        }
    }

    /**
     *  自定义输入更多面板
     */
    public static class CustomInputFragment extends BaseInputFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view =  inflater.inflate(com.calbedor.mediacloud.im.R.layout.test_chat_input_custom_fragment, container, false);
            Button customBtn1 = view.findViewById(com.calbedor.mediacloud.im.R.id.test_send_message_btn1);
            customBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // getChatLayout can be null when the fragment is not attached to a chat, in
                    // which case only the toast appears.
                    if (getChatLayout()!=null){
                        CustomHelloMessage hello=new CustomHelloMessage();
                        Gson gson=new Gson();
                        // Gson serializes the package-private fields, so the JSON carries
                        // businessID, text, link and version.
                        String s = gson.toJson(hello);
                        MessageInfo textinfo= MessageInfoUtil.buildCustomMessage(s);
                        getChatLayout().sendMessage(textinfo,false);
                    }

                }
            });
            Button customBtn2 = view.findViewById(com.calbedor.mediacloud.im.R.id.test_send_message_btn2);
            customBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout()!=null){
                        CustomHelloMessage hello=new CustomHelloMessage();
                        Gson gson=new Gson();
                        String s = gson.toJson(hello);
                        MessageInfo textinfo= MessageInfoUtil.buildCustomMessage(s);
                        getChatLayout().sendMessage(textinfo,false);
                    }
                }
            });
            return view;
        }
    }
}
