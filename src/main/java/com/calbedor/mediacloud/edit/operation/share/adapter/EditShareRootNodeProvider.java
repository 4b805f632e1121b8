/*
 * Draws and toggles the group rows of the share category tree, which use view type 0. Each row
 * wraps an EditShareRootNode and shows its category name with an arrow that points up when
 * expanded and down when collapsed.
 */
package com.calbedor.mediacloud.edit.operation.share.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareRootNode;

public class EditShareRootNodeProvider extends BaseNodeProvider {

    public EditShareRootNodeProvider() {
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        EditShareRootNode node= (EditShareRootNode) item;
        helper.setText(R.id.tv_group,node.editShareNode.getCATEGORYNAME());
        helper.setImageResource(R.id.iv_arrow,node.isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode node, int position) {
        // Expansion changes first so that the arrow set below reads the new state.
        getAdapter().expandOrCollapse(position);
        BaseExpandNode baseExpandNode= (BaseExpandNode) node;
        helper.setImageResource(R.id.iv_arrow,baseExpandNode.isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_share_node_root;
    }
}
