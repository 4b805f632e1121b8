/*
 * Binds a group's shared-file list, where each data item is an ImFileBean, to four layouts chosen
 * by its message type: card rows for reports, tasks, articles and DA_YANG pages, image and video
 * tiles that share one layout, and document rows. Each bound row gets a click that opens the
 * item's detail screen, viewer or file opener, and a long click that flips the shared
 * isMultiSelect flag and rebinds every row so the check boxes show or hide. While that flag is
 * true, clicks toggle the item's select flag through setSelect instead. setSelect recomputes
 * selectType from the selected items and reports it to the listener. The selection is read back
 * through getSelectFiles, getSelectFilesString and getSelectFileUrl, and clearAllSelect resets it.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ImMessageDocItemBinding;
import com.calbedor.mediacloud.databinding.ImMessageFileItemBinding;
import com.calbedor.mediacloud.databinding.ImPicItemBinding;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.sample.SampleDetailActivity;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.glide.GlideComponent;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.im.sendBeans.ArtDocBean;
import com.calbedor.mediacloud.im.sendBeans.ReportBean;
import com.calbedor.mediacloud.im.sendBeans.TaskBean;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Items are held as Object, but every binding path and the type delegate cast them to ImFileBean,
 * so only ImFileBean instances may be added.
 */
