/*
 * Binds each related Weibo post into a row with the author name, the content and a relative
 * publish time. Each row also has a badge that shows the first two characters of the author's name
 * on one of five backgrounds, which cycle by position.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.WeiBoDetailItemBinding;

public class WeiBoDetailAdapter extends BaseQuickAdapter<WeiboRelateItem, BaseViewHolder> {

    public WeiBoDetailAdapter() {
        super(R.layout.wei_bo_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiboRelateItem item) {
        WeiBoDetailItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.getRetweetedscreenname());
            binding.weiboContent.setText(item.getContent());
            binding.tvTime.setText(TimeFormatUtil.getFriendlyTimeSpanInList(item.getPubtime()));

            // The background is chosen by the 1-based position modulo 5. Index 0 gives 1 and bg_1,
            // index 4 gives 5 % 5 = 0 and bg_5, and index 5 gives 6 % 5 = 1, which starts the
            // cycle again.
            switch ((getItemPosition(item) + 1) % 5){
                case 1:
                    binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_bg_weibo_1));
                    break;
                case 2:
                    binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_bg_weibo_2));
                    break;
                case 3:
                    binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_bg_weibo_3));
                    break;
                case 4:
                    binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_bg_weibo_4));
                    break;
                case 0:
                    binding.tvNumber.setBackground(this.getContext().getResources().getDrawable(R.drawable.mediabigdata_bg_weibo_5));
                    break;
                    default:
                        break;
            }
            // The badge shows at most two UTF-16 characters. "abcd" becomes "ab", while names of
            // two characters or fewer are shown whole.
            String nickName= item.getRetweetedscreenname();
            if(item.getRetweetedscreenname().length()>2){
                nickName=nickName.substring(0,2);
            }
            binding.tvNumber.setText(nickName);

        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding lets getBinding in convert return it.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
