/*
 * Binding adapters that load a URL into an ImageView through Glide, after
 * UrlReplaceUtil.replaceIP2Domain has rewritten the URL. imgUrl loads the image as is. imgCmUrl
 * decodes a bitmap and shows it only after BitmapUtil.getCMBitmap has processed it. imgCirCleUrl
 * rounds the top corners and may relax the view's height. With requireAll = false, each adapter
 * also runs when only some of its attributes are bound, so the missing drawables arrive as null.
 * An empty or null URL leaves the view untouched, so it keeps whatever image it already shows.
 */
package com.calbedor.library.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.library.GlideApp;
import com.calbedor.library.R;
import com.calbedor.library.util.BitmapUtil;
import com.calbedor.library.util.UrlReplaceUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LibBindingAdapter {

    @BindingAdapter(value = {"imgUrl", "placeholder", "failure"}, requireAll = false)
    public static void setImageViewUrl(final ImageView view, String url, final @Nullable Drawable placeholder, final @Nullable Drawable failure) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            // A null placeholder or failure drawable falls back to base_ic_img_place_holder, so
            // the view shows that drawable while loading or after an error.
            if (null != placeholder) {
                requestOptions.placeholder(placeholder);
            } else {
                requestOptions.placeholder(R.drawable.base_ic_img_place_holder);
            }
            if (null != failure) {
                requestOptions.error(failure);
            }
            if (null == failure) {
                requestOptions.error(R.drawable.base_ic_img_place_holder);
            }

            // with(view) ties the request to the lifecycle of the screen hosting the view, and
            // into(view) replaces any earlier request on the same view.
            GlideApp.with(view)
                    .load(UrlReplaceUtil.replaceIP2Domain(url))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        // The failure is only logged; returning false lets Glide go on to show the
                        // error drawable.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtils.e(e);
                            return false;
                        }

                        // Returning false leaves Glide to set the drawable on the view itself.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .dontAnimate()
                    .into(view);
        }
    }

    /**
     * The placeholder must be bound as a BitmapDrawable, because its bitmap is processed by
     * getCMBitmap and shown at once while the network image loads.
     */
    @BindingAdapter(value = {"imgCmUrl", "placeholder"}, requireAll = false)
    public static void setImageViewCmurl(final ImageView view, String url, Drawable placeholder) {


        if (!TextUtils.isEmpty(url)) {
            view.setImageBitmap(BitmapUtil.getCMBitmap(((BitmapDrawable) placeholder).getBitmap()));
            RequestOptions requestOptions = new RequestOptions();
            // asBitmap makes Glide decode to a Bitmap so the result can pass through getCMBitmap,
            // and the custom target sets that processed bitmap instead of letting Glide set the
            // raw one.
            GlideApp.with(view)
                    .asBitmap()
                    .load(UrlReplaceUtil.replaceIP2Domain(url))
                    .apply(requestOptions)
                    .into(new CustomViewTarget<ImageView, Bitmap>(view) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            view.setImageBitmap(BitmapUtil.getCMBitmap(resource));
                        }

                        // Failure and clearing do nothing, so the processed placeholder, or the
                        // last processed image, stays on the view.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }


    /**
     * Loads the image; images wider than three times their height switch the view to wrap_content height.
     * @param view
     * @param url
     * @param placeholder
     * @param failure
     */
    @BindingAdapter(value = {"imgCirCleUrl", "placeholder", "failure"}, requireAll = false)
    public static void setImageViewCirCleUrl(final ImageView view, String url, final @Nullable Drawable placeholder, final @Nullable Drawable failure) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            if (null != placeholder) {
                requestOptions.placeholder(placeholder);
            } else {
                requestOptions.placeholder(R.drawable.base_ic_img_place_holder);
            }
            if (null != failure) {
                requestOptions.error(failure);
            }
            if (null == failure) {
                requestOptions.error(R.drawable.base_ic_img_place_holder);
            }
            // Only the top two corners are rounded, with radius 10 and margin 0, and the
            // transformation is wrapped in a MultiTransformation.
            requestOptions = requestOptions.transform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0,
                    RoundedCornersTransformation.CornerType.TOP)));

            ((RequestBuilder) Glide.with(view)
                    .load(UrlReplaceUtil.replaceIP2Domain(url))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtils.e(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Example: a 900x200 drawable gives 4.5, which is above 3, so the
                            // height becomes WRAP_CONTENT, while 600x300 gives 2 and keeps the
                            // layout height. A zero intrinsic height with a positive width divides
                            // to Infinity and also counts as wide.
                            if (((float) resource.getIntrinsicWidth()) / resource.getIntrinsicHeight() > 3.0f) {
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                // Handing the params back through setLayoutParams is what requests
                                // a new layout; changing the field alone would not.
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                view.setLayoutParams(layoutParams);
                            }
                            return false;
                        }
                    })
                    .dontAnimate())
                    .into(view);
        }
    }

}
