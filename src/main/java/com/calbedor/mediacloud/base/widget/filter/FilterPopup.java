/*
 * Drop-down popup with a part shadow that lists FilterItems as single-choice rows. A row tap
 * clears every item's selection, marks the tapped one, reports it to the listener and redraws the
 * whole list, so the selected state lives in the FilterItem objects themselves. Rows are drawn by
 * FilterAdapter, which shades the selected row and hides the divider under the last one.
 */
package com.calbedor.mediacloud.base.widget.filter;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calbedor.mediacloud.R;

import java.util.List;

public class FilterPopup extends PartShadowPopupView {
    /**
     * Field initializers run right after super(context), so this lookup relies on the parent
     * constructor having already put the layout's views into attachPopupContainer.
     */
    private RecyclerView rvFilter = attachPopupContainer.findViewById(R.id.rv_filter);
    private FilterAdapter adapter;
    private OnItemClickListener listener;

    public FilterPopup(Context context, List<FilterItem> list, OnItemClickListener listener) {
        super(context);
        rvFilter.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FilterAdapter(list);
        rvFilter.setAdapter(adapter);
        // The handler reads this.listener only when a row is tapped, so assigning the field after
        // registration still works; a null item skips the selection step, but the list is still
        // redrawn.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FilterItem item = (FilterItem) adapter.getItem(position);
            if (item != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((FilterItem) adapter.getData().get(i)).setSelected(false);
                }
                item.setSelected(true);
                if (this.listener != null) {
                    this.listener.onItemClick(item);
                }
            }
            adapter.notifyDataSetChanged();
        });
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_layout_filter_popup;
    }

    public interface OnItemClickListener {
        void onItemClick(FilterItem filterItem);
    }

    /**
     * 下拉选择框Item Data
     */
    public static class FilterItem {
        private int id;
        private String name;
        private boolean isSelected;

        public FilterItem(int id, String name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.isSelected = isSelected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Binds each FilterItem to a row; the background is reset for unselected rows because recycled
     * row views keep the last color set on them.
     */
    private class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
        public FilterAdapter(List<FilterItem> data) {
            super(R.layout.base_item_filter_popup, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterItem item) {
            helper.setText(R.id.tv_name, item.getName());
            if (item.isSelected) {
                helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#F5F5F5"));
            } else {
                helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#00000000"));
            }

            // The divider is hidden only at the last position; for example, with three items,
            // positions 0 and 1 show it and position 2 does not.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.setVisible(R.id.divider, false);
            } else {
                helper.setVisible(R.id.divider, true);
            }
        }
    }
}
