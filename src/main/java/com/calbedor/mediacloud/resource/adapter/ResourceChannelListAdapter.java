/*
 * Renders draft resource items in a multi-layout list. A delegate picks a view type from
 * channelName and from each item's DOC_TYPE and counts of draft videos and images, and every type
 * it can return has a layout registered. convert casts the matching data binding, hands it the
 * item, and then fills a channel badge and a creator line that all eight layouts share. Because
 * the type depends on channelName, setChannelName has to be called before items are bound.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ChannelResClientItemDraftPicSingleBinding;
import com.calbedor.mediacloud.databinding.ChannelResClientItemDraftPicsMultipleBinding;
import com.calbedor.mediacloud.databinding.ChannelResClientItemDraftVideoBinding;
import com.calbedor.mediacloud.databinding.ChannelResWeiboItemDraftPicsMultipleBinding;
import com.calbedor.mediacloud.databinding.ChannelResWeiboItemDraftSingleBinding;
import com.calbedor.mediacloud.databinding.ChannelResWeiboItemDraftToutiaoBinding;
import com.calbedor.mediacloud.databinding.ChannelResWeiboItemDraftVideoBinding;
import com.calbedor.mediacloud.databinding.ChannelResWeixinItemDraftPicSingleBinding;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

import java.util.List;

/**
 * @deprecated 废弃
 */
