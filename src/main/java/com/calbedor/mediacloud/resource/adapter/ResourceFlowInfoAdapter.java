/*
 * Binds each FlowInfo, or subclass of it, to one row by handing the whole item to the layout's
 * data binding variable.
 */
package com.calbedor.mediacloud.resource.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemDetailFlowInfoBinding;
import com.calbedor.mediacloud.edit.entity.FlowInfo;

public class ResourceFlowInfoAdapter<T extends FlowInfo> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ResourceFlowInfoAdapter() {
        super(R.layout.edit_item_detail_flow_info);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder NewsDetailHolder, int viewType) {
        // Attaching the binding here is what lets convert fetch it later with getBinding.
        DataBindingUtil.bind(NewsDetailHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        EditItemDetailFlowInfoBinding binding = (EditItemDetailFlowInfoBinding) helper.getBinding();
        // If the binding is null the row is left untouched. executePendingBindings applies the
        // item now rather than on the next frame, so a recycled row does not show its previous
        // item.
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
