/*
 * Binds a flat list of SubmitMySite items through data binding. Each row gets its item and marks
 * its executor icon selected from the item. Every row except the last shows a divider.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditSubmitItemMyBinding;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite;

@SuppressWarnings("all")
public class EditSubmitMyAdapter extends BaseQuickAdapter<SubmitMySite, BaseViewHolder> {
    public EditSubmitMyAdapter() {
        super(R.layout.edit_submit_item_my);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching a binding when the holder is created is what lets convert fetch it with
        // getBinding; without it the binding is null and convert draws nothing.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitMySite item) {
        if (item == null) {
            return;
        }
        EditSubmitItemMyBinding binding = (EditSubmitItemMyBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // Applies the bound values now instead of on the next frame, so the row is complete
            // before the selected state below is set.
            binding.executePendingBindings();
            binding.ivExecutor.setSelected(item.isSelected());
            // Comparing the holder position with the item count hides the divider only on the
            // final row; with 4 items, that is position 3.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
