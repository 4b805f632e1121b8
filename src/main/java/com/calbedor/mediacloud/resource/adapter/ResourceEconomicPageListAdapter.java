/*
 * Shows each EconomicPageBean as one row with its site name, its URL time and a picture loaded
 * through Glide. The data binding is attached when the holder is created, so convert can read it
 * back from the holder and fill the views directly.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceEconomicPageItemBinding;
import com.calbedor.mediacloud.resource.product.EconomicPageBean;

public class ResourceEconomicPageListAdapter extends BaseQuickAdapter<EconomicPageBean, BaseViewHolder> {

    public ResourceEconomicPageListAdapter() {
        super(R.layout.resource_economic_page_item);
    }

    public boolean isMultiSelect = false;
    public int listType;

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, EconomicPageBean item) {
        // A null item binds nothing, so the recycled row keeps what it showed before.
        if (null == item) return;

        // The cast depends on the bind done in onItemViewHolderCreated. After the texts are set,
        // the picture path goes through UrlReplaceUtil.replaceIP2Domain, and Glide shows the
        // placeholder while the picture loads.
        ResourceEconomicPageItemBinding binding = (ResourceEconomicPageItemBinding) helper.getBinding();
        binding.tvTitle.setText(item.getIR_SITENAME());
        // Every '/' becomes '-', so "a/b/c" shows as "a-b-c". The bean's time must not be null, or
        // replaceAll throws.
        String time = item.getIR_URLTIME().replaceAll("/", "-");
        binding.tvTime.setText(time);
        /* 刷新图片 */
        GlideApp.with(helper.itemView.getContext())
                .load(UrlReplaceUtil.replaceIP2Domain(item.getIR_JPPATH()))
                .placeholder(R.drawable.mediacloud_image_icon)
                .into((ImageView) helper.getView(R.id.iv_paper));
    }

    private void decorateMultiSelect(View rlCb) {
        if (isMultiSelect) {
            rlCb.setVisibility(View.VISIBLE);
        } else {
            rlCb.setVisibility(View.GONE);
        }
    }
}
