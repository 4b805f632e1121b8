/*
 * Binds Weibo-type report-monitor items into list rows. Each row shows the content as its title,
 * the site name both in full and as a two-character badge tinted by row position, and a friendly
 * publication time. convert returns early for items flagged as normal or lacking a Weibo entity,
 * so such a row keeps whatever its views showed before. The nested ImageLoader matches the normal
 * adapter's and serves Glide images to an XPopup viewer.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;

import java.io.File;
import java.util.List;

public class MBDReportMonitorWeiboListAdapter extends BaseQuickAdapter<MediaReportMonitorItem, BaseViewHolder> {

    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图，或者指定为目标View/图片的尺寸实际大小也可以
            Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks until Glide's download completes; any failure is printed and yields null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    public MBDReportMonitorWeiboListAdapter(List<MediaReportMonitorItem> data) {
        super(R.layout.mediabigdata_report_monitor_list_item_weibo, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaReportMonitorItem item) {
        // Normal items are rendered by the other adapter; returning here leaves the recycled row's
        // old text in place.
        if(item.isNormalEntity()){
            return;
        }
        MediaReportMonitorItem.WeiBoEntity data = item.getWeiboEntity();
        if(data == null){
            return;
        }
        // 标题
        helper.setText(R.id.tv_title,data.getContent());
        // 所属公司
        helper.setText(R.id.tv_tenant,data.getSitename());
        String siteName = data.getSitename();
        // The badge keeps the first two characters, e.g. a five-character site name shows two;
        // shorter names show in full.
        helper.setText(R.id.tv_suffix, siteName.length()>2? siteName.substring(0,2):siteName);
        // 标签 背景
        View rlTag = helper.getView(R.id.rl_ic_tenant);
        // mutate() isolates this row's background, so the tint does not spread to other rows that
        // use the same resource.
        Drawable drawable = rlTag.getBackground().mutate();
        drawable.setTint(getTagColor(helper.getLayoutPosition()));
        rlTag.setBackground(drawable);
        // 时间
        helper.setText(R.id.tv_time, TimeFormatUtil.getFriendlyTimeSpanInList(data.getPubtime().replace("/","-")));
    }

    private static int getTagColor(int position) {
        // Five tints cycle by position; a negative position such as -1 lands in default.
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
}
