/*
 * Builds the kit's ConversationLayout in code, lets ConversationLayoutHelper customize it, and
 * sets up the title bar. A tap on a conversation becomes a ChatInfo (group or one-to-one, with its
 * id and title) and starts ChatActivity from the application context. The right button builds a
 * new popup menu on each tap, so a call to showCreateEnter takes effect the next time the menu
 * opens.
 */
package com.calbedor.mediacloud.im.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.contact.BlackListActivity;
import com.calbedor.mediacloud.im.group.CreateGroupActivity;
import com.calbedor.mediacloud.im.helper.ConversationLayoutHelper;
import com.calbedor.mediacloud.im.menu.StartC2CChatActivity;
import com.calbedor.mediacloud.im.workremind.WorkRemindActivity;

/**
 * The conversation list of the 消息 tab. A tap opens that chat. The title bar's menu starts a
 * one-to-one chat, shows the work reminders and the blacklist, and, with the studio create right,
 * creates a studio (group).
 */
public class ConversationFragment extends BaseFragment {

    private ConversationLayout mConversationLayout;
    /**
     * This is false until showCreateEnter is called. Nothing here resets it, and it lasts only as
     * long as this fragment instance.
     */
    private boolean mCanCreate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConversationLayout = new ConversationLayout(inflater.getContext());
        mConversationLayout.initDefault();
        ConversationLayoutHelper.customizeConversation(mConversationLayout);
        mConversationLayout.getTitleBar().setTitle(getString(R.string.im_conversation_title), ITitleBarLayout.POSITION.MIDDLE);
        mConversationLayout.getTitleBar().setTitle(getString(R.string.im_more), ITitleBarLayout.POSITION.RIGHT);
        mConversationLayout.getTitleBar().setRightIcon(R.drawable.base_ic_plus);
        mConversationLayout.getTitleBar().setOnRightClickListener(this::showMenu);
        mConversationLayout.getConversationList().setOnItemClickListener((view, position, info) -> {
            ChatInfo chatInfo = new ChatInfo();
            // The kit's group flag chooses the chat type, which ChatActivity uses to pick group
            // info or the profile screen and to decide whether to add the files action.
            chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(info.getId());
            chatInfo.setChatName(info.getTitle());
            // The chat is started from the application rather than from the fragment's activity.
            // Starting an activity outside an activity context requires the FLAG_ACTIVITY_NEW_TASK
            // flag added below.
            Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DemoApplication.instance().startActivity(intent);
        });
        return mConversationLayout;
    }

    /**
     * Adds the create entry to the menu; it opens the studio creation screen.
     */
    public void showCreateEnter() {
        mCanCreate = true;
    }

    private void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // Ids 1 to 4 link each entry to its screen in the switch below. The create entry uses id 2
        // and order 1, so it appears second whenever it is added.
        menu.getMenu().add(0, 1, 0, R.string.im_start_c2c_chat);
        if (mCanCreate) {
            menu.getMenu().add(0, 2, 1, R.string.create_group);
        }
        menu.getMenu().add(0, 3, 2, R.string.im_work_remind);
        menu.getMenu().add(0, 4, 3, R.string.blacklist);
        menu.setOnMenuItemClickListener(item -> {
            Class<?> target;
            switch (item.getItemId()) {
                case 1:
                    target = StartC2CChatActivity.class;
                    break;
                case 2:
                    target = CreateGroupActivity.class;
                    break;
                case 3:
                    target = WorkRemindActivity.class;
                    break;
                // The only other id added is 4, so this branch opens the blacklist.
                default:
                    target = BlackListActivity.class;
                    break;
            }
            // Here the screen starts from the fragment's own context, unlike the conversation tap.
            startActivity(new Intent(getContext(), target));
            return true;
        });
        menu.show();
    }
}
