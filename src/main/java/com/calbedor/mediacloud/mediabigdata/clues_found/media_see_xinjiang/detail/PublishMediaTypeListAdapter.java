/*
 * Lists the other channels that published an item, one row per province group, with each row a
 * wrapping layout of site-name tags that carry an icon chosen by media type. With the
 * single-province flag, setNewData merges every group's sites into one row, and convert limits
 * that row's flow layout to two lines until setShowAll(true). Without the flag, getItemCount shows
 * only the first two groups until setShowAll(true). setShowAll redraws the list because both
 * limits are read at bind time or count time.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.widget.flowlayout.FlowLayout;
import com.calbedor.library.widget.flowlayout.TagAdapter;
import com.calbedor.library.widget.flowlayout.TagFlowLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class PublishMediaTypeListAdapter extends BaseQuickAdapter<MediaSeeXinjiangDetailEntity.PublishMediaOfProvince, BaseViewHolder> {
    /**
     * Collapsed (false) by default; only setShowAll changes it.
     */
    private boolean isShowAll;
    private boolean isSingleProvince;

    public PublishMediaTypeListAdapter(boolean isSingleProvince) {
        super(R.layout.mediabigdata_item_media_see_xinjiang_channel_info, new ArrayList<>());
        this.isSingleProvince = isSingleProvince;
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaSeeXinjiangDetailEntity.PublishMediaOfProvince item) {
        TextView tvProvince = holder.getView(R.id.tv_province);
        // setNewData sets no area on the merged row, and an empty area hides the label instead of
        // printing a lone colon.
        if (TextUtils.isEmpty(item.getMeidaarea())) {
            tvProvince.setVisibility(View.GONE);
        } else {
            tvProvince.setText(item.getMeidaarea() + ":");
            tvProvince.setVisibility(View.VISIBLE);
        }
        TagFlowLayout tagFlowLayout = holder.getView(R.id.flow_layout);

        // 单个分组时折叠为两行，展开后不限制行数
        if (isSingleProvince) {
            tagFlowLayout.setMaxRows(isShowAll ? 0 : 2);
        } else {
            tagFlowLayout.setMaxRows(0);
        }

        // A new tag adapter is made on every bind, because a recycled holder may still carry
        // another group's tags.
        tagFlowLayout.setAdapter(new TagAdapter<MediaSeeXinjiangDetailEntity.PublishMediaOfProvince.SitemediatypesBean>(item.getSitemediatypes()) {
            @Override
            public View getView(FlowLayout parent, int position, MediaSeeXinjiangDetailEntity.PublishMediaOfProvince.SitemediatypesBean s) {
                TextView tv = new TextView(holder.itemView.getContext());
                tv.setText(s.getSitename());
                // Known type strings map to their own icons; any other value, null included, falls
                // back to the client icon.
                int resId = "网站".equals(s.getMediatype()) ? R.drawable.mediabigdata_ic_publish_media_type_website :
                        "纸媒".equals(s.getMediatype()) ? R.drawable.mediabigdata_ic_publish_media_type_paper :
                                "微信".equals(s.getMediatype()) ? R.drawable.mediabigdata_ic_publish_media_type_wechat :
                                        "微博".equals(s.getMediatype()) ? R.drawable.mediabigdata_ic_publish_media_type_weibo :
                                                R.drawable.mediabigdata_ic_publish_media_type_client;
                tv.setCompoundDrawablePadding(holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                tv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(resId), null, null, null);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are pixel offsets from dimension resources, giving each tag dp_7
                // left and right and dp_3 top and bottom.
                int horizontal = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_7);
                int vertical = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_3);
                lp.setMargins(horizontal, vertical, horizontal, vertical);
                tv.setLayoutParams(lp);

                return tv;
            }
        });
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        // Needs a full refresh, because the change alters both the item count and each row's
        // maximum number of lines.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: five groups without the single-province flag give 2 while collapsed and 5 when
        // expanded, and one group gives 1 either way. With the flag the real count is returned,
        // which is 1 after merging.
        return (isSingleProvince || super.getItemCount() < 2) || isShowAll
                ? super.getItemCount()
                : 2;
    }

    @Override
    public void setNewData(List<MediaSeeXinjiangDetailEntity.PublishMediaOfProvince> data) {
        // 单个分组时把所有省份的媒体合并到一项中
        if (data != null && isSingleProvince) {
            List<MediaSeeXinjiangDetailEntity.PublishMediaOfProvince> list = new ArrayList<>();
            MediaSeeXinjiangDetailEntity.PublishMediaOfProvince e = new MediaSeeXinjiangDetailEntity.PublishMediaOfProvince();
            List<MediaSeeXinjiangDetailEntity.PublishMediaOfProvince.SitemediatypesBean> sitemediatypesBeans = new ArrayList<>();
            for (MediaSeeXinjiangDetailEntity.PublishMediaOfProvince item : data) {
                sitemediatypesBeans.addAll(item.getSitemediatypes());
            }
            e.setSitemediatypes(sitemediatypesBeans);
            list.add(e);
            data = list;
        }
        // Replaces the adapter's data with either the merged list or the list as given.
        super.setNewData(data);
    }
}
