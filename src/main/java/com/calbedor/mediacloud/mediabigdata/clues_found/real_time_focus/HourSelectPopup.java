/*
 * Shows a centred popup with a six-column grid of the twenty-four hours, labelled 00时 to 23时, with
 * one hour highlighted. Only hours up to the current one can be tapped; a tap records the
 * position, dismisses the popup and reports that position, which equals the hour, to the callback.
 * The callback has to be set through setOnHourSelectCallback before onCreate runs, because
 * onCreate copies it into the adapter.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间段
 */
public class HourSelectPopup extends CenterPopupView {
    /**
     * Grid position to highlight when the popup opens; positions map one to one onto hours, so
     * this is the hour itself, and a negative value makes the adapter fall back to the current
     * hour.
     */
    private int inithour;

    public HourSelectPopup(Context context,int inithour) {
        super(context);
        this.inithour = inithour;
    }

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    private  OnHourSelectCallback onHourSelectCallback;

    public HourSelectPopup setOnHourSelectCallback(OnHourSelectCallback onHourSelectCallback) {
        this.onHourSelectCallback = onHourSelectCallback;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.setItemAnimator(null);
        // The callback is copied into the adapter right here, so setOnHourSelectCallback must be
        // called before the popup is created; a later call only updates the popup's field and
        // never reaches the adapter.
        recyclerView.setAdapter(adapter = new ItemAdapter(inithour));
        adapter.setOnHourSelectCallback(onHourSelectCallback);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String hour = String.valueOf(i);
            // Pads single digits so the labels line up: 7 becomes "07时" while 12 stays "12时", and
            // list index stays equal to the hour.
            if (hour.length() < 2) {
                hour = "0" + hour;
            }
            list.add(hour + "时");
        }
        adapter.setNewData(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mediabigdata_real_time_focus_hour_select;
    }


    public interface OnHourSelectCallback {
        void onHourSelected(int position);
    }

    private class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Read once when the adapter is built, so an hour that passes while the popup stays open
         * stays grey until the popup is shown again.
         */
        int nowHour = TimeUtils.getNowDate().getHours();

        int selectPosition = -1;
        private OnHourSelectCallback onHourSelectCallback;

        public ItemAdapter(int position) {
            super(R.layout.mediabigdata_real_time_focus_hour_select_grid_item, new ArrayList<>());
            this.selectPosition = position;
        }

        public void setOnHourSelectCallback(OnHourSelectCallback onHourSelectCallback) {
            this.onHourSelectCallback = onHourSelectCallback;
        }

        @Override
        protected void convert(BaseViewHolder holder, String hour) {
            holder.setText(R.id.tv_hour, hour);
            int position = holder.getLayoutPosition();
            if (selectPosition == position) {
                // mutate() gives this view its own drawable state, so tinting it does not recolour
                // other cells that share the same background resource.
                Drawable drawable = holder.getView(R.id.tv_hour).getBackground().mutate();
                drawable.setTint(getResources().getColor(R.color.colorPrimary));
                holder.getView(R.id.tv_hour).setBackground(drawable);
                holder.setTextColor(R.id.tv_hour, getResources().getColor(android.R.color.white));
            } else {
                Drawable drawable = holder.getView(R.id.tv_hour).getBackground().mutate();
                drawable.setTint(getResources().getColor(android.R.color.white));
                holder.getView(R.id.tv_hour).setBackground(drawable);
                // 只有已经过去的小时可以选择
                if (position <= nowHour) {
                    holder.setTextColor(R.id.tv_hour, getResources().getColor(R.color.tv_normal_black));
                    holder.itemView.setOnClickListener((v) -> {
                        selectPosition = position;
                        notifyDataSetChanged();
                        // Dismisses first, then reports the tapped position, which is also the
                        // hour from 0 to 23.
                        dismiss();
                        if (onHourSelectCallback != null) {
                            onHourSelectCallback.onHourSelected(selectPosition);
                        }
                    });
                } else {
                    // Hours after the current one are greyed here and get no click listener.
                    holder.setTextColor(R.id.tv_hour, Color.parseColor("#c7c7c7"));
                }
            }

        }

        @Override
        public void setNewData(List<String> data) {
            super.setNewData(data);
            // A negative starting selection becomes the current hour, so opening the popup at
            // 14:xx highlights "14时".
            if (selectPosition < 0) {
                selectPosition = TimeUtils.getNowDate().getHours();
            }
            notifyDataSetChanged();
        }
    }

}
