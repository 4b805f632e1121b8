/*
 * Shows first-release channels in the same item layout as the recommend-channel list, with the
 * selection held in each bean's selected flag. setSelected marks the initial item by index.
 * clearOtherSelect removes every other selection before the fragment toggles the clicked item, so
 * at most one stays selected, and getSelectedItem reads it back.
 */
package com.calbedor.mediacloud.edit.compose.chose_channels;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemComposeChooseRecommendChannelBinding;

import java.util.List;

public class EditComposeChooseFirstChannelAdapter extends BaseQuickAdapter<FirstChannelBean, BaseViewHolder> {
    public EditComposeChooseFirstChannelAdapter(List<FirstChannelBean> list) {
        super(R.layout.edit_item_compose_choose_recommend_channel, list);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder vh, int viewType) {
        DataBindingUtil.bind(vh.itemView);
    }

    @Override
    protected void convert(BaseViewHolder vh, FirstChannelBean item) {
        if(item == null) return;
        EditItemComposeChooseRecommendChannelBinding binding = (EditItemComposeChooseRecommendChannelBinding) vh.getBinding();
        if(binding != null){
            binding.tvText.setText(item.getName());
            binding.tvText.setSelected(item.isSelected());
        }
    }

    /**
     * 初始值赋值选中
     * @param name 选中项的 index
     */
    public void setSelected(String name){
        // name holds an index written as digits. For example, "3" selects the first item whose
        // getIndex() is 3, and a null or empty name does nothing.
        if(!TextUtils.isEmpty(name)){
            for(FirstChannelBean selected : getData())
                if(selected.getIndex() == Integer.parseInt(name)){
                    selected.setSelected(true);
                    break;
                }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取第一个选中的item
     * @return
     */
    public FirstChannelBean getSelectedItem(){
        // Returns null when no item is selected.
        for(FirstChannelBean temp : getData())
            if(temp.isSelected()){
               return temp;
            }
        return null;
    }

    /**
     * 清除除点击项外其他项的选中状态
     * @param clickItem 点击项
     */
    public void clearOtherSelect(FirstChannelBean clickItem){
        // Items are compared by getIndex(), not by reference, so the clicked item keeps its flag.
        // The caller's toggle afterwards decides whether it ends up selected.
        for(FirstChannelBean temp : getData())
            if(temp.isSelected() && temp.getIndex() != clickItem.getIndex()){
                temp.setSelected(false);
            }
        notifyDataSetChanged();
    }
}
