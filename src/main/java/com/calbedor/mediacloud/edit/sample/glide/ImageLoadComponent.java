/*
 * Contract for loading remote images into image views, fragments, long-image views or caller
 * callbacks, and for saving a remote image to the device.
 */
package com.calbedor.mediacloud.edit.sample.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageLoadComponent extends Component {
    void load(Context context, String url, ImageView imageView);

    void load(Fragment fragment, String url, ImageView imageView);

    void load(Context context, String url, ImageLoadable imageLoadable);

    void load(Context context, String thumbnailUrl, String url, ImageView imageView, int defaultResult, SubsamplingScaleImageView longImg);

    void load(Context context, String url, SubsamplingScaleImageView longImg);


    void downToMedia(Context context, String url);

    interface ImageLoadable {

        void notifyResource(Drawable resource);

        void loadfail(Drawable drawable);

        ImageView targetView();

        /**
         * When true, the image is decoded as a Bitmap and wrapped in a BitmapDrawable before
         * notifyResource receives it.
         */
        boolean isBitmap();
    }

}
