/*
 * Binds draft attachments to edit_item_draft_bg_attachment rows, each showing APPDESC as its
 * title, an optional delete icon, and a preview chosen from the extension of APPFILE. The delete
 * icon iv_del is registered as a child-click view, so taps on it reach the owner's child-click
 * listener. The empty list given to the constructor means addData has a list to append to before
 * any data is set.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.filepicker.FileEntity;

import java.util.ArrayList;

/**
 * 稿件附件适配器
 */
public class EditComposeDraftBgAttachmentListAdapter extends BaseQuickAdapter<DraftBgAttachment, BaseViewHolder> {

    /**
     * 是否显示附件删除按钮
     */
    private boolean isShowDeleteBtn;

    public EditComposeDraftBgAttachmentListAdapter(boolean isShowDeleteBtn) {
        super(R.layout.edit_item_draft_bg_attachment, new ArrayList<>());
        this.isShowDeleteBtn = isShowDeleteBtn;
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, DraftBgAttachment item) {
        holder.setText(R.id.tv_file_name, item.getAPPDESC());
        holder.setVisible(R.id.iv_del, isShowDeleteBtn);
        String postfix = item.getAPPFILE();
        // The extension is lowercased and prefixed with a dot for lookup, e.g. photo.JPG becomes
        // .jpg. Images and videos are drawn by Glide from the local path when set, else from
        // SRCPICURL; every other type gets a fixed icon.
        String extension = FileUtils.getFileExtension(postfix).toLowerCase();
        String mimeType = FileEntity.getMimeType("." + extension);
        if (FileEntity.eqImage(mimeType) || FileEntity.eqVideo(mimeType)) {
            Glide.with(getContext())
                    .load(TextUtils.isEmpty(item.getLocalPath()) ? item.getSRCPICURL() : item.getLocalPath())
                    .into((ImageView) holder.getView(R.id.iv_attachment));
        } else {
            holder.setImageResource(R.id.iv_attachment, FileEntity.getFileIconResId("." + extension));
        }
    }
}
