/*
 * Implements the image loading contract with Glide: each load overload first returns early when
 * the host Activity is finishing, then builds a request and hands the result to an ImageView, a
 * SubsamplingScaleImageView or an ImageLoadable callback. Four of the five load overloads bypass
 * both the memory and the disk cache, so every call fetches the image again; the thumbnail
 * overload keeps the source data on disk instead. The long-image path sends the HttpUtil cookie as
 * a request header through toGlideUrl. downToMedia links a shared loading dialog to a flow in
 * which Glide downloads the file, an AsyncTask copies it into the DCIM folder, and the dialog is
 * dismissed on the failure and completion paths. toBlur and drawableToBitmap are static bitmap
 * helpers.
 */
package com.calbedor.mediacloud.edit.sample.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.calbedor.library.GlideApp;
import com.calbedor.library.glide.ui.TRSProgressListener;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;

import java.io.File;

public class GlideComponent implements ImageLoadComponent {
    /**
     * Created lazily by the first showPleaseDialog call, using the activity of that call, and
     * reused after that; dismissDialog sets it back to null only when dismissing throws, so the
     * next show builds a new one.
     */
    protected PictureLoadingDialog mLoadingDialog;

    private String mBaseUrl;

    public GlideComponent(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    /**
     * Loads url center-cropped into imageView and shows the placeholder until then; because of
     * DiskCacheStrategy.NONE and skipMemoryCache(true), every call fetches the image again. A null
     * context does nothing.
     */
    @Override
    public void load(Context context, String url, ImageView imageView) {


        if (null != context) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            RequestBuilder builder = GlideApp.with(context)
                    .load(url)
                    .placeholder(R.drawable.mediacloud_image_icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop();
            builder.addListener(new TRSProgressListener<>(url, imageView, 3145728L));
            // Both callbacks return false, which leaves the outcome to Glide, so the target still
            // shows the image or the failure state; the failure hook only adds the model URL to
            // the stack trace it prints.
            builder.addListener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    e.addSuppressed(new RuntimeException("加载图片失败 url=" + model));
                    e.printStackTrace();
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);
        }

    }


