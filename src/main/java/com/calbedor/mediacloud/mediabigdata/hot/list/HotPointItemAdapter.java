/*
 * Binds ranked HotDraft rows. Each row gets the item, the shared title, an index name supplied
 * later by the fragment, and a rank badge. It also gets a bar scaled against the first row's
 * clusternums.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataHotPointItemBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;

public class HotPointItemAdapter extends BaseQuickAdapter<HotDraft, BaseDataBindingHolder<MediabigdataHotPointItemBinding>> {
    private String title;
    private String indexName;

    public HotPointItemAdapter(String title) {
        super(R.layout.mediabigdata_hot_point_item);
        this.title = title;
    }

    /**
     * This only stores the value and triggers no rebind, so the new name reaches each row on its
     * next bind.
     */
    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataHotPointItemBinding> holder, HotDraft item) {
        if (item == null) {
            return;
        }
        MediabigdataHotPointItemBinding itemBinding = holder.getDataBinding();
        if (itemBinding != null) {
            itemBinding.setItem(item);
            itemBinding.setTitle(title);
            itemBinding.setIndexName(indexName);
            itemBinding.setCtx(getContext());

            // getItemPosition is zero-based, so the first row shows 1. Ranks 1 to 3 get the orange
            // badge, and rank 4 and later get the grey one.
            int position = getItemPosition(item) + 1;
            //设置No图标
            itemBinding.ivNumber.setImageResource(position < 4 ? R.drawable.mediabigdata_ic_list_no_orange : R.drawable.mediabigdata_ic_list_no_grey);
            itemBinding.tvNumber.setText(String.valueOf(position));
            // The bar fraction is this item's clusternums divided by the first row's, so the first
            // row shows a full bar. For example, with 200 at the top, a row with 50 gets 0.25.
            float max = (float) getData().get(0).getClusternums();
            itemBinding.progressView.refreshData(item.getClusternums(), (float) item.getClusternums() / max);
        }
    }
}
