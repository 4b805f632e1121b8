// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the message list of a chat. Text shows in a
// bubble (setLeftBubble/setRightBubble), a group tip as a centred line, a live-room card taps through to
// IGroupMessageClickListener, every other custom message is drawn by IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IGroupMessageClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo, RecyclerView.ViewHolder holder);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> data = new ArrayList<>();
    private Drawable leftBubble;
    private Drawable rightBubble;
    private IOnCustomMessageDrawListener customDrawListener;
    private IGroupMessageClickListener groupMessageClickListener;
    private OnItemClickListener onItemClickListener;
    private String groupId;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new Adapter<MessageCustomHolder>() {
            @NonNull
            @Override
            public MessageCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MessageCustomHolder(MessageCustomHolder.createRow(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(@NonNull MessageCustomHolder holder, int position) {
                bind(holder, data.get(position), position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    /** Shows these messages (the group id is the one live-room taps report). */
    public void setMessages(List<MessageInfo> messages, String groupId) {
        this.groupId = groupId;
        data.clear();
        data.addAll(messages);
        getAdapter().notifyDataSetChanged();
        if (!data.isEmpty()) {
            scrollToPosition(data.size() - 1);
        }
    }

    public List<MessageInfo> getMessages() {
        return data;
    }

    private void bind(MessageCustomHolder holder, MessageInfo info, int position) {
        holder.bind(info, position, onItemClickListener);
        V2TIMMessage msg = info.getTimMessage();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_GROUP_TIPS) {
            holder.leftUserIcon.setVisibility(View.GONE);
            holder.rightUserIcon.setVisibility(View.GONE);
            holder.usernameText.setVisibility(View.GONE);
            TextView tip = text(info.getExtra(), null);
            tip.setTextColor(Color.parseColor("#999999"));
            tip.setGravity(Gravity.CENTER);
            holder.addMessageContentView(tip);
            return;
        }
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && msg != null && msg.getCustomElem() != null) {
            LiveMessageInfo live = live(msg.getCustomElem().getData());
            if (live != null) {
                TextView card = text("[直播] " + live.roomName, info.isSelf() ? rightBubble : leftBubble);
                card.setOnClickListener(v -> {
                    if (groupMessageClickListener != null) {
                        groupMessageClickListener.handleLiveMessage(live, groupId);
                    }
                });
                holder.addMessageContentView(card);
            } else if (customDrawListener != null) {
                customDrawListener.onDraw(holder, info);
            } else {
                holder.addMessageContentView(text(info.getExtra(), info.isSelf() ? rightBubble : leftBubble));
            }
            return;
        }
        TextView bubble = text(info.getExtra(), info.isSelf() ? rightBubble : leftBubble);
        bubble.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, info, holder);
            }
            return true;
        });
        holder.addMessageContentView(bubble);
    }

    private static LiveMessageInfo live(byte[] data) {
        try {
            LiveMessageInfo live = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), LiveMessageInfo.class);
            return live != null && "group_live".equals(live.businessID) ? live : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private TextView text(String s, Drawable background) {
        TextView t = new TextView(getContext());
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setTextSize(16);
        t.setTextColor(Color.parseColor("#333333"));
        t.setText(s);
        if (background != null) {
            Drawable.ConstantState state = background.getConstantState();
            t.setBackground(state != null ? state.newDrawable().mutate() : background);
        }
        return t;
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
        getAdapter().notifyDataSetChanged();
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void setIGroupMessageClickListener(IGroupMessageClickListener listener) {
        groupMessageClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
