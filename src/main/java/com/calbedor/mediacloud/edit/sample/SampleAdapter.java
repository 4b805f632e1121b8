/*
 * Binds each ComposePageEntity to a grid cell through data binding: a title line, a thumbnail
 * loaded with Glide and a marker shown for status "45". onItemViewHolderCreated attaches the
 * binding that convert later reads from the view holder.
 */
package com.calbedor.mediacloud.edit.sample;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SampleItemBinding;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;

import java.util.List;

public class SampleAdapter extends BaseQuickAdapter<ComposePageEntity, BaseViewHolder> {

    public SampleAdapter(int layoutResId, List<ComposePageEntity> data) {
        super(layoutResId, data);

    }

    public SampleAdapter() {
        super(R.layout.sample_item);
    }

    /**
     * Both callbacks return false, which tells Glide the event was not handled, so its default
     * placeholder, error and display handling continue.
     */
    public static class ProcessListener implements RequestListener {

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

            return false;
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the data binding to each new item view; without it getBinding in convert
        // returns null and the cell is left unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ComposePageEntity data) {
        SampleItemBinding binding = viewHolder.getBinding();
        if (binding != null) {
            String title;
            // A static flag on the activity selects the title form: sheet "A" with page "01" gives
            // "A-01", while page "01" with channel "X" gives "01 X版" and a null channel gives "01
            // ".
            if (PaperSampleListActivity.SHOW_DIE_CI) {
                title = (data.getDieCi() == null ? "" : data.getDieCi()) + "-" + (data.getPageName() != null ? data.getPageName() : "");
            } else {
                title = (data.getPageName() == null ? "" : data.getPageName()) + " " + (data.getChannelName() != null ? data.getChannelName() + "版" : "");
            }
            binding.tvTitle.setText(title);
            Uri uri = SampleRepo.getImageUri(224, data.getComposePageInfoId());

            // Memory and disk caches are both skipped, so each bind fetches the image again and a
            // changed page image on the server appears on the next bind; on failure the entity
            // supplies its own error drawable.
            GlideApp.with(getContext()).load(uri.toString())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(ComposePageEntity.getErrorImageId(data))
                    .into(binding.ivPaper);

            // status "45" marks a signed page
            if ("45".equals(data.getStatus())) {
                binding.rlSignatureDone.setVisibility(View.VISIBLE);
            } else {
                binding.rlSignatureDone.setVisibility(View.GONE);
            }
        }
    }
}
