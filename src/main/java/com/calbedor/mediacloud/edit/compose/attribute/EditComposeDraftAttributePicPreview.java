/*
 * Shows a picture's thumbnail in a drawer popup with crop, replace and delete buttons wired to the
 * listeners given to the constructor. Label texts set through the setters replace the layout's
 * defaults. onCreate reads those labels only once, so the setters must be called before the popup
 * is created. A null delete listener hides the delete button.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;

/**
 * 用于展示图片
 */
public class EditComposeDraftAttributePicPreview extends DrawerPopupView {
    PictureInfo mPictureInfo;
    TextView tvReplace, tvCrop, tvDelete;

    /**
     * Label overrides; a null or empty value keeps the layout's own text.
     */
    String sCrop, sReplace, sDelete;

    public EditComposeDraftAttributePicPreview(Context context, PictureInfo pictureInfo, View.OnClickListener onClickCrop, View.OnClickListener onClickReplace, View.OnClickListener onClickDelete) {
        super(context);
        mPictureInfo = pictureInfo;
        mOnReplace = onClickReplace;
        mOnCrop = onClickCrop;
        mOnDelete = onClickDelete;
    }

    public void setCropText(String crop) {
        sCrop = crop;
    }

    public void setReplaceText(String replace) {
        sReplace = replace;
    }

    public void setDeleteText(String delete) {
        sDelete = delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivImage = findViewById(R.id.iv_image);
        // Loads the thumbnail rather than the full image, so the picture info must be non-null by
        // the time the popup is created.
        GlideApp.with(getContext()).load(mPictureInfo.getThumb()).into(ivImage);

        tvDelete = findViewById(R.id.tv_delete);
        tvCrop = findViewById(R.id.tv_crop);
        tvCrop.setOnClickListener(mOnCrop);

        tvReplace = findViewById(R.id.tv_replace);
        tvReplace.setOnClickListener(mOnReplace);

        // Without a delete listener the button is hidden, and the null listener is still assigned
        // below.
        if (mOnDelete == null) {
            tvDelete.setVisibility(View.GONE);
        }
        tvDelete.setOnClickListener(mOnDelete);

        if(!TextUtils.isEmpty(sCrop)) {
            tvCrop.setText(sCrop);
        }

        if(!TextUtils.isEmpty(sReplace)) {
            tvReplace.setText(sReplace);
        }
        if(!TextUtils.isEmpty(sDelete)) {
            tvDelete.setText(sDelete);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_layout_attr_list_style_preview;
    }

    /**
     * Assigned only in the constructor and attached to the buttons in onCreate.
     */
    View.OnClickListener mOnReplace;
    View.OnClickListener mOnCrop;
    View.OnClickListener mOnDelete;
}
