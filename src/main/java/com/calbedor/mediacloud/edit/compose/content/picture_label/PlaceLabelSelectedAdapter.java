/*
 * Binds a list of picked place labels into rows, showing or hiding each row's delete icon by one
 * adapter-wide edit flag. Each row view gets a data binding when created, convert feeds it the
 * label and the flag, and refreshData swaps in a new list and scrolls to the end when the list
 * grew.
 */
package com.calbedor.mediacloud.edit.compose.content.picture_label;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentEditPictureItemPlaceLabelSelectedBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import java.util.List;

public class PlaceLabelSelectedAdapter extends BaseQuickAdapter<MaterialEntity.Label, BaseViewHolder> {
    public PlaceLabelSelectedAdapter(List<MaterialEntity.Label> data) {
        super(R.layout.edit_fragment_edit_picture_item_place_label_selected, data);
    }

    /**
     * Read in convert, so a change through setCanEdit reaches only rows bound after it; the setter
     * refreshes no row itself.
     */
    private boolean canEdit = true;

    /**
     * 图片能否可编辑,控制删除按钮显示和移除
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the generated binding to the row view so helper.getBinding() in convert finds
        // it; without it convert gets null and leaves the row unbound.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialEntity.Label item) {
        if (item == null) {
            return;
        }
        EditFragmentEditPictureItemPlaceLabelSelectedBinding binding = helper.getBinding();
        if (binding != null) {
            if (!canEdit) {
                binding.ivDel.setVisibility(View.GONE);
                binding.ivDel.setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
            } else {
                binding.ivDel.setForeground(null);
                binding.ivDel.setVisibility(View.VISIBLE);
            }
            binding.setLabel(item);
            binding.setCanEdit(canEdit);
            // Applies the variables at once rather than on the next frame, so the row shows this
            // label as soon as it is bound.
            binding.executePendingBindings();
        }
    }

    /**
     * 刷新数据，如果最后一条添加内容，则自动滚动到底部
     */
    public void refreshData(List<MaterialEntity.Label> labels){
        // Taken before setNewData replaces the list: 3 old labels and 4 new ones scroll to
        // position 3, while an equal or shorter list does not scroll.
        int lastDataSize = getData().size();
        int currentDataSize = labels.size();
        setNewData(labels);
        notifyDataSetChanged();
        if (currentDataSize > lastDataSize){//最后一条插入新数据
            // Null when the adapter is not attached; then nothing scrolls.
            RecyclerView rv = getRecyclerViewOrNull();
            if (rv != null){
                rv.scrollToPosition(getData().size() - 1);
            }
        }
    }
}
