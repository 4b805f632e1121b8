/*
 * Binds report rows that show channel icons, an optional group label and an expandable panel. The
 * binding logic sits in static bindItemView methods, so other adapters can fill the same
 * report_item layout without an instance. convert only passes this adapter's expand setting
 * through. When expanding is disabled, the panel is forced open and its toggle is hidden.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemBinding;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.view.AnimatorHelper;

/**
 * 策报列表
 */
public class ReportListAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {

    /**
     * True when rows cannot be collapsed. The no-argument constructor sets it, and the other
     * constructor stores the inverse of enableExpand.
     */
    private boolean notEnableExpand;

    public ReportListAdapter() {
        super(R.layout.report_item);
        notEnableExpand = true;
    }

    public ReportListAdapter(boolean enableExpand) {
        super(R.layout.report_item);
        this.notEnableExpand = !enableExpand;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Report item) {
        if (item == null) {
            return;
        }
        ReportItemBinding binding = helper.getBinding();
        bindItemView(binding, item, notEnableExpand);
    }

    public static void bindItemView(ReportItemBinding binding, Report item, boolean notEnableExpand) {
        // Convenience form that never shows the group label.
        bindItemView(binding, item, false, notEnableExpand);
    }

    public static void bindItemView(ReportItemBinding binding, Report item, boolean showGroup, boolean notEnableExpand) {
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            // 渠道图标
            if (item.getMETATYPEINFO() != null && item.getMETATYPEINFO().size() > 0) {
                binding.ivPaper.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYPAPER()) ? View.GONE : View.VISIBLE);
                binding.ivWeb.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWEB()) ? View.GONE : View.VISIBLE);
                binding.ivApp.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYAPP()) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWECHAT())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWEIBO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYTOUTIAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYDOUYIN())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYBAIJIAHAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYKUAIBAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYTV())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYBROADCAST())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYKUAISHOU())
                ) {
                    binding.ivOther.setVisibility(View.GONE);
                } else {
                    binding.ivOther.setVisibility(View.VISIBLE);
                }
            } else {
                // With no channel info, all four icons are hidden, so a recycled row does not keep
                // icons from a report that had them.
                binding.ivPaper.setVisibility(View.GONE);
                binding.ivWeb.setVisibility(View.GONE);
                binding.ivApp.setVisibility(View.GONE);
                binding.ivOther.setVisibility(View.GONE);
            }

            if (showGroup) {
                binding.tvGroup.setVisibility(View.VISIBLE);
            } else {
                binding.tvGroup.setVisibility(View.GONE);
            }

            // With expanding disabled, the panel is opened and its toggle hidden. With expanding
            // enabled, the toggle shows and the panel keeps whatever expanded state the view
            // already had.
            if (notEnableExpand) {
                binding.rlRight.setVisibility(View.GONE);
                binding.elExpand.expand();
            } else {
                binding.rlRight.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind, replacing the previous one. It checks the
            // panel's state at click time and turns the arrow to match.
            binding.rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.elExpand.isExpanded()) {
                        binding.elExpand.collapse();
                        AnimatorHelper.collapseArrow(binding.ivRight);
                    } else {
                        binding.elExpand.expand();
                        AnimatorHelper.expandArrow(binding.ivRight);
                    }
                }
            });
        }
    }
}
