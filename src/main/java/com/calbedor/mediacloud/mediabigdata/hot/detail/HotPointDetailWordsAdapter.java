/*
 * Binds a list of keyword strings into a data-bound item layout, one string per row.
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataHotPointDetailWordItemBinding;

public class HotPointDetailWordsAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<MediabigdataHotPointDetailWordItemBinding>> {
    public HotPointDetailWordsAdapter() {
        // Every row is inflated from this single layout resource.
        super(R.layout.mediabigdata_hot_point_detail_word_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataHotPointDetailWordItemBinding> holder, String s) {
        // Null entries are left unbound, so a recycled row keeps whatever item it showed before.
        if (s == null) {
            return;
        }
        MediabigdataHotPointDetailWordItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(s);
        }
    }
}
