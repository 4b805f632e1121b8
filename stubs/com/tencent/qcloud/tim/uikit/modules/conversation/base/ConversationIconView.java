// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a conversation's avatar: its first icon URL, or without one its first name-list entry (a group has none: its title) as a label.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ConversationIconView extends RelativeLayout {
    private final ImageView icon;
    private final TextView label;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        label.setMaxLines(2);
        label.setEllipsize(android.text.TextUtils.TruncateAt.END);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConversation(ConversationInfo info) {
        Object url = info == null || info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
        boolean named = (url == null || "".equals(url)) && info != null;
        label.setText(!named ? "" : !info.getNameList().isEmpty() ? String.valueOf(info.getNameList().get(0))
                : info.getTitle() == null ? "" : info.getTitle());
        // white on the badge a caller sets behind it, dark where none is
        label.setTextColor(getBackground() != null ? Color.WHITE : Color.DKGRAY);
        if (url == null) {
            Glide.with(this).clear(icon);
            icon.setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(icon);
        }
    }
}
