/*
 * Renders each policy item as one row of the policy item layout, filling the title, source and
 * publish-time text views; both the policy list screen and the policy search screen use it.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;

import java.util.List;

public class MBDPolicyListAdapter extends BaseQuickAdapter<MediaPolicyItem, BaseViewHolder> {
    public MBDPolicyListAdapter(List data) {
        super(R.layout.mediabigdata_policy_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaPolicyItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, item.getDisplaySource());
        helper.setText(R.id.tv_time, item.getDisplayPublistTime());
    }
}
