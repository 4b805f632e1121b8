/*
 * Lists area names as single-selectable rows. Tapping a row stores its data index, rebinds every
 * row so only that one shows as selected, and posts the name on LiveDataBus under "hot_area_key".
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataHotPointDetailAreaItemBinding;

public class HotPointDetailAreaAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<MediabigdataHotPointDetailAreaItemBinding>> {

    /**
     * Data index of the selected row; -1 means no row is selected yet.
     */
    private int selectedIndex = -1;

    public HotPointDetailAreaAdapter() {
        super(R.layout.mediabigdata_hot_point_detail_area_item);
    }

    @Override
    public void addData(String data) {
        super.addData(data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataHotPointDetailAreaItemBinding> holder, String item) {
        MediabigdataHotPointDetailAreaItemBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        binding.setItem(item);

        // Subtracting the header count turns the layout position into a data index; with one
        // header, layout position 3 is data index 2.
        int index = holder.getLayoutPosition() - getHeaderLayoutCount();
        binding.tvAreaHot.setSelected(index == selectedIndex);

        binding.tvAreaHot.setOnClickListener(v -> {
            binding.tvAreaHot.setSelected(true);
            selectedIndex = index;
            // Rebinding every row clears the highlight on the previously selected row.
            notifyDataSetChanged();

            LiveDataBus.get()
                    .with("hot_area_key")
                    .setValue(item);
        });
    }
}
