/*
 * Binds each string to a text row and marks one row through the view's selected state. Selection
 * is tracked by position index, with -1 meaning no row is marked. A tap moves the mark to the
 * tapped row, redraws every row and passes the tapped string to the listener.
 */
package com.calbedor.mediacloud.edit.compose.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * 属性选择列表项
 */
public class EditComposeAttrSingleChoiceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
/** 被选中的条目 */
private int selectedPosition = -1;

    /**
     * No row is marked, because selectedPosition keeps its default of -1.
     */
    public EditComposeAttrSingleChoiceListAdapter(@Nullable List<String> data) {
        super(R.layout.edit_item_attr_single_choice, data);
    }

    /**
     * The position is not range-checked; a value outside the list simply matches no row.
     */
    public EditComposeAttrSingleChoiceListAdapter(@Nullable List<String> data, int selectedPosition) {
        super(R.layout.edit_item_attr_single_choice, data);
        this.selectedPosition = selectedPosition;
    }


    /**
     * data must not be null here, since its size is read. The first equal entry wins: for
     * ["A","B","A"] with "A", position 0 is marked. With no match, the position stays -1.
     */
    public EditComposeAttrSingleChoiceListAdapter(@Nullable List<String> data, String selected) {
        super(R.layout.edit_item_attr_single_choice, data);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_text, s);
        // Each row compares its own layout position with the stored one, so exactly one row, or
        // none, shows as selected.
        holder.getView(R.id.tv_text).setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The full redraw is needed so the previously marked row re-binds and drops its
            // selected state.
            selectedPosition = holder.getLayoutPosition();
            notifyDataSetChanged();
            // 回调
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSelected(s);
            }
        });
    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Receives the string of the tapped row.
     */
    public interface OnItemSelectedListener {
        void onSelected(String item);
    }
}
