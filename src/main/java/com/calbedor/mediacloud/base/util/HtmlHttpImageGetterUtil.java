/*
 * Supplies images for Html text in a TextView. getDrawable returns an empty UrlDrawable at once
 * and starts an AsyncTask that downloads the source over OkHttp with the stored cookie, decodes
 * it, optionally re-encodes it as JPEG, and scales it. When the task finishes, the decoded
 * drawable is placed inside the placeholder and its bounds are set. The TextView's text is then
 * set again so the layout picks up the new size. The task holds the placeholder, getter and view
 * only through weak references, so a closed screen simply drops the result.
 */
package com.calbedor.mediacloud.base.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calbedor.library.rx2.http.HttpUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asynchronous Http image loader for html in a TextView.
 * <p>
 */
public class HtmlHttpImageGetterUtil implements Html.ImageGetter {
    /**
     * Compression is off and quality is 50 until enableCompressImage changes them.
     */
    private boolean compressImage;
    private int qualityImage;
    /**
     * Null unless a base URL is given; relative image sources are then resolved against it.
     */
    private URI baseUri;
    private TextView container;

    public HtmlHttpImageGetterUtil(TextView textView) {
        compressImage = false;
        qualityImage = 50;
        this.matchParentWidth = false;
        this.container = textView;

    }

