/*
 * Shows the executors already picked on the compose screen, one data-bound row each, with nothing
 * computed beyond binding the executor.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemComposeExecutorSelectedBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;

import java.util.List;

/*
 * 选中执行人的 adapter
 */
public class ReportComposeExecutorSelectedAdapter extends BaseQuickAdapter<ReportExecutor, BaseViewHolder> {
    /**
     * Starts with the caller's list as the adapter's data.
     */
    public ReportComposeExecutorSelectedAdapter(List<ReportExecutor> data) {
        super(R.layout.report_item_compose_executor_selected, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportExecutor item) {
        if (item == null) return;

        ReportItemComposeExecutorSelectedBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setExecutor(item);
            binding.executePendingBindings();
        }
    }
}
