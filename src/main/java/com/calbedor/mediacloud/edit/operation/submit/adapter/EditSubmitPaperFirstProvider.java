/*
 * Draws the top rows of the three-level paper tree. Each SubmitPaperSite shows its site
 * description and an up or down arrow for its expanded state. A tap expands or collapses that
 * position through the owning adapter, then redraws the arrow. The tree adapter sends site nodes
 * here through view type 1.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;

public class EditSubmitPaperFirstProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SubmitPaperSite paperSite = (SubmitPaperSite) data;
        helper.setText(R.id.tv_group,paperSite.getSITEDESC());
        helper.setImageResource(R.id.iv_arrow, paperSite.isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Toggle first, then read isExpanded, so the arrow matches the state that was just set.
        getAdapter().expandOrCollapse(position);
        helper.setImageResource(R.id.iv_arrow, ((BaseExpandNode)data).isExpanded()?R.drawable.edit_ic_arrow_up:R.drawable.edit_ic_arrow_down);

    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_submit_paper_first;
    }


}
