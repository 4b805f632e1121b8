/*
 * Binds a list of ContactItemBean groups to RecyclerView rows and keeps the selection state in the
 * beans themselves. The list is held by reference, not copied, so ticking a row changes the
 * caller's beans. Each row's click handler uses the bean captured at bind time. It flips that
 * bean's selected flag, clearing every other bean first in single select mode, redraws the list,
 * and then calls the select listener and the item listener, in that order.
 */
package com.calbedor.mediacloud.im.contact;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * Rows of the group list: avatar, name and member count. With a select listener set, a row tap
 * ticks or unticks the group (only one at a time in single select mode) before the item listener
 * hears of it.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private List<ContactItemBean> mData;
    /**
     * This is read only when a row is being ticked. Unticking never touches the other rows.
     */
    private boolean isSingleSelectMode;
    private GroupListView.OnSelectChangedListener mOnSelectChangedListener;
    private GroupListView.OnItemClickListener mOnItemClickListener;

    public GroupAdapter(List<ContactItemBean> data) {
        this.mData = data;
    }

    /**
     * This swaps the list reference and redraws every row, with no diffing.
     */
    public void setDataSource(List<ContactItemBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        isSingleSelectMode = singleSelectMode;
    }

    /**
     * The list is redrawn because each row's check box is shown only while this listener is set.
     */
    public void setOnSelectChangedListener(GroupListView.OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GroupListView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_global_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactItemBean bean = mData.get(position);
        // The name falls back from remark to nickname to id. For example, an empty remark and the
        // nickname "Desk" show "Desk".
        String name = !TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark()
                : !TextUtils.isEmpty(bean.getNickname()) ? bean.getNickname() : bean.getId();
        holder.tvName.setText(name);
        // Both name views get the same text, and the contains-user line is always hidden in this
        // list.
        holder.tvNameSuffix.setText(name);
        holder.tvContainUser.setVisibility(View.GONE);
        // A count of "12" is shown as "(12)", and an empty count clears the text, so a recycled
        // row does not keep an old count.
        holder.tvUserCount.setText(TextUtils.isEmpty(bean.getUserCount()) ? "" : "(" + bean.getUserCount() + ")");
        // Both branches set the avatar, so a recycled row shows this group's image or the default,
        // not the previous group's.
        if (TextUtils.isEmpty(bean.getAvatarurl())) {
            holder.ivAvatar.setImageResource(R.drawable.ic_item_default_group_avatar);
        } else {
            Glide.with(holder.ivAvatar).load(bean.getAvatarurl()).dontAnimate().into(holder.ivAvatar);
        }
        // The last row's divider is made invisible rather than gone, so it still takes up its
        // space and the row keeps the same height as the others.
        holder.viewLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.ivCheckBox.setVisibility(mOnSelectChangedListener != null ? View.VISIBLE : View.GONE);
        holder.ivCheckBox.setSelected(bean.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position can be stale. A row
            // that is being removed reports NO_POSITION, and its click is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // A disabled bean cannot be ticked, but the item listener below still hears the click.
            if (mOnSelectChangedListener != null && bean.isEnable()) {
                boolean selected = !bean.isSelected();
                // Other rows are cleared only when ticking. In single mode, tapping A and then B
                // leaves only B ticked, and tapping B again leaves none ticked.
                if (isSingleSelectMode && selected) {
                    for (ContactItemBean other : mData) {
                        other.setSelected(false);
                    }
                }
                bean.setSelected(selected);
                // The whole list is redrawn because other rows' check boxes may have changed.
                notifyDataSetChanged();
                mOnSelectChangedListener.onSelectChanged(bean, selected);
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(pos, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvNameSuffix;
        final TextView tvContainUser;
        final TextView tvUserCount;
        final View viewLine;
        final ImageView ivCheckBox;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNameSuffix = itemView.findViewById(R.id.tv_name_suffix);
            tvContainUser = itemView.findViewById(R.id.tv_contain_user);
            tvUserCount = itemView.findViewById(R.id.tv_user_count);
            viewLine = itemView.findViewById(R.id.view_line);
            ivCheckBox = itemView.findViewById(R.id.iv_contact_check_box);
        }
    }
}
