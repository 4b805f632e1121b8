/*
 * Lets the user pick one contact and opens a one-to-one chat with them. onCreate styles the status
 * bar and title bar, then hosts a ContactFragment in single-select mode for the current user's
 * tenant. Tapping the right title copies the fragment's current selection into mSelectedItem and
 * calls startConversation, which builds a ChatInfo from that contact, launches ChatActivity and
 * closes this screen; the left title simply closes it.
 */
package com.calbedor.mediacloud.im.menu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.R;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class StartC2CChatActivity extends BaseActivity {

    private static final String TAG = StartC2CChatActivity.class.getSimpleName();

    private TitleBarLayout mTitleBar;

    private List<ContactItemBean> mContacts = new ArrayList<>();

    ContactFragment contactFragment;
    /**
     * Written only by the right-title click handler, just before startConversation reads it.
     */
    Contact mSelectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_start_c2c_chat_activity);
        View topIcon = findViewById(R.id.top_holder);
        ImmersionBar.with(this).statusBarView(topIcon)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .keyboardEnable(true).init();
        mTitleBar = findViewById(R.id.start_c2c_chat_title);
        mTitleBar.setTitle(getResources().getString(com.calbedor.mediacloud.R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        mTitleBar.getRightTitle().setTextColor(Color.WHITE);
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reading the selection at click time picks up whatever the user last chose in the
                // list.
                mSelectedItem = contactFragment.getCurrentSingleSelected();
                startConversation();
            }
        });
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartC2CChatActivity.this.finish();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        // Contact list in single-select mode for the current tenant
        Bundle bundle = new Bundle();
        bundle.putInt("ContactSelectMode",1);
        bundle.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn",false);
        bundle.putBoolean("Contact_showTitle", true);

        FragmentFactory fragmentFactory = fm.getFragmentFactory();
        ClassLoader cl = getClassLoader();
        // When the activity is recreated, the fragment manager restores the earlier fragment in
        // this container; reusing it avoids stacking a second list, and the restored fragment
        // keeps its saved arguments, so the new bundle goes unused.
        Fragment newFragment = fm.findFragmentById(R.id.frame);
        if (newFragment == null) {
            newFragment =
                    fragmentFactory.instantiate(cl, ContactFragment.class.getName());
            newFragment.setArguments(bundle);
            transaction.add(R.id.frame, newFragment);
        }
        transaction.commit();

        // The reference comes straight from the instance, so it is usable even though commit runs
        // asynchronously.
        contactFragment = (ContactFragment) newFragment;
    }

    public void startConversation() {
        // Covers both no selection yet and a contact that was selected and then deselected; either
        // way a toast prompts the user and nothing starts.
        if (mSelectedItem == null || (!mSelectedItem.isSelected())) {
            ToastUtil.toastLongMessage("请选择聊天对象");
            return;
        }
        ChatInfo contact = new ChatInfo();
        contact.setType(1);
        // The numeric user id is turned into a String to serve as the chat id.
        contact.setId(String.valueOf(mSelectedItem.getUSERID()));
        contact.setChatName(mSelectedItem.getTRUENAME());

        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", contact);
        // NEW_TASK is needed because the chat is started from the application context rather than
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DemoApplication.instance().startActivity(intent);
        // Closing the picker means Back from the chat does not return to it.
        finish();
    }
}
