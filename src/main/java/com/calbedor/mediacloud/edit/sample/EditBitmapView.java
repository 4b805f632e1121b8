/*
 * Extends SubsamplingScaleImageView so that entering edit mode switches off panning of the image.
 */
package com.calbedor.mediacloud.edit.sample;

import android.content.Context;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 编辑状态的图片控件
 */
public class EditBitmapView extends SubsamplingScaleImageView {

    public EditBitmapView(Context context) {
        super(context);
    }

    public void enterEditModel(){
        setPanEnabled(false);
    }

    public void exitEditModel(){

    }
}
