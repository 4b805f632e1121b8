/*
 * Renders each related task in a data-bound row, fitting the title to one or two lines and showing
 * the task's selected flag on the checkbox icon. onItemViewHolderCreated attaches the binding once
 * per holder, convert fetches it again for each item, and convert hands off to the public static
 * bindItemView, which accepts any binding of this row layout.
 */
package com.calbedor.mediacloud.plan.relatetask;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanItemRelatedTaskBinding;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

/**
 * @description: 相关任务-列表
 */
public class RelatedTaskListAdapter extends BaseQuickAdapter<TaskList, BaseViewHolder> {

    public RelatedTaskListAdapter() {
        super(R.layout.plan_item_related_task);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here is what gives holder.getBinding() in convert something to
        // return; bindItemView does nothing when the binding is null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskList item) {
        if (null == item) return;

        PlanItemRelatedTaskBinding binding = (PlanItemRelatedTaskBinding) holder.getBinding();
        bindItemView(binding, item);
    }


    public static void bindItemView(PlanItemRelatedTaskBinding binding, TaskList item) {
        if (null != binding) {
            binding.setItem(item);
            binding.executePendingBindings();

            // measure(0, 0) measures without limits, which gives the title's full one-line width.
            // That width is compared with the screen width minus dp_20 on each side; if dp_20
            // resolves to 60px on a 1080px screen, a title wider than 960px gets two lines.
            binding.tvTitle.measure(0, 0);
            if (binding.tvTitle.getMeasuredWidth() > ScreenUtils.getAppScreenWidth() - Utils.getApp().getResources().getDimension(R.dimen.dp_20) * 2) {
                binding.tvTitle.setLines(2);
            } else {
                binding.tvTitle.setLines(1);
            }
            binding.ivCb.setSelected(item.isSelected());
        }
    }
}
