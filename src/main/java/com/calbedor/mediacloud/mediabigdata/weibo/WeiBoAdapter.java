/*
 * Binds each hot topic into a ranked row showing its title, a 1-based rank badge and a formatted
 * view count. The row's data binding is attached once per view holder in onItemViewHolderCreated,
 * and convert reads it back through getBinding, leaving the row untouched if no binding is
 * attached.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.WeiBoItemBinding;
import com.calbedor.mediacloud.mediabigdata.weixin.NumberFormatUtil;

public class WeiBoAdapter extends BaseQuickAdapter<WeiboHotItem, BaseViewHolder> {

    public WeiBoAdapter() {
        super(R.layout.wei_bo_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiboHotItem item) {
        WeiBoItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.getTitle());
            // getItemPosition is 0-based, so one is added to show ranks from 1. For example, index
            // 2 shows rank 3 on the orange badge, and index 3 shows rank 4 on the gray one, so
            // only the first three rows are orange.
            int position = getItemPosition(item) + 1;
            binding.tvNumber.setText(String.valueOf(position));
            if (position > 3) {
                binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_gray));
            } else {
                binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_orange));
            }
            // The count arrives as a string and is parsed to an int before NumberFormatUtil
            // formats it with a unit.
            binding.tvViewNumber.setText(NumberFormatUtil.formatUnit(Integer.parseInt(item.getClusternums())));

        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here is what lets getBinding in convert return a non-null value.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
