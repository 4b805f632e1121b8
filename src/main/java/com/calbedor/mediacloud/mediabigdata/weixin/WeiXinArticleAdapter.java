/*
 * Shows WeiboHotItem records in wei_xin_article_item rows through data binding: each row's binding
 * is created when its holder is made, and convert only assigns the item.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.WeiXinArticleItemBinding;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem;

public class WeiXinArticleAdapter extends BaseQuickAdapter<WeiboHotItem, BaseViewHolder> {
    public WeiXinArticleAdapter() {
        super(R.layout.wei_xin_article_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeiboHotItem item) {
        WeiXinArticleItemBinding binding = holder.getBinding();
        // getBinding returns null if the row view was never bound, in which case the row is left
        // unbound instead of crashing.
        if (binding != null) {
            binding.setItem(item);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding here attaches the binding to the item view, so that getBinding in convert can
        // find it later.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
