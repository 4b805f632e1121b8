/*
 * Lets the user create a private IM group by entering a name and introduction, choosing members on
 * a contact screen and optionally linking reports from a report list screen. Results from both
 * screens arrive in onActivityResult, which rebuilds the comma-separated users and newReportIds
 * strings that createGroupChatByNet later validates and sends to IMRepo.createGroup. When the
 * server returns a group ID, a group_create tip message is posted to the group. After that, either
 * sendMessage posts one message per linked report, or the chat opens directly. Both the
 * tip-message failure path and the last report callback open ChatActivity in a new task and finish
 * this activity.
 */
package com.calbedor.mediacloud.im.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.sendBeans.ReportBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.report.entity.Report;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends BaseActivity {
    private static final String TAG = CreateGroupActivity.class.getSimpleName();

    private TitleBarLayout mTitleBar;
    private EditText et_title;
    private EditText etIntroduce;
    private LineControllerView mJoinType;
    private TipDialog wDialog;
    GroupInfoAdapter mMemberAdapter;
    /**
     * One GroupMemberInfo per chosen contact, with the user ID as account and the true name as
     * name card; rebuilt from scratch on every member pick and copied into mGroupInfo.
     */
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();
    /**
     * Contacts from the most recent pick, serialized to JSON and handed back to the contact screen
     * each time it is opened.
     */
    private List<Contact> selects = new ArrayList<>();
    /**
     * Local description of the group being created; of its fields, only the group name is read
     * back, as the chat title when ChatActivity is opened.
     */
    final GroupInfo mGroupInfo = new GroupInfo();
    private List<String> mInviteMembers = new ArrayList<>();
    /**
     * Comma-separated user IDs of the chosen members, e.g. "101,102"; an empty builder means no
     * members and blocks submission.
     */
    StringBuilder users = new StringBuilder();

    TextView tvGroupContent;
    LineControllerView tvConnectXt;
    TextView tvConnectXtContent;
    /**
     * Comma-separated IDs of linked reports, passed both to the report screen and to createGroup;
     * when non-empty, the report messages are sent after the group is created.
     */
    private String newReportIds = "";
    /**
     * Per-batch tallies of report messages, reset at the start of every sendMessage call and
     * updated from the send callbacks.
     */
    int successNumber = 0;
    int failNumber = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_create_group_activity);
        View topHolder = this.findViewById(com.calbedor.mediacloud.im.R.id.top_holder);
        ImmersionBar.with(this)
                .statusBarView(topHolder)
                .statusBarColor("#66000000")
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

        init();
    }


    /**
     * showNoAutoDismiss keeps the dialog up until dismissWaitingDialog runs, so the reference is
     * kept in wDialog for that call.
     */
    protected void showWaitingDialog(String tip) {
        wDialog = WaitDialog.show(this, tip);
        wDialog.showNoAutoDismiss();
    }

    /**
     * Several code paths call this twice in a row; the second call returns at the null check
     * because the first one cleared wDialog after dismissing.
     */
    protected void dismissWaitingDialog() {
        if (wDialog == null)
            return;
        if (wDialog.isShow) {
            wDialog.doDismiss();
            wDialog = null;
        }
    }


    /**
     * Disables the tapped view first so a second tap cannot start another creation; the validation
     * and request-failure branches re-enable it, as do the paths that open the chat.
     */
    public void doSubmit(View view) {
        view.setEnabled(false);
        createGroupChatByNet(view);
    }


    /**
     * Wires the two picker rows (members and linked reports) and styles their name and content
     * labels; tapping the root layout closes the activity.
     */
    private void init() {
        GridView memberGroupView = this.findViewById(R.id.group_members);
        memberGroupView.setAdapter(mMemberAdapter = new GroupInfoAdapter());
        et_title = findViewById(R.id.et_title);
        etIntroduce = findViewById(R.id.et_introduce);
        findViewById(R.id.ll_root).setOnClickListener(v -> finish());
        mJoinType = findViewById(R.id.lc_invite_member);
        TextView textView = mJoinType.findViewById(com.calbedor.mediacloud.im.R.id.name);
        tvGroupContent = mJoinType.findViewById(com.calbedor.mediacloud.im.R.id.content);
        textView.setTextSize(14);
        tvGroupContent.setTextSize(14);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_head, 0, 0, 0);
        // Opens ContactFragment in multiple-select mode under request code 1, scoped to the
        // current user's tenant and seeded with the previous selection; the result is read in
        // onActivityResult.
        mJoinType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("ContactSelectMode", ContactMode.MULTIPLE);
                bundle.putInt("ContactHideView", 17);
                bundle.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
                bundle.putBoolean("ContactImmersionOn", false);
                bundle.putBoolean("ContactGroupInvite", true);
                bundle.putSerializable(Contact.class.getSimpleName() + "s",  GsonUtils.toJson(selects));
                WrapperActivity.go(CreateGroupActivity.this, ContactFragment.class.getCanonicalName(), bundle, 1, false);
            }
        });
        mJoinType.setCanNav(true);

        tvConnectXt = findViewById(R.id.lc_connect_xt);
        // Opens the related-report list under request code 18. onActivityResult treats every
        // request code other than 1 as a report pick.
        tvConnectXt.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("SelectedReportIds", newReportIds);
            bundle.putBoolean("connectToStudio", true);
            WrapperActivity.go(this, RelatedReportListFragment.class.getCanonicalName(), bundle, 18, true);
        });
        TextView textView2 = tvConnectXt.findViewById(com.calbedor.mediacloud.im.R.id.name);
        // The row label depends on the current user's SWITCHREPORTAUDIT string being exactly
        // "true".
        if (UserInfo.getCurrUserInfo() != null && UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")) {
            textView2.setText("关联报题");
        } else {
            textView2.setText("关联选题");
        }

        tvConnectXtContent = tvConnectXt.findViewById(com.calbedor.mediacloud.im.R.id.content);
        tvConnectXt.setCanNav(true);
        textView2.setTextSize(14);
        tvConnectXtContent.setTextSize(14);
        textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_connect, 0, 0, 0);

    }

    private boolean mCreating;

    /**
     * Checks the name first, then the member list; each failed check shows a toast, re-enables the
     * button and returns before any dialog or request.
     */
    private void createGroupChatByNet(View view) {
        String groupName = et_title.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.toastLongMessage("请输入工作室名称");
            view.setEnabled(true);
            return;
        }
        String groupIntroduce = etIntroduce.getText().toString();

        // Member presence is judged by the users ID string built in onActivityResult, not by
        // mMembers.
        if (TextUtils.isEmpty(users.toString())) {
            ToastUtil.toastLongMessage("请选择群成员");
            view.setEnabled(true);
            return;
        }

        // mGroupInfo is filled before the request so its group name is available in the later
        // callbacks that build the ChatInfo.
        showWaitingDialog("创建中");
        mGroupInfo.setChatName(groupName);
        mGroupInfo.setGroupName(groupName);
        mGroupInfo.setMemberDetails(mMembers);
        mGroupInfo.setGroupType("Private");
        mGroupInfo.setJoinType(2);
        mGroupInfo.setIntroduction(groupIntroduce);
        mCreating = true;
        IMRepo.createGroup(groupName, groupIntroduce, users.toString(), newReportIds.toString())
                .subscribeWith(new HttpDisposableObserver<CreateGroupBean>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        view.setEnabled(true);
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onNext(CreateGroupBean result) {
                        // A non-empty GROUPID is the only success signal. Otherwise the server's
                        // message is shown, or a default failure toast if that message is empty.
                        if (!TextUtils.isEmpty(result.getGROUPID())) {

                            // The waiting dialog is closed before the tip message is sent, so none
                            // is shown while report messages go out in sendMessage.
                            dismissWaitingDialog();
                            Gson customGson = new Gson();
                            MessageCustom messageCustom = new MessageCustom();
                            messageCustom.version = TUIKitConstants.version;
                            messageCustom.businessID = "group_create";
                            messageCustom.opUser = UserInfo.getCurrUserInfo().getTRUENAME();
                            messageCustom.content = TUIKit.getAppContext().getString(R.string.create_group);
                            String customStr = customGson.toJson(messageCustom);
                            V2TIMMessage message = MessageInfoUtil.buildGroupCustomMessage(customStr);
                            // The tip message is sent as the current user's true name with the
                            // localized create_group text. It is sent through GroupChatManagerKit
                            // to the new group ID.
                            GroupChatManagerKit.sendTipsMessage(result.getGROUPID(), message, new IUIKitCallBack() {

                                @Override
                                public void onSuccess(Object data) {
                                    // Linked reports exist, so sendMessage handles navigation once
                                    // the last report's callback returns. Without linked reports,
                                    // the chat opens right away.
                                    if (!TextUtils.isEmpty(newReportIds) && newReportIds.length() > 0) {
                                        sendMessage(mGroupInfo.getGroupName(), result.getGROUPID(), view, result);
                                    } else {
                                        ChatInfo chatInfo = new ChatInfo();
                                        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                                        chatInfo.setId(result.getGROUPID());
                                        chatInfo.setChatName(mGroupInfo.getGroupName());
                                        view.setEnabled(true);
                                        dismissWaitingDialog();
                                        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                                        intent.putExtra("chatInfo", chatInfo);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        DemoApplication.instance().startActivity(intent);
                                        finish();
                                    }

                                }

                                // The group already exists at this point, so a failed tip message
                                // still opens the chat. In this case no report messages are sent.
                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                    dismissWaitingDialog();
                                    ChatInfo chatInfo = new ChatInfo();
                                    chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                                    chatInfo.setId(result.getGROUPID());
                                    chatInfo.setChatName(mGroupInfo.getGroupName());
                                    view.setEnabled(true);
                                    dismissWaitingDialog();
                                    Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                                    intent.putExtra("chatInfo", chatInfo);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    DemoApplication.instance().startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            view.setEnabled(true);
                            dismissWaitingDialog();
                            if (TextUtils.isEmpty(result.getMessage())) {
                                ToastUtil.toastLongMessage("创建群组失败！请重试");
                            } else {
                                ToastUtil.toastLongMessage(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sends one NEW_REPORT message per entry of the shared static
     * RelatedReportListFragment.mSelectedReport list. Only the callback for the last list position
     * shows the result toast and opens the chat. For example, with three reports, only the
     * callback for index 2 navigates. The toast uses failNumber as counted when that callback
     * runs.
     */
    private void sendMessage(String title, String groupId, View view, CreateGroupBean result) {
        successNumber = 0;
        failNumber = 0;
        for (Report bean : RelatedReportListFragment.mSelectedReport) {
            // indexOf returns the first match, so a report present twice in the list gets the
            // index of its first occurrence for both sends.
            final int index = RelatedReportListFragment.mSelectedReport.indexOf(bean);
            final ChatInfo info = new ChatInfo();
            info.setType(V2TIMConversation.V2TIM_GROUP);
            info.setChatName(title);
            info.setId(groupId);
            // The message body carries the report title, ID and group name under type NEW_REPORT.
            // A ReportBean with the same data is attached as JSON extra info, and the whole body
            // is serialized again before sending.
            SendBean.MessageBodiesBean messageBodiesBean = DraftSendToGroupUtil.generateMessageBody(bean.getTITLE(), "NEW_REPORT", bean.getNEWREPORTID(), bean.getGROUPNAME(), bean.getTITLE());

            Gson gson = new Gson();


            ReportBean reportBean = new ReportBean();
            reportBean.setNewReportGroup(bean.getGROUPID());
            reportBean.setOuterSourceId(bean.getNEWREPORTID());
            reportBean.setTitle(bean.getTITLE());
            reportBean.setNewReportGroupName(bean.getGROUPNAME());
            String reportBeanStr = gson.toJson(reportBean);
            messageBodiesBean.setExtraInfo(reportBeanStr);
            SendMessageBody sendMessageBody = new SendMessageBody();
            sendMessageBody.setBody(messageBodiesBean);

            String content = gson.toJson(sendMessageBody);
            DraftSendToGroupUtil.ReportSendToGroup(info, content, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    successNumber++;
                    // Only the last position ends the flow. Here the toast tells the user either
                    // that all reports were linked or that some failed, depending on failNumber.
                    if (index == RelatedReportListFragment.mSelectedReport.size() - 1) {
                        ToastUtil.toastLongMessage(failNumber > 0 ? "工作室创建成功，但有报题关联到工作室失败" : "报题关联到工作室成功");

                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                        chatInfo.setId(result.getGROUPID());
                        chatInfo.setChatName(mGroupInfo.getGroupName());
                        view.setEnabled(true);
                        dismissWaitingDialog();
                        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DemoApplication.instance().startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    failNumber++;
                    // A failure on the last report always shows the partial-failure toast,
                    // whatever the earlier results were, and still opens the chat.
                    if (index == RelatedReportListFragment.mSelectedReport.size() - 1) {
                        ToastUtil.toastLongMessage("工作室创建成功，但有报题关联到工作室失败");

                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                        chatInfo.setId(result.getGROUPID());
                        chatInfo.setChatName(mGroupInfo.getGroupName());
                        view.setEnabled(true);
                        dismissWaitingDialog();
                        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DemoApplication.instance().startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }


    /**
     * Request code 1 rebuilds the member state from the contact screen's result bundle. Any other
     * code rebuilds the linked-report state from the static selected-report list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // 选择群成员
            Bundle bundle = data == null ? null : data.getBundleExtra("ResultBundle");
            if (bundle != null) {
                selects = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                }.getType());
                mMembers.clear();
                StringBuilder builder = new StringBuilder();
                // users is cleared before rebuilding so a repeated pick replaces the old IDs
                // instead of appending to them.
                if (users.length() > 0) {
                    users.delete(0, users.length());
                }
                for (Contact contact : selects) {
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(String.valueOf(contact.getUSERID()));
                    info.setNameCard(contact.getTRUENAME());
                    mMembers.add(info);
                    users.append(contact.getUSERID()).append(",");
                    builder.append(contact.getTRUENAME());
                    builder.append(",");
                }
                // Each ID is followed by a comma, so the trailing one is removed: "101,102,"
                // becomes "101,102". The same trim is applied to the displayed names.
                if (users.length() > 0) {
                    users.deleteCharAt(users.length() - 1);
                }

                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                mGroupInfo.setMemberDetails(mMembers);
                tvGroupContent.setText(builder.toString());
                tvGroupContent.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // This branch ignores resultCode and data and reads the shared static list directly.
            // An empty list yields "" for newReportIds, so no report messages are sent on
            // creation.
            StringBuilder newReportIdBuilder = new StringBuilder();
            StringBuilder newReportTitleBuilder = new StringBuilder();
            for (Report report : RelatedReportListFragment.mSelectedReport) {
                newReportIdBuilder.append(report.getNEWREPORTID());
                newReportIdBuilder.append(",");
                newReportTitleBuilder.append(report.getTITLE());
                newReportTitleBuilder.append(",");
            }
            if (newReportIdBuilder.length() > 0) {
                newReportIdBuilder.deleteCharAt(newReportIdBuilder.length() - 1);
            }

            if (newReportTitleBuilder.length() > 0) {
                newReportTitleBuilder.deleteCharAt(newReportTitleBuilder.length() - 1);
            }
            // Report IDs and titles are joined in the same order, so the displayed titles line up
            // with newReportIds.
            newReportIds = newReportIdBuilder.toString();
            tvConnectXtContent.setText(newReportTitleBuilder);
            tvConnectXtContent.setTextColor(Color.parseColor("#333333"));
        }
    }
}
