/*
 * Fills a list of tip-off pictures: each item is turned into a string, and Glide loads that
 * address into the row's image.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.detail;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * The pictures of a tip-off, one image per url.
 */
public class AttachmentPictureItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public AttachmentPictureItemAdapter(List<Object> data) {
        super(R.layout.mediabigdata_attachment_picture_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object url) {
        // String.valueOf lets any item type through; Glide ties the load to the adapter's context.
        Glide.with(getContext()).load(String.valueOf(url)).into((ImageView) holder.getView(R.id.iv_picture));
    }
}
