/*
 * List adapter for ranked NetFocusDetail rows. Each row shows a title, a relative load time and a
 * 1-based rank badge. The data binding is attached when a view holder is created, and convert
 * reads it back through getBinding.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.NetFocusItemBinding;

public class NetFocusAdapter extends BaseQuickAdapter<NetFocusDetail, BaseViewHolder> {

    public NetFocusAdapter() {
        super(R.layout.net_focus_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetFocusDetail item) {
        // convert skips any row whose binding is null, leaving that row unfilled.
        NetFocusItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.getTitle());
            // Slashes are turned into dashes before the value is handed to TimeFormatUtil, and
            // loadtime must be non-null.
            String time = item.getLoadtime().replaceAll("/", "-");
            binding.tvTime.setText(TimeFormatUtil.getFriendlyTimeSpanInList(time));
            // The badge is the list position plus one: index 0 shows 1, and index 3 shows 4, which
            // is past the cutoff. So only the first three rows get the orange background.
            int position = getItemPosition(item) + 1;
            binding.tvNumber.setText(String.valueOf(position));
            if (position > 3) {
                binding.tvNumber.setBackground(getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_gray));
            } else {
                binding.tvNumber.setBackground(getContext().getResources().getDrawable(R.drawable.mediabigdata_ic_hot_back_orange));
            }
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binds the row layout here so that getBinding in convert finds a binding for every
        // holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
