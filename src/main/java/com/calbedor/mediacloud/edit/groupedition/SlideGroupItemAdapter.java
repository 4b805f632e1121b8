/*
 * Shows a drag-reorderable list of articles, where the first row uses a large top layout and every
 * later row uses a compact one. Each row has a delete button that removes its article from the
 * adapter's data. A drag reports moves through onMove, which swaps entries in the data list.
 * getDocIds then reads that list in its current order, so its result reflects both drags and
 * deletes.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ItemWeChatGroupEditionBinding;
import com.calbedor.mediacloud.databinding.ItemWeChatGroupEditionTopBinding;
import com.calbedor.mediacloud.edit.compose.content.SlideItemTouchHelper;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;

import java.util.Collections;
import java.util.List;

public class SlideGroupItemAdapter extends BaseDelegateMultiAdapter<ZuBanArticle, BaseViewHolder> implements SlideItemTouchHelper.ItemSlideCallBack, SlideItemTouchHelper.ItemSwipedCallBack {
    public int opType = 0;
    /**
     * When false, delete buttons are hidden on every row. The top row's button also needs more
     * than one article to be shown.
     */
    private Boolean showDelete = true;

    public SlideGroupItemAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ZuBanArticle>() {
            @Override
            public int getItemType(List<? extends ZuBanArticle> data, int position) {
                // The type depends only on position, so whichever article sits at index 0 gets the
                // top layout. An article moved into or out of index 0 changes layout, which is why
                // onMove rebinds both positions.
                if (position == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // Links the two view types to their layouts so the base adapter can inflate the right one
        // for each position.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(0, R.layout.item_we_chat_group_edition_top)
                    .addItemType(1, R.layout.item_we_chat_group_edition);
        }
    }

    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches a data binding to each inflated row. convert reads it back through getBinding
        // and returns early when none is found.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuBanArticle item) {
        if (item == null || helper.getBinding() == null) return;
        switch (helper.getItemViewType()) {
            case 0:
                ItemWeChatGroupEditionTopBinding topBinding = (ItemWeChatGroupEditionTopBinding) helper.getBinding();
                // The top row takes the cover's top picture URL, while other rows take its source
                // URL. A missing cover gives an empty string.
                topBinding.setCover(item.getCoverPic() != null ? item.getCoverPic().getTopSrcPicUrl() : "");
                topBinding.setTitle(item.getTitle());
                // With a single article the top row has no delete button, so the list cannot be
                // emptied from here. For example, size 1 gives false.
                topBinding.setShowDelete(getData().size() > 1 && showDelete);
                topBinding.draftPicDelete.setOnClickListener(v -> {
                    // Removes by object, then uses the holder's current position, which stays
                    // correct after earlier moves. Rebinding row 0 recomputes the top row's delete
                    // visibility for the new size, and refreshes the new first item when the top
                    // one was deleted.
                    getData().remove(item);
                    notifyItemRemoved(helper.getAdapterPosition());
                    notifyItemChanged(0);
                });
                break;
            default:
                ItemWeChatGroupEditionBinding binding = (ItemWeChatGroupEditionBinding) helper.getBinding();
                binding.setCover(item.getCoverPic() != null ? item.getCoverPic().getSRCPICURL() : "");
                binding.setTitle(item.getTitle());
                binding.setShowDelete(showDelete);
                binding.draftPicDelete.setOnClickListener(v -> {
                    getData().remove(item);
                    notifyItemRemoved(helper.getAdapterPosition());
                    notifyItemChanged(0);
                });
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swaps the two entries in place and announces the move. Both positions are then rebound
        // so that layout type and top-row state match their new index; for example, moving 1 to 0
        // turns the old second item into the top row.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        Log.e("onMove", fromPosition + " ," + toPosition);
    }

    /**
     * Joins every article's METADATAID with commas in the current display order. For example,
     * articles A then B give "A,B". The trailing comma is dropped, and an empty list gives "".
     */
    public String getDocIds() {
        StringBuilder docIds = new StringBuilder();
        for (ZuBanArticle zuBanArticle : getData()) {
            docIds.append(zuBanArticle.getMETADATAID()).append(",");
        }
        if (docIds.length() > 0) {
            docIds.deleteCharAt(docIds.length() - 1);
        }
        return docIds.toString();
    }
}
