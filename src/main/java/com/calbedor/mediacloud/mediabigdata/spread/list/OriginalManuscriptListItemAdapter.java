/*
 * Binds one ranked manuscript row. It shows the 1-based rank with an orange badge for the top
 * three, and a progress bar scaled against the first row's reprints.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataOriginalManuscriptListItemBinding;
import com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript;

public class OriginalManuscriptListItemAdapter extends BaseQuickAdapter<OriginalManuscript, BaseDataBindingHolder<MediabigdataOriginalManuscriptListItemBinding>> {
    /**
     * Passed to every row's binding alongside the item.
     */
    private String title;
    public OriginalManuscriptListItemAdapter(String title) {
        super(R.layout.mediabigdata_original_manuscript_list_item);
        this.title = title;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<MediabigdataOriginalManuscriptListItemBinding> holder, OriginalManuscript item) {
        if(item == null) return;
        MediabigdataOriginalManuscriptListItemBinding binding = holder.getDataBinding();
        if(binding!=null){
            binding.setItem(item);
            binding.setTitle(this.title);
            binding.setCtx(getContext());
            // Rank is the adapter position plus one, so index 2 becomes rank 3 with an orange
            // badge, and index 3 becomes rank 4 with a grey badge.
            int positon = getItemPosition(item)+1;
            binding.ivNumber.setImageResource(positon < 4?R.drawable.mediabigdata_ic_list_no_orange:R.drawable.mediabigdata_ic_list_no_grey);
            binding.tvNumber.setText(String.valueOf(positon));
            // progress is relative to the first (highest) entry
            binding.progressView.refreshData(item.getReprints(),item.getReprints()/(float) getData().get(0).getReprints());
        }
    }
}
