/*
 * Lists a report's attachments. Image and video files get a thumbnail loaded from the file, and
 * every other file gets a type icon chosen by its extension.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemDetailAttachmentBinding;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO;

public class ReportDetailAttachmentListAdapter extends BaseQuickAdapter<APPENDIXINFO, BaseViewHolder> {

    public ReportDetailAttachmentListAdapter() {
        super(R.layout.report_item_detail_attachment);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, APPENDIXINFO item) {
        if (item == null) {
            return;
        }
        ReportItemDetailAttachmentBinding  binding = helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // Applies the layout's bound values now, before the image is set by hand below.
            binding.executePendingBindings();
            // The MIME type is worked out from the file path. Image and video files are then
            // loaded by Glide at their original size rather than scaled to the view.
            if (FileEntity.eqImage(FileEntity.getMimeType(item.getREPORTAPPFILE()))
                    || FileEntity.eqVideo(FileEntity.getMimeType(item.getREPORTAPPFILE()))) {
                Glide.with(getContext())
                        .load(item.getREPORTAPPFILE())
                        .override(Target.SIZE_ORIGINAL)
                        .into(binding.ivAttachment);
            } else {
                // The pending Glide request on this recycled view is cancelled first, so a
                // thumbnail still loading for an earlier row cannot replace the icon. The icon is
                // looked up by the extension with a leading dot; for example, REPORTFILEEXT "pdf"
                // is looked up as ".pdf".
                Glide.with(getContext()).clear(binding.ivAttachment);
                binding.ivAttachment.setImageResource(FileEntity.getFileIconResId("." + item.getREPORTFILEEXT()));
            }
        }
    }
}
