/*
 * Lists the meeting summaries of a report. Each row is filled entirely by the data-binding layout
 * from its MEETINGSUMMARY item, with no view changes made in code.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemDetailMeetingSummaryBinding;
import com.calbedor.mediacloud.plan.report.entity.MEETINGSUMMARY;

public class ReportDetailMeetingSummaryListAdapter extends BaseQuickAdapter<MEETINGSUMMARY, BaseViewHolder> {

    public ReportDetailMeetingSummaryListAdapter() {
        super(R.layout.report_item_detail_meeting_summary);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once per created holder, so convert only sets the item and
        // flushes it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MEETINGSUMMARY item) {
        if (item == null) {
            return;
        }
        ReportItemDetailMeetingSummaryBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
