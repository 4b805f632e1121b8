/*
 * Lists the picked categories through data binding on the edit_item_share_selected layout. The
 * binding is attached when each holder is created, which is what lets getBinding in convert find
 * it. executePendingBindings then applies the new item at once, so a recycled row does not briefly
 * show its previous item.
 */
package com.calbedor.mediacloud.edit.operation.share.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemShareSelectedBinding;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;

public class EditShareSelectedAdapter extends BaseQuickAdapter<EditShareNode, BaseViewHolder> {


    public EditShareSelectedAdapter() {
        super(R.layout.edit_item_share_selected);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditShareNode item) {
        // Null items leave the row as it was.
        if(item==null){
            return;
        }
        EditItemShareSelectedBinding binding = (EditItemShareSelectedBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }

    }


}