@Deprecated
public class ResourceChannelListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    boolean ischengpinziyuan = true;
    /**
     * Compared against the WEIBO and APP media type names in getItemType; a name matching neither
     * sends every item to type 29.
     */
    String channelName = "";

    public ResourceChannelListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int index) {
                // Every list entry must be a ResourceXJRBItem, otherwise the cast throws.
                ResourceXJRBItem bean = (ResourceXJRBItem) list.get(index);
                if (channelName.equals(MediaType.WEIBO.name)) {
                    // DOC_TYPE is parsed as an int, so a null or non-numeric value throws
                    // NumberFormatException here.
                    int type = Integer.parseInt(bean.getDOC_TYPE());
                    if (type == 17) {
                        return 28;
                    } else {
                        // The Weibo checks cover every count, so this branch always returns: any
                        // video gives 27; with no videos, 0 or 1 image gives 26 and 2 or more
                        // gives 25 (for example, 0 videos and 3 images gives 25).
                        if (bean.getDraftVideos().size() > 0) {
                            return 27;
                        }
                        if (bean.getDraftVideos().size() == 0 && bean.getDraftImages().size() < 2) {
                            return 26;
                        }
                        if (bean.getDraftVideos().size() == 0 && bean.getDraftImages().size() >= 2) {
                            return 25;
                        }
                    }
                }
                if (channelName.equals(MediaType.APP.name)) {
                    // The APP checks also cover every count: any video gives 7, exactly one image
                    // gives 1, and both 0 images and more than 1 image give 2, so a draft with no
                    // media uses the multiple-picture layout.
                    if (bean.getDraftVideos().size() > 0) {
                        return 7;
                    }
                    if (bean.getDraftVideos().size() == 0 && bean.getDraftImages().size() == 0) {
                        return 2;
                    }
                    if (bean.getDraftVideos().size() == 0 && bean.getDraftImages().size() == 1) {
                        return 1;
                    }
                    if (bean.getDraftVideos().size() == 0 && bean.getDraftImages().size() > 1) {
                        return 2;
                    }
                }
                // Fallback for any channel name other than WEIBO or APP.
                return 29;
            }
        });
        if (getMultiTypeDelegate() != null) {
            // Registers one layout for each of the eight types getItemType can return; a type
            // returned there without a layout here would reach the default case of convert and
            // throw.
            getMultiTypeDelegate().addItemType(1, R.layout.channel_res_client_item_draft_pic_single)
                    .addItemType(2, R.layout.channel_res_client_item_draft_pics_multiple)
                    .addItemType(7, R.layout.channel_res_client_item_draft_video)
                    .addItemType(28, R.layout.channel_res_weibo_item_draft_toutiao)
                    .addItemType(27, R.layout.channel_res_weibo_item_draft_video)
                    .addItemType(26, R.layout.channel_res_weibo_item_draft_single)
                    .addItemType(25, R.layout.channel_res_weibo_item_draft_pics_multiple)
                    .addItemType(29, R.layout.channel_res_weixin_item_draft_pic_single)
            ;
        }
    }

    /**
     * The name only takes effect for items whose type is computed after this call.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIschengpinziyuan(boolean ischengpinziyuan) {
        this.ischengpinziyuan = ischengpinziyuan;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items whose holder has no binding are logged and skipped, so their rows stay unfilled.
        if (item != null && helper.getBinding() != null) {
            final ResourceXJRBItem draft = (ResourceXJRBItem) item;
            // Looked up by id in whichever layout was inflated; each of the eight layouts must
            // contain views with these ids, because both are written after the switch.
            TextView channelTypeTv = helper.itemView.findViewById(R.id.iv_paper);
            TextView tvCreator = helper.itemView.findViewById(R.id.tv_creator);
            switch (helper.getItemViewType()) {
                case 29:
                    ChannelResWeixinItemDraftPicSingleBinding chengpinChannelResItemDraftPicSingleBinding = (ChannelResWeixinItemDraftPicSingleBinding) helper.getBinding();
                    chengpinChannelResItemDraftPicSingleBinding.setItem(draft);
                    break;
                case 1:
                    ChannelResClientItemDraftPicSingleBinding channelResItemDraftPicSingleBinding = (ChannelResClientItemDraftPicSingleBinding) helper.getBinding();
                    channelResItemDraftPicSingleBinding.setItem(draft);
                    break;
                case 2:
                    ChannelResClientItemDraftPicsMultipleBinding channelResItemDraftPicsMultipleBinding = (ChannelResClientItemDraftPicsMultipleBinding) helper.getBinding();
                    channelResItemDraftPicsMultipleBinding.setItem(draft);
                    break;
                case 7:
                    ChannelResClientItemDraftVideoBinding channelResItemDraftVideoBinding = (ChannelResClientItemDraftVideoBinding) helper.getBinding();
                    channelResItemDraftVideoBinding.setItem(draft);
                    break;

                // 微博类型
                case 28:
                    ChannelResWeiboItemDraftToutiaoBinding channelResWeiboItemDraftToutiaoBinding = (ChannelResWeiboItemDraftToutiaoBinding) helper.getBinding();
                    channelResWeiboItemDraftToutiaoBinding.setItem(draft);
                    break;
                case 27:
                    ChannelResWeiboItemDraftVideoBinding channelResWeiboItemDraftVideoBinding = (ChannelResWeiboItemDraftVideoBinding) helper.getBinding();
                    channelResWeiboItemDraftVideoBinding.setItem(draft);
                    break;
                case 26:
                    ChannelResWeiboItemDraftSingleBinding weiboItemDraftSingleBinding = (ChannelResWeiboItemDraftSingleBinding) helper.getBinding();
                    weiboItemDraftSingleBinding.setItem(draft);

                    // A single image loads into the vertical cover. Once it loads, the cover that
                    // doesn't fit is hidden: a portrait image (width smaller than height) hides the
                    // horizontal cover, and any other shape hides the vertical one and is shown in
                    // the horizontal one. Returning false lets Glide still set the drawable on the
                    // target.
                    if (draft.getDraftImages().size() == 1) {
                        // Both covers are made visible first because the holder may be recycled
                        // from a row where the Glide callback hid one of them.
                        weiboItemDraftSingleBinding.draftPicWideCoverVer.setVisibility(View.VISIBLE);
                        weiboItemDraftSingleBinding.draftPicWideCoverHor.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(draft.getDraftImages().get(0))
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Example: a 600x800 drawable is portrait, so only the
                                        // vertical cover stays; an 800x600 or 500x500 one hides
                                        // the vertical cover and is drawn in the horizontal cover.
                                        if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                                            weiboItemDraftSingleBinding.draftPicWideCoverHor.setVisibility(View.GONE);
                                        } else {
                                            weiboItemDraftSingleBinding.draftPicWideCoverVer.setVisibility(View.GONE);
                                            weiboItemDraftSingleBinding.draftPicWideCoverHor.setImageDrawable(resource);
                                        }
                                        return false;
                                    }
                                })
                                .into(weiboItemDraftSingleBinding.draftPicWideCoverVer);
                    }

                    // A Weibo item gets type 26 only with 0 or 1 image, so this and the check
                    // above handle every case of this layout.
                    if (draft.getDraftImages().size() == 0) {
                        weiboItemDraftSingleBinding.draftPicWideCoverVer.setVisibility(View.GONE);
                        weiboItemDraftSingleBinding.draftPicWideCoverHor.setVisibility(View.GONE);
                    }

                    break;
                case 25:
                    ChannelResWeiboItemDraftPicsMultipleBinding channelResWeiboItemDraftPicsMultipleBinding = (ChannelResWeiboItemDraftPicsMultipleBinding) helper.getBinding();
                    channelResWeiboItemDraftPicsMultipleBinding.setItem(draft);

                    // Example: 5 images give the text "+  2", counting the images beyond the first
                    // 3; with 3 or fewer, the text is whatever the binding set.
                    if (draft.getDraftImages().size() > 3) {
                        channelResWeiboItemDraftPicsMultipleBinding.draftPicMore.setText("+  " + (draft.getDraftImages().size() -3));
                    }

                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + helper.getItemViewType());
            }

            // DOC_TYPE is parsed a second time, with the same NumberFormatException risk, to
            // choose the badge icon.
            setChannelType(channelTypeTv, Integer.parseInt(draft.getDOC_TYPE()));
            channelTypeTv.setText(draft.getZB_SOURCE_SITE());
            // The creator line is the author, or "" when empty, then a space, then the operation
            // time, so an author "A" gives "A <time>" and a missing author gives " <time>".
            // DOCAUTHOR must be a String for the cast to succeed.
            tvCreator.setText(((TextUtils.isEmpty((String) draft.getDOCAUTHOR()) ? "" : (String) draft.getDOCAUTHOR()) + " ")
                    + draft.getOperTime());
        } else {
            Log.d(getClass().getName(), "draft == null");
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the data binding on each new item view; convert reads it back through getBinding
        // and skips the row when it is null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Maps a DOC_TYPE code to a badge icon, for example 5 to base_ic_channel_weibo; codes not
     * listed, such as 99, get base_ic_channel_other.
     */
    private void setChannelType(TextView tv, int type) {
        int resId = 0;
        switch (type) {
            case 1:
                resId = R.drawable.base_ic_channel_app;
                break;
            case 2:
                resId = R.drawable.base_ic_channel_web;
                break;
            case 3:
                resId = R.drawable.base_ic_channel_paper;
                break;
            case 4:
                resId = R.drawable.base_ic_channel_wechat;
                break;
            case 5:
                resId = R.drawable.base_ic_channel_weibo;
                break;
            case 17:
                resId = R.drawable.base_ic_channel_douyin;
                break;
            case 18:
                resId = R.drawable.base_ic_channel_baijiahao;
                break;
            case 19:
                resId = R.drawable.base_ic_channel_kuaibao;
                break;
            case 20:
                resId = R.drawable.base_ic_channel_toutiao;
                break;
            case 25:
                resId = R.drawable.base_ic_channel_kuaishou;
                break;
            case 29:
                resId = R.drawable.base_ic_channel_qiangguohao;
                break;
            default:
                resId = R.drawable.base_ic_channel_other;
                break;
        }
        // Sets the icon as the left compound drawable and clears the top, right and bottom ones (0
        // means none).
        tv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
