/*
 * Shows Draft items in rows of to_edit_layout_draft_news through data binding. Each holder's item
 * view is bound once when the holder is created. convert then fetches that binding and sets the
 * row's item on it.
 */
package com.calbedor.mediacloud.edit.sign;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ToEditLayoutDraftNewsBinding;

import java.util.List;

/**
 * 稿件审核适配器
 */
public class DraftAuditAdapter<T extends Draft> extends BaseQuickAdapter<T,
        BaseViewHolder> {
    public DraftAuditAdapter( List<T> data) {
        super(R.layout.to_edit_layout_draft_news, data);

    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder,
                             int viewType) {
        // This bind call is what lets helper.getBinding() in convert find a binding on the item
        // view.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ToEditLayoutDraftNewsBinding databinding = helper.getBinding();
        databinding.setItem(item);
    }

}
