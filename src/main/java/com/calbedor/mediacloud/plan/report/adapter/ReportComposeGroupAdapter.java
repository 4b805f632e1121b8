/*
 * Lists report groups on the compose screen as data-bound rows, and clearSelected resets every
 * group's selected flag. clearSelected changes only the model objects, so the caller must refresh
 * the list for the rows to show it.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemComposeGroupBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

public class ReportComposeGroupAdapter extends BaseQuickAdapter<ReportGroup, BaseViewHolder> {
    public ReportComposeGroupAdapter() {
        super(R.layout.report_item_compose_group);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportGroup item) {
        if (item == null) return;

        ReportItemComposeGroupBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setGroup(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Loops over every item; on an empty list nothing happens, and no change notification is sent.
     */
    public void clearSelected() {
        for (ReportGroup group : getData()) {
            group.setSelected(false);
        }
    }
}
