/*
 * Shows TaskList entries as task_item rows whose title is one styled line: a rounded, coloured tag
 * from the item, an optional extra 宣 tag, then the title text. convert hands each row to the
 * static bindItemView, so any code holding a TaskItemBinding can draw the same row. After the
 * title is set it is measured to choose one or two lines. Rows open TaskDetailActivity on click
 * only after setItemClickListener has been called.
 */
package com.calbedor.mediacloud.plan.task.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.RadiusBackgroundSpan;
import com.calbedor.mediacloud.databinding.TaskItemBinding;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import org.jetbrains.annotations.NotNull;

/**
 * description task list adapter
 */
public class TaskListAdapter extends BaseQuickAdapter<TaskList, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.task_item);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskList item) {
        if (item == null) return;
        TaskItemBinding binding = (TaskItemBinding) helper.getBinding();
        // A null binding is tolerated; bindItemView then does nothing.
        bindItemView(binding, item);
    }

    public static void bindItemView(TaskItemBinding binding, TaskList item) {
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            SpannableStringBuilder titleSpanUi = new SpannableStringBuilder();
            // The tag background colour comes from the item, the text is white, and the 3dp corner
            // radius is converted to pixels.
            RadiusBackgroundSpan radiusBackgroundTag = new RadiusBackgroundSpan(item.getItemTagRadiusColor(), binding.getRoot().getResources().getColor(android.R.color.white),
                    ConvertUtils.dp2px(3), false);
            titleSpanUi.append(item.getItemTag(), radiusBackgroundTag, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            titleSpanUi.append("  ");
            // The second tag is added only when FROMPMTYPE is exactly "4" or "5"; calling equals
            // on the literal keeps a null type from throwing.
            if ("4".equals(item.getFROMPMTYPE()) || "5".equals(item.getFROMPMTYPE())) {
                radiusBackgroundTag = new RadiusBackgroundSpan(binding.getRoot().getResources().getColor(R.color.colorPrimary), binding.getRoot().getResources().getColor(android.R.color.white),
                        ConvertUtils.dp2px(3), false);
                titleSpanUi.append("宣", radiusBackgroundTag, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                titleSpanUi.append("  ");
            }
            titleSpanUi.append(item.getItemTitle());
            binding.tvTitle.setText(titleSpanUi);
            // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the full single-line
            // width of the spanned text.
            binding.tvTitle.measure(0, 0);
            // Compares against the screen width minus twice dp_20; e.g. on a 1080px screen with
            // dp_20 at 60px the limit is 960px, so a 1000px title gets two lines.
            if (binding.tvTitle.getMeasuredWidth() > ScreenUtils.getAppScreenWidth() - Utils.getApp().getResources().getDimension(R.dimen.dp_20) * 2) {
                binding.tvTitle.setLines(2);
            } else {
                binding.tvTitle.setLines(1);
            }
        }
    }

    /**
     * The host must call this for rows to respond to clicks; the null check skips positions
     * without an item.
     */
    public void setItemClickListener() {
        setOnItemClickListener((adapter, view, position) -> {
            TaskList item = getItem(position);
            if (item == null) return;
            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
            // The detail screen receives only the task command id as a string, under Task's simple
            // name, not the serialized task.
            intent.putExtra(Task.class.getSimpleName(), item.getTASKCOMMANDID());
            getContext().startActivity(intent);
        });
    }
}
