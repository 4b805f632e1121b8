/*
 * Binds each ContactGroup to a group_item_selected row through data binding.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.databinding.GroupItemSelectedBinding;

import java.util.List;

public class GroupSelectedAdapter extends BaseQuickAdapter<ContactGroup, BaseViewHolder> {
    public GroupSelectedAdapter(List<ContactGroup> data) {
        super(R.layout.group_item_selected, data);

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here lets helper.getBinding() in convert find it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactGroup item) {
        if (item == null) return;
        GroupItemSelectedBinding binding = (GroupItemSelectedBinding) helper.getBinding();
        if (binding != null) {
            binding.setContactGroup(item);
            // Applies the new group at once rather than on the next frame, so a reused row does
            // not briefly show the previous group.
            binding.executePendingBindings();
        }
    }
}
