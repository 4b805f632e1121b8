/*
 * Draws the letter-grouped place-label list. Type 1 rows show a letter header; type 2 rows show a
 * label with a check mark and a divider. Each row's data binding is attached when its holder is
 * created and filled later in convert. The divider is hidden on the last row of each letter group,
 * found by looking at the row that follows.
 */
package com.calbedor.mediacloud.edit.compose.content.picture_label;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.listheader.PinnedHeaderAdapter;
import com.calbedor.mediacloud.databinding.EditFragmentEditPictureItemPlaceLabelBinding;
import com.calbedor.mediacloud.databinding.EditFragmentEditPictureItemPlaceLabelHeaderBinding;

import java.util.List;

public class PlaceLabelListAdapter  extends PinnedHeaderAdapter<LabelHeader> {
    /**
     * When false, the check icons on label rows are hidden; the change reaches only rows bound
     * after it.
     */
    private boolean isSelectable=true;
    public PlaceLabelListAdapter(List<LabelHeader> data) {
        super(data);
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    @Override
    protected void addItemTypes() {
        // These type numbers must match the itemType values the view model gives each LabelHeader.
        addItemType(1, R.layout.edit_fragment_edit_picture_item_place_label_header);
        addItemType(2, R.layout.edit_fragment_edit_picture_item_place_label);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here is what makes getBinding() non-null in convert; rows without
        // a binding are skipped there.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelHeader label) {
        if (label == null)
            return;

        switch (baseViewHolder.getItemViewType()) {
            case 1:
                if (baseViewHolder.getBinding() != null && baseViewHolder.getBinding() instanceof EditFragmentEditPictureItemPlaceLabelHeaderBinding) {
                    ((EditFragmentEditPictureItemPlaceLabelHeaderBinding) baseViewHolder.getBinding()).setItem(label);
                    baseViewHolder.getBinding().executePendingBindings();
                }
                break;
            case 2:
                EditFragmentEditPictureItemPlaceLabelBinding binding = (EditFragmentEditPictureItemPlaceLabelBinding) baseViewHolder.getBinding();
                if (binding != null) {
                    binding.setLabel(label.getData());
                    binding.executePendingBindings();

                    if (colors == null) colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);

                    int position = baseViewHolder.getAdapterPosition();

                    binding.ivCheck.setSelected(label.getData().isSelected());
                    binding.ivCheck.setVisibility(isSelectable? View.VISIBLE : View.GONE);

                    binding.rlLayout.setForeground(null);
                    if (isGroupLast(position))
                        binding.divider.setVisibility(View.GONE);
                    else
                        binding.divider.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private int[] colors;

    /**
     * 是否是一组中的末尾元素
     */
    private boolean isGroupLast(int itemPosition) {
        // A row ends its group when it is the last item, or when the next item is null or is a
        // header with no label. With [A, a1, a2, B, b1], both a2 and b1 end a group.
        if (itemPosition + 1 == getItemCount())
            return true;
        if (getItem(itemPosition + 1) == null)
            return true;
        return getItem(itemPosition + 1).getData() == null;
    }
}
