/*
 * Lists ResourceChannel rows in a single data-bound layout. Each bind sets the item, shows or
 * hides a down icon according to a global app-config flag, and hides the divider on the last row
 * only.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.databinding.HbResourceItemDeptChuandiBinding;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

public class ResourceChuandiDeptListAdapter extends BaseQuickAdapter<ResourceChannel, BaseViewHolder> {

    public ResourceChuandiDeptListAdapter() {
        super(R.layout.hb_resource_item_dept_chuandi);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceChannel item) {
        if (item == null) return;
        HbResourceItemDeptChuandiBinding binding = (HbResourceItemDeptChuandiBinding) helper.getBinding();

        // The down icon shows only when the config flag equals exactly 1; any other value hides
        // it.
        if (1 == BasicApplication.appConfig.getGlobal().getIsDepartmentExchangeToOwnerForHBRB()) {
            binding.ivDown.setVisibility(View.VISIBLE);
        } else {
            binding.ivDown.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.setItem(item);
            // Applies the new item right away instead of on the next frame, so the row is current
            // before it is laid out.
            binding.executePendingBindings();
            // Example: with 4 items, only position 3 hides its divider; the others show it again
            // in case the holder was recycled from a last row.
            if (helper.getAdapterPosition() == (getItemCount() - 1)) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert reads through getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
