/*
 * Binds each related-item row through data binding, then overwrites the index label with a
 * one-based row number and styles the dubbing badge as either dubbed or not dubbed.
 */
package com.calbedor.mediacloud.edit.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemChuanLianDanRelatedBinding;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated;

public class EditDetailChuanLianDanAdapter  extends BaseQuickAdapter<ChuanLianDanRelated, BaseViewHolder> {


    public EditDetailChuanLianDanAdapter() {
        super(R.layout.edit_item_chuan_lian_dan_related);
    }

    /**
     * Attaching a binding to every new item view is what lets convert get a non-null binding from
     * helper.getBinding().
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanLianDanRelated item) {
        if(item==null){
            return;
        }
        EditItemChuanLianDanRelatedBinding binding=(EditItemChuanLianDanRelatedBinding) helper.getBinding();
        if(binding!=null){
            binding.setItem(item);
            // Flushing the bound values first keeps them from overriding the manual text and
            // colours set just after.
            binding.executePendingBindings();
            // Adapter position 0 shows "1" and position 4 shows "5".
            binding.tvIndex.setText((helper.getAdapterPosition()+1)+"");

            // Only the exact string "1" counts as dubbed; anything else, including an empty
            // string, takes the grey not-dubbed style. The status must be non-null because equals
            // is called on it.
            if(item.getDUBBINGSTATUS().equals("1")){
                binding.tvSound.setText("已配音");
                binding.tvSound.setTextColor(Color.parseColor("#62C664"));
                binding.tvSound.setBackgroundResource(R.drawable.edit_bg_chuan_lian_dan_peiyin_green);
            }else {
                binding.tvSound.setText("未配音");
                binding.tvSound.setTextColor(Color.parseColor("#999999"));
                binding.tvSound.setBackgroundResource(R.drawable.edit_bg_chuan_lian_dan_peiyin_grey);

            }
        }
    }
}
