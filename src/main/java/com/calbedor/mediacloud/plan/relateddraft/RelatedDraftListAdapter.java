/*
 * Binds each RelatedDraft into the item layout through data binding, shows the checkmark from the
 * item's selected flag, and gives the title one or two lines depending on its unwrapped width. The
 * list fragments flip the selected flag and call notifyDataSetChanged, which runs convert again
 * and redraws the checkmark.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanItemRelatedDraftBinding;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

public class RelatedDraftListAdapter extends BaseQuickAdapter<RelatedDraft, BaseViewHolder> {
    public RelatedDraftListAdapter() {
        super(R.layout.plan_item_related_draft);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per view holder; without it getBinding in convert returns null
        // and the row is left unbound.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RelatedDraft item) {
        if (item == null)
            return;
        final PlanItemRelatedDraftBinding binding = (PlanItemRelatedDraftBinding) viewHolder.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // Flushes the bindings now so the title text is set before it is measured below.
            binding.executePendingBindings();
            //当title过长的时候，显示2行，如果正常就显示1行
            binding.tvTitle.measure(0,0);
            float widthPixels = binding.tvTitle.getMeasuredWidth();
            if (widthPixels > ScreenUtils.getAppScreenWidth() - 2 * Utils.getApp().getResources().getDimension(R.dimen.dp_20)) {
                binding.tvTitle.setLines(2);
            } else {
                binding.tvTitle.setLines(1);
            }
            binding.ivCb.setSelected(item.isSelected());
        }
    }
}
