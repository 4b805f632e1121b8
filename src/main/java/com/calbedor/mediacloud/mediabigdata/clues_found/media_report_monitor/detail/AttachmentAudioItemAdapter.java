package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.detail;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * The recordings of a tip-off, one row per url showing its file name; a tap plays it.
 */
public class AttachmentAudioItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public AttachmentAudioItemAdapter(List<Object> data) {
        super(R.layout.mediabigdata_attachment_file_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object url) {
        holder.setImageResource(R.id.iv_type, R.drawable.mediabigdata_ic_attachment_audio);
        holder.setText(R.id.tv_name, Uri.parse(String.valueOf(url)).getLastPathSegment());
    }
}
