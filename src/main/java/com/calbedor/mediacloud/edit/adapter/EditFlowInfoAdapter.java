/*
 * Shows a list of flow records through data binding, marking the first row with a red icon while
 * every later row gets a grey one.
 */
package com.calbedor.mediacloud.edit.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemDetailFlowInfoBinding;
import com.calbedor.mediacloud.edit.entity.FlowInfo;

public class EditFlowInfoAdapter extends BaseQuickAdapter<FlowInfo, BaseViewHolder> {


    public EditFlowInfoAdapter() {
        super(R.layout.edit_item_detail_flow_info);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        // Attaching a binding here lets convert retrieve it with helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowInfo item) {
        EditItemDetailFlowInfoBinding binding = (EditItemDetailFlowInfoBinding) helper.getBinding();
        if(binding!=null){
            binding.setItem(item);
            binding.executePendingBindings();
            // The icon is set on every bind, not only for row 0, because recycled holders keep
            // their previous icon.
            if (helper.getAdapterPosition() == 0) {
                // 第一条标红
                binding.ivFlowInfo.setImageResource(R.drawable.edit_ic_flow_info_red);
            } else {
                binding.ivFlowInfo.setImageResource(R.drawable.edit_ic_flow_info_grey);
            }
        }
    }
}
