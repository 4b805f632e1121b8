/*
 * Binds DraftItem rows for the site hot list and colours each row's time text and dot by the
 * item's online flag.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataSiteHotItemBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;

public class SiteHotItemAdapter extends BaseQuickAdapter<DraftItem, BaseDataBindingHolder<MediabigdataSiteHotItemBinding>> {
    private String title;

    public SiteHotItemAdapter(String title) {
        super(R.layout.mediabigdata_site_hot_item);
        this.title = title;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataSiteHotItemBinding> holder, DraftItem item) {
        if (item == null) {
            return;
        }
        MediabigdataSiteHotItemBinding itemBinding = holder.getDataBinding();
        if (itemBinding != null) {
            itemBinding.setItem(item);
            itemBinding.setTitle(title);
            itemBinding.setCtx(getContext());
            //根据是否在线显示修改颜色
            itemBinding.tvTimeOnline.setTextColor(item.isOnLine() ? Color.parseColor("#e32528") : Color.parseColor("#999999"));
            itemBinding.vPoint.setBackground(getContext().getResources().getDrawable(item.isOnLine() ? R.drawable.mediabigdata_bg_point_red : R.drawable.mediabigdata_bg_point_grey));
        }
    }
}
