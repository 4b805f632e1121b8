/*
 * Binds each comparison page into a row of the horizontal list and opens
 * PageCompareBigImageFragment for the tapped page.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataPageCompareGalleryFragmentBinding;

public class PageCompareHAdapter extends BaseQuickAdapter<MediabigDataPage, BaseViewHolder> {
    public PageCompareHAdapter() {
        super(R.layout.mediabigdata_page_compare_gallery_fragment);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediabigDataPage item) {
        MediabigdataPageCompareGalleryFragmentBinding binding = (MediabigdataPageCompareGalleryFragmentBinding) holder.getBinding();

        // Each rebind sets a fresh listener that captures this row's item, so recycled rows open
        // the right page.
        if (binding != null) {
            binding.setPage(item);
            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable(MediabigDataPage.class.getSimpleName(),item);
                // The adapter's context is cast to Activity, so the list must sit in a view whose
                // context is an Activity.
                WrapperActivity.go(((Activity) getContext()),PageCompareBigImageFragment.class.getName(),bundle);

            });
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches data binding to each new item view so holder.getBinding() in convert returns
        // it; without this, convert finds null and leaves the row unbound.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
