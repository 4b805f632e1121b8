/*
 * Builds its whole screen in code: a title bar with the member count, then a scrolling column with
 * one text row per member of the GroupInfo passed in the arguments. When there are no arguments or
 * no groupInfo, the count reads 0 and the list is empty. Nothing reloads the data, so the rows
 * show the GroupInfo exactly as it was passed.
 */
package com.calbedor.mediacloud.im.group;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

/**
 * All members of the studio given under "groupInfo", by name.
 */
public class GroupMemberManagerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GroupInfo info = getArguments() == null ? null : (GroupInfo) getArguments().getSerializable("groupInfo");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The root is clickable so that taps do not fall through to views underneath this
        // fragment.
        root.setClickable(true);
        TitleBarLayout title = new TitleBarLayout(inflater.getContext());
        // When info is present, getMemberDetails is expected to be non-null, both here and in the
        // loop below.
        int count = info == null ? 0 : info.getMemberDetails().size();
        title.setTitle("工作室成员(" + count + ")", ITitleBarLayout.POSITION.MIDDLE);
        title.setOnLeftClickListener(v -> backward());
        root.addView(title);
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // This converts 12 dp to pixels. For example, a density of 2.75 gives 12 × 2.75 = 33 px
        // after rounding.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        if (info != null) {
            for (GroupMemberInfo member : info.getMemberDetails()) {
                TextView name = new TextView(inflater.getContext());
                name.setPadding(pad, pad, pad, pad);
                name.setTextColor(Color.parseColor("#333333"));
                // The name card is used when it is not null, otherwise the account id. An empty
                // but non-null name card still wins and produces a blank row.
                name.setText(member.getNameCard() != null ? member.getNameCard() : member.getAccount());
                list.addView(name);
            }
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        // A ScrollView takes a single child, so the rows go into list first and list goes into the
        // scroll view.
        scroll.addView(list);
        root.addView(scroll);
        return root;
    }
}
