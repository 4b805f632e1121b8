// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a conversation's avatar: its first icon URL.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

public class ConversationIconView extends RelativeLayout {
    private final ImageView icon;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConversation(ConversationInfo info) {
        Object url = info == null || info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
        if (url == null) {
            Glide.with(this).clear(icon);
            icon.setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(icon);
        }
    }
}
