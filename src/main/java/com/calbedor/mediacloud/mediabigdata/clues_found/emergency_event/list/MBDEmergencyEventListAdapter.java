/*
 * Binds each emergency event to one list row, filling the title, location and time text, and shows
 * the media type either as a trailing icon or as plain text. The fragment in this package creates
 * it with an empty list and looks up its data by position when a row is clicked.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.EmergencyEventItem;

import java.util.List;

public class MBDEmergencyEventListAdapter extends BaseQuickAdapter<EmergencyEventItem, BaseViewHolder> {

    public MBDEmergencyEventListAdapter(List<EmergencyEventItem> dataList) {
        super(R.layout.mediabigdata_emergency_event_list_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmergencyEventItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_location, item.getDisplayEventLocation());
        helper.setText(R.id.tv_time, item.getDisplayEventTime());
        // Each branch sets both the right-hand drawable and the text because rows are recycled,
        // and a row that last showed an icon must have it cleared. The media type must be non-null
        // here, as equals is called on it.
        if (item.getMediatype().equals("微博")) {
            TextView tvMedia = helper.getView(R.id.tv_media);
            tvMedia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mediabigdata_ic_weibo_hot_point, 0);
            helper.setText(R.id.tv_media, "");

        } else if (item.getMediatype().equals("微信")) {
            TextView tvMedia = helper.getView(R.id.tv_media);
            tvMedia.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mediabigdata_ic_wechat_hot_point, 0);
            helper.setText(R.id.tv_media, "");
        } else {
            TextView tvMedia = helper.getView(R.id.tv_media);
            tvMedia.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            helper.setText(R.id.tv_media, item.getMediatype());
        }
    }


}
