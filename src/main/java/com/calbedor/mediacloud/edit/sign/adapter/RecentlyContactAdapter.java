/*
 * Binds RecentContact rows and tints each row's name background with a colour chosen by adapter
 * position from base_name_suffix_color; the contact icon's selected state follows item.checked.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.databinding.RecentlyConcatItemBinding;
import com.calbedor.mediacloud.edit.sign.entity.RecentContact;

import java.util.List;

public class RecentlyContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    public RecentlyContactAdapter(List<RecentContact> data) {
        super(R.layout.recently_concat_item, data);

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Loaded from resources on the first bind and reused after that.
     */
    private int[] colors;

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        if (item == null) return;
        RecentlyConcatItemBinding binding = (RecentlyConcatItemBinding) helper.getBinding();
        if (binding != null) {
            binding.setContact(item);
            binding.executePendingBindings();
            int position = helper.getAdapterPosition();
            if (colors == null) {
                colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
            }
            // position % 8 cycles through the first eight colours, so position 10 takes colors[2];
            // the array needs at least eight entries.
            binding.rlName.setBackgroundTintList(StateListUtil.getColorStateList(colors[position % 8]));
            // Set on every bind so a reused row does not keep the previous contact's selection.
            binding.ivContact.setSelected(item.checked);
        }
    }
}
