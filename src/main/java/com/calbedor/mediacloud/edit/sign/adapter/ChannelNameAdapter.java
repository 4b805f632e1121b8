/*
 * Shows channel names as a trail: items with isShow false are hidden, every item after the first
 * gets a ">" prefix, and the last shown item is red. The host toggles isShow on ChannelItem
 * values, and getLastViewItem reports the item the trail currently ends at.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ChannelNameItemBinding;

import java.util.List;

public class ChannelNameAdapter extends BaseQuickAdapter<ChannelNameAdapter.ChannelItem, BaseViewHolder> {
    public ChannelNameAdapter() {
        super(R.layout.channel_name_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelNameAdapter.ChannelItem item) {
        ChannelNameItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.tvName.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // indexOf scans the list and compares ChannelItem by identity, since the class does not
        // override equals, so each bind costs time linear in the list size.
        binding.tvName.setText(getData().indexOf(item) == 0 ? item.getChannelDesc() : ">" + item.getChannelDesc());
        if (item.isShow && IsLastVisibleView(getData(), item)) {
            binding.tvName.setTextColor(0xffff0000);
        } else {
            binding.tvName.setTextColor(getContext().getResources().getColor(R.color.tv_normal_black));
        }
    }

    /**
     * True when no later item is shown. The index comes from getData() while the scan uses data,
     * which convert passes as getData().
     */
    private boolean IsLastVisibleView(List<ChannelItem> data, ChannelItem item) {
        int index = getData().indexOf(item);
        for (int i = index + 1; i < data.size(); i++) {
            if (data.get(i).isShow) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the last item with isShow set, the first item when none is shown, and null for an
     * empty list. For example, flags [true, true, false] return the second item.
     */
    public ChannelItem getLastViewItem() {
        if (getData().size() == 0) return null;
        for (int i = getData().size() - 1; i >= 0; i--) {
            if (getData().get(i).isShow) {
                return getData().get(i);
            }
        }
        return getData().get(0);
    }

    public static class ChannelItem {
        private String channelID;
        private String channelDesc;
        private boolean isShow;

        public ChannelItem(String channelID, String channelDesc, boolean isShow) {
            this.channelID = channelID;
            this.channelDesc = channelDesc;
            this.isShow = isShow;
        }

        public String getChannelDesc() {
            return channelDesc;
        }

        public String getChannelID() {
            return channelID;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isShow() {
            return isShow;
        }
    }
}
