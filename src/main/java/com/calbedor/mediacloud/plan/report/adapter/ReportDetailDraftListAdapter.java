/*
 * Renders the manuscripts linked to a report: it tints the edit, audit and final-review icons, and
 * it builds rows of channel icons for submit and sign status. convert copies the submit list into
 * CANOPERMEDIA when that list is empty. decorateChannel then uses that list twice, once against
 * SUBMITBY and once against SIGNEDBY, and creates each icon through getChannelView. Two flags set
 * by the owner decide whether the row menu shows. They are read at bind time, so changing them
 * needs a refresh of the list.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.databinding.ReportItemDetailDraftBinding;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;

import java.util.Arrays;
import java.util.List;

public class ReportDetailDraftListAdapter extends BaseQuickAdapter<METADATAINFO, BaseViewHolder> {

    /**
     * Defaults to true, so the menu shows unless a caller turns relation cancelling off or sets
     * dontViewDetailCircularly.
     */
    private boolean isNeedCancelRelation = true;
    private boolean dontViewDetailCircularly;

    public ReportDetailDraftListAdapter() {
        super(R.layout.report_item_detail_draft);
    }

    public void setNeedCancelRelation(boolean needCancelRelation) {
        isNeedCancelRelation = needCancelRelation;
    }

    public void setDontViewDetailCircularly(boolean dontViewDetailCircularly) {
        this.dontViewDetailCircularly = dontViewDetailCircularly;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, METADATAINFO item) {
        if (item == null) {
            return;
        }
        ReportItemDetailDraftBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
            // Without state, the icon tinting and both channel rows are skipped for this item.
            if (item.getMETADATASTATE() != null) { // 采编、审核、终审状态图标着色
                decorateTraceIcon(binding.ivWrite, item.getMETADATASTATE().getEDITBY());
                decorateTraceIcon(binding.ivAudit, item.getMETADATASTATE().getAUDITBY());
                decorateTraceIcon(binding.ivTake, item.getMETADATASTATE().getTAKEBY());
                // 保存方便后续使用
                if (item.getCANOPERMEDIA() == null || item.getCANOPERMEDIA().size() == 0) {
                    String submitBy = item.getMETADATASTATE().getSUBMITBY();
                    if (!TextUtils.isEmpty(submitBy)) {
                        item.setCANOPERMEDIA(Arrays.asList(submitBy.split(",")));
                    }
                }

                // 关联渠道
                decorateChannel(item.getCANOPERMEDIA(),
                        item.getMETADATASTATE().getSUBMITBY(),
                        binding.llSubmit,
                        binding.tvSubmitStatus,
                        binding.ivSubmit);

                // 签发渠道
                decorateChannel(item.getCANOPERMEDIA(),
                        item.getMETADATASTATE().getSIGNEDBY(),
                        binding.llSign,
                        binding.tvSignStatus,
                        binding.ivSign);
            }

            // The menu shows only when cancelling the relation is allowed and detail viewing is
            // not restricted.
            binding.rlMenu.setVisibility(dontViewDetailCircularly || !isNeedCancelRelation ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * An empty status greys the leading icon and shows the status text in place of the icon row.
     * Otherwise the row is rebuilt from scratch: removeAllViews clears icons left in a recycled
     * row, each non-empty id becomes an icon, and unknown ids are skipped. An icon is tinted with
     * the primary color when the raw status string contains its id. For example, status "app" with
     * list ["app", "web"] highlights the app icon and leaves web in its drawable's own colors.
     */
    private void decorateChannel(@Nullable List<String> mediaList, String submitStatus, @NonNull LinearLayout ll, @NonNull TextView tv, @NonNull ImageView ivLeft) {
        if (TextUtils.isEmpty(submitStatus)) {
            ivLeft.setImageTintList(StateListUtil.getColorStateList(Color.parseColor("#E3E3E3")));
            tv.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        } else {
            ivLeft.setImageTintList(StateListUtil.getColorStateList(ColorUtils.getColor(R.color.colorPrimary)));
            tv.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
            // With a status but no channel list, the row is shown without being rebuilt.
            if (mediaList == null) {
                return;
            }
            ll.removeAllViews();
            for (String channelId : mediaList) {
                if (TextUtils.isEmpty(channelId)) continue;
                ImageView channelView = getChannelView(channelId);
                if (channelView != null) {
                    ll.addView(channelView);
                    if (submitStatus.contains(channelId)) {
                        channelView.setImageTintList(StateListUtil.getColorStateList(ColorUtils.getColor(R.color.colorPrimary)));
                    }
                }
            }
        }
    }

    /**
     * A status containing the text "暂无" is drawn in the #E3E3E3 tint, and any other status in the
     * primary color. The status must not be null, since contains would throw.
     */
    private void decorateTraceIcon(@NonNull ImageView imageView, @NonNull String status) {
        if (!status.contains("暂无")) {
            imageView.setImageTintList(StateListUtil.getColorStateList(ColorUtils.getColor(R.color.colorPrimary)));
        } else {
            imageView.setImageTintList(StateListUtil.getColorStateList(Color.parseColor("#E3E3E3")));
        }
    }

    /**
     * 根据渠道标识生成渠道图标，未知渠道返回null
     */
    private ImageView getChannelView(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        // A new view is made on each call, sized to wrap its content, with a dp_5 end margin so
        // the icons in a row are spaced apart.
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.dp_5));
        imageView.setLayoutParams(layoutParams);

        // Ids are matched exactly and with case, so "tv" does not match "TV". "microblog" uses the
        // weibo drawable and "qie" uses the kuaibao drawable.
        if (channel.equals("app")) {
            imageView.setImageResource(R.drawable.base_ic_channel_app);
        } else if (channel.equals("web")) {
            imageView.setImageResource(R.drawable.base_ic_channel_web);
        } else if (channel.equals("paper")) {
            imageView.setImageResource(R.drawable.base_ic_channel_paper);
        } else if (channel.equals("wechat")) {
            imageView.setImageResource(R.drawable.base_ic_channel_wechat);
        } else if (channel.equals("microblog")) {
            imageView.setImageResource(R.drawable.base_ic_channel_weibo);
        } else if (channel.equals("TV")) {
            imageView.setImageResource(R.drawable.base_ic_channel_tv);
        } else if (channel.equals("broadcast")) {
            imageView.setImageResource(R.drawable.base_ic_channel_broadcast);
        } else if (channel.equals("douyin")) {
            imageView.setImageResource(R.drawable.base_ic_channel_douyin);
        } else if (channel.equals("baijiahao")) {
            imageView.setImageResource(R.drawable.base_ic_channel_baijiahao);
        } else if (channel.equals("qie")) {
            imageView.setImageResource(R.drawable.base_ic_channel_kuaibao);
        } else if (channel.equals("toutiao")) {
            imageView.setImageResource(R.drawable.base_ic_channel_toutiao);
        } else if (channel.equals("other")) {
            imageView.setImageResource(R.drawable.base_ic_channel_other);
        } else {
            return null;
        }
        return imageView;
    }
}
