/*
 * Binds each media item to one list row: the title, whose form depends on the central-media flag,
 * the site name with an icon picked from the item's media type, the publish time, the heat figure
 * and an optional picture. The owning fragment sets the flag through setCentralMedia right after
 * building the adapter, and convert reads it for every row it binds.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangItem;

import java.util.List;

public class MBDMediaSeeXinjiangListAdapter extends BaseQuickAdapter<MediaSeeXinjiangItem, BaseViewHolder> {
    /**
     * Passed to getDisplayTitle on every bind, so a change shows only in rows bound after it.
     */
    private boolean isCentralMedia;

    public MBDMediaSeeXinjiangListAdapter(List<MediaSeeXinjiangItem> data) {
        super(R.layout.mediabigdata_media_see_xinjiang_list_item, data);
    }

    public void setCentralMedia(boolean centralMedia) {
        isCentralMedia = centralMedia;
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaSeeXinjiangItem item) {
        holder.setText(R.id.tv_title, item.getDisplayTitle(isCentralMedia));
        TextView tvReleaseChannel = holder.getView(R.id.tv_release_channel);
        tvReleaseChannel.setText(item.getSitename());
        int icRes;
        // Four fixed media-type labels each map to their own icon. Any other label, including
        // null, falls to the client icon, because equals is called on the literal.
        if ("网站".equals(item.getMediatype())) {
            icRes = R.drawable.mediabigdata_ic_publish_media_type_website;
        } else if ("纸媒".equals(item.getMediatype())) {
            icRes = R.drawable.mediabigdata_ic_publish_media_type_paper;
        } else if ("微信".equals(item.getMediatype())) {
            icRes = R.drawable.mediabigdata_ic_publish_media_type_wechat;
        } else if ("微博".equals(item.getMediatype())) {
            icRes = R.drawable.mediabigdata_ic_publish_media_type_weibo;
        } else {
            icRes = R.drawable.mediabigdata_ic_publish_media_type_client;
        }

        Drawable drawable = holder.itemView.getResources().getDrawable(icRes);
        // The icon goes on the left of the channel text at its own intrinsic size.
        tvReleaseChannel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        holder.setText(R.id.tv_time, item.getDisplayPubTime());
        holder.setText(R.id.tv_heat_rate, item.getDisplayHeadRate());

        ImageView ivPicture = holder.getView(R.id.iv_picture);
        // Rows are recycled, so both branches set visibility. Without the GONE branch, a row with
        // no picture would keep showing the image of an earlier item.
        if (!TextUtils.isEmpty(item.getPicurl())) {
            ivPicture.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(item.getPicurl())
                    .into(ivPicture);
        } else {
            ivPicture.setVisibility(View.GONE);
        }
    }
}
