/*
 * Search results list that shows each report fully expanded with no collapse toggle, passing true
 * regardless of the inherited expand setting.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.databinding.ReportItemBinding;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class ReportSearchListAdapter extends ReportListAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Report item) {
        if (item == null) {
            return;
        }
        ReportItemBinding binding = helper.getBinding();
        bindItemView(binding, item, true);
    }
}
