/*
 * Draws and toggles the top-level website rows of the web channel tree. convert casts each node to
 * SubmitWebSite, shows its description, sets the arrow from the expanded flag, and fills the
 * directory icon with the web image. A click asks the owning adapter to expand or collapse that
 * position, then redraws the arrow from the toggled state.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;

public class EditTakeWebFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 is what EditTakeWebTreeAdapter.getItemType assigns to SubmitWebSite nodes, so
        // those nodes are bound here.
        return 0;
    }

    @Override
    public int getLayoutId() {
        // It reuses the app first-level layout, which is why the icon is set explicitly below.
        return R.layout.edit_item_take_app_first;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        SubmitWebSite entity = (SubmitWebSite) data;
        holder.setText(R.id.tv_group,entity.getSITEDESC());
        holder.setImageResource(R.id.iv_arrow,entity.isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
        // The directory icon is set on every bind, so a recycled view always shows the web image.
        holder.setImageResource(R.id.iv_directory,R.drawable.edit_ic_submit_web);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The expand or collapse happens before the arrow read, so the image matches the new
        // state.
        getAdapter().expandOrCollapse(position);
        helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
    }
}
