/*
 * Pages through an article's pictures in a ViewPager, one inflated page per picture, each showing
 * the shared title, a "current/total" counter with the picture's description, and the image loaded
 * by Glide without disk caching. Pages are created lazily and kept in mViewList by position, so
 * destroyItem only detaches a page and a later instantiateItem reattaches the same view instead of
 * inflating and reloading it. Tapping a picture opens an image viewer over the whole set, starting
 * at that page.
 */
package com.calbedor.mediacloud.edit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditLayoutDetailPicsItemBinding;
import com.calbedor.mediacloud.edit.entity.EditDetailPic;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.fileopener.FileOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看稿件详情中图集
 */
public class EditDetailPicsAdapter extends PagerAdapter {

    /**
     * Picture entries backing the pages; getCount treats null as zero pages.
     */
    private List<EditDetailPic> list;

    /**
     * Page views indexed by position; slots not yet created hold null, and entries are never
     * removed.
     */
    private List<View> mViewList = new ArrayList<>();

    private String title;

    public EditDetailPicsAdapter(List<EditDetailPic> list, String title) {
        this.list = list;
        this.title = title;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates only when no cached page exists for this position, either because the list is
        // too short or because the slot is null.
        if (mViewList.size() <= position || mViewList.get(position) == null) {
            EditLayoutDetailPicsItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.edit_layout_detail_pics_item, null, false);
            itemBinding.setItem(list.get(position));
            itemBinding.tvTitle.setText(title);
            // For the first of five pictures this reads "1/5" followed by three spaces and the
            // description.
            itemBinding.tvDesc.setText((position + 1) + "/" + list.size() + "   " + list.get(position).getAPPDESC());
            itemBinding.ivPic.setOnClickListener(v -> {
                // The URL list is rebuilt on each tap with the same host replacement used for
                // loading, so the viewer's page order matches list order and it opens at this
                // page's index.
                List<Object> imageUrlList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    imageUrlList.add(HtmlSrcHostReplaceUtil.replaceHost(list.get(i).getSRCPICURL()));
                }
                new XPopup.Builder(itemBinding.ivPic.getContext())
                        .asImageViewer(itemBinding.ivPic, position, imageUrlList, false, true, -1, -1, 50, true, null, new FileOpener.ImageLoader())
                        .show();
            });

            EditDetailPic item = list.get(position);
            // Case-sensitive suffix check: URLs ending in "gif" load as animated GIFs, and every
            // other URL loads as a static bitmap.
            if(item.getSRCPICURL().endsWith("gif")){
                GlideApp.with(itemBinding.ivPic)
                        .asGif()
                        // 不使用磁盘缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(HtmlSrcHostReplaceUtil.replaceHost(item.getSRCPICURL()))
                        .centerInside()
                        .into(itemBinding.ivPic);
            }else{
                GlideApp.with(itemBinding.ivPic)
                        .asBitmap()
                        // 不使用磁盘缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(HtmlSrcHostReplaceUtil.replaceHost(item.getSRCPICURL()))
                        .centerInside()
                        .into(itemBinding.ivPic);
            }

            // Pads the cache with nulls so set(position) is valid even when pages are instantiated
            // out of order; for example, creating position 3 first grows the list to four entries.
            while (mViewList.size() <= position) {
                mViewList.add(null);
            }
            mViewList.set(position, itemBinding.getRoot());

        }

        View view = mViewList.get(position);
        // A cached view may still be attached to a container, and adding a view that already has a
        // parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);

        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the cached page but keeps it in mViewList for reuse.
        container.removeView(mViewList.get(position));
    }


    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison matches a page
        // to its key.
        return view == object;
    }
}
