/*
 * Binds one DistributionStatistics row: the item, a fixed title, the server-supplied index name, a
 * 1-based rank badge and a relative publish time. The list fragment sets the index name once the
 * view model reports it.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataDraftStatisticsListItemBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics;

/**
 * 描述：分布统计列表Adapter
 */

public class DistributionStatisticsListItemAdapter extends BaseQuickAdapter<DistributionStatistics, BaseDataBindingHolder<MediabigdataDraftStatisticsListItemBinding>> {

    private String title;

    private String indexName;

    public DistributionStatisticsListItemAdapter(String title) {
        super(R.layout.mediabigdata_draft_statistics_list_item);
        this.title = title;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MediabigdataDraftStatisticsListItemBinding> holder, DistributionStatistics item) {
        // Null items are skipped and leave the holder's previous content in place.
        if (item == null) {
            return;
        }
        MediabigdataDraftStatisticsListItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            binding.setTitle(title);
            binding.setIndexName(indexName);
            binding.setCtx(getContext());
            // The rank comes from the item's position in the adapter plus one, so the first row
            // shows 1. Ranks 1–3 get the orange badge and later ranks the grey one.
            int index = getItemPosition(item) + 1;
            binding.ivNumber.setImageResource(index < 4 ? R.drawable.mediabigdata_ic_list_no_orange : R.drawable.mediabigdata_ic_list_no_grey);
            binding.tvNumber.setText(String.valueOf(index));
            // Publish times must be in the form yyyy/MM/dd HH:mm:ss. They are converted to millis
            // and shown as a relative time span.
            long time = TimeUtils.string2Millis(item.getPubtime(), "yyyy/MM/dd HH:mm:ss");
            binding.tvTimeHot.setText(TimeFormatUtil.getFriendlyTimeSpanInList(time));
        }
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }
}
