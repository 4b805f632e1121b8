// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a contact's profile: name and id, a blacklist
// switch, and buttons to start a chat and to delete the friend (IM SDK stand-in).
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.Collections;
import java.util.List;

public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean contact);

        void onDeleteFriendClick(String id);
    }

    private final TextView nameView;
    private final TextView idView;
    private final LineControllerView blackView;
    private ContactItemBean contact;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        nameView.setTextSize(20);
        nameView.setTextColor(Color.parseColor("#333333"));
        idView = new TextView(context);
        idView.setTextColor(Color.parseColor("#888888"));
        blackView = new LineControllerView(context);
        blackView.setName("加入黑名单");
        Button chat = new Button(context);
        chat.setText("发送消息");
        Button delete = new Button(context);
        delete.setText("删除好友");
        addView(nameView);
        addView(idView);
        addView(blackView);
        addView(chat);
        addView(delete);
        chat.setOnClickListener(v -> {
            if (listener != null && contact != null) {
                listener.onStartConversationClick(contact);
            }
        });
        delete.setOnClickListener(v -> {
            if (contact == null) {
                return;
            }
            final String id = contact.getId();
            V2TIMManager.getFriendshipManager().deleteFromFriendList(Collections.singletonList(id), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onDeleteFriendClick(id);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        });
    }

    /** A ContactItemBean, a ChatInfo or a user id. */
    public void initData(Object data) {
        if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            contact = new ContactItemBean(((ChatInfo) data).getId());
            contact.setNickname(((ChatInfo) data).getChatName());
        } else if (data instanceof String) {
            contact = new ContactItemBean((String) data);
        } else {
            return;
        }
        nameView.setText(contact.getTarget());
        idView.setText("ID: " + contact.getId());
        blackView.setCheckListener(null);
        blackView.setSwitch(contact.isBlackList());
        blackView.setCheckListener((button, on) -> {
            List<String> ids = Collections.singletonList(contact.getId());
            contact.setBlackList(on);
            if (on) {
                V2TIMManager.getFriendshipManager().addToBlackList(ids, null);
            } else {
                V2TIMManager.getFriendshipManager().deleteFromBlackList(ids, null);
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
