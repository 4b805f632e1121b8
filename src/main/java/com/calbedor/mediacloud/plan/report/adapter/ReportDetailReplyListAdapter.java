/*
 * Lists the replies to a report and renders each reply's HTML in a read-only rich text view. The
 * row menu is offered only on the current user's own replies, and only when detail viewing is not
 * restricted.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportItemDetailReplyBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;

public class ReportDetailReplyListAdapter extends BaseQuickAdapter<REPLIESINFO, BaseViewHolder> {

    private boolean dontViewDetailCircularly;

    public ReportDetailReplyListAdapter() {
        super(R.layout.report_item_detail_reply);
    }

    public void setDontViewDetailCircularly(boolean dontViewDetailCircularly) {
        this.dontViewDetailCircularly = dontViewDetailCircularly;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, REPLIESINFO item) {
        if (item == null) {
            return;
        }
        ReportItemDetailReplyBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            String content = item.getADDCONTENTWithHost();
            // Editing is turned off before the HTML is set, so the reply is shown read-only.
            binding.reContent.setEditable(false);
            binding.reContent.setHtml(content);
            // Both the reply's USERID and the current user info must be non-null here, or this
            // check throws. The ids are compared by exact string equality, and the menu is hidden
            // whenever the restriction flag is set.
            if (dontViewDetailCircularly || !item.getUSERID().equals(UserInfo.getCurrUserInfo().getID())) {
                binding.rlMenu.setVisibility(View.GONE);
            } else {
                binding.rlMenu.setVisibility(View.VISIBLE);
            }
        }
    }
}
