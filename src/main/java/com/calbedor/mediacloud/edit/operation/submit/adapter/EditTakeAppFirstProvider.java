/*
 * Draws and toggles the top-level site rows of the app channel tree. convert casts each node to
 * SubmitAppSite, shows its site name, and picks an up or right arrow from its expanded flag. A row
 * click asks the owning adapter to expand or collapse that position, then redraws the arrow from
 * the new state.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

public class EditTakeAppFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 0 is what EditTakeAppTreeAdapter.getItemType returns for SubmitAppSite nodes,
        // which is how those nodes reach this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_take_app_first;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        // The cast assumes only SubmitAppSite nodes are mapped to type 0; any other node here
        // would throw ClassCastException.
        SubmitAppSite entity = (SubmitAppSite) data;
        holder.setText(R.id.tv_group,entity.getSITENAME());
        holder.setImageResource(R.id.iv_arrow,entity.isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Expanding comes first so that the isExpanded read on the next line already reflects the
        // toggled state.
        getAdapter().expandOrCollapse(position);
            helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
    }
}
