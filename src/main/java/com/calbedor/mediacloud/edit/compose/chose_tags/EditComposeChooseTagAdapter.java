/*
 * Shows each tag as one data-bound row whose text is the label name and whose selected state
 * mirrors the bean's own flag. Selection lives on the beans rather than in the adapter.
 * setSelected turns flags on from a comma-separated string of names, and getSelectedItems collects
 * the flagged beans, so the fragment reads the choice back from the same objects it displayed.
 */
package com.calbedor.mediacloud.edit.compose.chose_tags;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemComposeChooseRecommendChannelBinding;

import java.util.ArrayList;
import java.util.List;

public class EditComposeChooseTagAdapter extends BaseQuickAdapter<EditTagBean, BaseViewHolder> {
    public EditComposeChooseTagAdapter(List<EditTagBean> data) {
        super(R.layout.edit_item_compose_choose_recommend_channel, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once per holder here so that convert can fetch it with
        // getBinding; convert leaves a row untouched when that returns null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditTagBean item) {
        if (item == null) return;
        EditItemComposeChooseRecommendChannelBinding binding = helper.getBinding();
        if (binding != null) {
            binding.tvText.setText(item.getLABELNAME());
            binding.tvText.setSelected(item.isSelected());
        }
    }

    /**
     * Only sets flags and never clears them, and each name marks at most the first bean whose
     * label equals it exactly: for "a,b" the first "a" and the first "b" are selected. Null input
     * returns early without refreshing the list.
     */
    public void setSelected(String seletedString) {
        String[] selected;
        if (seletedString != null) {
            selected = seletedString.split(",");
        } else {
            selected = new String[0];
        }
        if (selected == null || selected.length <= 0) return;
        for (String s : selected) {
            for (EditTagBean datum : getData()) {
                if (datum.getLABELNAME().equals(s)) {
                    datum.setSelected(true);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list, in display order, of every bean whose flag is currently set.
     */
    public List<EditTagBean> getSelectedItems() {

        ArrayList<EditTagBean> selected = new ArrayList<>();
        for (EditTagBean datum : getData()) {
            if (datum.isSelected()) selected.add(datum);
        }
        return selected;
    }
}
