/*
 * Displays the articles of a group edition without delete controls: the first article uses a large
 * top layout and the rest use the regular row layout. The delegate maps position 0 to view type 0
 * and every other position to 1, and each view type is registered with its layout. Every new
 * holder gets a data binding, and convert casts that binding by view type to set the cover, the
 * title and a hidden delete flag.
 */
package com.calbedor.mediacloud.edit.groupedition;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ItemWeChatGroupEditionBinding;
import com.calbedor.mediacloud.databinding.ItemWeChatGroupEditionTopBinding;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;

import java.util.List;

public class GroupZuBanItemAdapter extends BaseDelegateMultiAdapter<ZuBanArticle, BaseViewHolder> {

    public GroupZuBanItemAdapter() {

        setMultiTypeDelegate(new BaseMultiTypeDelegate<ZuBanArticle>() {
            @Override
            public int getItemType(List<? extends ZuBanArticle> data, int position) {
                // The type depends only on position, so whichever article sits at index 0 is
                // rendered with the top layout.
                if (position == 0) return 0;
                return 1;
            }
        });
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(0, R.layout.item_we_chat_group_edition_top)
                    .addItemType(1, R.layout.item_we_chat_group_edition);
        }
    }


    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding here is what lets convert fetch the binding with getBinding; without it, convert
        // returns early and the row stays blank.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZuBanArticle item) {
        if (item == null || baseViewHolder.getBinding() == null) {
            return;
        }

        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // first item uses the top layout
                ItemWeChatGroupEditionTopBinding binding1 = (ItemWeChatGroupEditionTopBinding) baseViewHolder.getBinding();
                // The top row uses the top-size picture URL and the other rows the source picture
                // URL. An article without a cover gets an empty string.
                binding1.setCover(item.getCoverPic() != null? item.getCoverPic().getTopSrcPicUrl():"");
                binding1.setTitle(item.getTitle());
                binding1.setShowDelete(false);
                break;
            default:
                ItemWeChatGroupEditionBinding binding = (ItemWeChatGroupEditionBinding) baseViewHolder.getBinding();
                binding.setCover(item.getCoverPic() != null? item.getCoverPic().getSRCPICURL():"");
                binding.setTitle(item.getTitle());
                binding.setShowDelete(false);
                break;
        }
    }


}
