/*
 * Lets the user pick contacts to add to an existing group chat and sends the invitation.
 * onCreateView builds the title bar and then calls init, which reads the GroupInfo from the
 * arguments and embeds a ContactFragment in multiple-select mode. The group's current members are
 * passed to that list as pre-selected contacts that cannot be clicked. On confirm, selected
 * contacts already in the group are dropped, the remaining IDs are sent through GroupInfoProvider,
 * and the returned GroupInfo is compared with the invited IDs to report any failures before the
 * activity finishes. Activity results are forwarded to the child contact list.
 */
package com.calbedor.mediacloud.im.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群邀请列表
 */
public class GroupMemberInviteFragment extends BaseFragment {
    private View mBaseView;
    private TitleBarLayout mTitleBar;

    private GroupInfo mGroupInfo;

    /**
     * User IDs, as strings, of the selected contacts who are not yet members; rebuilt from scratch
     * on every confirm click and cleared after a successful call.
     */
    private List<String> mInviteMembers = new ArrayList<>();
    /**
     * Assigned in init, so it is null until then; the confirm listener and onActivityResult both
     * rely on init having run first.
     */
    ContactFragment contactFragment;
    /**
     * Current group members turned into Contact objects, handed to the contact list so they show
     * as already chosen and cannot be toggled.
     */
    private List<Contact> selects = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.group_fragment_invite_members, container, false);
        mTitleBar = mBaseView.findViewById(R.id.group_invite_title_bar);
        mTitleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        mTitleBar.setTitle("添加成员", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getRightIcon().setVisibility(View.GONE);
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /** 群聊邀请群成员 */
                mInviteMembers.clear();
                // A contact whose ID matches any current member is skipped, so only new people are
                // invited; for example, selecting IDs 5 and 9 when 5 is already in the group sends
                // only "9".
                for (Contact contact : contactFragment.getSelectContacts()) {
                    boolean isHad = false;
                    for (GroupMemberInfo info : mGroupInfo.getMemberDetails()) {
                        if (info.getUserId() == contact.getUSERID()) {
                            isHad = true;
                        }
                    }
                    if (!isHad) {
                        mInviteMembers.add(String.valueOf(contact.getUSERID()));
                    }
                }
                GroupInfoProvider provider = new GroupInfoProvider();
                // The provider must be given the target group before inviteGroupMembers, which
                // works on that loaded group.
                provider.loadGroupInfo(mGroupInfo);
                provider.inviteGroupMembers(mInviteMembers, new IUIKitCallBack() {

                    @Override
                    public void onSuccess(Object data) {
                        // A String result is shown as is, while a GroupInfo result is checked
                        // member by member for invites that did not take effect.
                        if (data instanceof String) {
                            ToastUtil.toastLongMessage(data.toString());
                        } else if (data instanceof GroupInfo) {
                            GroupInfo groupInfo = (GroupInfo) data;
                            if (groupInfo.getMemberDetails() != null
                                    && groupInfo.getMemberDetails().size() > 0) {
                                StringBuffer failedIds = new StringBuffer();
                                List<String> memberIds = new ArrayList<>();
                                for (GroupMemberInfo info : groupInfo.getMemberDetails()) {
                                    memberIds.add(info.getAccount());
                                }
                                //邀请未成功的用户
                                for (String userid : mInviteMembers) {
                                    // An invited ID missing from the returned member accounts
                                    // counts as failed; inviting "7" and "12" when neither is
                                    // returned builds "7,12,".
                                    if (memberIds.indexOf(userid) < 0)
                                        failedIds.append(userid + ",");
                                }
                                if (!TextUtils.isEmpty(failedIds.toString())) {
                                    // The substring drops the trailing comma, so "7,12," is shown
                                    // as "邀请成员[7,12]失败".
                                    ToastUtil.toastLongMessage("邀请成员[" + failedIds.toString().substring(0, failedIds.toString().length() - 1) + "]失败");
                                } else {
                                    ToastUtil.toastLongMessage("邀请成员成功");
                                }
                            }
                        }

                        //清除待邀请的成员信息
                        mInviteMembers.clear();
                        // The screen closes after any success, even when some invites failed;
                        // getActivity is null once the fragment is detached, hence the check.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // On error the screen stays open so the user can retry; the pending list
                        // is rebuilt on the next click anyway.
                        ToastUtil.toastLongMessage("邀请成员失败:" + errCode + "=" + errMsg);
                    }
                });
            }
        });
        init();
        return mBaseView;
    }

    private void init() {
        // getArguments must not be null or this throws; a null group only means no members are
        // pre-selected.
        mGroupInfo = (GroupInfo) getArguments().getSerializable("groupInfo");
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // These keys configure the child ContactFragment; multiple-select mode lets several
        // contacts be chosen in one pass.
        bundle.putInt("ContactSelectMode", ContactMode.MULTIPLE);
        bundle.putInt("ContactHideView", 17);
        bundle.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn", false);
        bundle.putBoolean("Contact_showTitle", true);
        bundle.putBoolean("ContactGroupInvite", true);

        if(mGroupInfo != null && mGroupInfo.getMemberDetails() != null && mGroupInfo.getMemberDetails().size() > 0){
            selects.clear();
            for (GroupMemberInfo info : mGroupInfo.getMemberDetails()){
                Contact contact = new Contact();
                contact.setCanClick(false);
                // Integer.parseInt throws NumberFormatException if any member account is not a
                // decimal number.
                contact.setUSERID(Integer.parseInt(info.getAccount()));
                contact.setTRUENAME(info.getNameCard());
                selects.add(contact);
            }
        }
        // The members go over as a JSON string under the key "Contacts"; with no members this is
        // an empty JSON array.
        bundle.putSerializable( Contact.class.getSimpleName() +"s", GsonUtils.toJson(selects));
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(requireContext().getClassLoader(), ContactFragment.class.getName());
        fragment.setArguments(bundle);
        fragmentTransaction.add(com.calbedor.mediacloud.im.R.id.frame, fragment);
        // commit is asynchronous, so the child's view may not exist yet when this method returns,
        // though the reference below is usable.
        fragmentTransaction.commit();
        contactFragment = (ContactFragment) fragment;
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contactFragment != null) {
            contactFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
