/*
 * Shows a list of RadioItem objects as buttons in a RecyclerView where at most one is meant to be
 * selected. mCurrentIndex tracks the chosen row, with -1 for none. Taps, setSelectedItemByID,
 * reset, reSetEmpty and setData all set it, and so does binding any selected row. The adapter
 * reads and flips isSelected directly on the caller's list, so selection changes show in those
 * items and through getSelectedItem.
 */
package com.calbedor.mediacloud.base.widget.radiogroup;

import android.content.Context;
import android.graphics.Color;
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

import java.util.List;

public class RadioGroup extends RecyclerView {

    /** 单选列表 */
    private List<RadioItem> mList;
    /** 当前选中项 */
    private int mCurrentIndex = -1;

    /**
     * Returns the live list, not a copy, so changes to it affect what the adapter shows.
     */
    public List<RadioItem> getmList() {
        return mList;
    }

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadioGroupGrid(List<RadioItem> list) {
        mList = list;
        if (getItemDecorationCount() == 0) {
            // Unlike MultiRadioGroup, the decoration's second argument here is a parsed color int
            // rather than a dimension; the divider is still added only once across repeated setter
            // calls.
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),Color.parseColor("#ffffff")));
        }
        // Three columns by default.
        setLayoutManager(new GridLayoutManager(getContext(),3));
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setRadioGroupGrid(List<RadioItem> list,int spanCount) {
        mList = list;
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),Color.parseColor("#ffffff")));
        }
        setLayoutManager(new GridLayoutManager(getContext(),spanCount));
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setRadioGroup(List<RadioItem> list,@NonNull RecyclerView.LayoutManager layoutManager) {
        mList = list;
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration(((int)getResources().getDimension(R.dimen.dp_10)),Color.parseColor("#ffffff")));
        }
        setLayoutManager(layoutManager);
        setAdapter(new RadioAdapter());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** 获取选中项 */
    public RadioItem getSelectedItem() {
        // Returns the first selected item in list order, or null when no list was set or nothing
        // is selected.
        if (mList == null) return null;
        for (RadioItem item : mList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /** 设置当前选中项 */
    public void setSelectedItemByID(String id) {
        if (mList == null) return;
        // id must not be null, since getIndexByID calls id.equals. An id that matches nothing
        // gives -1, which deselects the current item and leaves none selected. Items made with the
        // two-argument constructor have a null id and never match.
        int i = getIndexByID(id);
        // Asking for the row that is already current returns before any redraw.
        if (mCurrentIndex == i) return;
        if (mCurrentIndex >= 0) {mList.get(mCurrentIndex).setSelected(false);}
        if (i >= 0) {mList.get(i).setSelected(true);}
        mCurrentIndex = i;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private int getIndexByID(String id) {
        if (mList ==  null) return -1;
        for (int i = 0; i < mList.size(); i++) {
            if (id.equals(mList.get(i).id))
                return i;
        }
        return -1;
    }

    /** 置为全部未选中 */
    public void reSetEmpty(boolean notifyRefresh) {
        // Passing false for notifyRefresh clears the flags without redrawing, for callers that
        // refresh later; mCurrentIndex is reset even when no list is set.
        mCurrentIndex = -1;
        if (mList == null) return;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        if (notifyRefresh && getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** 复位，置为第1项选中 */
    public void reset() {
        // Selects the first item and clears the rest: for example, three items become true, false,
        // false, with mCurrentIndex 0.
        mCurrentIndex = 0;
        if (mList == null) return;
        for (int i = 0; i < mList.size(); i++) {
            RadioItem radioItem = mList.get(i);
            if (i == 0) {
                radioItem.setSelected(true);
            } else {
                radioItem.setSelected(false);
            }
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** 重新设置数据，复位，置为第1项选中 */
    public void setData(List<RadioItem> list) {
        // Has no effect until a list has been given through a setter. When a different list
        // instance is passed, the old one is cleared, which empties that list object for anyone
        // else holding it, and the new list replaces it with its first item selected.
        if (mList == null) return;
        this.mCurrentIndex = 0;
        if (this.mList != null && this.mList != list) mList.clear();
        this.mList = list;
        for (int i = 0; i < mList.size(); i++) {
            RadioItem radioItem = mList.get(i);
            if (i == 0) {
                radioItem.setSelected(true);
            } else {
                radioItem.setSelected(false);
            }
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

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
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.base_layout_item_radio,parent,false);
            return new RadioItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RadioItemViewHolder holder, int position) {
            RadioItem radioItem = mList.get(position);
            holder.tv_name.setSelected(radioItem.isSelected);
            // Binding a selected row moves mCurrentIndex to it, so a selection set directly on the
            // items is picked up at the next redraw.
            if (radioItem.isSelected) {
                mCurrentIndex = position;
            }
            holder.tv_name.setText(radioItem.getName());
            holder.tv_name.setOnClickListener(v -> {
                // Tapping the selected row does nothing, so a selection can't be cleared by
                // tapping.
                if (mCurrentIndex == position) return;

                radioItem.isSelected = !radioItem.isSelected;

                // Flips the previous row off. For example, with row 2 chosen and row 5 tapped, row
                // 5 becomes true and row 2 false; both rows are redrawn and mCurrentIndex becomes
                // 5. The listener sees the new state.
                if (mCurrentIndex >= 0) {
                    mList.get(mCurrentIndex).isSelected = !mList.get(mCurrentIndex).isSelected;
                }
                if (listener != null) listener.onItemSelected(radioItem);

                if (mCurrentIndex >= 0) {
                    notifyItemChanged(mCurrentIndex);
                }
                notifyItemChanged(position);
                mCurrentIndex = position;
            });
        }

        @Override
        public int getItemCount() {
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
