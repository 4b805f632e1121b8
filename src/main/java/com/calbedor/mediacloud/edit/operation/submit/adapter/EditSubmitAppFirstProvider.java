/*
 * Draws the top rows of a two-level expandable list. Each SubmitAppSite row shows its site name,
 * with an up arrow when the node is expanded and a down arrow otherwise. A tap asks the owning
 * node adapter to expand or collapse that position, then redraws the arrow. View type 1 keeps
 * these rows apart from the type 2 channel rows.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

public class EditSubmitAppFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_submit_app_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SubmitAppSite firstNode = (SubmitAppSite) data;
        helper.setText(R.id.tv_group,firstNode.getSITENAME());
        helper.setImageResource(R.id.iv_arrow,firstNode.isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The arrow is read after expandOrCollapse so it shows the new state; reading it first
        // would show the state from before the tap.
        getAdapter().expandOrCollapse(position);
       helper.setImageResource(R.id.iv_arrow,((BaseExpandNode)data).isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);
    }
}
