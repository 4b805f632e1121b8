/*
 * Lists the attachments chosen on the compose screen. Each row is bound through data binding;
 * images and videos show a Glide preview loaded from the local path, and every other file type
 * shows an icon chosen by its suffix. getAttachmentIndexById finds a row's position from an
 * attachment id.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemComposeAttachmentBinding;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.upload.UploadEntity;

import java.util.List;

public class ReportComposeAttachmentAdapter extends BaseQuickAdapter<UploadEntity, BaseViewHolder> {
    public ReportComposeAttachmentAdapter() {
        super(R.layout.report_item_compose_attachment);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row so helper.getBinding returns it in convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadEntity item) {
        if (item == null) return;
        ReportItemComposeAttachmentBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setAttachment(item);
            binding.executePendingBindings();

            // Both images and videos are previewed by loading the local path, at the source size
            // instead of the view's size.
            if (FileEntity.eqImage(item.getMimeType()) || FileEntity.eqVideo(item.getMimeType())) {
                Glide.with(getContext())
                        .load(item.getLocalPath())
                        .override(Target.SIZE_ORIGINAL)
                        .into(binding.ivAttachment);
            } else {
                // Cancels any pending load on a recycled view first, so an earlier preview cannot
                // land over the file icon set next.
                Glide.with(getContext()).clear(binding.ivAttachment);
                binding.ivAttachment.setImageResource(FileEntity.getFileIconResId(item.getSuffix()));
            }
        }
    }

    /**
     * Linear scan that returns the first position whose id matches, or -1 when none does, for
     * example when the list is empty.
     */
    public int getAttachmentIndexById(long id) {
        List<UploadEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
}
