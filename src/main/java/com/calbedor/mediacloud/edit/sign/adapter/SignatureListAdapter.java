/*
 * Binds manuscript entities into a multi-type RecyclerView list and manages a selection mode. Each
 * row's layout is chosen from the item's media type, doc type and list style. The delegate set in
 * the constructor maps each entity to an item type, and the same constructor registers a layout
 * for each type. onItemViewHolderCreated attaches data binding to each new view, and convert fills
 * the type-specific binding, then a shared footer of creator line, channel label and check box.
 * Selection lives both in each entity's check flag and in the checked list, which keeps the order
 * of picking; changeAll, check and the long-press handler update both, then refresh rows.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.DateUtils;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.util.ColorUtil;
import com.calbedor.mediacloud.databinding.ClientItemDraftNarrowBinding;
import com.calbedor.mediacloud.databinding.ClientItemDraftPicSingleBinding;
import com.calbedor.mediacloud.databinding.ClientItemDraftPicsMultipleBinding;
import com.calbedor.mediacloud.databinding.ClientItemDraftVideoBinding;
import com.calbedor.mediacloud.databinding.SignatureItemDraftNewsNewBinding;
import com.calbedor.mediacloud.databinding.SignatureItemDraftVideoNewBinding;
import com.calbedor.mediacloud.databinding.WeiboItemDraftPicsMultipleBinding;
import com.calbedor.mediacloud.databinding.WeiboItemDraftSingleBinding;
import com.calbedor.mediacloud.databinding.WeiboItemDraftToutiaoBinding;
import com.calbedor.mediacloud.databinding.WeiboItemDraftVideoBinding;
import com.calbedor.mediacloud.databinding.WeixinItemDraftPicSingleBinding;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import java.util.ArrayList;
import java.util.List;

public class SignatureListAdapter extends BaseDelegateMultiAdapter<ManuscriptEntity, BaseViewHolder> {
    /**
     * Channel the list was built for; only its media type name is read, to switch the check box to
     * the numbered style for WECHAT.
     */
    private MediaChannel mediaChannel;
    /**
     * Selected entities in the order they were picked; indexOf on this list gives the number shown
     * in the WECHAT check box, and firstCheckIsAdopt reads its head. It must stay in step with
     * each entity's check flag.
     */
    private List<ManuscriptEntity> checked = new ArrayList<>();
    /**
     * Read while binding paper rows: values 1 and 2 add the publication date to the channel label;
     * other values leave it out.
     */
    public int opType = 0;

    private Boolean switchWebAdoptForApp = false;

    /**
     * When false, convert hides every check box; a long press on any row toggles it.
     */
    private boolean isCheckModel = false;

    public boolean isCheckModel() {
        return isCheckModel;
    }

    /**
     * Only stores the flag; the caller must refresh the list for rows to show or hide their check
     * boxes.
     */
    public void setCheckModel(boolean checkModel) {
        isCheckModel = checkModel;
    }

    private OnCheckStateChangedListener onCheckStateChangedListener;

    public OnCheckStateChangedListener getOnCheckStateChangedListener() {
        return onCheckStateChangedListener;
    }

    public void setOnCheckStateChangedListener(OnCheckStateChangedListener onCheckStateChangedListener) {
        this.onCheckStateChangedListener = onCheckStateChangedListener;
    }

    public SignatureListAdapter(MediaChannel channelType) {
        this.mediaChannel = channelType;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ManuscriptEntity>() {
            @Override
            public int getItemType(List<? extends ManuscriptEntity> data, int position) {
                // Checks run in a fixed order: WEIBO first, then APP, then WECHAT, then a generic
                // doc type switch. A media type that matches but finds no case falls through to
                // the later checks, ending at type 1.
                ManuscriptEntity manuscriptEntity = data.get(position);

                //微博类型判断
                if (MediaType.WEIBO.name.equals(manuscriptEntity.getMediaTypeName()) || MediaType.WEIBO.id.equals(manuscriptEntity.getMediaType())) {
                    // DOCTYPEID must be numeric; parseInt throws NumberFormatException on null or
                    // non-numeric text, and the exception leaves getItemType.
                    int docType = Integer.parseInt(manuscriptEntity.getDOCTYPEID());
                    switch (docType) {
                        case 16: {
                            if (manuscriptEntity.hasVideo()) {
                                //微博视频
                                return 27;
                            } else {
                                // Zero or one image gives the single-image row (26), two or more
                                // the multi-image row (25); three images return 25. Together with
                                // the video branch these cover every size, so case 16 always
                                // returns.
                                if (!manuscriptEntity.hasVideo() && manuscriptEntity.getDraftImages().size() < 2) {
                                    //微博单图
                                    return 26;
                                } else if (!manuscriptEntity.hasVideo() && manuscriptEntity.getDraftImages().size() >= 2) {
                                    //微博多图
                                    return 25;
                                }
                            }
                            break;
                        }
                        case 17: {
                            //微博头条
                            return 28;
                        }
                    }
                }

                //APP类型判断
                if (MediaType.APP.name.equals(manuscriptEntity.getMediaTypeName()) || MediaType.APP.id.equals(manuscriptEntity.getMediaType())) {
                    int mediaStyleType;
                    // A null or empty LISTSTYLE defaults to style 2, the multi-image row type 22;
                    // a non-numeric value makes Integer.valueOf throw.
                    if (manuscriptEntity.getLISTSTYLE() == null || manuscriptEntity.getLISTSTYLE().equals("")) {
                        mediaStyleType = 2;
                    } else {
                        mediaStyleType = Integer.valueOf(manuscriptEntity.getLISTSTYLE());
                    }
                    // Styles 0 to 4 map to item types 20 to 24 by adding 20. Any other style falls
                    // through to the WECHAT and doc type checks.
                    switch (mediaStyleType) {
                        case 0:
                            return 20;
                        case 1:
                            return 21;
                        case 2:
                            return 22;
                        case 3:
                            return 23;
                        case 4:
                            return 24;
                        default:
                            break;
                    }
                }

                //微信
                if (MediaType.WECHAT.name.equals(manuscriptEntity.getMediaTypeName()) || MediaType.WECHAT.id.equals(manuscriptEntity.getMediaType())) {
                    return 29;
                }

                // Generic fallback: doc types 2, 4, 7 and 8 keep their own number as item type, so
                // a type-8 entity returns 8; anything else becomes 1. WEIBO entities whose doc
                // type is neither 16 nor 17 also end up here.
                int docType = Integer.parseInt(manuscriptEntity.getDOCTYPEID());
                switch (docType) {
                    case 2:
                        return 2;
                    case 4:
                        return 4;
                    case 7:
                        return 7;
                    case 8:
                        return 8;
                }

                return 1;
            }
        });

        // Pairs each item type with its layout. Types 1, 2, 4 and 8 share the news row, and 21 and
        // 22 share the app multi-image row. Every type getItemType can return has an entry.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(1, R.layout.signature_item_draft_news_new)
                    .addItemType(2, R.layout.signature_item_draft_news_new)
                    .addItemType(4, R.layout.signature_item_draft_news_new)
                    .addItemType(8, R.layout.signature_item_draft_news_new)
                    .addItemType(22, R.layout.client_item_draft_pics_multiple)
                    .addItemType(20, R.layout.client_item_draft_pic_single)
                    .addItemType(21, R.layout.client_item_draft_pics_multiple)
                    .addItemType(23, R.layout.client_item_draft_video)
                    .addItemType(24, R.layout.client_item_draft_narrow)
                    .addItemType(28, R.layout.weibo_item_draft_toutiao)
                    .addItemType(27, R.layout.weibo_item_draft_video)
                    .addItemType(26, R.layout.weibo_item_draft_single)
                    .addItemType(25, R.layout.weibo_item_draft_pics_multiple)
                    .addItemType(29, R.layout.weixin_item_draft_pic_single)
                    .addItemType(7, R.layout.signature_item_draft_video_new);
        }
    }


    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to every new row view so convert can fetch it with getBinding;
        // without it convert returns early and the row stays as inflated.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ManuscriptEntity o) {
        if (o == null || baseViewHolder.getBinding() == null) {
            return;
        }
        // The view type decides which generated binding class the row is cast to. These must match
        // the layouts registered in the constructor, or the cast throws ClassCastException.
        switch (baseViewHolder.getItemViewType()) {
            case 4:
            case 8:
            case 2:
            case 1: {
                SignatureItemDraftNewsNewBinding baseItemArticleListBinding = (SignatureItemDraftNewsNewBinding) baseViewHolder.getBinding();
                baseItemArticleListBinding.setItem(o);
                // Applies the item to the views now rather than on the next frame, before the
                // title colour is set by hand below.
                baseItemArticleListBinding.executePendingBindings();
                // Titles are black when the item has neither a verify nor a modify doc string, and
                // grey when either is non-empty.
                if (TextUtils.isEmpty(o.getVerifyDocStr()) && TextUtils.isEmpty(o.getModifyDocStr())) {
                    baseItemArticleListBinding.llContent.tvTitle.setTextColor(ColorUtils.getColor(R.color.tv_normal_black));
                } else {
                    baseItemArticleListBinding.llContent.tvTitle.setTextColor(ColorUtils.getColor(R.color.tv_normal_grey));
                }
                break;
            }
            //处理应用端条目显示
            case 20: {
                ClientItemDraftPicSingleBinding clientItemDraftPicSingleBinding = (ClientItemDraftPicSingleBinding) baseViewHolder.getBinding();
                clientItemDraftPicSingleBinding.setItem(o);
                break;
            }
            case 22:
            case 21: {
                ClientItemDraftPicsMultipleBinding clientItemDraftPicsMultipleBinding = (ClientItemDraftPicsMultipleBinding) baseViewHolder.getBinding();
                clientItemDraftPicsMultipleBinding.setItem(o);
                break;
            }
            case 23: {
                ClientItemDraftVideoBinding clientItemDraftVideoBinding = (ClientItemDraftVideoBinding) baseViewHolder.getBinding();
                clientItemDraftVideoBinding.setItem(o);
                break;
            }
            case 24: {
                ClientItemDraftNarrowBinding clientItemDraftVideoBinding = (ClientItemDraftNarrowBinding) baseViewHolder.getBinding();
                clientItemDraftVideoBinding.setItem(o);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clientItemDraftVideoBinding.rlImage.getLayoutParams();

                break;
            }

            //微博单独处理
            case 26: {
                WeiboItemDraftSingleBinding weiboItemDraftSingleBinding = (WeiboItemDraftSingleBinding) baseViewHolder.getBinding();
                weiboItemDraftSingleBinding.setItem(o);
                // Both cover views are hidden first because holders are reused. The one matching
                // the image's orientation is shown only once Glide delivers the image.
                weiboItemDraftSingleBinding.draftPicWideCoverVer.setVisibility(View.GONE);
                weiboItemDraftSingleBinding.draftPicWideCoverHor.setVisibility(View.GONE);
                if (o.getDraftImages().size() > 0) {
                    Glide.with(getContext())
                            .load(o.getDraftImages()
                                    .get(0)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // The holder may have been rebound to another entity while the image
                            // loaded; comparing the bound item by identity drops the late result
                            // so it doesn't land on the wrong row.
                            if (weiboItemDraftSingleBinding.getItem() != o) {
                                return;
                            }
                            // Taller than wide goes to the vertical cover view, and square or
                            // wider goes to the horizontal one; a 600x800 image picks
                            // draftPicWideCoverVer.
                            if (drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
                                weiboItemDraftSingleBinding.draftPicWideCoverVer.setVisibility(View.VISIBLE);
                                weiboItemDraftSingleBinding.draftPicWideCoverVer.setImageDrawable(drawable);
                            } else {
                                weiboItemDraftSingleBinding.draftPicWideCoverHor.setVisibility(View.VISIBLE);
                                weiboItemDraftSingleBinding.draftPicWideCoverHor.setImageDrawable(drawable);
                            }
                        }
                    });
                }
                break;
            }
            case 25: {
                WeiboItemDraftPicsMultipleBinding weiboItemDraftPicsMultipleBinding = (WeiboItemDraftPicsMultipleBinding) baseViewHolder.getBinding();
                weiboItemDraftPicsMultipleBinding.setItem(o);
                // Shows how many images lie beyond the first three: five images give the text "+
                // 2".
                if (o.getDraftImages().size() > 3) {
                    weiboItemDraftPicsMultipleBinding.draftPicMore.setText("+  " + (o.getDraftImages().size() - 3));
                }
                break;
            }
            case 28: {
                WeiboItemDraftToutiaoBinding weiboItemDraftToutiaoBinding = (WeiboItemDraftToutiaoBinding) baseViewHolder.getBinding();
                weiboItemDraftToutiaoBinding.setItem(o);

                break;
            }


            case 27: {
                WeiboItemDraftVideoBinding weiboItemDraftVideoBinding = (WeiboItemDraftVideoBinding) baseViewHolder.getBinding();
                weiboItemDraftVideoBinding.setItem(o);
                break;
            }

            case 29:
                WeixinItemDraftPicSingleBinding weixinItemDraftPicSingleBinding = (WeixinItemDraftPicSingleBinding) baseViewHolder.getBinding();
                weixinItemDraftPicSingleBinding.setItem(o);
                break;

            case 7: {
                SignatureItemDraftVideoNewBinding baseItemVideoListBinding = (SignatureItemDraftVideoNewBinding) baseViewHolder.getBinding();
                baseItemVideoListBinding.setItem(o);
                baseItemVideoListBinding.executePendingBindings();
                // Same title colour rule as the news rows.
                if (TextUtils.isEmpty(o.getVerifyDocStr()) && TextUtils.isEmpty(o.getModifyDocStr())) {
                    baseItemVideoListBinding.llContent.tvTitle.setTextColor(ColorUtils.getColor(R.color.tv_normal_black));
                } else {
                    baseItemVideoListBinding.llContent.tvTitle.setTextColor(ColorUtils.getColor(R.color.tv_normal_grey));
                }
                break;
            }
        }


        // Footer shared by all row types: creator line, channel label and check box, looked up by
        // id in whatever layout the row uses.
        View itemView = baseViewHolder.itemView;
        if (itemView != null) {
            TextView cbCheck = baseViewHolder.getView(R.id.cb_check);
            // An empty OPERNAME or the literal text "null" gives an empty site name, so the line
            // then starts with a space.
            String siteName = TextUtils.isEmpty(o.getOPERNAME()) || "null".equals(o.getOPERNAME()) ? "" : o.getOPERNAME();
            // The creator line joins site name, relative update time, status and word count. The
            // web status name wins over the plain status name when present.
            String fullText = siteName + " " + TimeFormatUtil.getFriendlyTimeSpanInList(o
                    .getOPERTIME()) + "更新 " + (TextUtils.isEmpty(o.getWebStatusName()) ? o.getStatusName() : o.getWebStatusName()) + " " + o.getDOCWORDSCOUNT();
            baseViewHolder.setText(R.id.tv_creator, fullText);
            // With a status colour, the plain text is replaced by the result of
            // ColorUtil.getColorString, given the full line, the same status name and the colour.
            if (o.getStatusColor() != null) {
                baseViewHolder.setText(R.id.tv_creator, ColorUtil.getColorString(fullText, TextUtils.isEmpty(o.getWebStatusName()) ? o.getStatusName() : o.getWebStatusName(), o.getStatusColor()));
            }


            TextView tvPaper = baseViewHolder.getView(R.id.iv_paper);

            // A non-empty media type sets the channel icon on the label; it must be numeric, or
            // parseInt throws.
            if (!TextUtils.isEmpty(o.getMediaType())) {
                int channelType = Integer.parseInt(o.getMediaType());
                setChannelType(tvPaper, channelType);
            }

            // The label text is then chosen by media type: paper, website or app, WEIBO, and any
            // other type.
            if (MediaType.PAPER.id.equals(o.getMediaType())) {
                // 报纸类型的稿件："报纸产品名称 应刊版 来源栏目"
                String productName = o.getProductName() + " " + o.getCHNLDESC() + " " + o.getPRECHANNEL();

                //opType 为 1 或 2 时：产品名称 应刊版 来源栏目   MM-dd 见报
                if (opType == 1 || opType == 2) {
                    // For opType 1 or 2, a null product name becomes empty and the publication
                    // date, formatted as MM-dd, is appended before the trailing text.
                    productName = (TextUtils.isEmpty(o.getProductName()) ? "" : o.getProductName()) + " " + o.getCHNLDESC() + " " + o.getPRECHANNEL() + "   " + DateUtils.strToDateFmt(o.getDOCPUBTIME(), "MM-dd ") + "见报";

                }
                tvPaper.setText(productName);
            } else if (MediaType.WEBSITE.id.equals(o.getMediaType()) || MediaType.APP.id.equals(o.getMediaType())) {
                // With a channel description, the label is a prefix plus the description. The
                // prefix is the product name plus a dash, else the site description plus a dash,
                // else nothing; no product, SITEDESC "S" and CHNLDESC "C" give "S-C".
                if (!TextUtils.isEmpty(o.getCHNLDESC())) {
                    String webChnlDes = (TextUtils.isEmpty(o.getProductName()) ? (TextUtils.isEmpty(o.getSITEDESC()) ? "" : (o.getSITEDESC() + "-")) : (o.getProductName() + "-")) + o.getCHNLDESC();
                    tvPaper.setText(webChnlDes);
                } else {
                    tvPaper.setText(TextUtils.isEmpty(o.getProductName()) ? o.getCHNLDESC() : o.getProductName());
                }

            } else if (MediaType.WEIBO.id.equals(o.getMediaType())) {
                // WEIBO rows fall back to the publishing account name when there is no product
                // name.
                tvPaper.setText(TextUtils.isEmpty(o.getProductName()) ? o.getPUBLISHACCOUNTNAME() : o.getProductName());
            } else {
                tvPaper.setText(TextUtils.isEmpty(o.getProductName()) ? o.getCHNLDESC() : o.getProductName());
            }

            // The check box style follows the adapter's channel, not the item: the WECHAT channel
            // uses a centred box with white text that can show a number.
            if (MediaType.WECHAT.name.equals(mediaChannel.getMediaTypeName())) {
                cbCheck.setBackground(getContext().getDrawable(R.drawable.base_selector_check_box_back));
                cbCheck.setTextColor(Color.WHITE);
                cbCheck.setGravity(Gravity.CENTER);
            } else {
                cbCheck.setBackground(getContext().getDrawable(R.drawable.base_selector_check_box));
            }
            //勾选框，默认不展示
            if (isCheckModel && cbCheck != null) {
                // Check mode shows the box only for items that are not verify docs and have a
                // DOCMODIFYSTATUS other than "1", or whose verify doc has a locked user.
                // getVerifyDoc and getDOCMODIFYSTATUS must be non-null here.
                Log.d("", "convert: isIsVerifyDoc =" + o.getVerifyDoc().isIsVerifyDoc() + ", getDOCMODIFYSTATUS " + o.getDOCMODIFYSTATUS() + ",isIsLockUser " + o.getVerifyDoc().isIsLockUser());
                //单个文稿权限判断
                if ((!o.getVerifyDoc().isIsVerifyDoc() && !o.getDOCMODIFYSTATUS().equals("1")) || o.getVerifyDoc().isIsLockUser()) {
                    if (MediaType.WECHAT.name.equals(mediaChannel.getMediaTypeName()) && o.isCheck()) {
                        // In the WECHAT style a checked item shows its 1-based place in selection
                        // order, so the second item picked shows 2.
                        cbCheck.setText(String.valueOf(checked.indexOf(o) + 1));
                    }
                    cbCheck.setSelected(o.isCheck());
                    cbCheck.setVisibility(View.VISIBLE);
                } else {
                    // Hidden boxes are also deselected, so a reused holder carries no stale
                    // selected state.
                    cbCheck.setSelected(false);
                    cbCheck.setVisibility(View.GONE);
                }
            } else {
                cbCheck.setSelected(false);
                cbCheck.setVisibility(View.GONE);
            }


            // A long press on any row toggles check mode, clears every selection, tells the
            // listener the new mode and redraws the whole list. Returning false leaves the long
            // click unconsumed.
            itemView.setOnLongClickListener(v -> {
                isCheckModel = !isCheckModel;
                changeAll(false);

                if (onCheckStateChangedListener != null) {
                    onCheckStateChangedListener.onCheckStateCheck(isCheckModel);
                }
                notifyDataSetChanged();
                return false;
            });

        }

    }

    /**
     * Sets the check flag on every loaded item and brings the checked list in line. False empties
     * the list; true appends each item not yet listed, in data order, so items already picked keep
     * their earlier positions. Callers must refresh the rows themselves.
     */
    private void changeAll(boolean isCheck) {
        List<ManuscriptEntity> data = getData();
        for (Draft d : data) {
            ((ManuscriptEntity) d).setCheck(isCheck);
        }
        if (!isCheck) {
            checked.clear();
        } else {
            for (ManuscriptEntity e : data) {
                if (!checked.contains(e)) {
                    checked.add(e);
                }
            }
        }
    }

    /**
     * Puts the channel icon at the left of the label. Media type ids not listed, such as 6, get
     * the generic other-channel icon.
     */
    private void setChannelType(TextView channel, int channelType) {
        int imgResId = R.drawable.base_ic_channel_other;
        switch (channelType) {
            case 3:
                imgResId = R.drawable.base_ic_channel_paper;
                break;
            case 4:
                imgResId = R.drawable.base_ic_channel_wechat;
                break;
            case 2:
                imgResId = R.drawable.base_ic_channel_web;
                break;
            case 1:
                imgResId = R.drawable.base_ic_channel_app;
                break;
            case 5:
                imgResId = R.drawable.base_ic_channel_weibo;
                break;
            case 20:
                imgResId = R.drawable.base_ic_channel_toutiao;
                break;
            case 18:
                imgResId = R.drawable.base_ic_channel_baijiahao;
                break;
            case 17:
                imgResId = R.drawable.base_ic_channel_douyin;
                break;
            case 25:
                imgResId = R.drawable.base_ic_channel_kuaishou;
                break;
            case 29:
                imgResId = R.drawable.base_ic_channel_qiangguohao;
                break;
            case 19:
                imgResId = R.drawable.base_ic_channel_kuaibao;
                break;
            default:
                break;

        }
        channel.setCompoundDrawablesWithIntrinsicBounds(imgResId, 0, 0, 0);
    }

    /**
     * Selects or clears every item, then redraws every row.
     */
    public void setAllChecked(boolean checked) {
        changeAll(checked);
        notifyDataSetChanged();
    }

    /**
     * Toggles one item's flag and its presence in the checked list, so a newly picked item goes to
     * the end. Only that row is redrawn.
     */
    public void check(int position) {
        Draft d = getData().get(position);
        ((ManuscriptEntity) d).setCheck(!((ManuscriptEntity) d).isCheck());
        if (checked.contains(d)) {
            checked.remove(d);
        } else {
            checked.add(((ManuscriptEntity) d));
        }
        notifyItemChanged(position);
    }

    //判断第一个check的稿件采用状态
    public boolean firstCheckIsAdopt() {
        // Looks at the item picked first, by selection order; an empty selection returns false.
        if (checked.size() > 0) {
            return (checked.get(0)).isPass();
        }
        return false;
    }

    /**
     * Returns the adapter's own list, not a copy. Later selections show up in it, and changes made
     * through it affect the numbering and firstCheckIsAdopt.
     */
    public List<ManuscriptEntity> getCheck() {
        return checked;
    }

    /**
     * Called from the long-press handler with the new check mode after selections are cleared;
     * setCheckModel and setAllChecked do not call it.
     */
    public interface OnCheckStateChangedListener {
        void onCheckStateCheck(boolean checkModel);
    }

}
