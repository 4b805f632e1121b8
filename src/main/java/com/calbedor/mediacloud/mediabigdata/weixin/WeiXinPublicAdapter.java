/*
 * Binds ranked WeChat account rows into a BaseQuickAdapter list. Each row gets its 1-based rank, a
 * rank badge background, the item set on its data binding, and a heat bar sized against the first
 * row's weight.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.WeiXinPublicItemBinding;

public class WeiXinPublicAdapter extends BaseQuickAdapter<WeiXinPublic, BaseViewHolder> {


    public WeiXinPublicAdapter() {
        super(R.layout.wei_xin_public_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WeiXinPublic item) {
        WeiXinPublicItemBinding binding = holder.getBinding();
        if(binding != null){
            // The rank is the item's index in the data plus one. Index 2 gives 3 and the orange
            // badge, while index 3 gives 4 and gray.
            int pos = getItemPosition(item)+1;
            binding.tvNumber.setText(String.valueOf(pos));
            //下标判断更换背景
            if(pos>3)
                binding.tvNumber.setBackground(getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_gray));
            else
                binding.tvNumber.setBackground(getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_orange));
            binding.setItem(item);
            //热度进度条 当前权重/第一名权重
            refreshData(binding,Float.valueOf(item.getWeight())/Float.valueOf(getData().get(0).getWeight()));
        }
    }
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row view so that convert can fetch it with
        // holder.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public void refreshData(WeiXinPublicItemBinding binding,float percent){
        // Posted, so that a row bound before its first layout reads the track's measured width.
        binding.vProgressTotal.post(() -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.vProgress.getLayoutParams();
            // The track width is multiplied by the fraction and truncated to int. A 400 px track
            // at 0.25 gives 100 px, and the first row at 1.0 fills the track.
            params.width = (int) (binding.vProgressTotal.getMeasuredWidth() * percent);
            binding.vProgress.setLayoutParams(params);
        });
    }
}
