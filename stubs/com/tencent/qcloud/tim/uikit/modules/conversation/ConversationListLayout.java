// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the conversation list: avatar, title, last message,
// time and unread count of each conversation; a tap goes to OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }

    private final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int topTextSize = 16;
    private int bottomTextSize = 12;
    private int dateTextSize = 10;
    private int avatarRadius;
    private boolean unreadDotDisabled;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(row(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                bind((LinearLayout) holder.itemView, data.get(position), position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    private LinearLayout row(Context context) {
        float d = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setPadding(Math.round(16 * d), Math.round(10 * d), Math.round(16 * d), Math.round(10 * d));
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int size = Math.round(48 * d);
        row.addView(new ConversationIconView(context), new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(Math.round(12 * d), 0, Math.round(12 * d), 0);
        texts.addView(new TextView(context));
        texts.addView(new TextView(context));
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.addView(new TextView(context));
        side.addView(new TextView(context));
        row.addView(side);
        return row;
    }

    private void bind(LinearLayout row, ConversationInfo info, int position) {
        ((ConversationIconView) row.getChildAt(0)).setConversation(info);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        TextView title = (TextView) texts.getChildAt(0);
        TextView last = (TextView) texts.getChildAt(1);
        title.setTextSize(topTextSize);
        title.setTextColor(Color.parseColor("#333333"));
        title.setText(info.getTitle());
        last.setTextSize(bottomTextSize);
        last.setTextColor(Color.parseColor("#999999"));
        last.setSingleLine(true);
        last.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
        LinearLayout side = (LinearLayout) row.getChildAt(2);
        TextView time = (TextView) side.getChildAt(0);
        TextView unread = (TextView) side.getChildAt(1);
        time.setTextSize(dateTextSize);
        time.setText(info.getLastMessageTime() > 0 ? DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000)) : "");
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.parseColor("#E53935"));
        unread.setText(String.valueOf(info.getUnRead()));
        unread.setVisibility(!unreadDotDisabled && info.getUnRead() > 0 ? VISIBLE : GONE);
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, info);
            }
        });
    }

    public void setDataSource(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public List<ConversationInfo> getDataSource() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setItemTopTextSize(int size) {
        topTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        bottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        dateTextSize = size;
    }

    /**
     * Only stores the radius: bind never reads avatarRadius, so avatars keep square corners in
     * this stub, while TUIKit's list passes the radius on to each row's avatar view.
     */
    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
    }
}
