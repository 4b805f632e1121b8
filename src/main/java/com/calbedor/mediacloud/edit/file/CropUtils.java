/*
 * Builds UCrop options with compression quality 90 and the bottom controls shown. The second
 * overload adds a list of pictures to crop one after another.
 */
package com.calbedor.mediacloud.edit.file;

import android.content.Context;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;

/**
 * 裁剪页参数：按 width:height 固定比例裁剪（width、height 是比例，如 16、9）；freeStyle 为 true 时可自由拖动裁剪框。
 */
public class CropUtils {

    public static UCrop.Options getUCropOptions(Context context, int width, int height, boolean freeStyle) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(90);
        options.setFreeStyleCropEnabled(freeStyle);
        options.setHideBottomControls(false);
        // If either ratio part is zero or negative, no ratio is set: getUCropOptions(ctx, 0, 0,
        // true) gives a crop box without a fixed ratio.
        if (width > 0 && height > 0) {
            options.withAspectRatio(width, height);
        }
        return options;
    }

    /**
     * 多张图片依次裁剪，list 为待裁剪的图片。
     */
    public static UCrop.Options getUCropOptions(ArrayList<CutInfo> list, Context context, int width, int height, boolean freeStyle) {
        UCrop.Options options = getUCropOptions(context, width, height, freeStyle);
        options.setCutListData(list);
        return options;
    }
}
