/*
 * Binds each DraftStatistics row in the two-column grid and draws the divider lines between cells.
 * It shows or hides those lines based on the row's position, so recycled views must reset every
 * line they may have hidden.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataDraftStatisticsItemBinding;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics;

public class DistributionStatisticsWrapperItemAdapter extends BaseQuickAdapter<DraftStatistics, BaseDataBindingHolder<MediabigdataDraftStatisticsItemBinding>> {
    public DistributionStatisticsWrapperItemAdapter() {
        super(R.layout.mediabigdata_draft_statistics_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<MediabigdataDraftStatisticsItemBinding> holder, DraftStatistics item) {
        // Null rows are skipped and leave whatever the recycled view last showed.
        if(item == null) return;
        MediabigdataDraftStatisticsItemBinding binding = holder.getDataBinding();
        if(binding!=null){
            binding.setItem(item);
            // dontAnimate stops Glide from fading the image in, so recycled cells don't flicker.
            GlideApp.with(binding.ivImage).load(item.getDrawable()).dontAnimate().into(binding.ivImage);
            // Even positions sit in the left column. INVISIBLE keeps the left line's space, while
            // GONE removes the vertical line entirely.
            if(getItemPosition(item)%2 == 0){
                binding.vLineHorizontalLeft.setVisibility(View.INVISIBLE);
                binding.vLineVerticalLeft.setVisibility(View.GONE);
                binding.vLineHorizontalRight.setVisibility(View.VISIBLE);
            }else {
                binding.vLineHorizontalRight.setVisibility(View.INVISIBLE);
                binding.vLineHorizontalLeft.setVisibility(View.VISIBLE);
                binding.vLineVerticalLeft.setVisibility(View.VISIBLE);
            }
            // Set visible every time because the last-item branch below hides it, and a recycled
            // view would otherwise keep it hidden.
            binding.vLineHorizontalCenter.setVisibility(View.VISIBLE);
            // The final row hides all horizontal lines. With five rows, position 4 is even, so it
            // also loses its vertical line and shows no dividers at all.
            if(getItemPosition(item) == getData().size()-1){
                binding.vLineHorizontalRight.setVisibility(View.GONE);
                binding.vLineHorizontalLeft.setVisibility(View.GONE);
                binding.vLineHorizontalCenter.setVisibility(View.GONE);
            }
        }
    }
}