    public HtmlHttpImageGetterUtil(TextView textView, String baseUrl) {
        this.compressImage = false;
        this.qualityImage = 50;
        this.container = textView;
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }
    }

    /**
     * When true, images are scaled so their width fills the TextView's width; the first two
     * constructors leave it false.
     */
    private boolean matchParentWidth;

    public HtmlHttpImageGetterUtil(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.compressImage = false;
        this.qualityImage = 50;
        this.container = textView;
        this.matchParentWidth = matchParentWidth;
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }

    }

    public void enableCompressImage(boolean compressImage) {
        this.enableCompressImage(compressImage, 50);
    }

    /**
     * qualityImage is passed to Bitmap.compress as the JPEG quality, so it is meant to lie between
     * 0 and 100.
     */
    public void enableCompressImage(boolean compressImage, int qualityImage) {
        this.compressImage = compressImage;
        this.qualityImage = qualityImage;
    }

    @Override
    public Drawable getDrawable(String source) {
        HtmlHttpImageGetterUtil.UrlDrawable urlDrawable = new HtmlHttpImageGetterUtil.UrlDrawable();
        HtmlHttpImageGetterUtil.ImageGetterAsyncTask asyncTask = new HtmlHttpImageGetterUtil.ImageGetterAsyncTask
                (urlDrawable, this, this.container, this.matchParentWidth, this.compressImage, this.qualityImage);
        // Each image source gets its own task; the placeholder returned here has no size until the
        // task fills it in.
        asyncTask.execute(source);
        return urlDrawable;
    }

    /**
     * Placeholder handed to Html: it draws nothing until onPostExecute stores the downloaded
     * drawable in the drawable field, and then it draws that.
     */
    public class UrlDrawable extends BitmapDrawable {
        protected Drawable drawable;

        public UrlDrawable() {
        }

        public void draw(Canvas canvas) {
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            }

        }
    }

    private static class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        private final WeakReference<HtmlHttpImageGetterUtil.UrlDrawable> drawableReference;
        private final WeakReference<HtmlHttpImageGetterUtil> imageGetterReference;
        private final WeakReference<View> containerReference;
        private final WeakReference<Resources> resources;
        private String source;
        /**
         * Written in the background by fetchDrawable or fetchCompressedDrawable and read in
         * onPostExecute to size the placeholder.
         */
        private float scale;
        private boolean matchParentWidth;
        private boolean compressImage;
        private int qualityImage;

        public ImageGetterAsyncTask(HtmlHttpImageGetterUtil.UrlDrawable drawable, HtmlHttpImageGetterUtil imageGetter,
                                    View container, boolean matchParentWidth, boolean compressImage, int qualityImage) {
            this.compressImage = false;
            this.qualityImage = 50;
            this.drawableReference = new WeakReference(drawable);
            this.imageGetterReference = new WeakReference(imageGetter);
            this.containerReference = new WeakReference(container);
            this.resources = new WeakReference(container.getResources());
            this.matchParentWidth = matchParentWidth;
            this.compressImage = compressImage;
            this.qualityImage = qualityImage;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            this.source = params[0];
            // A null result here, or from either fetch path, is only logged in onPostExecute.
            if (this.resources.get() != null) {
                return this.compressImage ?
                        this.fetchCompressedDrawable(this.resources.get(), this.source) :
                        this.fetchDrawable(this.resources.get(), this.source);
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result == null) {
                Log.w("HtmlTextView", "Drawable result is null! (source: " + this.source + ")");
            } else {
                HtmlHttpImageGetterUtil.UrlDrawable urlDrawable = this.drawableReference.get();
                if (urlDrawable == null) {
                    return;
                }

                // The placeholder gets the same scaled size as the image; for example, a 540 by
                // 300 image with scale 2.0 becomes 1080 by 600.
                urlDrawable.setBounds(0, 0, (int) (result.getIntrinsicWidth() * this.scale), (int) (result
                        .getIntrinsicHeight() * this.scale));
                urlDrawable.drawable = result;
                HtmlHttpImageGetterUtil imageGetter = this.imageGetterReference.get();
                if (imageGetter == null) {
                    return;
                }

                imageGetter.container.invalidate();
                // Setting the same text again makes the TextView lay out its spans anew, since
                // invalidate alone only redraws with the old placeholder size.
                imageGetter.container.setText(imageGetter.container.getText());
            }

        }

        public Drawable fetchDrawable(Resources res, String urlString) {
            // Any exception while fetching or decoding returns null; scaling on this path depends
            // on matchParentWidth, as handled by getScale(Drawable).
            try {
                InputStream is = this.fetch(urlString);
                Drawable drawable = new BitmapDrawable(res, is);
                if (is != null) {
                    is.close();
                }
                this.scale = this.getScale(drawable);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * this.scale), (int) (drawable
                        .getIntrinsicHeight() * this.scale));
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }

        public Drawable fetchCompressedDrawable(Resources res, String urlString) {
            try {
                InputStream is = this.fetch(urlString);
                Drawable drawable = new BitmapDrawable(res, is);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                // The bitmap is encoded as JPEG at qualityImage into memory and decoded again, so
                // the shown image carries the JPEG loss; the original bitmap is recycled once
                // encoded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, this.qualityImage, bout);
                bitmap.recycle();
                is.close();
                is = new ByteArrayInputStream(bout.toByteArray());
                bitmap = BitmapFactory.decodeStream(is);
                bout.close();
                is.close();
                // This path always scales to the container's width, whatever matchParentWidth is
                // set to.
                this.scale = this.getScale(bitmap);
                drawable = new BitmapDrawable(res, bitmap);
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * this.scale), (int) (drawable
                        .getIntrinsicHeight() * this.scale));
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }

        private float getScale(Bitmap bitmap) {
            View container = this.containerReference.get();
            // Ratio of view width to bitmap width, for example 1080 / 540 = 2.0; once the view is
            // gone the scale is 1.
            return container == null ? 1.0F : (float) container.getWidth() / bitmap.getWidth();
        }

        private float getScale(Drawable drawable) {
            float scale = 1.0F;
            View container = this.containerReference.get();
            if (this.matchParentWidth && container != null) {
                // A view not yet laid out reports width 0, which makes the scale 0 and the image
                // zero-sized.
                scale = (float) container.getWidth() / (float) drawable.getIntrinsicWidth();
            }

            return scale;
        }

        private InputStream fetch(String urlString) throws IOException {
            HtmlHttpImageGetterUtil imageGetter = this.imageGetterReference.get();
            if (imageGetter == null) {
                return null;
            }
            URL url;
            if (imageGetter.baseUri != null) {
                url = imageGetter.baseUri.resolve(urlString).toURL();
            } else {
                url = URI.create(urlString).toURL();
            }
            try {
                View view = this.containerReference.get();
                // A collected view means nobody will show the image, so the download is skipped.
                if (view == null) {
                    return null;
                }

                // Only the session cookies stored for the image's own host are sent with it.
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .header("Cookie", HttpUtil.getInstance().getCookie(url.toString()))
                        .url(url)
                        .build();
                // The call runs synchronously on the AsyncTask's background thread; the body
                // stream goes to the decoder and is closed by the calling fetch method.
                Response response = okHttpClient.newCall(request).execute();
                ResponseBody body = response.body();
                if (body == null) {
                    return null;
                }
                return body.byteStream();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }


}
