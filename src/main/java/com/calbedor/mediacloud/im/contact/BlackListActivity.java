/*
 * Shows the contact list widget filled from its black-list data source, under a title bar whose
 * left button closes the screen and whose right group is hidden. Tapping a row opens
 * FriendProfileActivity with that row's ContactItemBean attached as the "content" extra. The list
 * is loaded again in onResume, so it reflects changes made while another screen was in front.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.R;

/**
 * 黑名单列表主界面
 */
public class BlackListActivity extends BaseActivity {
    private TitleBarLayout mTitleBar;
    private ContactListView mListView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_blacklist_activity);
        init();
    }

    private void init() {
        mTitleBar = findViewById(R.id.black_list_titlebar);
        mTitleBar.setTitle(getResources().getString(com.calbedor.mediacloud.R.string.blacklist), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackListActivity.this.finish();
            }
        });
        // Hiding the right group leaves the back action as the bar's only control.
        mTitleBar.getRightGroup().setVisibility(View.GONE);

        mListView = findViewById(R.id.black_list);

        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                startFriendProfile(contact);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that coming back from the profile screen
        // fetches the list again, so any change made there shows up.
        loadDataSource();
    }

    public void loadDataSource() {
        mListView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
    }

    private void startFriendProfile(ContactItemBean contact) {
        Intent intent = new Intent(BlackListActivity.this, FriendProfileActivity.class);
        intent.putExtra("content", contact);
        startActivity(intent);
    }


    @Override
    public void finish() {
        super.finish();
    }
}
