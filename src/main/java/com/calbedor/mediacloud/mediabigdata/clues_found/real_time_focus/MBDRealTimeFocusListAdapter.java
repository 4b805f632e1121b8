/*
 * Binds each real-time focus item to one list row: its title, its publication time shown as 今天
 * plus hours and minutes, and a source-name label that is hidden when that name is empty.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.RealTimeFocusItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MBDRealTimeFocusListAdapter extends BaseQuickAdapter<RealTimeFocusItem, BaseViewHolder> {

    public MBDRealTimeFocusListAdapter(List<RealTimeFocusItem> data) {
        super(R.layout.mediabigdata_real_time_focus_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RealTimeFocusItem realTimeFocusItem) {
        baseViewHolder.setText(R.id.tv_title, realTimeFocusItem.getTitle());
        // Expects the time text in yyyy/MM/dd HH:mm:ss form; only the HH:mm part is shown, and the
        // label always says 今天 whatever date was parsed.
        Date date = TimeUtils.string2Date(realTimeFocusItem.getDocpubtime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()));
        baseViewHolder.setText(R.id.tv_time, "今天" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));

        // The text is set even when the label is hidden; TextUtils.isEmpty treats null and ""
        // alike.
        baseViewHolder.setVisible(R.id.tv_release_channel, !TextUtils.isEmpty(realTimeFocusItem.getSrcname()));
        baseViewHolder.setText(R.id.tv_release_channel, realTimeFocusItem.getSrcname());
    }
}
