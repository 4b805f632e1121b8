/*
 * Binds each Report row of the related-report list, using the item layout's data binding, which is
 * attached once per holder and reused in convert. For each row, convert pushes the report into the
 * binding and picks one or two title lines by measuring the title against the usable screen width.
 * It then shows channel icons from the first METATYPEINFO entry and mirrors the report's selected
 * flag on the checkbox view. The owning fragments toggle selection; this adapter only renders it.
 */
package com.calbedor.mediacloud.plan.relatedreport;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanItemRelatedReportBinding;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class RelatedReportListAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {
    public RelatedReportListAdapter() {
        super(R.layout.plan_item_related_report);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding the item view here lets convert fetch the binding through holder.getBinding()
        // instead of binding again for every row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Report item) {
        if (item == null) return;
        PlanItemRelatedReportBinding binding = (PlanItemRelatedReportBinding) holder.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            // Measuring with 0, 0 (UNSPECIFIED in both directions) yields the title's natural
            // single-line width, not the width its parent would allow.
            binding.tvTitle.measure(0, 0);
            int length = binding.tvTitle.getMeasuredWidth();
            // Usable width is the screen width minus two dp_20 margins. For example, 1080 px minus
            // 2 × 60 px gives 960, so a title measuring 1000 px gets two lines and one measuring
            // 900 px gets one.
            float desLength = ScreenUtils.getAppScreenWidth() - 2 * Utils.getApp().getResources().getDimension(R.dimen.dp_20);
            if (length > desLength) {
                binding.tvTitle.setLines(2);
            } else {
                binding.tvTitle.setLines(1);
            }
            // Only the first METATYPEINFO entry decides the channel icons. With a null or empty
            // list, these icons are hidden.
            if (item.getMETATYPEINFO() != null && item.getMETATYPEINFO().size() > 0) {
                binding.ivPaper.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYPAPER()) ? View.GONE : View.VISIBLE);
                binding.ivWeb.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWEB()) ? View.GONE : View.VISIBLE);
                binding.ivApp.setVisibility(TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYAPP()) ? View.GONE : View.VISIBLE);
                // The other icon shows when any of these eight channel fields is non-empty, and is
                // hidden only when all eight are empty.
                if (TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWECHAT())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYWEIBO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYTOUTIAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYDOUYIN())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYBAIJIAHAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYKUAIBAO())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYTV())
                        && TextUtils.isEmpty(item.getMETATYPEINFO().get(0).getMETATYPEBYBROADCAST())) {
                    binding.ivOther.setVisibility(View.GONE);
                } else {
                    binding.ivOther.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivPaper.setVisibility(View.GONE);
                binding.ivWeb.setVisibility(View.GONE);
                binding.ivApp.setVisibility(View.GONE);
                binding.ivOther.setVisibility(View.GONE);
            }

            // This runs on every bind because rows are recycled; otherwise a reused holder would
            // keep the previous report's checked state.
            binding.ivCb.setSelected(item.isSelected());
        }
    }
}
