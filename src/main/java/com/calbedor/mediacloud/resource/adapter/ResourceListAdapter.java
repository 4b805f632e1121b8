/*
 * Displays a mixed list of Draft items as article, picture-set, link or video rows, each with its
 * own layout and binding class. The delegate built in the constructor maps every Draft's item type
 * to a view type, and the library inflates the layout registered for that type. decorateItemByType
 * reads the view type back from the holder to choose the matching binding cast. When listType
 * equals ResourceListType.DEPT, rows get inset margins, a card background and no divider.
 * isMultiSelect decides whether each row's checkbox area is shown, and each Draft's own selected
 * flag sets the checkbox state.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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

public class ResourceListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {

    public ResourceListAdapter() {
        // The delegate must be set first, because the addItemType calls below register layouts on
        // this same object.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> data, int position) {
                // Every element is cast to Draft, so the list must hold only Draft objects or this
                // throws ClassCastException.
                int itemDraftType = ((Draft) data.get(position)).getItemType();
                int resultItemType;

                // Types 2, 4 and 7 keep their value and any other type becomes 1. For example, a
                // Draft of type 5 is drawn with the article layout.
                switch (itemDraftType) {
                    case 2:
                        resultItemType = 2;
                        break;
                    case 4:
                        resultItemType = 4;
                        break;
                    case 7:
                        resultItemType = 7;
                        break;
                    default:
                        resultItemType = 1;
                        break;
                }
                return resultItemType;
            }
        });
        // Every view type that getItemType can return has a layout here: 1 is article, 2 is
        // picture set, 4 is link and 7 is video.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(1, R.layout.resource_item_share_news)
                    .addItemType(2, R.layout.resource_item_share_pics)
                    .addItemType(4, R.layout.resource_item_share_link)
                    .addItemType(7, R.layout.resource_item_share_video);
        }
    }

    /**
     * Both fields are public and are read at bind time, so a change reaches only rows bound
     * afterwards. Rows already on screen need notifyDataSetChanged to pick it up.
     */
    public boolean isMultiSelect = false;
    //  源自哪个列表
    public int listType;

    /**
     * Set this before the data is shown, because decorateItemByType compares it with
     * ResourceListType.DEPT on every bind.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Binding here gives each holder a non-null getBinding for the casts in
        // decorateItemByType.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        Draft item;
        // A null entry binds nothing, so the recycled row is left as it was.
        if (o == null) return;
        item = (Draft) o;
        decorateItemByType(helper, item);
    }

    /**
     * 根据item类型进行装饰
     *
     * @param item
     */
    private void decorateItemByType(BaseViewHolder helper, Draft item) {
        // This is the view type getItemType returned for the position, so each case's binding cast
        // matches the layout that was inflated for it.
        int layoutPosition = helper.getItemViewType();
        switch (layoutPosition) {
            // The default label sits on the article case, so any view type without its own case
            // falls through to the article binding.
            default:
            case 1://文章
                ResourceItemShareNewsBinding newsBinding = (ResourceItemShareNewsBinding) helper.getBinding();
                if (newsBinding != null) {
                    // DEPT rows get margins from dp_10 and dp_5 (left, top, right, bottom as 10,
                    // 5, 10, 5), lose the divider and take the base_bg_list_item background. The
                    // same block repeats in each case below.
                    if (ResourceListType.DEPT == listType) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                        newsBinding.llLayout.setLayoutParams(lp);
                        newsBinding.divider.setVisibility(View.GONE);
                        Drawable bg = null;
                        bg = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        newsBinding.llItem.setBackground(bg);

                    }
                    // executePendingBindings applies the Draft to the views at once, before the
                    // multi-select visibility and selected state are set on top. This way a
                    // recycled row does not briefly show the old item.
                    newsBinding.setItem(item);
                    newsBinding.executePendingBindings();
                    /* 处理多选（is_multi_select） */
                    decorateMultiSelect(newsBinding.rlCb);
                    // 选中状态
                    newsBinding.ivCbDraft.setSelected(item.isSelected());
                }
                break;
            // Same steps as the article case, using the picture-set binding.
            case 2://组图
                ResourceItemSharePicsBinding picsBinding = (ResourceItemSharePicsBinding) helper.getBinding();
                if (picsBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                        picsBinding.llLayout.setLayoutParams(lp);
                        picsBinding.divider.setVisibility(View.GONE);
                        Drawable bg = null;
                        bg = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        picsBinding.llItem.setBackground(bg);

                    }
                    picsBinding.setItem(item);
                    picsBinding.executePendingBindings();
                    /* 处理多选（is_multi_select） */
                    decorateMultiSelect(picsBinding.rlCb);
                    // 选中状态
                    picsBinding.ivCbDraft.setSelected(item.isSelected());
                }
                break;
            // Same steps again, using the video binding.
            case 7://视频
                ResourceItemShareVideoBinding videoBinding = (ResourceItemShareVideoBinding) helper.getBinding();
                if (videoBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                        videoBinding.llLayout.setLayoutParams(lp);
                        videoBinding.divider.setVisibility(View.GONE);
                        Drawable bg = null;
                        bg = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        videoBinding.llItem.setBackground(bg);

                    }
                    videoBinding.setItem(item);
                    videoBinding.executePendingBindings();
                    /* 处理多选（is_multi_select） */
                    decorateMultiSelect(videoBinding.rlCb);
                    // 选中状态
                    videoBinding.ivCbDraft.setSelected(item.isSelected());
                }
                break;
            // Same steps again, using the link binding.
            case 4://链接
                ResourceItemShareLinkBinding linkBinding = (ResourceItemShareLinkBinding) helper.getBinding();
                if (linkBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                        linkBinding.llLayout.setLayoutParams(lp);
                        linkBinding.divider.setVisibility(View.GONE);
                        Drawable bg = null;
                        bg = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        linkBinding.llItem.setBackground(bg);

                    }
                    linkBinding.setItem(item);
                    linkBinding.executePendingBindings();
                    /* 处理多选（is_multi_select） */
                    decorateMultiSelect(linkBinding.rlCb);
                    // 选中状态
                    linkBinding.ivCbDraft.setSelected(item.isSelected());
                }
                break;
            case 8://直播
                ResourceItemShareLiveBinding liveBinding = (ResourceItemShareLiveBinding) helper.getBinding();
                if (liveBinding != null) {
                    if (ResourceListType.DEPT == listType) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_10), helper.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                        liveBinding.llLayout.setLayoutParams(lp);
                        liveBinding.divider.setVisibility(View.GONE);
                        Drawable bg = null;
                        bg = ResourcesCompat.getDrawable(helper.itemView.getContext().getResources(), R.drawable.base_bg_list_item, null);
                        liveBinding.llItem.setBackground(bg);

                    }
                    liveBinding.setItem(item);
                    liveBinding.executePendingBindings();
                    /* 处理多选（is_multi_select） */
                    decorateMultiSelect(liveBinding.rlCb);
                    // 选中状态
                    liveBinding.ivCbDraft.setSelected(item.isSelected());
                }
                break;
        }
    }


    /**
     * GONE removes the checkbox area from layout, so the row reflows without its space. VISIBLE
     * brings it back while isMultiSelect is true.
     */
    private void decorateMultiSelect(View rlCb) {
        if (isMultiSelect) {
            rlCb.setVisibility(View.VISIBLE);
        } else {
            rlCb.setVisibility(View.GONE);
        }
    }
}
