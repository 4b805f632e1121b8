/*
 * Shows the content-type chips of one channel, with each chip's selected state read from that
 * channel's selection. The owning channel adapter must call setChannel before items are bound,
 * because convert reads from it.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemComposeChannelContentTypeBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;

public class ReportComposeChannelContentTypeAdapter extends BaseQuickAdapter<ReportChannel.ContentType, BaseViewHolder> {

    /**
     * Channel whose selection drives the chips; set by the row adapter for each rebind.
     */
    private ReportChannel channel;

    public void setChannel(ReportChannel channel) {
        this.channel = channel;
    }

    public ReportComposeChannelContentTypeAdapter() {
        super(R.layout.report_item_compose_channel_content_type);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportChannel.ContentType item) {
        if (item == null) return;

        ReportItemComposeChannelContentTypeBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setType(item);
            // Selection is read on each bind, so rebinding a row restores the chip states from the
            // channel instead of from the recycled view.
            binding.tvText.setSelected(channel.isContentTypeSelected(item));
        }
    }
}
