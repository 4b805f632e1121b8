/*
 * Lists the people who can be picked as executors on the compose screen. Each row gets a name
 * background tint cycled by position, a selection mark, an avatar when a network picture URL
 * exists or a name suffix otherwise, and a divider on every row except the last.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.databinding.ReportItemComposeExecutorBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;

public class ReportComposeExecutorAdapter extends BaseQuickAdapter<ReportExecutor, BaseViewHolder> {

    /**
     * Tint palette loaded from resources on the first bind and reused after that.
     */
    private int[] colors;

    public ReportComposeExecutorAdapter() {
        super(R.layout.report_item_compose_executor);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportExecutor item) {
        if (item == null) return;
        ReportItemComposeExecutorBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setExecutor(item);
            binding.executePendingBindings();

            if (colors == null) {
                colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
            }
            int index = helper.getAdapterPosition();
            // Position modulo 8 picks the tint, so position 10 uses colors[2]; the resource array
            // must hold at least eight entries.
            binding.rlName.setBackgroundTintList(StateListUtil.getColorStateList(colors[index % 8]));
            binding.ivExecutor.setSelected(item.isSelected());

            // The avatar is loaded only for a non-empty http or https URL; otherwise the name
            // suffix is shown. INVISIBLE keeps the hidden view's space, so the row layout stays
            // the same either way.
            if (!TextUtils.isEmpty(item.getUSERHEADPIC()) && URLUtil.isNetworkUrl(item.getUSERHEADPIC())) {
                binding.tvNameSuffix.setVisibility(View.INVISIBLE);
                binding.ivAvatar.setVisibility(View.VISIBLE);
                GlideApp.with(binding.ivAvatar)
                        .load(item.getUSERHEADPIC())
                        .dontAnimate()
                        .circleCrop()
                        .into(binding.ivAvatar);
            } else {
                binding.tvNameSuffix.setVisibility(View.VISIBLE);
                binding.ivAvatar.setVisibility(View.INVISIBLE);
            }

            // Only the row at the current last position hides its divider.
            if (index == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
