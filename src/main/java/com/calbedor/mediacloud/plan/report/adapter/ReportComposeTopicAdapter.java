/*
 * Shows a list of report topics, one row per ReportTopic, with a selection mark and a divider
 * between rows. The selected flag lives on each topic object, so changing the selection means
 * editing the items and then refreshing the list.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemComposeTopicBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;

public class ReportComposeTopicAdapter extends BaseQuickAdapter<ReportTopic, BaseViewHolder> {

    public ReportComposeTopicAdapter() {
        super(R.layout.report_item_compose_topic);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once when the holder is created, so convert can fetch it with
        // getBinding on every reuse.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTopic item) {
        if (item == null) {
            return;
        }
        ReportItemComposeTopicBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setTopic(item);
            binding.executePendingBindings();
            binding.ivTopic.setSelected(item.isSelected());
            // Only the last row hides its divider. Both branches are needed because a recycled row
            // keeps the visibility set by an earlier bind.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only resets the flags on the items; the rows change on screen after the adapter is notified.
     */
    public void clearSelected() {
        for (ReportTopic topic : getData()) {
            topic.setSelected(false);
        }
    }
}
