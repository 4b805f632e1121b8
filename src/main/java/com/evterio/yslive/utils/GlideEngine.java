/*
 * Provides the image picker's ImageEngine.
 */
package com.evterio.yslive.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** Loads the picker's images with Glide. */
public final class GlideEngine implements ImageEngine {

    /**
     * One stateless instance is shared, since each loadImage call starts its own Glide request
     * that loads the URL into the view.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
