/*
 * Binds ordinary report-monitor items into list rows. Each row gets a two-character badge tinted
 * by row position, the channel name, the body text, a friendly timestamp, and preview areas for
 * image, video and audio attachments. The attachment URL lists arrive as JSON array strings, and
 * convert parses each one on its own, so a malformed string affects only its own section. Cover
 * frames for mp4 links are fetched on an IO thread by getNetVideoBitmap. The Disposable for that
 * work is stored as a tag on the video ImageView, so the next binding of the same recycled view
 * can cancel it. The nested ImageLoader serves Glide images to an XPopup image viewer.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MBDReportMonitorNormalListAdapter extends BaseQuickAdapter<MediaReportMonitorItem, BaseViewHolder> {

    /**
     * Image loader for an XPopup image viewer; Glide does both the on-screen display and the file
     * download.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图，或者指定为目标View/图片的尺寸实际大小也可以
            Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks the calling thread until Glide's download completes; any failure,
                // including interruption, is printed and turns into a null return.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Every row inflates the same normal-item layout.
     */
    public MBDReportMonitorNormalListAdapter(List<MediaReportMonitorItem> data) {
        super(R.layout.mediabigdata_report_monitor_list_item_normal, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaReportMonitorItem item) {

        MediaReportMonitorItem.NormalEntity data = item.getNormalEntity();
        // 后缀
        String truename = data.getTruename();
        // Keeps at most the first two characters for the badge, e.g. a four-character name shows
        // its first two; null, empty or two-character names pass through unchanged.
        helper.setText(R.id.tv_suffix, (!TextUtils.isEmpty(truename) && truename.length() > 2) ? truename.substring(0, 2) : truename);
        // 标签 背景
        View rlTag = helper.getView(R.id.rl_ic_tenant);
        // mutate() gives this row its own drawable state, so tinting it does not recolor other
        // rows that share the same background resource.
        Drawable drawable = rlTag.getBackground().mutate();
        // The tint comes from the layout position modulo five, so consecutive rows cycle through
        // five colors.
        drawable.setTint(getTagColor(helper.getLayoutPosition()));
        rlTag.setBackground(drawable);
        // 标题
        helper.setText(R.id.tv_release_channel, data.getTruename());
        helper.setText(R.id.tv_title, data.getArticleHtmlCon());
        // 时间
        helper.setText(R.id.tv_time, TimeFormatUtil.getFriendlyTimeSpanInList(data.getPostTime()));
        // 图片附件
        try {
            // A string that is not a JSON array throws JSONException, caught below; the container
            // then keeps whatever visibility the recycled view already had.
            JSONArray imageJsonArray = new JSONArray(data.getImages());
            int ImageAttachmentCount = imageJsonArray.length();
            if (ImageAttachmentCount > 0) {
                helper.getView(R.id.fl_picture_attachment_container).setVisibility(View.VISIBLE);
                Glide.with(helper.itemView.getContext())
                        .load(UrlReplaceUtil.replaceIP2Domain((String) imageJsonArray.get(0)))
                        .into((ImageView) helper.getView(R.id.iv_picture));
                if (ImageAttachmentCount > 1) {
                    // The counter shows the total count, not the extras: three URLs display "+3"
                    // over the first picture, and a single image clears text left over from an
                    // earlier binding.
                    helper.setText(R.id.tv_picture_attachment_count, "+" + ImageAttachmentCount);
                } else {
                    helper.setText(R.id.tv_picture_attachment_count, "");
                }
            } else {
                helper.getView(R.id.fl_picture_attachment_container).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 视频附件
        ImageView ivVideo = helper.getView(R.id.iv_video);
        // Any frame task started by an earlier binding of this recycled view is cancelled first,
        // so its late bitmap cannot land on the row now shown.
        Object previousFrameTask = ivVideo.getTag(R.id.iv_video);
        if (previousFrameTask instanceof Disposable) {
            ((Disposable) previousFrameTask).dispose();
        }
        try {
            JSONArray jsonArray = new JSONArray(data.getVideos());
            if (jsonArray.length() > 0) {
                helper.getView(R.id.fl_video_attachment_container).setVisibility(View.VISIBLE);
                // mp4 视频在后台线程取一帧作为封面，其他地址交给 Glide 加载
                if(jsonArray.get(0).toString().toLowerCase().endsWith("mp4")){
                    // just(0) only triggers the map; the host rewrite and the blocking frame fetch
                    // run on the IO scheduler, and the bitmap is delivered back on the main
                    // thread.
                    Disposable frameTask = Observable.just(0).map(integer -> {
                        String url = UrlReplaceUtil.replaceIP2Domain(String.valueOf(jsonArray.get(0)));
                        // When no frame is obtained this returns null, which RxJava 2 rejects with
                        // a NullPointerException, so the error handler logs instead of setting an
                        // image.
                        return getNetVideoBitmap(url);
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> {
                                        ImageView iv = helper.getView(R.id.iv_video);
                                        iv.setImageBitmap(bitmap);
                                    }
                                    , throwable -> Log.e("TAG", throwable.getMessage()));
                    // Stored so that the next convert for this view can dispose it.
                    ivVideo.setTag(R.id.iv_video, frameTask);
                }else{
                    // Non-mp4 entries go to Glide with the URL exactly as stored, without the host
                    // rewrite applied to images.
                    Glide.with(helper.itemView.getContext())
                            .load(jsonArray.get(0).toString())
                            .into((ImageView) helper.getView(R.id.iv_video));
                }
                helper.getView(R.id.fl_video_attachment_container).setOnClickListener(v -> {
                        }
                );
            } else {
                helper.getView(R.id.fl_video_attachment_container).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 音频附件
        try {
            // Only the presence of audio is shown; the audio URLs themselves are never read.
            JSONArray jsonArray = new JSONArray(data.getAudios());
            if (jsonArray.length() > 0) {
                helper.getView(R.id.fl_audio_attachment_container).setVisibility(View.VISIBLE);
                helper.getView(R.id.fl_audio_attachment_container).setOnClickListener(v -> {

                });
            } else {
                helper.getView(R.id.fl_audio_attachment_container).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取指定网络视频的一帧
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource with a header map treats the string as a network URL, and getFrameAtTime
        // without arguments lets the retriever pick any frame; an IllegalArgumentException leaves
        // bitmap null.
        try {
            HashMap<String, String> headers = new HashMap<String, String>();
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl, headers);
            // retriever.getFrameAtTime()返回的就是  Bitmap 对象
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            //Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            try {
                // release frees the retriever on both the success and the failure path; if it
                // throws, sneakyThrow rethrows the exception unchanged even when it is checked,
                // and that throw replaces any result.
                retriever.release();
            } catch (Exception ex) {
                // release() 可能声明受检异常，原样抛出
                throw sneakyThrow(ex);
            }
        }
        return bitmap;
    }

    private static int getTagColor(int position) {
        // A negative position such as RecyclerView.NO_POSITION (-1) gives a negative remainder and
        // falls through to default.
        switch (position % 5) {
            case 0:
                return Color.parseColor("#EC67FF");
            case 1:
                return Color.parseColor("#FFA400");
            case 2:
                return Color.parseColor("#62C664");
            case 3:
                return Color.parseColor("#58C2FE");
            case 4:
                return Color.parseColor("#F5443F");
            default:
                return Color.parseColor("#FFA400");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is erased, so any Throwable leaves here
        // unwrapped; callers write "throw sneakyThrow(ex)" so the compiler sees that the statement
        // ends the block.
        throw (T) thrown;
    }
}
