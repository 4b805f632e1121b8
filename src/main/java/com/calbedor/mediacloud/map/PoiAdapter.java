/*
 * Binds LocationEntity rows to the map_item_poi layout through data binding, and keeps the index
 * of a selected row that callers set and read. Loading a new list clears that selection.
 */
package com.calbedor.mediacloud.map;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MapItemPoiBinding;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {
    /**
     * 用于当前 位置列表 选择，-1表示 无选择
     */
    private int currentSelected = -1;

    public PoiAdapter() {
        super(R.layout.map_item_poi);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The layout is bound once per holder, so helper.getBinding() in convert returns this
        // binding; without it convert would skip every row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        if (item == null)return;
        MapItemPoiBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setLocation(item);
            binding.executePendingBindings();
            // The subtitle is set directly after the pending bindings are executed, so this text
            // wins over anything the layout binds to it.
            binding.tvSubtitle.setText(item.getAddress());
            // Hides the divider only under the last row. For example, with 5 items, position 4
            // gets INVISIBLE and positions 0–3 get VISIBLE.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setNewData(List<LocationEntity> data) {
        // The old index would point into the replaced list, so it is reset to -1 before the data
        // changes.
        currentSelected = -1;
        super.setNewData(data);
    }

    public void setCurrentSelected(int position) {
        this.currentSelected = position;
    }

    public int getCurrentSelected() {
        return currentSelected;
    }
}
