/*
 * A ViewPager adapter that builds one preview page per MaterialEntity and caches each inflated
 * page by position in a SparseArray, so returning to a page reuses its view. A non-null fmt marks
 * a media material: the page loads an image, a video thumbnail or an audio icon with Glide, shows
 * a status label from resourcestatus, and its play button opens MaterialPreviewVideoFragment
 * through WrapperActivity. A null fmt marks a text material: the page fetches the text detail
 * through MaterialRepo and shows it in a read-only RichEditor. clear() cancels pending requests
 * and sets the cache to null, so it must be the last call made on the adapter.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.calbedor.library.GlideApp;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class MaterialPreviewTabAdapter extends PagerAdapter {
    /**
     * 缓存大小
     */

    private static final int MAX_CACHE_SIZE = 20;
    /**
     * Backing list; pager positions index straight into it, and the adapter keeps the reference it
     * was given.
     */
    private List<MaterialEntity> images;
    /**
     * Called when the image is tapped; it may be null, so each use checks it first.
     */
    private OnCallBackActivity onBackPressed;
    /**
     * Page views keyed by pager position; entries are only evicted in destroyItem once more than
     * MAX_CACHE_SIZE are held.
     */
    private SparseArray<View> mCacheView;
    /**
     * Holds every text-detail request so clear() can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public MaterialPreviewTabAdapter(List<MaterialEntity> images, OnCallBackActivity onBackPressed) {
        this.images = images;
        this.onBackPressed = onBackPressed;
        mCacheView = new SparseArray<>();
    }

    /**
     * 清除数据，有卸载操作
     */
    public void clear() {
        // Cancelling here keeps a late onNext from writing into page views after teardown.
        mDisposables.clear();
        if (null != mCacheView) {
            mCacheView.clear();
            // Set to null, so any later instantiateItem or destroyItem call would fail on the
            // cache.
            mCacheView = null;
        }


    }

    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The size is read before removal, and eviction starts only above 20 entries; with 21
        // cached, destroying position 3 drops it and the next visit inflates it again, while with
        // 20 or fewer the view stays cached and is re-added later.
        int dataSize =  mCacheView.size();
        container.removeView((View) object);
        if (dataSize > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        // A cached view skips inflation, Glide loads and the network request; destroyItem took it
        // out of the container, so it can be added again.
        View contentView = mCacheView.get(position);
        if (null == contentView) {
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.material_preview_gallery, container, false);
            PhotoView image = (PhotoView) contentView.findViewById(R.id.preview_image);
            SubsamplingScaleImageView SsIvImage = (SubsamplingScaleImageView) contentView.findViewById(R.id.longImg);
            ImageView ivPlay = contentView.findViewById(R.id.iv_play);
            TextView tvCover = (TextView) contentView.findViewById(R.id.tv_cover);
            MaterialEntity material = images.get(position);

            String type = material.getFmt();
            String url = material.getPreviewurl();
            // The preview URL is loaded for every material before the type is checked; the type
            // branches may load into the same view again, and the later request replaces this one.
            GlideApp.with(image)
                    .load(url)
                    .dontAnimate()
                    .into(image);
            // "1" hides the cover and enables play, "-10" shows its label and disables play, the
            // other listed codes only show a label, and any unlisted code leaves the layout's
            // defaults.
            if (material.getResourcestatus() != null) {
                switch (material.getResourcestatus()) {
                    case "1":
                        tvCover.setVisibility(View.GONE);
                        ivPlay.setEnabled(true);
                        break;
                    case "0"://审核中
                        tvCover.setText("审核中");
                        tvCover.setVisibility(View.VISIBLE);


                        break;
                    case "-1"://审核失败
                    case "-2"://审核失败

                        tvCover.setText("审核失败");
                        tvCover.setVisibility(View.VISIBLE);


                        break;
                    case "-10"://转码失败
                        tvCover.setVisibility(View.VISIBLE);
                        tvCover.setText("转码失败");
                        ivPlay.setEnabled(false);


                        break;
                    case "10"://转码中
                        tvCover.setText("转码中");
                        tvCover.setVisibility(View.VISIBLE);

                        break;
                }
            }
            LinearLayout textLay = (LinearLayout) contentView.findViewById(R.id.ll_text);
            FrameLayout suCaiLay = (FrameLayout) contentView.findViewById(R.id.fl_su_cai);
            // fmt decides the page kind: non-null shows the media frame, null shows the text area.
            if (type != null) {//素材
                suCaiLay.setVisibility(View.VISIBLE);
                textLay.setVisibility(View.GONE);
                // Dots are stripped so ".jpg" and "jpg" both match; the match is case-sensitive,
                // so "JPG" hits no case and keeps the preview-URL image with the layout's
                // play-icon visibility.
                switch (type.replace(".", "")) {
                    case "jpg":
                        //素材是图片

                        GlideApp.with(image)
                                .load(url)
                                .dontAnimate()
                                .into(image);
                        ivPlay.setVisibility(View.GONE);
                        break;

                    case "mp4":
                        // The thumbnail comes from thumbimg, then previewurl, then an empty
                        // string, each URL passed through replaceIP2Domain; for example, a null
                        // thumbimg with a set previewurl loads the rewritten previewurl.
                        String previewPic = "";
                        if (material.getThumbimg()!=null) {
                            previewPic = UrlReplaceUtil.replaceIP2Domain(material.getThumbimg());
                        }
                        String previewIMG;
                        if (TextUtils.isEmpty(previewPic)) {
                            if (material.getPreviewurl()!=null) {
                                previewIMG=UrlReplaceUtil.replaceIP2Domain(material.getPreviewurl());
                            }else{
                                previewIMG="";
                            }
                        } else {
                            previewIMG = previewPic;
                        }
                        ivPlay.setVisibility(View.VISIBLE);
                        GlideApp.with(image)
                                .load(previewIMG)
                                .dontAnimate()
                                .into(image);

                        break;

                    // Audio has no picture, so a bundled icon is shown with the play button.
                    case "mp3":


                        GlideApp.with(image)
                                .load(R.mipmap.material_audio)
                                .dontAnimate()
                                .into(image);
                        ivPlay.setVisibility(View.VISIBLE);
                        break;
                }
                // Tapping the photo closes the preview through the activity callback.
                image.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        if (onBackPressed != null) {
                            onBackPressed.onActivityBackPressed();
                        }
                    }
                });
                SsIvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onBackPressed != null) {
                            onBackPressed.onActivityBackPressed();
                        }
                    }
                });

                // The bundle key "videoPath" is the one MaterialPreviewVideoFragment reads; the
                // container's context is cast to Activity, so the pager must live in an Activity
                // context.
                ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isExternalPreviewVideo", true);
                        bundle.putString("videoPath", material.getPreviewurl());

                        intent.putExtras(bundle);
                        WrapperActivity.go((Activity) container.getContext(),R.color.colorPrimary,true,
                                MaterialPreviewVideoFragment.class.getCanonicalName(),bundle);
                    }
                });
            } else {

                suCaiLay.setVisibility(View.GONE);
                textLay.setVisibility(View.VISIBLE);
                // An effectively final copy is needed because the anonymous observer captures it.
                View finalContentView = contentView;
                // Errors are ignored, so a failed request leaves the text area empty; the
                // Disposable goes into mDisposables so clear() can cancel it.
                Disposable dis = MaterialRepo.queryMaterialsTextDetail(material.getPersonalmaterialid())
                        .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<MaterialTextItemEntity,Object>>() {
                            @Override
                            public void _onError(RuntimeException e) {

                            }

                            @Override
                            public void onNext(MaterialBaseResult<MaterialTextItemEntity,Object> materialTextItemBaseResult) {
                                ((TextView) finalContentView.findViewById(R.id.tv_content)).setText(materialTextItemBaseResult.getDatas().getFiledesc());
                                // The editor is made read-only and given DOM storage and content
                                // access before the HTML is set.
                                RichEditor editor= finalContentView.findViewById(R.id.re);
                                editor.setEditable(false);
                                editor.getSettings().setDomStorageEnabled(true);
                                editor.getSettings().setAllowContentAccess(true);

                                // The CSS is loaded before setHtml so the content renders with the
                                // extra styles.
                                editor.loadCSS("file:///android_asset/editor_extra.css");
                                editor.setHtml(materialTextItemBaseResult.getDatas().getHtmlcontent());


                            }
                        });
                mDisposables.add(dis);

            }
            // The view is cached at once; a text request that is still pending later fills in this
            // same cached view.
            mCacheView.put(position, contentView);


        }

        // Index 0 only sets child order; ViewPager positions pages by their item index.
        container.addView(contentView, 0);
        return contentView;
    }


    /**
     * 显示长图。以下为控制显示方式的代码。
     */
    private void displayLongPic(String path, final SubsamplingScaleImageView SsIvImage) {
        // Gestures, zoom timing and scale type are all set before setImage, so the loaded long
        // image uses them from its first display.
        SsIvImage.setQuickScaleEnabled(true);
        SsIvImage.setZoomEnabled(true);
        SsIvImage.setPanEnabled(true);
        SsIvImage.setDoubleTapZoomDuration(100);
        SsIvImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        SsIvImage.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);

        //图片属性配置
        ImageViewState state = new ImageViewState(0, new PointF(0, 0),
                0);

        //设置路径
        SsIvImage.setImage(ImageSource.uri(path), state);

    }
}
