/*
 * Shows the group list screen, opening a chat for a tapped group in normal mode or collecting
 * ticked groups in select mode. onCreate builds the title bar and list through init, and onResume
 * reloads the list from GroupListView each time the screen comes back. In select mode the caller's
 * pre-selected ids arrive as a JSON string extra and are handed to the list, and the overridden
 * finish returns every ticked bean under "data" with result code 1. In normal mode a rights query
 * decides whether the title bar offers a create-group button; its subscription is disposed in
 * onDestroy.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.group.CreateGroupActivity;
import com.calbedor.mediacloud.im.right.IMRightHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity {

    private final static String TAG = GroupListActivity.class.getSimpleName();
    private GroupListView mListView;
    private TitleBarLayout mTitleBar;
    private boolean isSelectModel = false;
    private List<String> selectContacts;
    private View topHolder;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        // topHolder is the view ImmersionBar uses as the status-bar spacer, so it has to be found
        // before the bar is initialised below.
        topHolder=findViewById(com.calbedor.mediacloud.im.R.id.top_holder);
        init();
        ImmersionBar.with(this)
                .statusBarView(topHolder)
                .statusBarColor(com.calbedor.mediacloud.im.R.color.colorPrimary)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the front, and also performs the first load right after onCreate.
        loadDataSource();
    }

    @Override
    protected void onDestroy() {
        // disposable is only assigned by loadRight, so it stays null in select mode.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void init() {
        mTitleBar = findViewById(R.id.group_list_titlebar);
        mTitleBar.setTitle(getResources().getString(R.string.group), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden finish, so leaving by the back arrow also sets
                // the result.
                GroupListActivity.this.finish();
            }
        });

        mListView = findViewById(R.id.group_list);
        mListView.setOnItemClickListener(new GroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // In select mode a tap opens nothing; ticks are reported through the
                // select-changed listener instead.
                if (!isSelectModel) {
                    ChatInfo chatInfo = new ChatInfo();
                    // 2: group conversation
                    chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                    // The title falls back from remark to nickname to id: remark "" and nickname
                    // "Team A" gives "Team A", and both empty gives the group id.
                    String chatName=contact.getId();
                    if(!TextUtils.isEmpty(contact.getRemark())){
                        chatName=contact.getRemark();
                    }else if(!TextUtils.isEmpty(contact.getNickname())){
                        chatName=contact.getNickname();
                    }
                    chatInfo.setChatName(chatName);
                    chatInfo.setId(contact.getId());
                    Intent intent = new Intent(GroupListActivity.this, ChatActivity.class);
                    // The member count is read from the list's current data at the clicked
                    // position and only copied when non-empty, so an empty count leaves ChatInfo's
                    // own value.
                    if(!TextUtils.isEmpty(mListView.getGroupData().get(position).getUserCount())){
                        chatInfo.setUserCount(mListView.getGroupData().get(position).getUserCount());
                    }
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // The mode is read once per creation and decides which of the two branches below sets up
        // the right side of the title bar.
        isSelectModel = getIntent().getBooleanExtra("isSelectModel", false);
        if (isSelectModel) {
            // The right side becomes a text button with the icon hidden; tapping it finishes,
            // which hands back the ticked groups.
            mTitleBar.setTitle("确认", ITitleBarLayout.POSITION.RIGHT);
            mTitleBar.getRightIcon().setVisibility(View.GONE);
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupListActivity.this.finish();
                }
            });

            // The pre-selected ids come as a JSON array of strings under the key made of
            // ConversationInfo's simple name plus "s".
            String conversations = getIntent().getStringExtra(ConversationInfo.class.getSimpleName() + "s");
            List<String> list = GsonUtils.fromJson(conversations, new TypeToken<List<String>>() {
            }.getType());
            selectContacts = list;
            // The same list object is shared with the view, so the listener below edits exactly
            // what setDataSource reads on the next reload.
            mListView.setSelectIds(list);
            // Keeps the selected ids current so a reload restores the user's ticks; finish() reads
            // the ticks from the beans themselves.
            mListView.setOnSelectChangeListener(new GroupListView.OnSelectChangedListener() {
                @Override
                public void onSelectChanged(ContactItemBean contact, boolean isSelected) {
                    // selectContacts is null when parsing the extra gave null, so the list is
                    // created on the first tick.
                    if (selectContacts == null) {
                        selectContacts = new ArrayList<>();
                    }
                    // Removing before adding keeps each id at most once: ticking "g1" again leaves
                    // a single "g1", and unticking just removes it.
                    selectContacts.remove(contact.getId());
                    if (isSelected) {
                        selectContacts.add(contact.getId());
                    }
                    mListView.setSelectIds(selectContacts);
                }
            });
        } else {
            // Rights are only queried in normal mode, so select mode never shows the plus icon.
            loadRight();
        }
    }

    private void loadRight() {
        disposable = IMRepo.findIMRightByModel().subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
            @Override
            public void onNext(List<RightItem> rightItems) {
                // The plus button appears only when the returned rights contain this key; errors
                // are swallowed in _onError, so a failed query simply leaves it hidden.
                if(IMRightHelper.hasRight(rightItems,"mtgzs.manage.xinjian")){
                    mTitleBar.setRightIcon(R.drawable.base_ic_plus);
                    mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(DemoApplication.instance(), CreateGroupActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("type",0);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void _onError(RuntimeException e) {

            }
        });
    }

    public void loadDataSource() {
        // The 3 is passed through, but GroupListView ignores its argument.
        mListView.loadDataSource(3);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // getGroupData returns the view's live list, so the result reflects the ticks at the
        // moment of finishing, including those restored from the pre-selected ids.
        List<ContactItemBean> data = mListView.getGroupData();
        List<ContactItemBean> list = new ArrayList<>();
        for (ContactItemBean bean : data) {
            if (bean.isSelected())
                list.add(bean);
        }
        // Every finish path ends here, so callers get result code 1 with this list even in normal
        // mode, where it may be empty.
        intent.putExtra("data", (Serializable) list);
        setResult(1, intent);
        super.finish();
    }


}
