/*
 * Shows release plans in a list where every row uses the one data-bound layout item_release_plan.
 * Each view holder gets its binding when it is created, and convert fills it with the item and the
 * shared paper type name. setPaperTypeName does not notify the list, so a new name shows only on
 * rows bound afterwards.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ItemReleasePlanBinding;

import java.util.List;

/**
 * 发版计划 适配器.
 */
public class ListReleasePlanAdapter extends BaseDelegateMultiAdapter<ReleasePlanItem, BaseViewHolder> {

    /**
     * Public so the fragment's canBackPressed can read it; decorateMultiSelect also uses it to
     * show or hide a row's selector.
     */
    public boolean isMultiSelect = false;
    private String paperTypeName = "";

    public ListReleasePlanAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ReleasePlanItem>() {
            @Override
            public int getItemType(List<? extends ReleasePlanItem> list, int i) {
                return 1;
            }
        });

        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(1, R.layout.item_release_plan);
        }
    }

    public void setPaperTypeName(String name) {
        this.paperTypeName = name;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // decorateItemByType reads the binding through helper.getBinding(), so one must be
        // attached to the item view here.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleasePlanItem item) {
        decorateItemByType(helper, item);
    }


    private void decorateItemByType(BaseViewHolder helper, ReleasePlanItem item) {
        ItemReleasePlanBinding binding = helper.getBinding();
        binding.setItem(item);
        // Every row shows the same paperTypeName, not the item's own site name.
        binding.tvClient.setText(paperTypeName);
    }


    private void decorateMultiSelect(View multiSelect) {
        if (isMultiSelect) {
            multiSelect.setVisibility(View.VISIBLE);
        } else {
            multiSelect.setVisibility(View.GONE);
        }
    }

}
