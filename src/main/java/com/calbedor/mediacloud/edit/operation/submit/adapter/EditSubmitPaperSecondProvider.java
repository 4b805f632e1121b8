/*
 * Draws the middle rows of the paper tree, one per PaperDieCi, with its channel name and an arrow
 * for its expanded state. A tap expands or collapses the row in place. The tree adapter maps
 * PaperDieCi nodes to view type 2, which selects this provider. A static flag on
 * PaperSampleListActivity can hide these rows by setting their height to zero.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;

public class EditSubmitPaperSecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_submit_paper_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        PaperDieCi paperSite = (PaperDieCi) data;
        // When the flag is false the row keeps its place in the list but takes no space, while its
        // children are still separate rows below it.
        if(!PaperSampleListActivity.SHOW_DIE_CI){
            helper.itemView.getLayoutParams().height = 0;
        }
        helper.setText(R.id.tv_group,paperSite.getCHNLNAME());
        helper.setImageResource(R.id.iv_arrow, paperSite.isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The arrow is set after the toggle so that it shows the new expanded state.
        getAdapter().expandOrCollapse(position);
        helper.setImageResource(R.id.iv_arrow, ((BaseExpandNode)data).isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);

    }
}
