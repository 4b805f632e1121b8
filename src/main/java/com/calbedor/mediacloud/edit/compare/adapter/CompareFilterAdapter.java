/*
 * Shows a list of CompareFilterItem entries in a RecyclerView and keeps exactly one of them marked
 * as selected. Each row is drawn with one of three layouts, chosen by the item's type value.
 * updateData replaces the backing list and redraws everything. getItemViewType returns each item's
 * type, so onCreateViewHolder and onBindViewHolder pick the matching holder class for it. Tapping
 * a row reports the item to the registered listener, then clears every item's checked flag, sets
 * the tapped one and redraws. The checked flags live on the item objects themselves, so the
 * caller's instances change in place.
 */
package com.calbedor.mediacloud.edit.compare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compare.annotations.CompareFilterType;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 筛选条件适配器
 */
public class CompareFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds references to the caller's items rather than the caller's list, so adding or removing
   * entries in that list shows only after another updateData call.
   */
  private final List<CompareFilterItem> mDataList;
  private final LayoutInflater mInflater;

  private OnItemClickListener itemClickListener;

  public CompareFilterAdapter(Context context) {
    mDataList = new ArrayList<>();
    mInflater = LayoutInflater.from(context);
  }

  /**
   * Replaces the whole content rather than merging, and redraws every row.
   */
  public void updateData(List<CompareFilterItem> datas) {
    mDataList.clear();
    mDataList.addAll(datas);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // viewType is the item's type from getItemViewType, and any value outside the three known
    // types falls through to the date layout.
    switch (viewType) {
      case CompareFilterType.PERSONAL:
        return new ViewHolderPersonal(
            mInflater.inflate(R.layout.compare_item_filter_personal, parent, false));
      case CompareFilterType.ALL:
        return new ViewHolderAll(
            mInflater.inflate(R.layout.compare_item_filter_all, parent, false));
      case CompareFilterType.DATE:
      default:
        return new ViewHolderDate(
            mInflater.inflate(R.layout.compare_item_filter_date, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final CompareFilterItem data = mDataList.get(position);
    // Because the view type equals the item's type, the holder passed in was created for this
    // type, so the casts below match.
    int viewType = getItemViewType(position);
    switch (viewType) {
      case CompareFilterType.PERSONAL:
        ViewHolderPersonal personal = (ViewHolderPersonal) holder;
        personal.title.setText(data.getShowName());
        // 显示选中状态
        if (data.isChecked()) {
          personal.checkBox.setChecked(true);
          personal.title.setTextColor(
              ContextCompat.getColor(personal.title.getContext(), R.color.colorPrimary));
          personal.checked.setVisibility(View.VISIBLE);
        } else {
          personal.checkBox.setChecked(false);
          personal.title.setTextColor(Color.parseColor("#ff333333"));
          personal.checked.setVisibility(View.GONE);
        }
        break;
      case CompareFilterType.ALL:
        ViewHolderAll all = (ViewHolderAll) holder;
        // 显示选中状态
        if (data.isChecked()) {
          all.checkBox.setChecked(true);
          all.title.setTextColor(ContextCompat.getColor(all.title.getContext(), R.color.colorPrimary));
          all.checked.setVisibility(View.VISIBLE);
        } else {
          all.checkBox.setChecked(false);
          all.title.setTextColor(Color.parseColor("#ff333333"));
          all.checked.setVisibility(View.GONE);
        }
        break;
      case CompareFilterType.DATE:
      default:
        // The default branch of onCreateViewHolder also builds a ViewHolderDate, so this cast
        // holds for unknown types as well.
        ViewHolderDate date = (ViewHolderDate) holder;
        date.title.setText(data.getShowName());
        // 显示选中状态
        if (data.isChecked()) {
          date.title.setTextColor(ContextCompat.getColor(date.title.getContext(), R.color.colorPrimary));
          date.checked.setVisibility(View.VISIBLE);
        } else {
          date.title.setTextColor(Color.parseColor("#ff333333"));
          date.checked.setVisibility(View.GONE);
        }
        break;
    }

    // The lambda captures the position of this bind. Since every click ends in a full rebind, the
    // captured value is refreshed after each selection. When no listener is set, a tap changes
    // nothing, not even the selection.
    holder.itemView.setOnClickListener(v -> {
      if (itemClickListener != null) {
        // The listener runs before the flags change, so inside the callback the tapped item still
        // has its old checked value.
        itemClickListener.onItemClick(mDataList.get(position));
        // 首先把data options里的所有的选中状态清除
        mDataList.forEach(compareFilterItem -> compareFilterItem.setChecked(false));
        // 然后重新设置选中状态
        mDataList.get(position).setChecked(true);
        // A full refresh is needed because the previously selected row, at any position, must
        // redraw as unchecked.
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemViewType(int position) {
    // Items only share recycled holders with items of the same type.
    return mDataList.get(position).getType();
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * Passing null turns off both the callback and selection changes on tap.
   */
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(CompareFilterItem model);
  }

  /**
   * The date row has no checkbox, so only the title colour and the tick image show its state.
   */
  public static class ViewHolderDate extends RecyclerView.ViewHolder {

    private final TextView title;
    private final ImageView checked;

    public ViewHolderDate(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.tv_title);
      checked = itemView.findViewById(R.id.iv_done);
    }
  }

  public static class ViewHolderAll extends RecyclerView.ViewHolder {

    private final TextView title;
    private final ImageView checked;
    private final CheckBox checkBox;

    public ViewHolderAll(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.tv_title);
      checked = itemView.findViewById(R.id.iv_done);
      checkBox = itemView.findViewById(R.id.ck_filter);
    }
  }

  public static class ViewHolderPersonal extends RecyclerView.ViewHolder {

    /**
     * 筛选标题
     */
    private final TextView title;
    /**
     * 是否选中
     */
    private final ImageView checked;
    /**
     * 勾选框
     */
    private final CheckBox checkBox;

    public ViewHolderPersonal(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.tv_title);
      checked = itemView.findViewById(R.id.iv_done);
      checkBox = itemView.findViewById(R.id.ck_filter);
    }
  }
}
