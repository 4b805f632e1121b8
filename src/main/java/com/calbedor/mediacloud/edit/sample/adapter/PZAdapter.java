/*
 * Binds chat-style annotation messages to list rows, using one of three layouts chosen by message
 * type: text, audio or image. For each row, convert first fills the avatar, name, time, delete and
 * retry controls and the type-specific body, then sets the progress and failure indicators from
 * the send status. Rows whose user id matches the current user's ID show that user's own avatar
 * and name and a visible delete button. Other rows show the message's own avatar, name suffix and
 * tinted name background. Delete and retry taps go to listeners set through setDeleteListener and
 * setOnRetrySendMsgListener, and nothing happens while they are null.
 */
package com.calbedor.mediacloud.edit.sample.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.GlideApp;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.ImageMsgBody;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgSendStatus;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.entity.TextMsgBody;
import com.calbedor.mediacloud.edit.sample.glide.GlideComponent;
import com.calbedor.mediacloud.login.entity.UserInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PZAdapter extends BaseDelegateMultiAdapter<Message, BaseViewHolder> {
    private static final int TYPE_RECEIVE_TEXT = 1;
    private static final int TYPE_RECEIVE_AUDIO = 2;
    private static final int TYPE_RECEIVE_IMAGE = 3;

    private static final int RECEIVE_TEXT = R.layout.item_pz_text_receive;
    private static final int RECEIVE_IMAGE = R.layout.item_pz_image_receive;
    private static final int RECEIVE_AUDIO = R.layout.item_pz_audio_receive;
    DeleteListener deleteListener;
    private OnRetrySendMsgListener listener;

    public PZAdapter() {
        super();
        // The delegate maps each message to a view type by its MsgType alone; the layouts for
        // those types are registered on the same delegate right after it is set.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Message>() {
            @Override
            public int getItemType(@NotNull List<? extends Message> data, int position) {
                Message message = data.get(position);
                // getSenderId is dereferenced here, so every message in the list must carry a
                // non-null sender id.
                boolean sendByOwner = message.getSenderId().equals("right");
                if (MsgType.TEXT == message.getMsgType()) {
                    return TYPE_RECEIVE_TEXT;
                } else if (MsgType.AUDIO == message.getMsgType()) {
                    return TYPE_RECEIVE_AUDIO;
                } else if (MsgType.IMAGE == message.getMsgType()) {
                    return TYPE_RECEIVE_IMAGE;
                }
                // Types other than text, audio and image map to 0, while only 1, 2 and 3 have
                // layouts registered below.
                return 0;
            }
        });
        // getMultiTypeDelegate returns the delegate set just above, so each of the three item
        // types gets its layout resource here.
        if (getMultiTypeDelegate() != null)
            getMultiTypeDelegate()
                    .addItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                    .addItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                    .addItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Message message) {

        // Content is bound before status, so the progress and failure visibility chosen in
        // setStatus is the last word for SENDING, FAILED and SENT messages.
        setContent(baseViewHolder, message);
        setStatus(baseViewHolder, message);
    }

    /**
     * Only the three named statuses change the indicators; a null or other status leaves the views
     * as setContent left them.
     */
    private void setStatus(BaseViewHolder baseViewHolder, Message message) {
        MsgSendStatus status = message.getSentStatus();
        if (status == MsgSendStatus.SENDING) {
            baseViewHolder
                    .setVisible(R.id.chat_item_progress, true)
                    .setVisible(R.id.chat_item_fail, false);
        } else if (status == MsgSendStatus.FAILED) {
            baseViewHolder
                    .setVisible(R.id.chat_item_progress, false)
                    .setVisible(R.id.chat_item_fail, true);
        } else if (status == MsgSendStatus.SENT) {
            baseViewHolder
                    .setVisible(R.id.chat_item_progress, false)
                    .setVisible(R.id.chat_item_fail, false);
        }
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private void setContent(BaseViewHolder baseViewHolder, Message message) {
        // equals is called on the message's user id, so that id must be non-null; the current user
        // info is read fresh on each bind.
        boolean isSender = message.getUserId().equals(UserInfo.getCurrUserInfo().getID());
        if (isSender) {
            UserInfo userInfo = UserInfo.getCurrUserInfo();
            GlideApp.with(baseViewHolder.itemView.getContext()).load(UrlReplaceUtil.replaceIP2Domain(userInfo.getUSERHEAD())).placeholder(R.drawable.base_ic_img_place_holder_circle).dontAnimate()
                    .circleCrop().into((ImageView) baseViewHolder.getView(R.id.chat_item_header));
            // Writing the current user's name into the message makes the name shown later in this
            // method come from the logged-in profile, not from the message data.
            message.setTRUENAME(userInfo.getTRUENAME());
            ImageView mDelete = baseViewHolder.itemView.findViewById(R.id.msg_delete);
        } else {
            // For other users, the displayed name text comes from the message's name suffix, and
            // the name background is tinted from its head background value.
            baseViewHolder.setText(R.id.tv_name_suffix, message.getNameSuffix());
            RelativeLayout rl_name = (RelativeLayout) baseViewHolder.getView(R.id.rl_name);
            rl_name.setBackgroundTintList(StateListUtil.getColorStateList(message.getUserHeadBg()));

            GlideApp.with(baseViewHolder.itemView.getContext()).load(UrlReplaceUtil.replaceIP2Domain(message.getUSERHEAD())).dontAnimate()
                    .circleCrop().into((ImageView) baseViewHolder.getView(R.id.chat_item_header));
        }

        // The failure view's visibility repeats the FAILED check that setStatus makes later.
        ImageView mReload = baseViewHolder.itemView.findViewById(R.id.chat_item_fail);
        mReload.setVisibility(message.getSentStatus() == MsgSendStatus.FAILED ?
                View.VISIBLE : View.GONE);

        // The click listener is set on every bind, so a recycled row always retries the message it
        // currently shows.
        mReload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetryItem(v, message);
            }
        });


        // Only the sender's own rows expose delete; the visibility is set in both branches because
        // rows are recycled between senders.
        View mDelete = baseViewHolder.getView(R.id.msg_delete);
        if (isSender) {
            mDelete.setVisibility(View.VISIBLE);
        } else {
            mDelete.setVisibility(View.GONE);
        }
        mDelete.setOnClickListener(v -> {
            // The adapter's context is cast to AppCompatActivity, so the list must live inside
            // one; the delete listener runs only after the OK button is pressed.
            MessageDialog.show((AppCompatActivity) getContext(), "确定删除", "")
                    .setOkButton("确定", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            if (deleteListener != null) {
                                deleteListener.onDelete(message);
                            }
                            return false;
                        }
                    })
                    .setCancelButton("取消");
        });

        baseViewHolder.setText(R.id.chat_item_show_name, message.getTRUENAME());
        // The sent time goes through TimeFormatUtil before display.
        baseViewHolder.setText(R.id.chat_item_time, TimeFormatUtil.getFormatDate(message.getSentTime()));

        // Each branch casts the body to the class matching its MsgType, so a body of another class
        // would fail at the cast.
        if (message.getMsgType().equals(MsgType.TEXT)) {
            baseViewHolder.setText(R.id.chat_item_content_text,
                    ((TextMsgBody) message.getBody()).getMessage());
        } else if (message.getMsgType().equals(MsgType.AUDIO)) {
            AudioMsgBody body = (AudioMsgBody) message.getBody();
            baseViewHolder.setText(R.id.tvDuration, body.getDuration() + "\"");
            View view = baseViewHolder.getView(R.id.chat_item_layout_content);
            final int min_message_width = (int) view.getResources().getDimension(R.dimen.dp_72);
            final int max_message_width = (int) view.getResources().getDimension(R.dimen.dp_170);

            // Duration is scaled against 60 and clamped to [0, 1], then width = min + ratio × max,
            // for example 30 s gives 72dp + 0.5 × 170dp = 157dp, and 60 s or more gives 242dp.
            double percent = body.getDuration() * 1.0 / 60;
            float ratio = Math.max(0f, Math.min(1f, (float) percent));
            int width = (int) (min_message_width + ratio * max_message_width);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Without existing layout params the width is left as the layout defines it.
            if (lp != null) {
                lp.width = width;
                view.setLayoutParams(lp);
            }
        } else if (message.getMsgType().equals(MsgType.IMAGE)) {
            ImageMsgBody body = (ImageMsgBody) message.getBody();
            ImageView thumb = (ImageView) baseViewHolder.getView(R.id.chat_item_content_image);
            // TextUtils.isEmpty covers both null and empty, so the local file path is used until a
            // thumbnail URL exists.
            String url = TextUtils.isEmpty(body.getThumbUrl()) ? body.getLocalPath()
                    : body.getThumbUrl();
            new GlideComponent("").load(baseViewHolder.itemView.getContext(), url, thumb);
        }
    }


    public interface DeleteListener {
        void onDelete(Message message);
    }

    public interface OnRetrySendMsgListener {
        /**
         * 重新发送
         */
        void onRetryItem(View view, Message message);
    }

    public void setOnRetrySendMsgListener(OnRetrySendMsgListener listener) {
        this.listener = listener;
    }

}
