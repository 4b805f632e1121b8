/*
 * Lists the tasks linked to a report and shows each row's menu unless detail viewing is
 * restricted.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemDetailTaskBinding;
import com.calbedor.mediacloud.plan.report.entity.RELATETASK;

public class ReportDetailTaskListAdapter extends BaseQuickAdapter<RELATETASK, BaseViewHolder> {

    /**
     * Read in convert, so set it before the list binds or refresh the list after changing it.
     */
    private boolean dontViewDetailCircularly;

    public void setDontViewDetailCircularly(boolean dontViewDetailCircularly) {
        this.dontViewDetailCircularly = dontViewDetailCircularly;
    }

    public ReportDetailTaskListAdapter() {
        super(R.layout.report_item_detail_task);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, RELATETASK item) {
        if (item == null) {
            return;
        }
        ReportItemDetailTaskBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            // Visibility is set both ways on every bind, because a recycled row keeps its previous
            // value.
            binding.rlMenu.setVisibility(dontViewDetailCircularly ? View.GONE : View.VISIBLE);
        }
    }
}
