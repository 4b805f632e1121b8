/*
 * Lists QuGangChuanGao items through data binding and mirrors each item's selected flag onto its
 * checkbox view.
 */
package com.calbedor.mediacloud.edit.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemQuGangChuanBinding;
import com.calbedor.mediacloud.edit.entity.QuGangChuanGao;

public class EditQuGangChuanAdapter extends BaseQuickAdapter<QuGangChuanGao, BaseViewHolder> {

    public EditQuGangChuanAdapter() {
        super(R.layout.edit_item_qu_gang_chuan);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        // Attaching a binding here lets convert retrieve it via helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuGangChuanGao item) {
        if(item==null){
            return;
        }

        EditItemQuGangChuanBinding binding=(EditItemQuGangChuanBinding) helper.getBinding();
        if(binding!=null){
            binding.setItem(item);
            binding.executePendingBindings();
            // Selection is set on every bind so recycled rows do not keep the previous item's
            // checked state.
            binding.ivCb.setSelected(item.isSelected());
        }
    }
}
