/*
 * Shows reports grouped under pinned headers, mixing header rows and report rows in one list of
 * ReportHeader entries. Report rows reuse ReportListAdapter.bindItemView on the header's data, and
 * header rows bind the ReportHeader itself.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.listheader.PinnedHeaderAdapter;
import com.calbedor.mediacloud.databinding.ReportItemBinding;
import com.calbedor.mediacloud.databinding.ReportItemGroupHeadBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportHeader;

import java.util.List;

/**
 * 包含分组的策报列表
 */
public class ReportListAllAdapter extends PinnedHeaderAdapter<ReportHeader> {

    public ReportListAllAdapter(List<ReportHeader> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // Type 1 is the group header and type 2 is a report row. convert switches on these same
        // numbers, so they must change together.
        addItemType(1, R.layout.report_item_group_head);
        addItemType(2, R.layout.report_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportHeader header) {
        if (header == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 2:
                ReportItemBinding binding = helper.getBinding();
                // Report rows here never show the group label and always offer the expand toggle.
                ReportListAdapter.bindItemView(binding, header.getData(), false);
                break;
            case 1:
                // The header is bound only if the view's binding is the header type; otherwise the
                // row is left unchanged.
                if (helper.getBinding() != null && helper.getBinding() instanceof ReportItemGroupHeadBinding) {
                    ((ReportItemGroupHeadBinding) helper.getBinding()).setItem(header);
                    helper.getBinding().executePendingBindings();
                }
                break;
        }
    }
}
