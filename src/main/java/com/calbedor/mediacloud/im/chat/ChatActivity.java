/*
 * Opens one chat from a ChatInfo taken from the launching intent, and finishes at once when none
 * is given. The kit's ChatLayout gets its defaults, then the chat, then ChatLayoutHelper's
 * customizing. The title bar's right button and, for group chats only, an extra input action lead
 * to other screens keyed by the chat's id. onDestroy leaves the chat only if onCreate got far
 * enough to build the layout.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.contact.FriendProfileActivity;
import com.calbedor.mediacloud.im.group.GroupInfoFragment;
import com.calbedor.mediacloud.im.helper.ChatLayoutHelper;

/**
 * One chat, given as the "chatInfo" extra: its messages and input, with the app's cards. The title
 * bar opens the group's info (a group chat) or the partner's profile (a one-to-one chat); a group
 * chat's "more" panel also opens the group's files.
 */
public class ChatActivity extends BaseActivity {

    private ChatLayout mChatLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // Without the extra there is nothing to show, so the screen closes before any layout is
        // set. mChatLayout then stays null, which onDestroy checks.
        if (chatInfo == null) {
            finish();
            return;
        }
        setContentView(R.layout.chat_activity);
        mChatLayout = findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(chatInfo);
        ChatLayoutHelper helper = new ChatLayoutHelper(this);
        helper.setChatInfo(chatInfo);
        helper.customizeChatLayout(mChatLayout, true);

        mChatLayout.getTitleBar().setOnLeftClickListener(v -> finish());
        mChatLayout.getTitleBar().setTitle(getString(R.string.im_chat_info), ITitleBarLayout.POSITION.RIGHT);
        mChatLayout.getTitleBar().setRightIcon(R.drawable.base_ic_top_menu);
        // This is worked out once and shared by the title bar click and the files action. A
        // one-to-one chat therefore gets the profile screen and no files entry.
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        mChatLayout.getTitleBar().setOnRightClickListener(v -> {
            if (group) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", chatInfo.getId());
                // Group info is shown as a fragment hosted by WrapperActivity, which finds it by
                // its canonical class name and reads the id under "group_id".
                WrapperActivity.go(this, GroupInfoFragment.class.getCanonicalName(), bundle);
            } else {
                Intent intent = new Intent(this, FriendProfileActivity.class);
                // The whole ChatInfo goes to the profile screen under "content", not just the id.
                intent.putExtra("content", chatInfo);
                startActivity(intent);
            }
        });
        // The files action is added to the input layout's "more" panel after initDefault, next to
        // the default actions.
        if (group) {
            InputMoreActionUnit files = new InputMoreActionUnit();
            files.setIconResId(R.drawable.im_group_file_top);
            files.setTitleId(R.string.im_group_file);
            files.setOnClickListener(v -> {
                Intent intent = new Intent(this, GroupFileActivity.class);
                intent.putExtra("group_id", chatInfo.getId());
                startActivity(intent);
            });
            mChatLayout.getInputLayout().addAction(files);
        }
    }

    @Override
    protected void onDestroy() {
        // This is null when onCreate returned early for a missing chat, so exitChat runs only for
        // a chat that was actually opened.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        super.onDestroy();
    }
}
