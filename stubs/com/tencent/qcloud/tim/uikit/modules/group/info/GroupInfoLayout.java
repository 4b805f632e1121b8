// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a group's info screen: portrait (a tap picks
// a new one for the hosting fragment), member grid, name, introduction and notice rows, and a dissolve button shown by showDisMiss(). Taps on the rows and
// the button go to OnDeleteWorkGroup; member add/delete/list go to the IGroupMemberRouter.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupInfoLayout extends LinearLayout {
    public static final int MODIFY_GROUP_NAME = 1;
    public static final int MODIFY_GROUP_NOTICE = 2;
    public static final int MODIFY_GROUP_INTRODUCTION = 4;

    public interface OnDeleteWorkGroup {
        void deleteWorkGroup(String groupId);

        void updateGroupName(String groupName);

        void updateNotice(String notice);

        void updateIntroduce(String introduce);
    }

    public interface OnGroupInfoLoaded {
        void onLoaded();
    }

    public final LineControllerView mGroupNameView;
    public final LineControllerView mGroupIntroduceView;
    public final LineControllerView mGroupNotice;
    public final GroupInfoPresenter mPresenter;
    private final LineControllerView memberView;
    private final CircleImageView portrait;
    private final GroupInfoAdapter memberAdapter = new GroupInfoAdapter();
    private final GroupInfoProvider provider = new GroupInfoProvider();
    private final Button dismissButton;
    private IGroupMemberRouter router;
    private OnDeleteWorkGroup onDeleteWorkGroup;
    private GroupInfo groupInfo;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPresenter = new GroupInfoPresenter(provider);
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        portrait = new CircleImageView(context);
        portrait.setImageResource(R.drawable.ic_item_default_group_avatar); // until the group's face loads
        LayoutParams plp = new LayoutParams(size, size);
        plp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        column.addView(portrait, plp);
        // The picked image comes back to the hosting fragment's onActivityResult.
        portrait.setOnClickListener(v -> PictureSelector.create(FragmentManager.findFragment(this))
                .openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST));
        memberView = row(context, column, "成员");
        memberView.setOnClickListener(v -> {
            if (router != null && groupInfo != null) {
                router.forwardListMember(groupInfo);
            }
        });
        GridView grid = new GridView(context);
        grid.setNumColumns(5);
        grid.setAdapter(memberAdapter);
        column.addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, size * 2));
        mGroupNameView = row(context, column, "工作室名称");
        mGroupNameView.setOnClickListener(v -> {
            if (onDeleteWorkGroup != null) {
                onDeleteWorkGroup.updateGroupName(mGroupNameView.getContent());
            }
        });
        mGroupIntroduceView = row(context, column, "工作室简介");
        mGroupIntroduceView.setOnClickListener(v -> {
            if (onDeleteWorkGroup != null) {
                onDeleteWorkGroup.updateIntroduce(mGroupIntroduceView.getContent());
            }
        });
        mGroupNotice = row(context, column, "工作室公告");
        mGroupNotice.setOnClickListener(v -> {
            if (onDeleteWorkGroup != null) {
                onDeleteWorkGroup.updateNotice(mGroupNotice.getContent());
            }
        });
        dismissButton = new Button(context);
        dismissButton.setText("解散工作室");
        dismissButton.setVisibility(GONE);
        dismissButton.setOnClickListener(v -> {
            if (onDeleteWorkGroup != null && groupInfo != null) {
                onDeleteWorkGroup.deleteWorkGroup(groupInfo.getId());
            }
        });
        column.addView(dismissButton);
        scroll.addView(column);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static LineControllerView row(Context context, LinearLayout parent, String name) {
        LineControllerView row = new LineControllerView(context);
        row.setName(name);
        row.setCanNav(true);
        parent.addView(row);
        return row;
    }

    public void setGroupId(String groupId, OnGroupInfoLoaded loaded) {
        provider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                show((GroupInfo) data);
                if (loaded != null) {
                    loaded.onLoaded();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode + ": " + errMsg);
            }
        });
    }

    private void show(GroupInfo info) {
        groupInfo = info;
        mGroupNameView.setContent(info.getGroupName() != null ? info.getGroupName() : info.getChatName());
        mGroupIntroduceView.setContent(info.getIntroduction());
        mGroupNotice.setContent(info.getNotice());
        memberView.setContent(info.getMemberDetails().size() + "人");
        memberAdapter.setDataSource(info);
        updateGroupPortraitUrl(info.getFaceUrl());
    }

    public void updateGroupPortraitUrl(String url) {
        if (groupInfo != null) {
            groupInfo.setFaceUrl(url);
        }
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).into(portrait);
        }
    }

    /** Shows a value the app's server changed: MODIFY_GROUP_NAME, MODIFY_GROUP_NOTICE or MODIFY_GROUP_INTRODUCTION. */
    public void onGroupInfoModified(Object value, int type) {
        String text = value == null ? "" : value.toString();
        if (type == MODIFY_GROUP_NAME) {
            mGroupNameView.setContent(text);
            if (groupInfo != null) {
                groupInfo.setGroupName(text);
                groupInfo.setChatName(text);
            }
        } else if (type == MODIFY_GROUP_NOTICE) {
            mGroupNotice.setContent(text);
        } else if (type == MODIFY_GROUP_INTRODUCTION) {
            mGroupIntroduceView.setContent(text);
            if (groupInfo != null) {
                groupInfo.setIntroduction(text);
            }
        }
    }

    public void showDisMiss() {
        dismissButton.setVisibility(VISIBLE);
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
        memberAdapter.setManagerCallBack(router);
    }

    public void setOnDeleteWorkGroup(OnDeleteWorkGroup listener) {
        onDeleteWorkGroup = listener;
    }

    public GroupInfoAdapter getmMemberAdapter() {
        return memberAdapter;
    }
}
