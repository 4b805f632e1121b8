/*
 * Gives the picture picker one shared ImageEngine that passes each load to Glide and shows a
 * placeholder drawable until the image arrives. Callers get it through createGlideEngine, because
 * the constructor is private.
 */
package com.calbedor.mediacloud.filepicker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.calbedor.mediacloud.R;

/**
 * The picture picker's image loading, done by Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * This is synchronized, so two threads that ask at the same moment still create only one
     * instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.base_ic_img_place_holder)
                .into(imageView);
    }
}
