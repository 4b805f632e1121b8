// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): picks members of the group given under "groupInfo" and
// removes them (only the group's owner may), then goes back.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDeleteFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GroupInfo info = getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("groupInfo");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setClickable(true);
        TitleBarLayout title = new TitleBarLayout(inflater.getContext());
        title.setTitle("删除成员", ITitleBarLayout.POSITION.MIDDLE);
        title.setTitle("删除", ITitleBarLayout.POSITION.RIGHT);
        root.addView(title);
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        List<CheckBox> boxes = new ArrayList<>();
        if (info != null) {
            for (GroupMemberInfo m : info.getMemberDetails()) {
                CheckBox box = new CheckBox(inflater.getContext());
                box.setText(m.getNameCard() != null ? m.getNameCard() : m.getAccount());
                box.setTag(m.getAccount());
                boxes.add(box);
                list.addView(box);
            }
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        root.addView(scroll);
        title.setOnLeftClickListener(v -> backward());
        title.setOnRightClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (CheckBox box : boxes) {
                if (box.isChecked()) {
                    ids.add((String) box.getTag());
                }
            }
            if (info == null || ids.isEmpty()) {
                return;
            }
            GroupInfoProvider provider = new GroupInfoProvider();
            provider.loadGroupInfo(info);
            provider.removeGroupMembers(ids, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    backward();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastShortMessage(errCode + ": " + errMsg);
                }
            });
        });
        return root;
    }
}