    /**
     * The request is built from thumbnailUrl with DiskCacheStrategy.DATA, so repeat calls reuse
     * the downloaded bytes from disk. On failure Glide shows the defaultResult resource. The
     * decoded drawable goes to imageView and, when longImg is given, also to longImg as a bitmap
     * copy.
     */
    @Override
    public void load(Context context, String thumbnailUrl, String url, ImageView imageView, int defaultResult, SubsamplingScaleImageView longImg) {
        if (null != context) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            RequestBuilder builder = GlideApp.with(context).load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.DATA).error(defaultResult).placeholder(R.drawable.mediacloud_image_icon);
            //设置长图的属性
            if (longImg != null) {
                // The long view is configured before the request starts, so its gestures and scale
                // type are in place when setResource hands it a bitmap.
                longImg.setQuickScaleEnabled(true);
                longImg.setZoomEnabled(true);
                longImg.setPanEnabled(true);
                //设置双击缩放时长
                longImg.setDoubleTapZoomDuration(100);
                //设置初始化时的缩放方式
                longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                //设置再缩放的尺寸
                longImg.setDoubleTapZoomDpi(2);
            }
            // The target is typed to Drawable, so any decoded drawable, animated or not, is accepted.
            builder.into(new ImageViewTarget<Drawable>(imageView) {
                // Glide's ImageViewTarget also passes null here when a load starts, fails or is
                // cleared, and sets placeholder and error drawables on the view separately; the
                // null check skips those calls.
                @Override
                protected void setResource(Drawable resource) {
                   if (resource!=null){
                       imageView.setImageDrawable(resource);
                       // The drawable is redrawn into a new bitmap at its intrinsic size because
                       // longImg takes an ImageSource built from a bitmap, not from a drawable.
                       Bitmap bm=drawableToBitmap(resource);
                       if (bm!=null){
                           if (longImg != null) {
                               longImg.setImage(ImageSource.bitmap(bm), new ImageViewState(0, new PointF(0, 0), 0));
                           }
                       }
                   }
                }
            });
        }
    }

    /**
     * Decodes url as a bitmap and gives it to longImg. A CustomTarget built without dimensions
     * requests Target.SIZE_ORIGINAL, so the bitmap keeps its full resolution. The request goes
     * through toGlideUrl, so it carries the current cookie, and it bypasses both caches.
     */
    @Override
    public void load(Context context, String url, SubsamplingScaleImageView longImg) {
        if (null != context) {
            if (((Activity) context).isFinishing()) {
                return;
            }

            RequestBuilder builder = GlideApp.with(context)
                    .asBitmap()
                    .load(toGlideUrl(context, url))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.mediacloud_image_icon);
            builder.addListener(new TRSProgressListener<>(url, longImg, 11534336L));
            builder.into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    longImg.setImage(ImageSource.bitmap(resource));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }
    }

    //高斯模糊实现背景
    public static Bitmap toBlur(Context context, Bitmap in, int radius, int sample) {
        // The blur runs on a downscaled copy, and that smaller bitmap is what is returned. sample
        // divides both dimensions: with sample 4, a 1000x750 input becomes 250x188, because 187.5
        // rounds up.
        float scalef = 1.0f / sample;
        //缩放原图
        Bitmap bitmap = Bitmap.createScaledBitmap(in, Math.round(in.getWidth() * scalef), Math.round(in.getHeight() * scalef), false);
        //创建上下文和高斯模糊对象
        RenderScript rs = RenderScript.create(context);
        // U8_4 describes four 8-bit channels per pixel, as in an ARGB_8888 bitmap;
        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //创建需要模糊的数据内存
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        //创建输出内存
        Allocation output = Allocation.createTyped(rs, input.getType());
        //设置输入数据
        blur.setInput(input);
        //设置模糊半径
        blur.setRadius(radius);
        //模糊处理
        blur.forEach(output);
        //将输出内存的数据拷贝到位图中
        output.copyTo(bitmap);
        //释放renderscript资源
        rs.destroy();
        //返回模糊处理后的位图
        return bitmap;
    }


    /**
     * Drawable转Bitmap
     *
     * @param drawable Drawable
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Draws the drawable onto a bitmap sized to its intrinsic width and height; null input
        // returns null.
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Opaque drawables get RGB_565 (2 bytes per pixel, no alpha) and all others get
            // ARGB_8888 (4 bytes): a 100x50 opaque drawable needs 10,000 bytes, and a translucent
            // one needs 20,000.
            Bitmap result = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            // The bounds are set to cover the whole bitmap so that draw fills it; this also
            // changes the bounds of the drawable that was passed in.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return result;
        }
        return null;
    }

    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle, and url is loaded
     * straight into imageView with no placeholder and no caching.
     */
    @Override
    public void load(Fragment fragment, String url, ImageView imageView) {
        if (fragment.getActivity().isFinishing()) {
            return;
        }
        RequestBuilder builder = Glide.with(fragment).load(url);

        // 不缓存策略
        builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        builder.into(imageView);
    }

    /**
     * A null or finishing context reports loadfail(null) at once; otherwise Glide's failure and
     * success callbacks call loadfail or notifyResource. isBitmap chooses between Bitmap and
     * Drawable decoding, and either result is handed on as a Drawable.
     */
    @Override
    public void load(Context context, String url, ImageLoadable imageLoadable) {

        if (null == context || ((Activity) context).isFinishing()) {
            imageLoadable.loadfail(null);
            return;
        }

        RequestBuilder builder;
        RequestManager manager = Glide.with(context);
        final boolean bitmap = imageLoadable.isBitmap();
        RequestBuilder<Bitmap> asBitmap = null;

        if (bitmap) {
            asBitmap = manager.asBitmap();
        }
        // asBitmap is non-null only when isBitmap() returned true, so this picks the Bitmap
        // request in that case and Glide's default Drawable request otherwise.
        if (asBitmap == null) {
            builder = manager.load(url);
        } else {
            builder = asBitmap.load(url);
        }

        // 不缓存策略
        builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        ImageView realImageView = imageLoadable.targetView();
        if (realImageView == null) {
            // Without a target view, results go only to notifyResource and failures to loadfail.
            builder.into(new CustomTarget() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imageLoadable.loadfail(errorDrawable);
                }

                // A CustomTarget built without dimensions asks for the original size, so the
                // result arrives at full resolution; in bitmap mode it is wrapped in a
                // BitmapDrawable before notifyResource.
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Drawable drawable;
                    if (bitmap) {
                        drawable = new BitmapDrawable((Bitmap) resource);
                    } else {
                        drawable = (Drawable) resource;
                    }
                    imageLoadable.notifyResource(drawable);
                }
            });
        } else {
            // CustomViewTarget waits for the view to be measured and sizes the decode to it; the
            // image is still not set on the view here, so that is left to notifyResource.
            builder.into(new CustomViewTarget(realImageView) {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imageLoadable.loadfail(errorDrawable);
                }

                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Drawable drawable;
                    if (bitmap) {
                        drawable = new BitmapDrawable((Bitmap) resource);
                    } else {
                        drawable = (Drawable) resource;
                    }
                    imageLoadable.notifyResource(drawable);
                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Shows the shared dialog unless activity is finishing; a dialog that is already showing is
     * dismissed and shown again, so repeated calls leave one dialog visible. Errors from creating,
     * showing or dismissing are only printed.
     */
    protected void showPleaseDialog(Activity activity) {
        try {
            if (!activity.isFinishing()) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new PictureLoadingDialog(activity);
                }
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * dismiss dialog
     */
    protected void dismissDialog(Activity activity) {
        if (!activity.isFinishing()) {
            try {
                if (mLoadingDialog != null
                        && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();

                }
            } catch (Exception e) {
                // Dropping the reference after a failed dismiss makes the next showPleaseDialog
                // create a new dialog instead of reusing this one.
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the loading dialog, then downloads url with downloadOnly. When the file is ready, it
     * is copied to the DCIM folder on a background thread and passed to saveImage. The dialog is
     * dismissed on each failure branch and after saveImage. preload() starts the request without
     * any view target.
     */
    @Override
    public void downToMedia(Context context, String url) {
        showPleaseDialog((Activity) context);
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                TRSToastUtil.showLong("下载失败");
                dismissDialog((Activity) context);
                // Returning false lets Glide continue its normal failure handling; the toast and
                // the dismissal here are the only feedback the user gets when the download fails.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // The copy runs in an AsyncTask so the file I/O happens on a background thread;
                // onPostExecute then runs on the main thread.
                new AsyncTask<Void, Integer, File>() {
                    @Override
                    protected File doInBackground(Void... params) {
                        File dstFile = null;
                        try {
                            String mImagePath = PathUtils.getExternalDcimPath();
                            // The millisecond timestamp gives each call its own file name, so the
                            // delete below only matters when two saves happen in the same
                            // millisecond.
                            String filename = "大样详情" + System.currentTimeMillis() + ".jpg";
                            dstFile = new File(mImagePath, filename);
                            if (dstFile.exists()) {
                                dstFile.delete();
                            }
                            // A false result from the copy becomes an exception, so it takes the
                            // same path as any other error: toast, dismiss, and a null return.
                            if (!FileUtils.copy(resource, dstFile)) {
                                throw new IllegalStateException("copy failed");
                            }
                        } catch (Exception e) {
                            TRSToastUtil.showLong("保存失败");
                            dismissDialog((Activity) context);
                            Log.e("", e.getMessage());
                            dstFile = null;
                        }
                        return dstFile;
                    }

                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                    }

                    @Override
                    protected void onPostExecute(File file) {
                        // null means doInBackground has already reported the failure and dismissed
                        // the dialog.
                        if (file == null) {
                            return;
                        }
                        boolean saved = com.calbedor.library.util.FileUtils.saveImage(context, file);
                        dismissDialog((Activity) context);
                        TRSToastUtil.showLong(saved ? "下载成功" : "保存失败");
                    }
                }.execute();
                // The AsyncTask is already running; returning false keeps Glide's normal handling
                // of the downloaded file.
                return false;
            }
        }).preload();
    }


    /**
     * Logs only whether a cookie is present, not its value.
     */
    private void showCookie(Context context) {
        Log.i("zzz", "image load cookie set=" + !TextUtils.isEmpty(HttpUtil.getInstance(context).getCookie()));
    }

    /**
     * Wraps url in a GlideUrl whose Cookie header holds the HttpUtil cookie, read at call time, so
     * each request uses the current value. A null or empty url is returned unwrapped because
     * GlideUrl does not accept an empty string; Glide then treats it as a missing model.
     */
    private Object toGlideUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        String cookie = HttpUtil.getInstance(context).getCookie();
        builder.addHeader("Cookie", cookie);
        return new GlideUrl(url, builder.build());
    }


}
