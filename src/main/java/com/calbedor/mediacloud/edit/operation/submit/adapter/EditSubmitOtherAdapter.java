/*
 * Binds a flat list of SubmitOtherSite items through data binding, setting each row's item and
 * copying its selected flag onto the check icon.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemSubmitOtherBinding;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite;

@SuppressWarnings("all")
public class EditSubmitOtherAdapter extends BaseQuickAdapter<SubmitOtherSite, BaseViewHolder> {
    public EditSubmitOtherAdapter() {
        super(R.layout.edit_item_submit_other);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding here, at holder creation, lets convert get it through getBinding; a holder
        // without a binding is left unchanged by convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOtherSite item) {
        if (item == null) {
            return;
        }
        EditItemSubmitOtherBinding binding = (EditItemSubmitOtherBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // Runs the pending bindings at once, so the row shows its item immediately rather than
            // after the next frame.
            binding.executePendingBindings();
            binding.ivCb.setSelected(item.isSelected());
        }
    }
}
