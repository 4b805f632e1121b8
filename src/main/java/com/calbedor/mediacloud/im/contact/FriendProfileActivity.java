/*
 * Shows a friend's profile and handles its two buttons. The profile layout is filled from the
 * "content" intent extra. Starting a conversation builds a one-to-one ChatInfo and opens
 * ChatActivity, and deleting the friend opens MainActivity.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.R;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.main.MainActivity;

public class FriendProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);

        View view = findViewById(R.id.top_holder);

        // Colours the status bar through the top_holder view and enables ImmersionBar's keyboard
        // handling so the layout adjusts when the keyboard opens.
        ImmersionBar.with(this).statusBarView(view).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false).keyboardEnable(true).init();
        FriendProfileLayout friendProfileLayout = findViewById(R.id.friend_profile);
        friendProfileLayout.initData(getIntent().getSerializableExtra("content"));
        friendProfileLayout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                // 1: one-to-one conversation
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(contact.getId());
                // The chat title prefers the remark, then the nickname, then the id. For example,
                // with an empty remark and a nickname set, the nickname is used.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);

                Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DemoApplication.instance().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String id) {
                Intent intent = new Intent(DemoApplication.instance(), MainActivity.class);
                // Started with a plain intent and no flags, and this activity is not finished
                // here.
                FriendProfileActivity.this.startActivity(intent);
            }
        });
    }
}
