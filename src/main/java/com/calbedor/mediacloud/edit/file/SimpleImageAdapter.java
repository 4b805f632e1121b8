/*
 * Binds PictureInfo items into image rows using Glide. Each row's ImageView gets the loaded
 * drawable as its background, and its height is set from the picture's aspect ratio and the view's
 * laid-out width.
 */
package com.calbedor.mediacloud.edit.file;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.databinding.EditSimpleImageBinding;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;

/**
 * Rows use edit_simple_image, and the holder gives access to its data binding.
 */
public class SimpleImageAdapter  extends BaseQuickAdapter<PictureInfo, BaseDataBindingHolder> {
    public SimpleImageAdapter() {
        super(com.calbedor.mediacloud.R.layout.edit_simple_image);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, PictureInfo info) {
        // If the holder has no data binding, the row is left unbound.
        EditSimpleImageBinding binding = (EditSimpleImageBinding) baseDataBindingHolder.getDataBinding();
        if (binding != null) {
            // The thumb URL goes through replaceIP2Domain before loading, and the placeholder
            // shows until the image arrives.
            Glide.with(binding.getRoot().getContext())
                    .load(UrlReplaceUtil.replaceIP2Domain(info.getThumb()))
                    .placeholder(com.calbedor.mediacloud.R.drawable.base_ic_img_place_holder)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The image height is scaled to keep the picture's aspect ratio at the
                            // view's width once it is laid out. For example, an 800x600 image in a
                            // 400 px wide view gets a height of 600*400/800 = 300. Multiplication
                            // happens before division, so only the final result is truncated.
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();

                            // Posting defers the width read until after the current message, while
                            // the background below is set at once.
                            binding.itemImg.post(() -> {
                                int with  =  binding.itemImg.getWidth();
                                int hight = height * with/ width;
                                ViewGroup.LayoutParams params = binding.itemImg.getLayoutParams();
                                params.height = hight;
                                binding.itemImg.setLayoutParams(params);
                            });
                            // As a background, the drawable stretches to the view's bounds, so
                            // matching the height to the ratio keeps it undistorted.
                            binding.itemImg.setBackground(resource);

                        }

                        // Nothing is done on clear, so the last background stays on the view.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }
}
