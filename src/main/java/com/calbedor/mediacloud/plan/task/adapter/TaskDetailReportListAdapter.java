/*
 * Lists the reports linked to a task, reusing ReportListAdapter.bindItemView to fill each
 * report_item row through data binding. Two flags set by the host decide whether the row's menu
 * area is visible. convert reads the flags on every bind, so changing a flag affects only rows
 * bound afterwards.
 */
package com.calbedor.mediacloud.plan.task.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportListAdapter;
import com.calbedor.mediacloud.plan.report.entity.Report;

import org.jetbrains.annotations.NotNull;

/**
 * 任务关联报道 Adapter
 */
public class TaskDetailReportListAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {
    /**
     * 是否显示取消关联菜单
     */
    private boolean isNeedCancelRelation = true;
    /**
     * When true, the menu is hidden whatever isNeedCancelRelation says.
     */
    private boolean dontViewDetailCircularly;

    public void setNeedCancelRelation(boolean needCancelRelation) {
        this.isNeedCancelRelation = needCancelRelation;
    }

    public void setDontViewDetailCircularly(boolean dontViewDetailCircularly) {
        this.dontViewDetailCircularly = dontViewDetailCircularly;
    }

    public TaskDetailReportListAdapter() {
        super(R.layout.report_item);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Report item) {
        if (item == null) return;
        ReportItemBinding binding = (ReportItemBinding) helper.getBinding();
        // Row content comes from the report list's static binder; this adapter only adds the menu
        // visibility on top.
        ReportListAdapter.bindItemView(binding, item, true);
        if (binding != null) {
            // The menu shows only when cancelling is allowed and circular viewing is not blocked;
            // e.g. isNeedCancelRelation true with dontViewDetailCircularly true gives GONE.
            binding.rlMenu.setVisibility(dontViewDetailCircularly || !isNeedCancelRelation ? View.GONE : View.VISIBLE);
        }
    }
}
