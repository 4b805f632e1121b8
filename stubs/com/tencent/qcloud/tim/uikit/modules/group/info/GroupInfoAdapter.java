// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the member grid of a group: one cell per member,
// then "+" (add) and "-" (delete) cells that go to the router.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoAdapter extends BaseAdapter {
    public interface OnItemClickListener {
        void onClick(GroupMemberInfo item);
    }

    private final List<GroupMemberInfo> members = new ArrayList<>();
    private GroupInfo groupInfo;
    private IGroupMemberRouter router;
    private OnItemClickListener onItemClickListener;

    public void setDataSource(GroupInfo info) {
        groupInfo = info;
        members.clear();
        if (info != null && info.getMemberDetails() != null) {
            members.addAll(info.getMemberDetails());
        }
        notifyDataSetChanged();
    }

    public void setManagerCallBack(IGroupMemberRouter router) {
        this.router = router;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return members.size() + (router != null && groupInfo != null ? 2 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < members.size() ? members.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int pad = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setTextColor(Color.parseColor("#333333"));
        if (position < members.size()) {
            GroupMemberInfo m = members.get(position);
            cell.setText(m.getNameCard() != null && !m.getNameCard().isEmpty() ? m.getNameCard() : m.getAccount());
            cell.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(m);
                }
            });
        } else {
            boolean add = position == members.size();
            cell.setText(add ? "+" : "-");
            cell.setOnClickListener(v -> {
                if (add) {
                    router.forwardAddMember(groupInfo);
                } else {
                    router.forwardDeleteMember(groupInfo);
                }
            });
        }
        return cell;
    }
}
