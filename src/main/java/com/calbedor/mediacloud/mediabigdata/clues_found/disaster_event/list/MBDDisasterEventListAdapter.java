/*
 * Binds disaster event items into list rows and picks a warning icon for each row by looking up
 * the item's category and rate in a fixed table of drawables. The table is filled once in the
 * constructor and only read afterwards in convert, which runs for every row the RecyclerView
 * binds. A row whose key has no entry gets an empty icon.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.DisasterEventItem;

import java.util.HashMap;
import java.util.List;

public class MBDDisasterEventListAdapter extends BaseQuickAdapter<DisasterEventItem, BaseViewHolder> {

    /**
     * Keys are the category and rate joined by a hyphen, so a category of 暴雨 with rate 红色 gives
     * the key 暴雨-红色; 地震 is the only key with no rate part.
     */
    private final HashMap<String, Integer> keyMaps = new HashMap<>();

    public MBDDisasterEventListAdapter(List<DisasterEventItem> list) {
        super(R.layout.mediabigdata_disaster_event_list_item, list);

        keyMaps.put("寒冷-蓝色", R.drawable.cold_blue);
        keyMaps.put("寒冷-橙色", R.drawable.cold_orange);
        keyMaps.put("寒冷-红色", R.drawable.cold_red);
        keyMaps.put("寒冷-黄色", R.drawable.cold_yellow);
        keyMaps.put("寒潮-蓝色", R.drawable.cold_wave_blue);
        keyMaps.put("寒潮-橙色", R.drawable.cold_wave_orange);
        keyMaps.put("寒潮-红色", R.drawable.cold_wave_red);
        keyMaps.put("寒潮-黄色", R.drawable.cold_wave_yellow);
        keyMaps.put("干旱-橙色", R.drawable.drought_orange);
        keyMaps.put("干旱-红色", R.drawable.drought_red);
        keyMaps.put("地震", R.drawable.erthquike);
        keyMaps.put("大雾-橙色", R.drawable.fog_orange);
        keyMaps.put("大雾-红色", R.drawable.fog_red);
        keyMaps.put("大雾-黄色", R.drawable.fog_yellow);
        keyMaps.put("霜冻-蓝色", R.drawable.frost_blue);
        keyMaps.put("霜冻-橙色", R.drawable.frost_orange);
        keyMaps.put("霜冻-红色", R.drawable.frost_red);
        keyMaps.put("霜冻-黄色", R.drawable.frost_yellow);
        keyMaps.put("冰雹-橙色", R.drawable.hail_orange);
        keyMaps.put("冰雹-红色", R.drawable.hail_red);
        keyMaps.put("霾-橙色", R.drawable.haze_orange);
        keyMaps.put("霾-红色", R.drawable.haze_red);
        keyMaps.put("霾-黄色", R.drawable.haze_yellow);
        keyMaps.put("高温-橙色", R.drawable.hot_orange);
        keyMaps.put("高温-红色", R.drawable.hot_red);
        keyMaps.put("高温-黄色", R.drawable.hot_yellow);
        keyMaps.put("道路冰雪-蓝色", R.drawable.ice_blue);
        keyMaps.put("道路冰雪-橙色", R.drawable.ice_orange);
        keyMaps.put("道路冰雪-红色", R.drawable.ice_red);
        keyMaps.put("道路冰雪-黄色", R.drawable.ice_yellow);
        keyMaps.put("雷电-黄色", R.drawable.lightning_yellow);
        keyMaps.put("雷电-橙色", R.drawable.lightning_orange);
        keyMaps.put("雷电-红色", R.drawable.lightning_red);
        keyMaps.put("雷电-蓝色", R.drawable.lightning_blue);
        keyMaps.put("暴雨-黄色", R.drawable.rain_yellow);
        keyMaps.put("暴雨-橙色", R.drawable.rain_orange);
        keyMaps.put("暴雨-红色", R.drawable.rain_red);
        keyMaps.put("暴雨-蓝色", R.drawable.rain_blue);
        keyMaps.put("沙尘暴-黄色", R.drawable.sand_yellow);
        keyMaps.put("沙尘暴-橙色", R.drawable.sand_orange);
        keyMaps.put("沙尘暴-蓝色", R.drawable.sand_blue);
        keyMaps.put("暴雪-黄色", R.drawable.snow_yellow);
        keyMaps.put("暴雪-橙色", R.drawable.snow_orange);
        keyMaps.put("暴雪-红色", R.drawable.snow_red);
        keyMaps.put("暴雪-蓝色", R.drawable.snow_blue);
        keyMaps.put("森林火险-黄色", R.drawable.wild_fire_yellow);
        keyMaps.put("森林火险-橙色", R.drawable.wild_fire_orange);
        keyMaps.put("森林火险-红色", R.drawable.wild_fire_red);
        keyMaps.put("大风-黄色", R.drawable.wind_yellow);
        keyMaps.put("大风-橙色", R.drawable.wind_orange);
        keyMaps.put("大风-红色", R.drawable.wind_red);
        keyMaps.put("大风-蓝色", R.drawable.wind_bluw);
    }

    @Override
    protected void convert(BaseViewHolder holder, DisasterEventItem item) {
        // The four text fields are set in one chain because each setText returns the holder.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getDisplayPublishTimeStr())
                .setText(R.id.tv_regional, item.getDisplayEventLocationStr())
                .setText(R.id.tv_level, item.getDisplayLevel());
        // Starts at -1 so that a row without a matching entry falls into the clearing branch
        // below.
        int ivId = -1;
        // Built for every item but only used when the category is not 地震.
        String key = item.getCategory() + "-" + item.getRate();

        // The 地震 category is looked up by its bare name, ignoring the rate, because its table
        // entry has no rate suffix.
        if (item.getCategory().equals("地震")) {
            ivId = keyMaps.get(item.getCategory()) != null ? keyMaps.get(item.getCategory()) : keyMaps.get("地震");
        } else {
            // A missing key leaves ivId at -1, and checking for null first keeps a null Integer
            // from being unboxed into the int.
            if (keyMaps.get(key) != null) {
                ivId = keyMaps.get(key);
            }
        }
        // When nothing matches, the ImageView is cleared.
        if (ivId > 0) {
            // Android resource ids are positive, so a found entry passes the ivId > 0 test.
            holder.setImageResource(R.id.iv_warning_level, ivId);
        } else {
            // Clearing matters because rows are recycled: without it, a row with an unknown key
            // would keep the icon of the item last bound to that view.
            holder.setImageDrawable(R.id.iv_warning_level, null);
        }
    }
}
