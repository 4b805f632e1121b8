/*
 * Shows a list of RadioItem objects as toggle buttons in a RecyclerView where any number can be
 * selected at once. Each setter stores the caller's list by reference and installs a fresh
 * RadioAdapter over it. Each tap flips the tapped item's isSelected in that shared list, tells the
 * listener and redraws the row. getSelectedItem and reset read and write the same list, so the
 * caller's items carry the current selection.
 */
package com.calbedor.mediacloud.base.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

public class MultiRadioGroup extends RecyclerView {

    /** 多选列表 */
    private List<RadioItem> mList;
    /** 当前选中项 */
    private int mCurrentIndex = 0;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 网格选择
     * @param list 选择列表
     */
    public void setRadioGroupGrid(List<RadioItem> list) {
        mList = list;
        // The divider is added only once, so calling a setter again does not stack decorations,
        // while the layout manager and adapter are replaced on every call.
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),((int)getResources().getDimension(R.dimen.dp_32))));
        }
        // Four columns by default; the overload below takes the column count.
        setLayoutManager(new GridLayoutManager(getContext(),4));
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 默认分隔线，但是可以自定义spanCount
     */
    public void setRadioGroupGrid(List<RadioItem> list,int spanCount) {
        mList = list;
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),((int)getResources().getDimension(R.dimen.dp_32))));
        }
        setLayoutManager(new GridLayoutManager(getContext(),spanCount));
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 自定义layoutManager
     * @param list 选择列表
     */
    public void setRadioGroup(List<RadioItem> list,@NonNull RecyclerView.LayoutManager layoutManager) {
        mList = list;
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),((int)getResources().getDimension(R.dimen.dp_32))));
        }
        setLayoutManager(layoutManager);
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** 获取选中项 */
    public List<RadioItem> getSelectedItem() {
        // Returns null when no list was set, and an empty list, not null, when nothing is
        // selected; the result is a new list holding the same item objects.
        if (mList == null) return null;
        List<RadioItem> items = new ArrayList<>();
        for (RadioItem item : mList) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        return items;
    }

    /** 置为全部未选中 */
    public void reset() {
        if (mList == null) return;
        // Clears every item in place and redraws all rows; the listener is not called.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Called after the tapped item has been flipped, so its isSelected already shows the new
     * state.
     */
    private OnItemSelectListener listener;
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
    public interface OnItemSelectListener {
        void onItemSelected(RadioItem item);
    }

    public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.RadioItemViewHolder> {

        @NonNull
        @Override
        public RadioItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_item_radio_multi,parent,false);
            return new RadioItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RadioItemViewHolder holder, int position) {
            RadioItem radioItem = mList.get(position);
            holder.tv_name.setSelected(radioItem.isSelected);
            holder.tv_name.setText(radioItem.getName());
            // Tapping flips only this item and leaves the others as they are, unlike RadioGroup,
            // which clears the previous choice; only this row is redrawn.
            holder.tv_name.setOnClickListener(v -> {
                radioItem.isSelected = !radioItem.isSelected;
                if (listener != null) listener.onItemSelected(radioItem);
                notifyItemChanged(position);
                mCurrentIndex = position;
            });
        }

        @Override
        public int getItemCount() {
            // Sized from the shared list, so items the caller adds to it show up only after the
            // adapter is notified.
            return mList.size();
        }

        public class RadioItemViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_name;

            public RadioItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