public class GroupFileAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    /**
     * Mode flag shared by all rows; it starts false, and each long click inverts it and calls
     * notifyDataSetChanged so every row rebinds with its check box shown or hidden.
     */
    public MutableLiveData<Boolean> isMultiSelect = new MutableLiveData<>(false);
    /**
     * Scratch list rebuilt by each getSelectFiles call; between calls it holds the selection as of
     * the last rebuild, which is what getSelectFileUrl reads.
     */
    List<ImFileBean> selects = new ArrayList<>();
    /**
     * Activity handed to FileOpener when a video or document item is opened.
     */
    FragmentActivity mActivity;

    /**
     * Selection kinds reported to the listener as distinct bit values; setSelect assigns exactly
     * one of them at a time.
     */
    public static final int SELECT_NON = 1;
    public static final int SELECT_PIC = 1 << 1;
    public static final int SELECT_VIDEO = 1 << 2;
    public static final int SELECT_PIC_VIDEO = 1 << 3;
    /**
     * Kind of the current selection, reassigned on every setSelect call.
     */
    private int selectType = SELECT_NON;

    private onItemSelectListener onItemSelectListener;

    /**
     * Callback that receives the selection kind after each toggle.
     */
    public interface onItemSelectListener {
        void onItemSelect(int type);
    }

    public GroupFileAdapter(FragmentActivity activity) {
        mActivity = activity;
        // The delegate maps message type to view type: 1 for the card layout, 2 for images, 7 for
        // videos and 72 for documents. Any other message type falls back to 1, so it is drawn with
        // the card layout, but none of the inner card cases fills it.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int i) {
                // The -1 sentinel marks a message type with no case; it is replaced by 1 below.
                int type = -1;
                // The cast assumes every list entry is an ImFileBean, and the switch on a String
                // throws NullPointerException if the message type is null.
                ImFileBean item = (ImFileBean) list.get(i);
                switch (item.getMessagetype()) {
                    case "NEW_REPORT":
                    case "TASK_COMMAND":
                    case "ARTICLE_DOC":
                    case "DA_YANG":
                        type = 1;
                        break;
                    case "IMAGE":
                        type = 2;
                        break;
                    case "VIDEO":
                        type = 7;
                        break;
                    case "DOCUMENT_TXT":
                    case "DOCUMENT_WORD":
                    case "DOCUMENT_PDF":
                        type = 72;
                        break;
                }
                if (type == -1)
                    return 1;
                return type;
            }
        });
        // Registers the layout for each view type; types 2 and 7 share im_pic_item and differ only
        // in the play icon that decorateItemByType shows or hides.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(1, R.layout.im_message_file_item)
                    .addItemType(2, R.layout.im_pic_item)
                    .addItemType(7, R.layout.im_pic_item)
                    .addItemType(72, R.layout.im_message_doc_item);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications because setSelect checks for
     * null before calling.
     */
    public void setOnItemSelectListener(GroupFileAdapter.onItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Attaches a data binding to each new row, so decorateItemByType can fetch it with
        // helper.getBinding() and cast it to that layout's binding class.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // All binding is done in decorateItemByType, keyed on the view type the delegate assigned.
        decorateItemByType(helper, item);
    }

    /**
     * Clears the select flag on every item, empties the cached list and rebinds all rows so each
     * check box shows the cleared state; isMultiSelect is left unchanged.
     */
    public void clearAllSelect() {
        // The double cast views the adapter's Object list as ImFileBean entries without copying
        // it.
        for (ImFileBean item : (List<ImFileBean>) (List) getData()) {
            if (item.isSelect()) item.setSelect(false);
        }
        selects.clear();
        notifyDataSetChanged();
    }

    /**
     * Toggles one item's flag, mirrors it onto the given check box view, then classifies the whole
     * selection and notifies the listener. Example: selecting an IMAGE and then a VIDEO ends with
     * isSelectPic false, isOnlyVideo false, isPicVideo true and hasVideo true, so selectType
     * becomes SELECT_PIC_VIDEO.
     */
    public void setSelect(ImFileBean val, TextView cbCheck) {
        val.setSelect(!val.isSelect());
        cbCheck.setSelected(val.isSelect());
        // getSelectFiles rescans the data on each call, so the list used here already includes the
        // toggle just made.
        if (getSelectFiles().size() > 0) {
            ImFileBean first = getSelectFiles().get(0);
            // Each flag starts from the first selected item, and the loop then folds in every
            // selected item, the first included. The all-image and all-video flags use AND, so
            // they stay true only if every item matches. The two presence flags use OR, so a
            // single match sets them.
            Boolean isSelectPic = first.getMessagetype().equals("IMAGE");
            Boolean isOnlyVideo = first.getMessagetype().equals("VIDEO");
            Boolean isPicVideo = first.getMessagetype().equals("IMAGE");
            Boolean hasVideo = first.getMessagetype().equals("VIDEO");
            for (ImFileBean tag : getSelectFiles()) {
                isSelectPic = isSelectPic & tag.getMessagetype().equals("IMAGE");
                isPicVideo = isPicVideo | tag.getMessagetype().equals("IMAGE");
                isOnlyVideo = isOnlyVideo & tag.getMessagetype().equals("VIDEO");
                hasVideo = hasVideo | tag.getMessagetype().equals("VIDEO");
            }
            // The checks run in order: all images, then all videos, then any selection holding at
            // least one image and one video. That third case counts as SELECT_PIC_VIDEO even if
            // documents or cards are also selected; everything else is SELECT_NON.
            if (isSelectPic) selectType = SELECT_PIC;
            else if (isOnlyVideo) selectType = SELECT_VIDEO;
            else if (isPicVideo && hasVideo) selectType = SELECT_PIC_VIDEO;
            else selectType = SELECT_NON;
        } else {
            // An empty selection, reached by deselecting the last item, always reports SELECT_NON.
            selectType = SELECT_NON;
        }
        // The listener is optional; without one, selectType is still updated.
        if (onItemSelectListener != null) onItemSelectListener.onItemSelect(selectType);
    }

    /**
     * Rebuilds the shared selects list in data order and returns that same list object, so a
     * caller holding an earlier result sees it cleared and refilled on the next call.
     */
    public List<ImFileBean> getSelectFiles() {
        selects.clear();
        StringBuilder sb = new StringBuilder();
        for (ImFileBean item : (List<ImFileBean>) (List) getData()) {
            if (item.isSelect()) {
                selects.add(item);
            }
        }
        return selects;
    }


    /**
     * Joins the send ids of the selected items in data order, separated by commas. Example:
     * selected ids m1 and m2 give m1,m2. An empty selection yields an empty string.
     */
    public String getSelectFilesString() {
        StringBuilder sb = new StringBuilder();
        for (ImFileBean item : (List<ImFileBean>) (List) getData()) {
            if (item.isSelect()) {
                sb.append(item.getSendid()).append(",");
            }
        }
        // Drops the trailing comma left by the loop, but only when at least one id was appended.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Returns the file url only when the selects list, as left by the last getSelectFiles call,
     * holds exactly one item; otherwise it returns an empty string.
     */
    public String getSelectFileUrl(){
        if (selects.size() == 1)  return selects.get(0).getFileurl();
        return "";
    }

    /**
     * Rows are recycled, so the card branch blanks its texts and click listener before filling
     * them. Every branch installs a fresh long-click listener that captures the current item.
     */
    private void decorateItemByType(BaseViewHolder helper, Object item) {
        ImFileBean fileBean = (ImFileBean) item;
        // Dispatches on the view type set by the delegate, not on the message type, so unknown
        // message types arrive in case 1.
        switch (helper.getItemViewType()) {
            case 1:
                ImMessageFileItemBinding sysBinding = (ImMessageFileItemBinding) helper.getBinding();
                TextView tvType = sysBinding.tvType;
                TextView tvContent = sysBinding.tvContent;
                TextView tvExtro = sysBinding.tvExtro;
                ImageView ivLarge = sysBinding.ivLarge;
                View lyMsgItem = sysBinding.getRoot();
                ImageView ivTag = sysBinding.ivTag;
                TextView iconBack = sysBinding.iconBack;
                TextView cbCheck = sysBinding.cbCheck;
                // sendtime must be a numeric string, because Long.parseLong throws
                // NumberFormatException for anything else, null included.
                sysBinding.tvExtroSender.setText("发送人：" + fileBean.getSendfromaccountname());
                sysBinding.tvExtroTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(Long.parseLong(fileBean.getSendtime())));
                // A long click toggles multi-select for the whole list and rebinds all rows.
                // Returning false marks the long press as unhandled, so Android still delivers the
                // click when the finger lifts.
                sysBinding.getRoot().setOnLongClickListener(view -> {
                    isMultiSelect.setValue(!isMultiSelect.getValue());
                    notifyDataSetChanged();
                    return false;
                });
                // Check box visibility follows the shared flag on every bind.
                sysBinding.setShowCheckBox(isMultiSelect.getValue());
                if (fileBean == null) {
                    break;
                }
                // Default placement puts the sender text to the right of tv_extro, top-aligned,
                // with a 16-pixel left margin. The DA_YANG case replaces it to sit below, and
                // rebuilding it on every bind undoes that when a recycled row shows another type.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_extro);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_extro);
                layoutParams.setMargins(16,0,0,0);
                sysBinding.tvExtroSender.setLayoutParams(layoutParams);
                tvType.setText("");
                tvContent.setText("");
                tvExtro.setText("");
                // Removing the old listener stops a recycled row from opening the previous item;
                // items without extra info get no click action.
                lyMsgItem.setOnClickListener(null);

                // Each case sets the label, icon and icon tint, and shows or hides the large
                // image. It then parses the extrainfo JSON with Gson into a type-specific bean.
                // Content, detail text and click action are set only when extrainfo is non-null.
                switch (fileBean.getMessagetype()) {
                    case "NEW_REPORT":
                        tvType.setText("选题");
                        ivTag.setImageResource(com.calbedor.mediacloud.im.R.drawable.ic_group_report);
                        // All four cases set this tint, so a recycled row shows the current type's
                        // color rather than the previous item's.
                        iconBack.getBackground().setColorFilter(Color.parseColor("#F5443F"), PorterDuff.Mode.DARKEN);
                        ivLarge.setVisibility(View.GONE);
                        if (fileBean.getExtrainfo() != null) {
                            // The parsed bean is captured by the click lambda, so the opened
                            // report uses the outer source id from this item's extra info.
                            ReportBean periodical = new Gson().fromJson(fileBean.getExtrainfo(), ReportBean.class);
                            tvContent.setText(fileBean.getTitle());
                            tvExtro.setText("分组：" + periodical.getNewReportGroupName());
                            lyMsgItem.setClickable(true);
                            lyMsgItem.setOnClickListener(view -> {
                                if (!isMultiSelect.getValue()) {
                                    Intent intent = new Intent(getContext(), ReportDetailActivity.class);
                                    intent.putExtra(Report.class.getSimpleName(), periodical.getOuterSourceId());
                                    intent.putExtra("dont_view_detail_circularly", true);
                                    // NEW_TASK lets startActivity succeed even when getContext()
                                    // is not an Activity context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                } else {
                                    // In multi-select mode the same click toggles selection
                                    // instead of navigating.
                                    setSelect(fileBean, cbCheck);
                                }
                            });
                        }
                        break;
                    case "TASK_COMMAND":
                        tvType.setText("任务");
                        ivTag.setImageResource(R.drawable.ic_group_command);
                        iconBack.getBackground().setColorFilter(Color.parseColor("#62C664"), PorterDuff.Mode.DARKEN);
                        ivLarge.setVisibility(View.GONE);
                        if (fileBean.getExtrainfo() != null) {
                            // Same flow as the report case; TaskBean supplies the executor names
                            // and the id passed to TaskDetailActivity.
                            TaskBean taskBean = new Gson().fromJson(fileBean.getExtrainfo(), TaskBean.class);
                            tvContent.setText(fileBean.getTitle());
                            tvExtro.setText("执行人：" + taskBean.getTaskCommandExecutorNames());
                            lyMsgItem.setClickable(true);
                            lyMsgItem.setOnClickListener(view -> {
                                if (!isMultiSelect.getValue()) {
                                    Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                                    intent.putExtra(Task.class.getSimpleName(), taskBean.getOuterSourceId());
                                    intent.putExtra("dont_view_detail_circularly", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                } else {
                                    setSelect(fileBean, cbCheck);
                                }
                            });
                        }
                        break;
                    case "ARTICLE_DOC":
                        ivLarge.setVisibility(View.GONE);
                        if (fileBean.getExtrainfo() != null) {
                            ArtDocBean docBean = new Gson().fromJson(fileBean.getExtrainfo(), ArtDocBean.class);
                            if (docBean != null) {
                                // An empty article doc type falls back to 0, which hits the
                                // default branch of each lookup; a non-numeric type makes
                                // Integer.valueOf throw NumberFormatException. Example: type "7"
                                // selects case 7 in getDOCTYPE, getDOCTYPERes and getDOCTYPEColor
                                // alike.
                                if(TextUtils.isEmpty(docBean.getArticleDocType())){
                                    tvType.setText(getDOCTYPE(Integer.valueOf("0")));
                                    ivTag.setImageResource(getDOCTYPERes(0));
                                }else {
                                    tvType.setText(getDOCTYPE(Integer.valueOf(docBean.getArticleDocType())));
                                    ivTag.setImageResource(getDOCTYPERes(Integer.valueOf(docBean.getArticleDocType())));
                                }
                                // The tint uses the same empty-type fallback of 0 as the label and
                                // icon above.
                                iconBack.getBackground().setColorFilter(Color.parseColor(getDOCTYPEColor(TextUtils.isEmpty(docBean.getArticleDocType()) ? 0 : Integer.valueOf(docBean.getArticleDocType()))), PorterDuff.Mode.DARKEN);
                                tvContent.setText(fileBean.getTitle());
                                // The source text maps the media type id through getMediaType,
                                // which yields an empty string for an unknown id.
                                tvExtro.setText("来源：" + getMediaType(docBean.getArticleMediaType()));
                                lyMsgItem.setClickable(true);
                                lyMsgItem.setOnClickListener(view -> {
                                    if (!isMultiSelect.getValue()) {
                                        // Navigation goes through EditBaseDetailActivity.toDetail,
                                        // with the empty-type fallback of 0 applied again for the
                                        // doc type argument.
                                        EditBaseDetailActivity.toDetail(
                                                getContext(),
                                                docBean.getOuterSourceId(),
                                                docBean.getChnlDocId(),
                                                "",
                                                TextUtils.isEmpty(docBean.getArticleDocType()) ? 0 : Integer.parseInt(docBean.getArticleDocType()),
                                                true);
                                    } else {
                                        setSelect(fileBean, cbCheck);
                                    }
                                });
                            }
                        }
                        break;
                    case "DA_YANG":
                        // DA_YANG is the only card case that shows the large image. It moves the
                        // sender text under tv_extro, left-aligned and without the margin set
                        // above.
                        ivLarge.setVisibility(View.VISIBLE);
                        ivTag.setImageResource(R.drawable.ic_group_dayang);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.BELOW, R.id.tv_extro);
                        params.addRule(RelativeLayout.ALIGN_LEFT, R.id.tv_extro);
                        sysBinding.tvExtroSender.setLayoutParams(params);
                        iconBack.getBackground().setColorFilter(Color.parseColor("#45B1F7"), PorterDuff.Mode.DARKEN);
                        if (fileBean.getExtrainfo() != null) {
                            Gson gson = new Gson();
                            // The parsed ComposePageEntity is captured by the click lambda and
                            // passed whole as the entity extra, so it must be Serializable or
                            // Parcelable for putExtra to accept it.
                            ComposePageEntity jsonObjects = gson.fromJson(fileBean.getExtrainfo(), ComposePageEntity.class);
                            tvType.setText("大样");
                            if (jsonObjects != null) {
                                tvContent.setText(jsonObjects.getPageName());
                                tvExtro.setText("见报日期：" + jsonObjects.getPublishDate());
                                // The preview uri comes from SampleRepo using the compose page
                                // info id, and GlideComponent loads it into ivLarge.
                                Uri uri = SampleRepo.getImageUri(2580, jsonObjects.getComposePageInfoId());
                                GlideComponent glideComponent = new GlideComponent("");
                                glideComponent.load(getContext(), uri.toString(), ivLarge);
                                lyMsgItem.setClickable(true);
                                lyMsgItem.setOnClickListener(view -> {
                                    if (!isMultiSelect.getValue())
                                        getContext().startActivity(new Intent(getContext(), SampleDetailActivity.class)
                                                .putExtra("entity", jsonObjects)
                                                .putExtra("site", jsonObjects.getPaperId())
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    else setSelect(fileBean, cbCheck);
                                });
                            }
                        }
                        break;
                }
                break;
            case 2:
                // Image tiles hide the play icon that video tiles show in the same layout.
                ImPicItemBinding imgBinding = (ImPicItemBinding) helper.getBinding();
                imgBinding.ivPlay.setVisibility(View.GONE);
                imgBinding.getRoot().setOnLongClickListener(view -> {
                    isMultiSelect.setValue(!isMultiSelect.getValue());
                    notifyDataSetChanged();
                    return false;
                });
                imgBinding.setShowCheckBox(isMultiSelect.getValue());
                imgBinding.getRoot().setOnClickListener(view -> {
                    if (!isMultiSelect.getValue()) {
                        // The viewer gets one host-rewritten imageurl for every data item,
                        // whatever its type, and opens at helper.getLayoutPosition(). That index
                        // matches this item's data index only when there are no header rows.
                        List<Object> imageUrls = new ArrayList<>();
                        for (int i = 0; i < getData().size(); i++) {
                            imageUrls.add(HtmlSrcHostReplaceUtil.replaceHost(((ImFileBean) getData().get(i)).getImageurl()));
                        }
                        new XPopup.Builder(getContext())
                                .asImageViewer(imgBinding.ivPaper, helper.getLayoutPosition(), imageUrls, false, true, -1, -1
                                        , 50, true, null, new FileOpener.ImageLoader())
                                .show();
                    } else {
                        setSelect(fileBean, imgBinding.cbCheck);
                    }
                });
                // The tile loads the raw imageurl, while the viewer above uses the host-rewritten
                // one.
                GlideApp.with(imgBinding.ivPaper)
                        .load(fileBean.getImageurl())
                        .dontAnimate()
                        .into(imgBinding.ivPaper);
                break;
            case 7:
                ImPicItemBinding videoBinding = (ImPicItemBinding) helper.getBinding();
                // Video tiles show the play icon over the shared image layout.
                videoBinding.ivPlay.setVisibility(View.VISIBLE);
                videoBinding.getRoot().setOnLongClickListener(view -> {
                    isMultiSelect.setValue(!isMultiSelect.getValue());
                    notifyDataSetChanged();
                    return false;
                });
                videoBinding.setShowCheckBox(isMultiSelect.getValue());
                videoBinding.getRoot().setOnClickListener(view -> {
                    if (!isMultiSelect.getValue()) {
                        // Opens the host-rewritten video url through FileOpener, bound to
                        // mActivity.
                        FileOpener.with()
                                .path(HtmlSrcHostReplaceUtil.replaceHost(fileBean.getVideourl()))
                                .go(mActivity);
                    } else {
                        setSelect(fileBean, videoBinding.cbCheck);
                    }
                });
                // An empty or null thumbnail url switches to extracting a frame from the video
                // itself; otherwise Glide loads the stored thumbnail.
                if (TextUtils.isEmpty(fileBean.getVideothumburl())) {
                    // No thumbnail: grab the first frame of the video off the main thread
                    Observable.just(0)
                            .map(integer -> getNetVideoBitmap(UrlReplaceUtil.replaceIP2Domain(fileBean.getVideourl())))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    bitmap -> {
                                        // The row may show another item by the time the frame
                                        // arrives, so the bitmap is applied only if this holder's
                                        // data position still holds the same bean. The header
                                        // count is subtracted to turn the layout position into a
                                        // data index. Example: with one header at layout position
                                        // 3, pos is 2, and getData().get(2) must be fileBean.
                                        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                                        if (pos >= 0 && pos < getData().size() && getData().get(pos) == fileBean)
                                            videoBinding.ivPaper.setImageBitmap(bitmap);
                                    }, throwable -> {
                                        // Extraction errors are logged and the tile keeps its
                                        // current image. A null frame from getNetVideoBitmap also
                                        // ends here, because RxJava 2 rejects null values returned
                                        // from map.
                                        Log.e("TAG", throwable.getMessage());
                                    });
                } else {
                    GlideApp.with(videoBinding.ivPaper)
                            .load(fileBean.getVideothumburl())
                            .dontAnimate()
                            .into(videoBinding.ivPaper);
                }
                break;
            case 72:
                // Document rows show the file name, sender and a friendly time parsed from
                // sendmessagedatetime, which must be a numeric string.
                ImMessageDocItemBinding binding = (ImMessageDocItemBinding) helper.getBinding();
                binding.tvContent.setText(fileBean.getFilename());
                binding.tvExtro.setText("发送人：" + fileBean.getSendfromaccountname());
                binding.tvTime.setText(TimeFormatUtil.getFriendlyTimeSpanByNow(Long.parseLong(fileBean.getSendmessagedatetime())));
                binding.getRoot().setOnLongClickListener(view -> {
                    isMultiSelect.setValue(!isMultiSelect.getValue());
                    notifyDataSetChanged();
                    return false;
                });
                binding.setShowCheckBox(isMultiSelect.getValue());
                binding.getRoot().setOnClickListener(view -> {
                    if (!isMultiSelect.getValue()) {
                        // Opens the file url under the stored file name through FileOpener, bound
                        // to mActivity.
                        FileOpener.with()
                                .path(fileBean.getFileurl())
                                .fileName(fileBean.getFilename())
                                .go(mActivity);
                    } else {
                        setSelect(fileBean, binding.cbCheck);
                    }
                });
                // The icon follows the document subtype; each of the three message types mapped to
                // view type 72 has a case here.
                switch (fileBean.getMessagetype()) {
                    case "DOCUMENT_WORD":
                        binding.ivLarge.setImageResource(R.drawable.im_doc_word);
                        break;
                    case "DOCUMENT_TXT":
                        binding.ivLarge.setImageResource(R.drawable.im_doc_txt);
                        break;
                    case "DOCUMENT_PDF":
                        binding.ivLarge.setImageResource(R.drawable.im_doc_pdf);
                        break;
                }
                break;
        }
    }

    /**
     * Looks up IM messages by id through the IM SDK's message manager and passes the result to the
     * caller's callback.
     */
    public void findMessage(List<String> msgid, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().findMessages(msgid, callback);
    }

    /**
     * Looks up the messages and opens the first one in the UI kit's video or photo screen; only
     * video and image elements start a screen, and lookup errors are only logged.
     */
    public void findMessage(List<String> msgid) {
        V2TIMManager.getMessageManager().findMessages(msgid, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e("code=" + i + "desc+" + s);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // Only the first found message and its first converted MessageInfo are used; an
                // empty result does nothing.
                if (v2TIMMessages.size() > 0) {
                    V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                    List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage);
                    if (infos.size() > 0) {
                        MessageInfo info = infos.get(0);
                        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                            // Both screens are started from the application context, which is why
                            // each intent carries FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
                            intent.putExtra("camera_image_path", info.getDataPath());
                            intent.putExtra("camera_video_path", info.getDataUri());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            TUIKit.getAppContext().startActivity(intent);
                        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                            Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("image_data", info.getDataPath());
                            intent.putExtra("self_message", info.isSelf());
                            TUIKit.getAppContext().startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads a frame of a remote video synchronously, so it must run off the main thread, as the
     * video branch arranges. It returns null if setDataSource or getFrameAtTime throws
     * IllegalArgumentException; other exceptions propagate after the finally block runs.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource with an empty header map reads the url over the network; getFrameAtTime(0)
        // uses the default option, which picks the sync frame closest to time zero.
        try {
//根据文件路径获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
//获得第一帧图片
            bitmap = retriever.getFrameAtTime(0);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // release runs in finally so the retriever's resources are freed whether or not
                // extraction succeeded; its IOException is caught and printed.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 根据媒体分类Id获得媒体分类名称
     *
     * @param mediaTypeId 媒体分类id
     * @return 媒体分类名称
     */
    public static String getMediaType(String mediaTypeId) {

        // Compares the id against each MediaType constant in turn and returns at the first match.
        // IWO returns a fixed label rather than the constant's name; every other match returns the
        // constant's name.
        if (MediaType.IWO.id.equals(mediaTypeId)) {
            return "个人稿库";
        }

        if (MediaType.APP.id.equals(mediaTypeId)) {
            return MediaType.APP.name;
        }
        if (MediaType.WEBSITE.id.equals(mediaTypeId)) {
            return MediaType.WEBSITE.name;
        }
        if (MediaType.PAPER.id.equals(mediaTypeId)) {
            return MediaType.PAPER.name;
        }
        if (MediaType.WECHAT.id.equals(mediaTypeId)) {
            return MediaType.WECHAT.name;
        }
        if (MediaType.WEIBO.id.equals(mediaTypeId)) {
            return MediaType.WEIBO.name;
        }
        if (MediaType.TV.id.equals(mediaTypeId)) {
            return MediaType.TV.name;
        }
        if (MediaType.BROADCAST.id.equals(mediaTypeId)) {
            return MediaType.BROADCAST.name;
        }
        if (MediaType.DOUYIN.id.equals(mediaTypeId)) {
            return MediaType.DOUYIN.name;
        }
        if (MediaType.BAIJIA.id.equals(mediaTypeId)) {
            return MediaType.BAIJIA.name;
        }
        if (MediaType.QIE.id.equals(mediaTypeId)) {
            return MediaType.QIE.name;
        }
        if (MediaType.TOUTIAO.id.equals(mediaTypeId)) {
            return MediaType.TOUTIAO.name;
        }
        if (MediaType.OTHER.id.equals(mediaTypeId)) {
            return MediaType.OTHER.name;
        }
        // Unknown ids yield an empty string, so the card's source line shows only its prefix.
        return "";
    }

    /**
     * Maps an article doc type id to its label. Ids other than 1, 2, 4, 7, 9 and 11, including the
     * fallback 0 used for empty types, get the same label as 1.
     */
    public static String getDOCTYPE(int docTypeId) {
        switch (docTypeId) {
            case 1: //新闻稿
                return "新闻稿";
            case 4: //链接稿
                return "链接稿";
            case 2: //图集稿
                return "图集稿";
            case 7: //视频稿
                return "视频稿";
            case 9: //广电文稿
                return "广电文稿";
            case 11: //串联单
                return "串联单";
            default:
                return "新闻稿";
        }
    }

    /**
     * Icon lookup keyed the same way as getDOCTYPE; unknown ids get the same news icon as id 1.
     */
    public static int getDOCTYPERes(int docTypeId) {
        switch (docTypeId) {
            case 1: //新闻稿
                return R.drawable.ic_group_news;
            case 4: //链接稿
                return R.drawable.ic_group_link;
            case 2: //图集稿
                return R.drawable.ic_group_pics;
            case 7: //视频稿
                return R.drawable.ic_group_video;
            case 9: //广电文稿
                return R.drawable.ic_group_guangdianwengao;
            case 11: //串联单
                return R.drawable.ic_group_chuanliandan;
            default:
                return R.drawable.ic_group_news;
        }
    }
    /**
     * Tint lookup keyed the same way as getDOCTYPE, returned as a string for Color.parseColor.
     * Unlike the other two lookups, its default value differs from id 1's value.
     */
    public static String getDOCTYPEColor(int docTypeId) {
        switch (docTypeId) {
            case 1: //新闻稿
                return "#03C6CC";
            case 4: //链接稿
                return "#00C7CE";
            case 2: //图集稿
                return "#BC7AFA";
            case 7: //视频稿
                return "#FC6763";
            case 9: //广电文稿
                return "#FF6D00";
            case 11: //串联单
                return "#FB963E";
            default:
                return "#45B1F7";
        }
    }
}
