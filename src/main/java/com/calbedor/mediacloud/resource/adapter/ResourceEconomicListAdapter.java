/*
 * Displays Draft items in four data-bound layouts (news, pictures, link, video) chosen from the
 * draft's own item type. decorateItemByType binds the draft, adds card-style margins and a
 * background when listType is DEPT, and sets the multi-select box's visibility and checked state.
 * isMultiSelect and listType are read on every bind, so rows already on screen reflect a change
 * only after they are bound again.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceItemShareLinkBinding;
import com.calbedor.mediacloud.databinding.ResourceItemShareLiveBinding;
import com.calbedor.mediacloud.databinding.ResourceItemShareNewsBinding;
import com.calbedor.mediacloud.databinding.ResourceItemSharePicsBinding;
import com.calbedor.mediacloud.databinding.ResourceItemShareVideoBinding;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.List;

public class ResourceEconomicListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    public ResourceEconomicListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int index) {
                // Every list entry must be a Draft, otherwise the cast throws.
                Draft draft = (Draft) list.get(index);
                // 2 图集，4 链接，7 视频，其余按普通新闻
                switch (draft.getItemType()) {
                    case 2:
                        return 2;
                    case 7:
                        return 7;
                    case 4:
                        return 4;
                    default:
                        return 1;
                }
            }
        });
        if (getMultiTypeDelegate() != null) {
            // Layouts exist for 1, 2, 4 and 7, which are exactly the types getItemType returns.
            getMultiTypeDelegate().addItemType(1, R.layout.resource_item_share_news).
                    addItemType(2, R.layout.resource_item_share_pics).
                    addItemType(4, R.layout.resource_item_share_link).
                    addItemType(7, R.layout.resource_item_share_video)

            ;
        }
    }

    /**
     * Read by decorateMultiSelect on each bind to show or hide the selection box.
     */
    public boolean isMultiSelect = false;

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Compared with ResourceListType.DEPT on each bind to decide whether the card styling is
     * applied.
     */
    public int listType;

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A null item leaves the row as it was, with no binding or decoration.
        if (item == null) return;
        Draft draft = (Draft) item;
        decorateItemByType(helper, draft);

    }


    private void decorateItemByType(BaseViewHolder helper, Draft draft) {
        switch (helper.getItemViewType()) {
            case 2:
                ResourceItemSharePicsBinding itemSharePicsBinding = (ResourceItemSharePicsBinding) helper.getBinding();
                if (itemSharePicsBinding != null) {
                    // DEPT lists show rows as cards: horizontal margin dp_10, vertical margin
                    // dp_5, no divider, and the base_bg_list_item background on llItem.
                    if (ResourceListType.DEPT == listType) {
                        int margin = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        int marginV = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        // These are LinearLayout params, so llLayout's parent in this layout is
                        // expected to be a LinearLayout; they replace whatever params the layout
                        // file gave.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, marginV, margin, marginV);
                        itemSharePicsBinding.llLayout.setLayoutParams(params);
                        itemSharePicsBinding.divider.setVisibility(View.GONE);
                        Drawable drawable = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        itemSharePicsBinding.llItem.setBackground(drawable);
                    }
                    itemSharePicsBinding.setItem(draft);
                    // Applies the bound draft now so the row is drawn with this item's values on
                    // this pass.
                    itemSharePicsBinding.executePendingBindings();
                    decorateMultiSelect(itemSharePicsBinding.rlCb);
                    // The check icon's selected state is taken from the model on every bind, so a
                    // recycled row never keeps the previous draft's selection.
                    itemSharePicsBinding.ivCbDraft.setSelected(draft.isSelected());
                }
                break;

            case 7:
                ResourceItemShareVideoBinding itemShareVideoBinding = (ResourceItemShareVideoBinding) helper.getBinding();
                if (itemShareVideoBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        int margin = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        int marginV = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, marginV, margin, marginV);
                        itemShareVideoBinding.llLayout.setLayoutParams(params);
                        itemShareVideoBinding.divider.setVisibility(View.GONE);
                        Drawable drawable = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        itemShareVideoBinding.llItem.setBackground(drawable);
                    }
                    itemShareVideoBinding.setItem(draft);
                    itemShareVideoBinding.executePendingBindings();
                    decorateMultiSelect(itemShareVideoBinding.rlCb);
                    itemShareVideoBinding.ivCbDraft.setSelected(draft.isSelected());
                }
                break;

            case 8: {
                ResourceItemShareLiveBinding binding = (ResourceItemShareLiveBinding) helper.getBinding();
                if (binding != null) {
                    if (ResourceListType.DEPT == listType) {
                        int margin = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        int marginV = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, marginV, margin, marginV);
                        binding.llLayout.setLayoutParams(params);
                        binding.divider.setVisibility(View.GONE);
                        Drawable drawable = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        binding.llItem.setBackground(drawable);
                    }
                    binding.setItem(draft);
                    binding.executePendingBindings();
                    decorateMultiSelect(binding.rlCb);
                    binding.ivCbDraft.setSelected(draft.isSelected());
                }
            }
            break;
            // The link layout gets the same card styling, binding and selection handling as the
            // other types.
            case 4:
                ResourceItemShareLinkBinding itemNewsBinding = (ResourceItemShareLinkBinding) helper.getBinding();
                if (itemNewsBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        int margin = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        int marginV = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, marginV, margin, marginV);
                        itemNewsBinding.llLayout.setLayoutParams(params);
                        itemNewsBinding.divider.setVisibility(View.GONE);
                        Drawable drawable = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        itemNewsBinding.llItem.setBackground(drawable);
                    }
                    itemNewsBinding.setItem(draft);
                    itemNewsBinding.executePendingBindings();
                    decorateMultiSelect(itemNewsBinding.rlCb);
                    itemNewsBinding.ivCbDraft.setSelected(draft.isSelected());
                }
                break;
            // Type 1, which also covers every unmapped draft item type, uses the news layout.
            default:
                ResourceItemShareNewsBinding itemNewsBinding1 = (ResourceItemShareNewsBinding) helper.getBinding();
                if (itemNewsBinding1 != null) {
                    if (ResourceListType.DEPT == listType) {
                        int margin = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        int marginV = helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(margin, marginV, margin, marginV);
                        itemNewsBinding1.llLayout.setLayoutParams(params);
                        itemNewsBinding1.divider.setVisibility(View.GONE);
                        Drawable drawable = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        itemNewsBinding1.llItem.setBackground(drawable);
                    }
                    itemNewsBinding1.setItem(draft);
                    itemNewsBinding1.executePendingBindings();
                    decorateMultiSelect(itemNewsBinding1.rlCb);
                    itemNewsBinding1.ivCbDraft.setSelected(draft.isSelected());
                }
        }
    }


    /**
     * GONE rather than INVISIBLE, so the box takes no space while multi-select is off.
     */
    private void decorateMultiSelect(View rlCb) {
        if (isMultiSelect)
            rlCb.setVisibility(View.VISIBLE);
        else
            rlCb.setVisibility(View.GONE);
    }

}
