/*
 * Shows recommendation channels as a selectable list, with each entity's own selected flag holding
 * the choice. Items get a data binding in onItemViewHolderCreated and are drawn in convert.
 * setSelected marks the initial choices, and getSelectedItems collects the current ones.
 */
package com.calbedor.mediacloud.edit.compose.choose_recommend_channel;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemComposeChooseRecommendChannelBinding;

import java.util.ArrayList;
import java.util.List;

public class EditComposeChooseRecommendChannelAdapter extends BaseQuickAdapter<RecommendChannelEntity, BaseViewHolder> {
    public EditComposeChooseRecommendChannelAdapter(List<RecommendChannelEntity> list) {
        super(R.layout.edit_item_compose_choose_recommend_channel, list);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder vh, int viewType) {
        // Attaches a data binding to each new item view once, so convert can fetch it with
        // getBinding instead of looking up views.
        DataBindingUtil.bind(vh.itemView);
    }

    @Override
    protected void convert(BaseViewHolder vh, RecommendChannelEntity item) {
        if(item == null) return;
        EditItemComposeChooseRecommendChannelBinding binding = (EditItemComposeChooseRecommendChannelBinding) vh.getBinding();
        if(binding != null){
            binding.tvText.setText(item.getMediaType().name);
            binding.tvText.setSelected(item.isSelected());
        }
    }

    /**
     * 初始值赋值选中
     * @param list
     */
    public void setSelected(List<RecommendChannelEntity> list){
        // Only sets flags to true and never clears any, and a null or empty list leaves the data
        // and views untouched. Channels are matched by comparing media types with ==, and the
        // inner break stops at the first match for each incoming item.
        if(list != null && list.size() > 0){
            for(RecommendChannelEntity item : list){
                for(RecommendChannelEntity selected : getData()){
                    if(selected.getMediaType() == item.getMediaType()){
                        selected.setSelected(true);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取所有选中的item
     * @return
     */
    public List<RecommendChannelEntity> getSelectedItems(){
        List<RecommendChannelEntity> list = new ArrayList<>();
        // Keeps display order and returns a new empty list when nothing is selected.
        for(RecommendChannelEntity temp : getData()){
            if(temp.isSelected()){
                list.add(temp);
            }
        }
        return list;
    }

}
