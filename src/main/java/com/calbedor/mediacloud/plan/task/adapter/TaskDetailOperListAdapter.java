/*
 * Renders a list of TaskOperLog entries as operation-log rows, using data binding on the
 * task_item_detail_oper layout. Each view holder gets its binding attached when it is created.
 * convert then pushes the item into that binding and picks which detail blocks show from the
 * operation name: a name containing 编辑 shows the before and after blocks, a name containing 关联
 * shows only the content text, and any other name hides all five views.
 */
package com.calbedor.mediacloud.plan.task.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.TaskItemDetailOperBinding;
import com.calbedor.mediacloud.plan.task.entity.TaskOperLog;

import org.jetbrains.annotations.NotNull;

public class TaskDetailOperListAdapter extends BaseQuickAdapter<TaskOperLog, BaseViewHolder> {

    public TaskDetailOperListAdapter() {
        super(R.layout.task_item_detail_oper);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once per holder so that helper.getBinding() in convert returns a
        // TaskItemDetailOperBinding; if nothing is bound, convert finds null and leaves the row
        // unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskOperLog item) {
        if (item == null) return;
        TaskItemDetailOperBinding binding = (TaskItemDetailOperBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous entry.
            binding.executePendingBindings();
            // The edit check runs first, so a name containing both words is treated as an edit;
            // getOPERNAME() must be non-null here.
            if (item.getOPERNAME().contains("编辑")) {
                binding.tvContent.setVisibility(View.GONE);
                binding.tvModifyAfter.setVisibility(View.VISIBLE);
                binding.llModifyAfter.setVisibility(View.VISIBLE);
                binding.tvModifyBefore.setVisibility(View.VISIBLE);
                binding.llModifyBefore.setVisibility(View.VISIBLE);
            } else if (item.getOPERNAME().contains("关联")) {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvModifyAfter.setVisibility(View.GONE);
                binding.llModifyAfter.setVisibility(View.GONE);
                binding.tvModifyBefore.setVisibility(View.GONE);
                binding.llModifyBefore.setVisibility(View.GONE);
            } else {
                binding.tvContent.setVisibility(View.GONE);
                binding.tvModifyAfter.setVisibility(View.GONE);
                binding.llModifyAfter.setVisibility(View.GONE);
                binding.tvModifyBefore.setVisibility(View.GONE);
                binding.llModifyBefore.setVisibility(View.GONE);
            }
        }
    }

}
