/*
 * Shows chat messages in a list with four layouts, chosen by sender side and message type. A
 * message whose senderId is "right" is drawn as the current user's own message, and any other
 * message as a received one. convert first fills in the avatar, name badge and text or duration,
 * then sets the sending-progress and failure indicators. Tapping the failure icon on an own
 * message passes that message to the registered retry listener.
 */
package com.calbedor.mediacloud.dyps;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.FileMsgBody;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgBody;
import com.calbedor.mediacloud.dyps.entity.MsgSendStatus;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.entity.TextMsgBody;
import com.calbedor.mediacloud.dyps.entity.VideoMsgBody;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.List;

/**
 * description: 对话列表
 */
public class DypsAdapter extends BaseDelegateMultiAdapter<Message, BaseViewHolder> {

    private static final int TYPE_SEND_TEXT = 1;
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;

    private static final int TYPE_SEND_AUDIO = 9;
    private static final int SEND_AUDIO = R.layout.item_audio_send;
    private static final int TYPE_RECEIVE_AUDIO = 10;
    private static final int RECEIVE_AUDIO = R.layout.item_audio_receive;

    public DypsAdapter() {

        // The view type combines side and type: an own text message maps to 1 and a received audio
        // message maps to 10. Any type other than TEXT or AUDIO gets 0, which has no layout
        // registered below.
        BaseMultiTypeDelegate<Message> multiTypeDelegate = new BaseMultiTypeDelegate<Message>() {
            @Override
            public int getItemType(List<? extends Message> data, int position) {
                Message message = data.get(position);

                boolean isSentReceiveMsg = message.getSenderId().equals("right");

                if (MsgType.TEXT == message.getMsgType()){
                    //文本
                    return isSentReceiveMsg ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                }else if (MsgType.AUDIO == message.getMsgType()){
                    //语音
                    return isSentReceiveMsg ? TYPE_SEND_AUDIO : TYPE_RECEIVE_AUDIO;
                }

                return 0;
            }
        };

        setMultiTypeDelegate(multiTypeDelegate);

        // Registers a layout for each of the four view types the delegate returns.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(TYPE_SEND_TEXT, R.layout.item_text_send)
                    .addItemType(TYPE_RECEIVE_TEXT, R.layout.item_text_receive)
                    .addItemType(TYPE_SEND_AUDIO, R.layout.item_audio_send)
                    .addItemType(TYPE_RECEIVE_AUDIO, R.layout.item_audio_receive);

        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Message message) {
        setContent(baseViewHolder,message);
        setStatus(baseViewHolder,message);
    }

    /**
     * Only own ("right") messages with a text, audio, video or file body change the indicators.
     * SENDING shows the progress view, FAILED shows the fail icon and SENT shows neither. Any
     * other status leaves both views as the recycled view last had them.
     */
    private void setStatus(BaseViewHolder helper, Message message) {
        MsgBody body = message.getBody();
        if (body instanceof TextMsgBody || body instanceof AudioMsgBody
                || body instanceof VideoMsgBody || body instanceof FileMsgBody) {
            MsgSendStatus status = message.getSentStatus();
             if (message.getSenderId().equals("right")) {
                //右边是自己发送的消息
                if (status == MsgSendStatus.SENDING) {
                    helper.setVisible(R.id.chat_item_progress,true)
                            .setVisible(R.id.chat_item_fail,false);
                } else if (status == MsgSendStatus.FAILED) {
                    helper.setVisible(R.id.chat_item_progress,false)
                            .setVisible(R.id.chat_item_fail,true);

                } else if (status == MsgSendStatus.SENT) {
                    helper.setVisible(R.id.chat_item_progress,false)
                            .setVisible(R.id.chat_item_fail,false);
                }
            }
        }
    }

    private void setContent(BaseViewHolder helper, Message msg) {
        if (msg.getSenderId().equals("right")){
            //自己的
            UserInfo userInfo = UserInfo.getCurrUserInfo();
            GlideApp
                    .with(helper.itemView.getContext())
                    .load(UrlReplaceUtil.replaceIP2Domain(userInfo.getUSERHEAD()))
                    .placeholder(R.drawable.base_ic_img_place_holder)
                    .into((ImageView) helper.getView(R.id.chat_item_header));

            ImageView chat_item_fail = helper.itemView.findViewById(R.id.chat_item_fail);
            // The listener is read when the icon is clicked, not when the item is bound, so a
            // listener set after binding still receives retries. With no listener set, the click
            // does nothing.
            chat_item_fail.setOnClickListener(v -> {
               if (listener != null){
                   listener.onRetryItem(v,msg);
               }
            });

        }else {
            // Received messages show the name suffix and tint the name badge with the color stored
            // on the message, which DYPSViewModel picks per name.
            helper.setText(R.id.tv_name_suffix,msg.getNameSuffix());

            RelativeLayout relativeLayout = helper.getView(R.id.rl_name);
            relativeLayout.setBackgroundTintList(StateListUtil.getColorStateList(msg.getUserHeadBg()));

            GlideApp.with(helper.itemView.getContext())
                    .load(UrlReplaceUtil.replaceIP2Domain(msg.getUSERHEAD()))
                    .dontAnimate()
                    .circleCrop()
                    .into((ImageView) helper.getView(R.id.chat_item_header));
        }

        // Text messages show their body text, and audio messages show their duration followed by a
        // double quote mark, so 65 appears as 65". Other types leave both fields unchanged.
        if (msg.getMsgType().equals(MsgType.TEXT)){
            helper.setText(R.id.chat_item_content_text,((TextMsgBody)msg.getBody()).getMessage());
        }else if (msg.getMsgType().equals(MsgType.AUDIO)){
            helper.setText(R.id.tvDuration, ((AudioMsgBody)msg.getBody()).getDuration() + "\"");
        }
    }

    /**
     * Set through setOnRetrySendMsgListener and may stay null; the click handler checks for that.
     */
    private OnRetrySendMsgListener listener;
    public void setOnRetrySendMsgListener(OnRetrySendMsgListener listener){
        this.listener = listener;
    }

    public interface OnRetrySendMsgListener{
        void onRetryItem(View view,Message message);
    }
}
