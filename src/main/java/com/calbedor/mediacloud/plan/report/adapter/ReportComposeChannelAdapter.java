/*
 * Shows one row per publishing channel on the compose screen, each holding a wrapping grid of
 * content-type chips served by its own nested adapter. Tapping a chip adds its content type to the
 * channel's selected set or removes it, then flips the chip's selected state; the "other" chip
 * also toggles the free-text row. convert picks between the chip grid and the free-text row by
 * channel media type and rebinds the nested adapter to the row's channel.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ReportItemComposeChannelBinding;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;

public class ReportComposeChannelAdapter extends BaseQuickAdapter<ReportChannel, BaseViewHolder> {

    /**
     * Reassigned for every created row, so it only ever points at the latest row's nested adapter;
     * convert reads each row's adapter from its own RecyclerView instead.
     */
    private ReportComposeChannelContentTypeAdapter mContentTypeAdapter;

    public ReportComposeChannelAdapter() {
        super(R.layout.report_item_compose_channel);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);

        ReportItemComposeChannelBinding binding = viewHolder.getBinding();
        if (binding != null) {
            // Lays chips out left to right, wrapping onto new lines, with items stretched to the
            // line height.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            binding.rvContentType.setLayoutManager(flexboxLayoutManager);
            mContentTypeAdapter = new ReportComposeChannelContentTypeAdapter();
            binding.rvContentType.setAdapter(mContentTypeAdapter);

            mContentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                TextView textView = (TextView) view;
                // Matches the "other" content type by its display text and flips the free-text
                // row's visibility on each tap.
                if (textView.getText().toString().equals(ReportChannel.ContentType.OTHER.getName())) {
                    ReportItemComposeChannelBinding binding1 = viewHolder.getBinding();
                    if (binding1.rlOther.getVisibility() == View.VISIBLE) {
                        binding1.rlOther.setVisibility(View.GONE);
                    } else {
                        binding1.rlOther.setVisibility(View.VISIBLE);
                    }
                }

                // The channel is looked up by the row's position at click time, not captured when
                // the row was created, so a recycled row edits the channel it currently shows.
                ReportChannel channel = getData().get(viewHolder.getAdapterPosition());
                // The chip's selected state before the tap decides between removing and adding;
                // valueOfName maps the chip text back to its content type.
                if (textView.isSelected()) {
                    channel.getSelectedItem().remove(ReportChannel.ContentType.valueOfName(textView.getText().toString()));
                } else {
                    channel.getSelectedItem().add(ReportChannel.ContentType.valueOfName(textView.getText().toString()));
                }

                // Flips the chip's state after the set has been updated, so view state and
                // selected set stay in step.
                textView.setSelected(!view.isSelected());
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportChannel item) {
        if (item == null) return;
        ReportItemComposeChannelBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setChannel(item);
            binding.executePendingBindings();

            // A channel whose media type is OTHER has no chips and always shows the free-text row.
            if (item.getType() == MediaType.OTHER) {
                binding.rvContentType.setVisibility(View.GONE);
                binding.rlOther.setVisibility(View.VISIBLE);
            } else {
                binding.rvContentType.setVisibility(View.VISIBLE);

                ReportComposeChannelContentTypeAdapter adapter = (ReportComposeChannelContentTypeAdapter) binding.rvContentType.getAdapter();
                // The channel is set before the new data, because binding the chips calls
                // isContentTypeSelected on it.
                adapter.setChannel(item);
                adapter.setNewData(ReportChannel.getChannelContentType(item));

                // For other media types the free-text row is shown only while the "other" content
                // type is in the selection.
                if (item.isContentTypeSelected(ReportChannel.ContentType.OTHER)) {
                    binding.rlOther.setVisibility(View.VISIBLE);
                } else {
                    binding.rlOther.setVisibility(View.GONE);
                }
            }
        }
    }
}
