/*
 * Lists ComparePicBean entries as rows, each with an image and a description. Every row is built
 * from the bean's history list. Glide loads the URL of the last history entry into the image.
 * DealStringUtil builds the text from the whole history in PICS mode, using the primary colour.
 * updateData swaps out the entire list and redraws it.
 */
package com.calbedor.mediacloud.edit.compare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compare.annotations.DescType;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;
import com.calbedor.mediacloud.edit.compare.bean.ComparePicBean;
import com.calbedor.mediacloud.edit.compare.utils.DealStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 图片痕迹适配器
 */
public class ComparePicAdapter extends RecyclerView.Adapter<ComparePicAdapter.PicViewHolder> {

  private final List<ComparePicBean> mDataList;
  private final LayoutInflater mInflater;
  /**
   * Kept so that onBindViewHolder can resolve the primary colour resource.
   */
  private Context context;

  private OnItemClickListener itemClickListener;

  public ComparePicAdapter(Context context) {
    this.context = context;
    mDataList = new ArrayList<>();
    mInflater = LayoutInflater.from(context);
  }

  public void updateData(List<ComparePicBean> datas) {
    mDataList.clear();
    mDataList.addAll(datas);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PicViewHolder(
        mInflater.inflate(R.layout.compare_item_pics, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
    // Each bean must have at least one history entry, because the image uses index size - 1. With
    // an empty history list that index is -1 and get throws.
    final ComparePicBean data = mDataList.get(position);
    // 加载最新一条记录的图片显示
    Glide.with(holder.pic)
        .load(data.getHistories().get(data.getHistories().size() - 1).getUrl())
        .into(holder.pic);
    // The primary colour is resolved on each bind and passed in as a plain int, and DescType.PICS
    // selects the picture style of description.
    holder.desc.setText(DealStringUtil.getStringFromHistories(
        data.getHistories(), context.getResources().getColor(R.color.colorPrimary), DescType.PICS));
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * Stores the listener that will receive CompareFilterItem models.
   */
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(CompareFilterItem model);
  }

  public static class PicViewHolder extends RecyclerView.ViewHolder {

    private final TextView desc;
    private final ImageView pic;

    public PicViewHolder(@NonNull View itemView) {
      super(itemView);
      desc = itemView.findViewById(R.id.tv_desc);
      pic = itemView.findViewById(R.id.iv_pic);
    }
  }
}
