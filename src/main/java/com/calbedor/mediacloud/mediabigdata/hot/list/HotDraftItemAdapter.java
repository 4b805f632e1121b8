/*
 * Binds each DraftItem to a data-bound row, passing the item, the list's shared title and the
 * adapter's context to the binding for its layout expressions.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataHotDraftItemBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;

public class HotDraftItemAdapter extends BaseQuickAdapter<DraftItem, BaseDataBindingHolder<MediabigdataHotDraftItemBinding>> {
    private String title;

    public HotDraftItemAdapter(String title) {
        super(R.layout.mediabigdata_hot_draft_item);
        this.title = title;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataHotDraftItemBinding> holder, DraftItem item) {
        // Null items, and holders without a binding, are skipped and their row views are not
        // touched.
        if (item == null) {
            return;
        }
        MediabigdataHotDraftItemBinding itemBinding = holder.getDataBinding();
        if (itemBinding != null) {
            itemBinding.setItem(item);
            itemBinding.setTitle(title);
            itemBinding.setCtx(getContext());
        }
    }
}
