/*
 * Binds global search hits into one of two data-binding layouts chosen by the hit's document type.
 * The view type picks the layout when a holder is created, and convert then binds the hit to
 * whichever binding that holder carries. Both bindings get the same object as item and search
 * item.
 */
package com.calbedor.mediacloud.workbench.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.databinding.GlobalSearchItemDraftNewsBinding;
import com.calbedor.mediacloud.databinding.GlobalSearchItemDraftVideoBinding;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchItem;

/**
 * Global search hits: video drafts in the video row, every other hit in the news row.
 */
public class GlobalSearchListAdapter extends BaseQuickAdapter<GlobalSearchItem, BaseDataBindingHolder> {

    private static final int TYPE_NEWS = 0;
    private static final int TYPE_VIDEO = 1;

    public GlobalSearchListAdapter() {
        // Only the default layout; onCreateDefViewHolder picks the real one per view type.
        super(R.layout.global_search_item_draft_news);
    }

    @Override
    protected int getDefItemViewType(int position) {
        GlobalSearchItem item = getData().get(position);
        // DOCTYPEID is compared as a string with the video draft type; a null or any other value
        // falls to the news layout.
        return String.valueOf(DraftType.DRAFT_TYPE_VIDEO).equals(item.getDOCTYPEID()) ? TYPE_VIDEO : TYPE_NEWS;
    }

    @NonNull
    @Override
    protected BaseDataBindingHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_VIDEO ? R.layout.global_search_item_draft_video : R.layout.global_search_item_draft_news);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder holder, GlobalSearchItem item) {
        Object binding = holder.getDataBinding();
        // The holder's binding class follows the layout inflated for its view type, so checking
        // the class selects the right setters.
        if (binding instanceof GlobalSearchItemDraftVideoBinding) {
            ((GlobalSearchItemDraftVideoBinding) binding).setItem(item);
            ((GlobalSearchItemDraftVideoBinding) binding).setSearchItem(item);
            ((GlobalSearchItemDraftVideoBinding) binding).executePendingBindings();
        } else if (binding instanceof GlobalSearchItemDraftNewsBinding) {
            ((GlobalSearchItemDraftNewsBinding) binding).setItem(item);
            ((GlobalSearchItemDraftNewsBinding) binding).setSearchItem(item);
            ((GlobalSearchItemDraftNewsBinding) binding).executePendingBindings();
        }
    }
}
