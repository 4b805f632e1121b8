/*
 * Base screen for showing one draft's detail, with a concrete subclass for each document type. The
 * static entry points choose that subclass from the document type id and put the metadata id,
 * right type, loop flag and local-draft create time into the intent. onPostCreate and onNewIntent
 * read these values back, pass them to the view model and call the subclass's loadDetail.
 * Subclasses then call the protected setDetail*, setDetailInfo, setFlowInfo and
 * setBottomRightItems/setMenuRightItems helpers to fill view stubs, metadata rows and operations.
 * View-model LiveData and LiveDataBus events drive loading states, result dialogs and finishing,
 * and every operation click goes through onItemClick. A local draft (create time > 0) uploads its
 * attachments, is saved to the server and related, then reloads under its server id.
 */
package com.calbedor.mediacloud.edit.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evterio.yslive.utils.DPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.GlideApp;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.base.widget.radiogroup.GridDividerItemDecoration;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.EditActivityDetailBinding;
import com.calbedor.mediacloud.databinding.EditLayoutAppListInfoBinding;
import com.calbedor.mediacloud.databinding.EditLayoutContentWeiBoBinding;
import com.calbedor.mediacloud.databinding.EditLayoutWebsiteListInfoBinding;
import com.calbedor.mediacloud.databinding.EditLayoutWechatListInfoBinding;
import com.calbedor.mediacloud.edit.ChannelsView;
import com.calbedor.mediacloud.edit.adapter.EditDetailPicsAdapter;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoAdapter;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoItemDecoration;
import com.calbedor.mediacloud.edit.compare.fragment.CompareNewsFragment;
import com.calbedor.mediacloud.edit.compare.fragment.ComparePicsFragment;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.chose_channels.ChannelResult;
import com.calbedor.mediacloud.edit.compose.chose_channels.FirstChannelBean;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.ListTypeEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.LocalEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.compose.offline.UploadResult;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.file.SimpleImageAdapter;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightType;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptModifyDoc;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptVerifyDoc;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.ArtDocBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.resource.entity.UgcDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/**
 * VM is the detail view model, and the binding is inflated from getLayoutId's layout. Implementing
 * OnOperationItemClick lets the bottom operation bar (obb, wired in initView) and the top pop menu
 * (wired in onCreate) both send clicks to the same onItemClick.
 */
public abstract class EditBaseDetailActivity<VM extends EditBaseDetailViewModel> extends DataBindingFragmentActivity<VM, EditActivityDetailBinding>
        implements OnOperationItemClick {
    /**
     * Request codes handed to OperationHelper screens. onActivityResult matches the returned
     * requestCode against them to decide whether to refresh the list and finish.
     */
    public static final int REQUEST_EDIT_DETAIL_TRANSFER_DRAFT_EXECUTOR = 5000;
    public static final int REQUEST_EDIT_DETAIL_SHARE_DRAFT = 5001;
    public static final int REQUEST_EDIT_DETAIL_SUBMIT_DRAFT = 5002;
    public static final int REQUEST_EDIT_DETAIL_SUBMIT_DEPT_DRAFT = 5003;
    /**
     * LiveDataBus key. When any value is posted, onPostCreate's observer asks the edit list to
     * refresh and closes this page.
     */
    public static final String EVENT_EDIT_DETAIL_CHUANDI_END = "EVENT_EDIT_DETAIL_CHUANDI_END";
    public static final int REQUEST_EDIT_DETAIL_CHUANDI_DRAFT = 7000;
    /**
     * Intent extra key for a flag that turns off the related task/report links in getRelatedInfo,
     * so detail pages opened from each other cannot keep chaining into new pages.
     */
    public static final String DONT_VIEW_DETIAL_CIRCULARLY = "dont_view_detail_circularly";
    /**
     * Intent extra key for the local draft's create time. A value of 0 (the default when missing)
     * means the page shows a server draft.
     */
    public static final String KEY_ARG_LOCAL_DRAFT_CREATE_TIME = "key_arg_local_draft_create_time";

    /**
     * Maps the edit list's media type code to a right type string before opening the detail. Codes
     * 5 and 6 also reset the shared static LIST_TYPE to 0, which readCurrentNews later passes to
     * the view model. Any other code, such as 4, matches no case and opens nothing.
     */
    public static void toDetailFromEditList(Context context, String metaDataId, String chnlDocId, int doctypeId, int meidaType) {
        switch (meidaType) {
            case 1:
                toDetail(context, metaDataId, chnlDocId, "iwo.personal", doctypeId);
                break;
            case 2:
                toDetail(context, metaDataId, chnlDocId, "iwo.received", doctypeId);
                break;
            case 3:
                toDetail(context, metaDataId, chnlDocId, "iwo.docrecord", doctypeId);
                break;
            case 5:
                LIST_TYPE = 0;
                toDetail(context, metaDataId, chnlDocId, "iwo.xiuding", doctypeId);
                break;
            case 6:
                LIST_TYPE = 0;
                toDetail(context, metaDataId, chnlDocId, "iwo.xiuding.end", doctypeId);
                break;
        }
    }

    /**
     * Convenience overload that leaves related-item navigation enabled (dontViewDetailCircularly
     * false).
     */
    public static void toDetail(Context context, String metaDataId, String chnlDocId, String rightType, int doctypeId) {
        toDetail(context, metaDataId, chnlDocId, rightType, doctypeId, false);
    }

    /**
     * Server-draft entry: the create time is passed as 0, so the opened page takes its server path
     * (no save button, editing by metadata id).
     */
    public static void toDetail(Context context, String metaDataId, String chnlDocId, String rightType, int doctypeId, boolean dontViewDetailCircularly) {
        Intent intent = getIntentDraftType(context, chnlDocId, doctypeId);

        toDetailClazz(context, intent, 0L, metaDataId, rightType, dontViewDetailCircularly);
    }

    /**
     * Local-draft entry. The channel doc id is passed as empty, so no ChnlDocId extra is written,
     * and the right type is fixed to the personal list. doSave true makes showBottomOperationView
     * start a save as soon as the detail finishes loading.
     */
    public static void toLocalDraftDetail(Context context, String metaDataId, long localDraftCreateTime, int doctypeId, boolean doSave) {
        Intent intent = getIntentDraftType(context, "", doctypeId);
        intent.putExtra("doSave", doSave);
        toDetailClazz(context, intent, localDraftCreateTime, metaDataId, "iwo.personal", false);
    }

    /**
     * Picks the concrete detail activity from the document type id. Types 1, 17, 2, 4, 7, 8 and 16
     * also clear chnlDocId, so no ChnlDocId extra is written for them; the other listed types keep
     * it. For example, type 9 with chnlDocId "123" gives an intent for
     * EditDetailGuangDianWenGaoActivity carrying ChnlDocId "123". An id with no case leaves the
     * intent without a target class.
     */
    private static Intent getIntentDraftType(Context context, String chnlDocId, int doctypeId) {
        Class<?> clazz = null;
        Intent intent = new Intent();
        switch (doctypeId) {
            case 1:
            case 17:
                chnlDocId = "";
                clazz = EditDetailNewsActivity.class;
                break;
            case 2:
                chnlDocId = "";
                clazz = EditDetailPicsActivity.class;
                break;
            case 3:
                clazz = EditDetailSpecialActivity.class;
                break;
            case 4:
                chnlDocId = "";
                clazz = EditDetailLinkActivity.class;
                break;
            case 5:
                clazz = EditDetailActivityActivity.class;
                break;
            case 9:
                clazz = EditDetailGuangDianWenGaoActivity.class;
                break;
            case 10:
            case 12:
                clazz = EditDetailAudioActivity.class;
                break;
            case 7:
                chnlDocId = "";
                clazz = EditDetailVideoActivity.class;
                break;
            case 8:
                chnlDocId = "";
                clazz = EditDetailLiveActivity.class;
                break;
            case 11:
                clazz = EditDetailChuanLianDanActivity.class;
                break;
            case 14:
            case 15:
                clazz = EditDetailOperativeActivityActivity.class;
                break;
            case 16:
                chnlDocId = "";
                clazz = EditDetailWeiBoActivity.class;
                break;
        }
        // The extra is written only when there is a value. onActivityResult reads it back with a
        // hasExtra check and falls back to "".
        if (!TextUtils.isEmpty(chnlDocId)) {
            intent.putExtra("ChnlDocId", chnlDocId);
        }
        if (clazz != null) {
            intent.setClass(context, clazz);
        }
        return intent;
    }

    /**
     * The metadata id and right type are stored under the simple names of Draft and RightType.
     * onPostCreate and onNewIntent read them back with exactly these keys, so changing a key here
     * means changing it in both readers.
     */
    public static void toDetailClazz(Context context, Intent intent, long localDraftCreateTime, String metaDataId, String rightType, boolean dontViewDetailCircularly) {
        intent.putExtra(com.calbedor.mediacloud.base.entity.Draft.class.getSimpleName(), metaDataId);
        intent.putExtra(RightType.class.getSimpleName(), rightType);
        intent.putExtra(DONT_VIEW_DETIAL_CIRCULARLY, dontViewDetailCircularly);
        intent.putExtra(KEY_ARG_LOCAL_DRAFT_CREATE_TIME, localDraftCreateTime);

        context.startActivity(intent);
    }

    /**
     * Static, so one value is shared by every instance and subclass for the life of the process.
     * It starts at 0, is set to 0 again by toDetailFromEditList for codes 5 and 6, and otherwise
     * keeps whatever was last stored.
     */
    protected static int LIST_TYPE;

    /**
     * metaDataId and rightType come from the intent. In this class chnlDocId is assigned only
     * after a local draft has been saved and related, and it then holds the server channel doc id.
     */
    protected String metaDataId, rightType, chnlDocId;
    /**
     * Above 0 while the page shows a local draft. doRelateOperation sets it to 0 once the draft
     * exists on the server, which switches the page to its server-draft behaviour.
     */
    private long localDraftCreateTime;
    /**
     * Read from the "doSave" extra written by toLocalDraftDetail. showBottomOperationView checks
     * it after every successful load.
     */
    protected boolean doSave;
    /**
     * True when this page was itself opened from a task or report; the related-item click handlers
     * then do nothing.
     */
    private boolean dontViewDetailCircularly;
    /**
     * Top-right operation menu. It is created in onCreate, filled by setMenuRightItems and shown
     * by the title bar's end button.
     */
    private OperationBarMenuPop menuPop;

    /**
     * Not assigned in this class. setBottomRightItems reads both to decide whether the bottom
     * operation bar should be hidden.
     */
    protected ManuscriptModifyDoc manuscriptModifyDoc;
    protected ManuscriptVerifyDoc manuscriptVerifyDoc;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_activity_detail;
    }

    /**
     * The menu must exist before onPostCreate runs initView, because the title bar's end button
     * shows it. Picking an item runs the same onItemClick as the bottom bar, then closes the menu.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuPop = new OperationBarMenuPop(this);
        menuPop.setOperationListener(rightItem -> {
            onItemClick(rightItem);
            menuPop.dismiss();
        });
    }

    /**
     * Extras are read here, after onCreate, and pushed into the view model before initView and the
     * first load. That way the right type and the local-draft time are set before any request
     * starts. A missing intent leaves the fields at their previous or default values.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent() != null) {
            metaDataId = getIntent().getStringExtra(Draft.class.getSimpleName());
            rightType = getIntent().getStringExtra(RightType.class.getSimpleName());
            dontViewDetailCircularly = getIntent().getBooleanExtra(DONT_VIEW_DETIAL_CIRCULARLY, false);
            localDraftCreateTime = getIntent().getLongExtra(KEY_ARG_LOCAL_DRAFT_CREATE_TIME, 0);
            doSave = getIntent().getBooleanExtra("doSave", false);
            viewModel.setRightType(rightType);
            viewModel.setLocalDraftCreateTime(localDraftCreateTime);
        }
        initView();
        // A local draft may have no metadata id yet, so a positive create time alone is enough to
        // load. For example, id "" with time 1700 still loads, while id "" with time 0 only shows
        // the empty-id toast.
        if (!TextUtils.isEmpty(metaDataId) || localDraftCreateTime > 0) {
            // Subclasses that override getDeptDocId have their id marked as read instead of the
            // metadata id. The default null falls back to metaDataId.
            readCurrentNews(getDeptDocId() == null ? metaDataId : getDeptDocId());
            loadDetail(metaDataId);
        } else {
            TRSToastUtil.showLong("稿件ID为空，请退出页面重试");
        }

        // Must be set before saveLocalDraft or doRelateOperation run, because both call it without
        // a null check.
        composeDraftViewModel = ViewModelProviders.of(this).get(EditComposeDraftViewModel.class);
        // Observed with this activity's lifecycle, so the event only closes pages that are still
        // alive. The list is told to refresh before finish.
        LiveDataBus.get().with(EVENT_EDIT_DETAIL_CHUANDI_END)
                .observe(this, value -> {
                    LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                    finish();
                });
    }

    /**
     * Repeats onPostCreate's extraction for a reused instance, so the page switches to the draft
     * in the new intent. The save-state button is reset to its enabled "save again" state before
     * reloading.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            metaDataId = intent.getStringExtra(com.calbedor.mediacloud.base.entity.Draft.class.getSimpleName());
            rightType = intent.getStringExtra(RightType.class.getSimpleName());
            dontViewDetailCircularly = intent.getBooleanExtra(DONT_VIEW_DETIAL_CIRCULARLY, false);
            localDraftCreateTime = intent.getLongExtra(KEY_ARG_LOCAL_DRAFT_CREATE_TIME, 0);
            doSave = intent.getBooleanExtra("doSave", false);
            viewModel.setRightType(rightType);
            viewModel.setLocalDraftCreateTime(localDraftCreateTime);
        }
        initView();
        onLocalDraftSaveButtonStateChange(false);
        if (!TextUtils.isEmpty(metaDataId) || localDraftCreateTime > 0) {
            readCurrentNews(getDeptDocId() == null ? metaDataId : getDeptDocId());
            loadDetail(metaDataId);
        } else {
            TRSToastUtil.showLong("稿件ID为空，请退出页面重试");
        }
    }

    /**
     * Passes the shared static LIST_TYPE along with the id.
     */
    protected void readCurrentNews(String docid) {
        viewModel.readCurrentNews(docid, LIST_TYPE);
    }

    /**
     * Retry from the loading status view reloads whatever metaDataId the page currently holds,
     * which after a local save is the server id.
     */
    @Override
    protected void onRetry() {
        loadDetail(metaDataId);
    }

    /**
     * Implemented per document type. For a local draft the id can be empty, and the implementation
     * has to use the view model's local create time instead.
     */
    protected abstract void loadDetail(String metaDataId);

    @Override
    protected void observeLiveData() {
        // Maps Gloading status codes to the status view. A successful load also re-evaluates the
        // local-draft save button, so every reload passes through showBottomOperationView.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    showBottomOperationView();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
            }
        });
        viewModel.getWaiting().observe(this, waiting -> {
            if (waiting)
                showWaitingDialog("请稍候...");
            else
                dismissWaitingDialog();
        });
        // Any transfer result goes to OperationResult's shared handler with the failure title. Its
        // callback refreshes the list and closes the page, and returning false from the callback
        // is what the dialog library expects from its click listeners here.
        viewModel.getTransferResult().observe(this, operationResult -> {
            OperationResult.dealMultipleOperationResult(EditBaseDetailActivity.this, operationResult, "传稿失败", (dialog, v) -> {
                LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                finish();
                return false;
            });
        });
        // Success requires ISSUCCESS to equal the string "true" exactly. A null bean or a null
        // flag is shown as failure. Only the success tip closes the page when it is dismissed.
        viewModel.getCopyNewResult().observe(EditBaseDetailActivity.this, copyNewResultBean -> {
            if (null != copyNewResultBean && null != copyNewResultBean.getISSUCCESS()) {
                if (copyNewResultBean.getISSUCCESS().equals("true")) {
                    TipDialog.show(EditBaseDetailActivity.this, "复制稿件成功!", TipDialog.TYPE.SUCCESS)
                            .setOnDismissListener(() -> finish());
                } else
                    TipDialog.show(EditBaseDetailActivity.this, "复制稿件失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);
            } else {
                TipDialog.show(EditBaseDetailActivity.this, "复制稿件失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);
            }
        });
        // The list refresh is posted before the result is checked, so the list refreshes even when
        // the delete failed. This handles the server deletes started from onItemClick; local-draft
        // deletes are observed in onItemClick.
        viewModel.getDeleteDraftResult().observe(EditBaseDetailActivity.this, xiuXiuDoneResultBean -> {
            LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
            if (null != xiuXiuDoneResultBean && null != xiuXiuDoneResultBean.getISSUCCESS()) {
                if (xiuXiuDoneResultBean.getISSUCCESS().equals("true")) {
                    TipDialog.show(EditBaseDetailActivity.this, "废稿成功!", TipDialog.TYPE.SUCCESS)
                            .setOnDismissListener(() -> finish());
                } else {
                    TipDialog.show(EditBaseDetailActivity.this, "废稿失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);
                }
            } else {
                TipDialog.show(EditBaseDetailActivity.this, "废稿失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);

            }
        });
        // Unlike the delete handler, the list refresh is posted only after a successful revision
        // finish, when its tip is dismissed.
        viewModel.getXuidingFinishResult().observe(EditBaseDetailActivity.this, editDetailCopyXiuDingFinishResultBean -> {
            if (null != editDetailCopyXiuDingFinishResultBean && null != editDetailCopyXiuDingFinishResultBean.getISSUCCESS()) {
                if (editDetailCopyXiuDingFinishResultBean.getISSUCCESS().equals("true")) {
                    TipDialog.show(EditBaseDetailActivity.this, "修订完成成功!", TipDialog.TYPE.SUCCESS)
                            .setOnDismissListener(() -> {
                                LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                                finish();
                            });
                } else {
                    TipDialog.show(EditBaseDetailActivity.this, "修订完成失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);
                }
            } else {
                TipDialog.show(EditBaseDetailActivity.this, "修订完成失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);

            }
        });
        // saveLocalDraft posts this event itself, so this page's own save lands here too. The page
        // finishes when the detail's media type string is empty. Otherwise it reloads if it still
        // has an id or a local time; at the moment saveLocalDraft posts, these still hold the
        // local-draft values, and doRelateOperation swaps them later.
        LiveDataBus.get().with("save_completed_event")
                .observe(this, value -> {
                    LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                    if (!MediaType.ALL.id.equals(getDetail().getMEDIATYPES()) && TextUtils.isEmpty(getDetail().getMEDIATYPES())) {
                        finish();
                    }
                    if (!TextUtils.isEmpty(metaDataId) || localDraftCreateTime > 0) {
                        loadDetail(metaDataId);
                    }
                });
        LiveDataBus.get().with("event_attachment_upload_completed")
                .observe(this, value -> {
                    // Payload is a long[2]: {local draft create time, attachments remaining}. Only
                    // a remaining count of 0 for this page's draft triggers the save; any other
                    // shape is ignored.
                    if (value instanceof long[] && ((long[]) value).length == 2) {
                        long[] array = (long[]) value;
                        long localDraftCreateTime = array[0];
                        long remainder = array[1];
                        if (remainder == 0 && localDraftCreateTime == this.localDraftCreateTime) {
                            //本地草稿上传附件结束
                            //保存草稿到服务器
                            saveLocalDraft();
                        }
                    }
                });
        LiveDataBus.get().with("event_attachment_upload_failed")
                .observe(this, value -> {
                    // A create time of 0 means the failure is not for a local draft, and another
                    // draft's is not for this page; both are ignored. Error types -1, -2 and -3
                    // are upload, transcoding and review, as the comments below say. Any failure
                    // of this page's draft re-enables the save button.
                    UploadResult result = (UploadResult) value;
                    long localDraftCreateTime = result.getCreateTime();
                    long errorType = result.getErrorType();
                    if (localDraftCreateTime != 0 && localDraftCreateTime == this.localDraftCreateTime) {
                        //本地草稿上传失败
                        if (errorType == OfflineDraftAttachmentUtil.ERR_TYPE_UPLOAD_FAIL) {
                            //附件中心上传
                            TRSToastUtil.showShort("附件上传失败[" + result.getMsg() + "]");
                        } else if (errorType == OfflineDraftAttachmentUtil.ERR_TYPE_ZHUANGMA_FAIL) {
                            //转码
                            TRSToastUtil.showShort("转码失败!");
                        } else if (errorType == OfflineDraftAttachmentUtil.ERR_TYPE_SHENHE_FAIL) {
                            //审核
                            TRSToastUtil.showShort("审核失败!");
                        }

                        onLocalDraftSaveButtonStateChange(false);
                    }
                });
        // Each new detail value is passed to the extra-info view together with the top bar and the
        // scroll view, which it is given to work with.
        viewModel.getDetail().observe(this, detail -> {
            EditDetailExtraInfoView extraView = findViewById(R.id.edit_detail_extra_info);
            NestedScrollView scrollView = findViewById(R.id.sv);
            extraView.setEditDetail(binding.rlTop.rlTopInternal, scrollView, detail);
        });
    }

    /**
     * Runs after every successful load. Only a local draft shows the save-state button. With
     * doSave, or with the global auto-save flag equal to 1, it starts a save at once; otherwise
     * the button only reflects whether an upload is already running. Because doRelateOperation
     * sets the create time to 0, the reload after a save takes the else branch and hides the
     * button.
     */
    private void showBottomOperationView() {
        if (localDraftCreateTime > 0) {
            binding.btnLocalDraftUploadState.setVisibility(View.VISIBLE);
            if (doSave) {
                onSaveLocalDraft(null);
            } else {
                if (BaseApplication.appConfig.getGlobal().getIsEnableAutoSaveDoc() == 1) {
                    onSaveLocalDraft(null);
                } else {
                    boolean isUploading = OfflineDraftAttachmentUtil.checkIsUpload(localDraftCreateTime);
                    onLocalDraftSaveButtonStateChange(isUploading);
                }
            }
        } else {
            binding.btnLocalDraftUploadState.setVisibility(View.GONE);
        }
    }

    /**
     * Bound from the layout (hence the View parameter) and also called with null. A disabled
     * button means a save is in progress, so the method returns to avoid starting a second upload.
     * The LiveData value is negative on error, positive while attachments are still transferring,
     * and 0 when there are none or all are done; only 0 calls saveLocalDraft. For example, 2
     * pending attachments give 2 and leave the button disabled. The
     * event_attachment_upload_completed observer can also call saveLocalDraft once the remaining
     * count reaches 0.
     */
    public void onSaveLocalDraft(View view) {
        if (!binding.btnLocalDraftUploadState.isEnabled())
            return;
        OfflineDraftAttachmentUtil.checkAndUploadDraftAttachment(localDraftCreateTime)
                .observe(this, value -> {
                    if (value < 0) {
                        //异常
                        TRSToastUtil.showShort("保存失败，请重试!");
                        onLocalDraftSaveButtonStateChange(false);
                    } else if (value > 0) {
                        //正在传输，传输未结束
                        onLocalDraftSaveButtonStateChange(true);
                    } else {
                        //无附件或附件已传输完成
                        onLocalDraftSaveButtonStateChange(true);
                        //保存草稿到服务器
                        saveLocalDraft();
                    }
                });
    }

    /**
     * The disabled state doubles as the guard read by onSaveLocalDraft. Any failure path calls
     * this with false so the user can retry.
     */
    private void onLocalDraftSaveButtonStateChange(boolean isUploading) {
        if (isUploading) {
            binding.btnLocalDraftUploadState.setText("正在保存中...");
            binding.btnLocalDraftUploadState.setEnabled(false);
        } else {
            binding.btnLocalDraftUploadState.setText("重新保存");
            binding.btnLocalDraftUploadState.setEnabled(true);
        }
    }

    private EditComposeDraftViewModel composeDraftViewModel;

    /**
     * The document type id sent with the save comes from the runtime subclass. Subclasses not
     * listed here, as well as news, send 1. A null result only closes the waiting dialog.
     */
    private void saveLocalDraft() {
        showWaitingDialog("保存中...");
        int docTypeId = 1;
        if (this instanceof EditDetailNewsActivity) {
            docTypeId = 1;
        } else if (this instanceof EditDetailPicsActivity) {
            docTypeId = 2;
        } else if (this instanceof EditDetailVideoActivity) {
            docTypeId = 7;
        } else if (this instanceof EditDetailLinkActivity) {
            docTypeId = 4;
        } else if (this instanceof EditDetailLiveActivity) {
            docTypeId = 8;
        }
        composeDraftViewModel.saveLocalDraft(docTypeId, localDraftCreateTime)
                .observe(this, editComposeResult -> {
                    dismissWaitingDialog();
                    if (editComposeResult == null)
                        return;
                    // An empty detail string means the save succeeded. The completion event is
                    // posted first and the relation step runs after it.
                    if (TextUtils.isEmpty(editComposeResult.getDetail())) {
                        //关联关系
                        LiveDataBus.get().with("save_completed_event")
                                .setValue(editComposeResult);
                        doRelateOperation(editComposeResult);
                    } else {
                        String detail = editComposeResult.getDetail();
                        // A detail of "-2" shows nothing, and the button stays in whatever state
                        // it was in. Any other message offers to reopen the local draft in the
                        // composer and re-enables the save button.
                        if (!TextUtils.isEmpty(detail) && !"-2".equals(detail)) {
                            MessageDialog.show(this,
                                    "提示",
                                    TextUtils.isEmpty(detail) ? composeDraftViewModel.checkCommit() : detail)
                                    .setOkButton("去编辑", (baseDialog, v) -> {
                                        // Reopens the composer for the same local create time,
                                        // with the document type taken from the loaded detail, and
                                        // closes this page.
                                        EditComposeDraftActivity.toCompose(this, new LocalEditComposeArgs().withArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), localDraftCreateTime));
                                        finish();
                                        return false;
                                    });
                            onLocalDraftSaveButtonStateChange(false);
                        }
                    }

                });
    }

    /**
     * Saves the draft's relations after the server save. On success the tip and the switch to the
     * server draft run 200 ms later through a Handler created on the main thread, where this
     * observer runs. The switch takes metaDataId and chnlDocId from the result, clears the local
     * time in both the field and the view model, and reloads. The tip text and type follow the
     * result's isSuccess.
     */
    private void doRelateOperation(EditComposeResult editComposeResult) {
        showWaitingDialog("稿件关联状态保存中...");
        composeDraftViewModel.doRelateOperation(editComposeResult)
                .observe(this, error -> {
                    dismissWaitingDialog();
                    if (TextUtils.isEmpty(error)) {
                        new Handler().postDelayed(() -> {
                            TipDialog.show(EditBaseDetailActivity.this, editComposeResult.isSuccess() ? "保存成功" : editComposeResult.getMessage(), editComposeResult.isSuccess() ? TipDialog.TYPE.SUCCESS : TipDialog.TYPE.ERROR);
                            metaDataId = editComposeResult.getMETADATAID();
                            localDraftCreateTime = 0;
                            viewModel.setLocalDraftCreateTime(localDraftCreateTime);
                            chnlDocId = editComposeResult.getCHNLDOCID();
                            loadDetail(metaDataId);
                        }, 200);
                    } else {
                        // The error dialog cannot be dismissed by tapping outside, so the user
                        // must choose. Cancel keeps the server draft and performs the same switch
                        // as success, without the tip. Retry calls this method again with the same
                        // result object and can repeat any number of times.
                        MessageDialog.show(this,
                                "稿件关联",
                                error)
                                .setCancelable(false)
                                .setCancelButton("取消", (dialog, v) -> {
                                    metaDataId = editComposeResult.getMETADATAID();
                                    localDraftCreateTime = 0;
                                    viewModel.setLocalDraftCreateTime(localDraftCreateTime);
                                    chnlDocId = editComposeResult.getCHNLDOCID();
                                    loadDetail(metaDataId);

                                    return false;
                                })
                                .setOkButton("重试", (baseDialog, v) -> {
                                    doRelateOperation(editComposeResult);
                                    return false;
                                });
                    }


                });
    }

    /**
     * isAutoScrolling is set by onRecord, onAnchor and toTop, and cleared by the scroll listener
     * only when the scroll position reaches 0.
     */
    private boolean isAnchorTop = true;
    private boolean isAutoScrolling = false;

    /**
     * Called again from onNewIntent, so it rebuilds the flow adapter and re-sets every listener.
     * The title bar's end button stays invisible until setMenuRightItems receives at least one
     * item.
     */
    private void initView() {
        //titlebar
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("稿件详情");
        binding.rlTop.tvStart.setOnClickListener(view -> finish());
        binding.rlTop.tvEnd.setVisibility(View.INVISIBLE);
        binding.rlTop.tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_top_menu, 0, 0, 0);
        binding.rlTop.tvEnd.setOnClickListener(view -> menuPop.show(view));

        binding.rvFlowInfo.setLayoutManager(new LinearLayoutManager(this));
        flowAdapter = new EditFlowInfoAdapter();
        binding.rvFlowInfo.setAdapter(flowAdapter);
        EditFlowInfoItemDecoration decor = new EditFlowInfoItemDecoration(this);
        binding.rvFlowInfo.addItemDecoration(decor);
        binding.obb.setOperationListener(this);
        // Both branches update the same three shortcut views. While auto-scrolling, the flag is
        // cleared only at scrollY 0, so after onRecord or onAnchor it stays set until the user
        // scrolls back to the top.
        binding.sv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //滚动事件
            if (!isAutoScrolling) {
                showOrHideTop(scrollY == 0);
                showOrHideAchor();
                showOrHieRecord();
            } else {
                //回到顶部时结束自动滚动
                if (scrollY == 0) {
                    isAutoScrolling = false;
                }
                showOrHideTop(scrollY == 0);
                showOrHideAchor();
                showOrHieRecord();
            }
        });

    }

    /**
     * getLocalVisibleRect overwrites the rect with the view's visible part in its own coordinates
     * and returns false when no part of the view is on screen. So a view that is even one pixel
     * visible counts as visible. The screen-sized rect it starts with only serves as the output
     * object.
     */
    public static Boolean checkIsVisible(View target) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);

        int[] location = new int[2];
        target.getLocationInWindow(location);
        if (target.getLocalVisibleRect(rect))
            return true;
        else return false;
    }

    /**
     * Points at whichever body web view the last setDetail* call filled. The global layout
     * listener resizes its images, and onDestroy detaches the listener from it.
     */
    protected RichEditor richEditor;
    /**
     * Paired with videoPlayer. listVideo uses the separate orientation field instead.
     */
    private OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * Makes the rich editor read-only, turns off its href relocation, enables DOM storage and
     * content access, and loads the extra stylesheet from the app's assets. Every body view goes
     * through this before setHtml.
     */
    protected void initWebView(RichEditor editor) {
        editor.setEditable(false);
        editor.setRelocationhref(false);
        editor.getSettings().setDomStorageEnabled(true);
        editor.getSettings().setAllowContentAccess(true);
        editor.loadCSS("file:///android_asset/editor_extra.css");
    }

    protected void setDetailTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Hidden on the two revision right types. Elsewhere it is shown only when the value is
     * non-empty and not "0"; for example "1200" becomes "1200字", while "" and "0" hide it.
     */
    protected void setDetailFontCount(String fontCount) {
        if ("iwo.xiuding".equals(rightType) || "iwo.xiuding.end".equals(rightType)) {
            binding.tvFontCount.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(fontCount) && !fontCount.equals("0")) {
                binding.tvFontCount.setVisibility(View.VISIBLE);
                binding.tvFontCount.setText(fontCount + "字");
            } else {
                binding.tvFontCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Makes the subtitle visible whenever it is set; nothing here hides it again.
     */
    protected void setDetailSubTitle(String subTitle) {
        binding.tvSubtitle.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setText(subTitle);
    }

    /**
     * Kept in a field because a ViewStub can be inflated only once. After inflation the stub
     * leaves the hierarchy, findViewById returns null and later calls reuse this view.
     */
    RichEditor wv_news = null;

    /**
     * The HTML has IP hosts replaced by domains before display. The layout listener is removed
     * before it is added, so repeated calls leave exactly one registration.
     */
    protected void setDetailNewsContent(String html) {
        ViewStub vs_news = findViewById(R.id.vs_news);
        if (vs_news != null) {
            wv_news = (RichEditor) vs_news.inflate();
            initWebView(wv_news);
        }
        if (wv_news != null) {
            wv_news.setHtml(UrlReplaceUtil.replaceIP2Domain(html));
            richEditor = wv_news;
            richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
            richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
        }
    }

    /**
     * Same stub-once pattern, except that later calls look the pager and web view up by id. The
     * pager height is set only when there are pictures: screen height minus the 44dp and 50dp
     * dimensions, the action bar and the navigation bar. For example, 2000 − 132 − 150 − 168 − 126
     * = 1424 px.
     */
    protected void setDetailPicsContent(EditDetail detail) {
        ViewStub vs_pics = findViewById(R.id.vs_pics);
        ViewPager vpPics;
        RichEditor wvPics;
        if (vs_pics != null) {
            View detail_news_info = vs_pics.inflate();
            vpPics = detail_news_info.findViewById(R.id.vp_pics);
            wvPics = detail_news_info.findViewById(R.id.wv_pics);
        } else {
            vpPics = findViewById(R.id.vp_pics);
            wvPics = findViewById(R.id.wv_pics);
        }
        if (detail.getDOC_PICTURELIST() != null && detail.getDOC_PICTURELIST().size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - getResources().getDimensionPixelOffset(R.dimen.dp_44) -
                    getResources().getDimensionPixelOffset(R.dimen.dp_50) - ImmersionBar.getActionBarHeight(this)
                    - ImmersionBar.getNavigationBarHeight(this));
            vpPics.setLayoutParams(params);
        }
        // A new adapter is built on every call, so a reload shows the current picture list and
        // title.
        EditDetailPicsAdapter adapter = new EditDetailPicsAdapter(detail.getDOC_PICTURELIST(), detail.getTITLE());

        vpPics.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initWebView(wvPics);
        wvPics.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getHTMLCONTENT()));
        richEditor = wvPics;

        richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
        richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
    }

    /**
     * Only the first VIDEOREL entry is played. The Glide thumbnail is then replaced by a second
     * image view, which is filled with the first frame decoded on an IO thread and set on the main
     * thread; a decode error is only logged. With no video the player is hidden, but the HTML body
     * is still shown.
     */
    protected void setDetailVideoContent(EditDetail detail) {
        ViewStub vs_video = findViewById(R.id.vs_video);
        RichEditor wvVideo;
        if (vs_video != null) {
            View detail_video_info = vs_video.inflate();
            videoPlayer = detail_video_info.findViewById(R.id.sgvp);
            wvVideo = detail_video_info.findViewById(R.id.wv_video);
        } else {
            videoPlayer = findViewById(R.id.sgvp);
            wvVideo = findViewById(R.id.wv_video);
        }
        if (detail.getVIDEOREL() != null && detail.getVIDEOREL().size() > 0) {
            String videoUrl = detail.getVIDEOREL().get(0).getURL();
            videoPlayer.setUp(videoUrl, true, videoUrl);
            ImageView imageView = new ImageView(this);
            GlideApp.with(imageView).load(detail.getVIDEOREL().get(0).getTHUMBIMG()).into(imageView);
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            videoPlayer.setLockLand(true);

            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(v ->
                    videoPlayer.startWindowFullscreen(EditBaseDetailActivity.this, true, true).getTitleTextView().setVisibility(View.INVISIBLE));
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ImageView iv = new ImageView(this);
            videoPlayer.setThumbImageView(iv);
            Observable.just(0)
                    .map(a -> getNetVideoBitmap(UrlReplaceUtil.replaceIP2Domain(videoUrl)))//取首帧 开启子线程
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程
                    .subscribe(bitmap -> {//设置首帧
                        iv.setImageBitmap(bitmap);
                    }, throwable -> {
                        Log.e("TAG", throwable.getMessage());
                    });
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        initWebView(wvVideo);
        wvVideo.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getHTMLCONTENT()));
        richEditor = wvVideo;
        richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
        richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);

        orientationUtils = new OrientationUtils(this, videoPlayer);

    }

    /**
     * Chooses the video list from VIDEOREL if it is non-empty; otherwise it builds one DraftVid
     * per ATTACHFILE entry, using the attachment's SRCPICURL as the URL. Thumbnails come from
     * METALOGOURLS only when that list has the same size as the attachments; for example 3
     * attachments with 2 logos give no thumbnails. Only the first entry is played.
     */
    protected void setXHSDetailVideoContent(EditDetail detail) {
        ViewStub vs_video = findViewById(R.id.vs_video);
        RichEditor wvVideo;
        if (vs_video != null) {
            View detail_video_info = vs_video.inflate();
            videoPlayer = detail_video_info.findViewById(R.id.sgvp);
            wvVideo = detail_video_info.findViewById(R.id.wv_video);
        } else {
            videoPlayer = findViewById(R.id.sgvp);
            wvVideo = findViewById(R.id.wv_video);
        }
        List<DraftVid> list = new ArrayList<>();
        if (detail.getVIDEOREL() != null && detail.getVIDEOREL().size() > 0) {
            list = detail.getVIDEOREL();
        } else if (detail.getATTACHFILE() != null && detail.getATTACHFILE().size() > 0) {
            for (int i = 0; i < detail.getATTACHFILE().size(); i++) {
                DraftBgAttachment bgAttachment = detail.getATTACHFILE().get(i);
                DraftVid vid = new DraftVid();
                if (detail.getMETALOGOURLS() != null && detail.getMETALOGOURLS().size() == detail.getATTACHFILE().size()) {
                    vid.setTHUMBIMG(detail.getMETALOGOURLS().get(i).getPICSLOGO());
                }
                vid.setURL(bgAttachment.getSRCPICURL());
                list.add(vid);
            }
        }
        if (null != list && list.size() > 0) {
            String videoUrl = list.get(0).getURL();
            videoPlayer.setUp(videoUrl, true, videoUrl);
            ImageView imageView = new ImageView(this);
            GlideApp.with(imageView).load(list.get(0).getTHUMBIMG()).into(imageView);
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            videoPlayer.setLockLand(true);

            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(v ->
                    videoPlayer.startWindowFullscreen(EditBaseDetailActivity.this, true, true).getTitleTextView().setVisibility(View.INVISIBLE));
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ImageView iv = new ImageView(this);
            videoPlayer.setThumbImageView(iv);
            Observable.just(0)
                    .map(a -> getNetVideoBitmap(UrlReplaceUtil.replaceIP2Domain(videoUrl)))//取首帧 开启子线程
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程
                    .subscribe(bitmap -> {//设置首帧
                        iv.setImageBitmap(bitmap);
                    }, throwable -> {
                        Log.e("TAG", throwable.getMessage());
                    });
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        initWebView(wvVideo);
        wvVideo.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getHTMLCONTENT()));
        richEditor = wvVideo;
        richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
        richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);

        orientationUtils = new OrientationUtils(this, videoPlayer);

    }

    /**
     * Inflates and fills the video stub only when the stub is still present and there is at least
     * one URL. Otherwise nothing is set, including the HTML body. The fullscreen button is hidden,
     * and its click would rotate through orientationUtils.
     */
    protected void setUGCDetailVideoContent(UgcDetail detail) {
        ViewStub vs_video = findViewById(R.id.vs_video);
        RichEditor wvVideo;
        if (vs_video != null && detail.getVideoUrlList() != null && detail.getVideoUrlList().size() > 0) {
            View detail_video_info = vs_video.inflate();
            videoPlayer = detail_video_info.findViewById(R.id.sgvp);
            String videoUrl = detail.getVideoUrlList().get(0).getUrl();
            videoPlayer.setUp(videoUrl, true, videoUrl);
            videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(this, videoPlayer);
            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                }
            });
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ImageView iv = new ImageView(this);
            videoPlayer.setThumbImageView(iv);
            Observable.just(0)
                    .map(a -> getNetVideoBitmap(UrlReplaceUtil.replaceIP2Domain(videoUrl)))//取首帧 开启子线程
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程
                    .subscribe(bitmap -> {//设置首帧
                        iv.setImageBitmap(bitmap);
                    }, throwable -> {
                        Log.e("TAG", throwable.getMessage());
                    });
            wvVideo = detail_video_info.findViewById(R.id.wv_video);
            initWebView(wvVideo);
            wvVideo.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getArticle().getArticleHtmlCon()));

            richEditor = wvVideo;
            richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
            richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
        }
    }

    /**
     * Stub-once pattern. The link detail only shows the URL as text.
     */
    protected void setDetailLinkContent(EditDetail detail) {
        ViewStub vs_link = findViewById(R.id.vs_link);
        TextView tvLink;
        if (vs_link != null) {
            View detail_link_info = vs_link.inflate();
            tvLink = detail_link_info.findViewById(R.id.tv_link);
        } else
            tvLink = findViewById(R.id.tv_link);
        tvLink.setText(detail.getURL());
    }

    /**
     * Renders the metadata rows, then rebuilds the list and cover sections from getDetail().
     */
    protected void setDetailInfo(LinkedHashMap<String, String> detailInfo,
                                 LinkedHashMap<String, View> relatedInfo) {
        decorateDetailInfo(binding.llDraftInfoContent, detailInfo, relatedInfo);
        setListTypeInfo(getDetail());
    }

    /**
     * Player for a list-style video. onPause, onResume, onBackPressed and onConfigurationChanged
     * handle it alongside videoPlayer.
     */
    StandardGSYVideoPlayer listVideo;

    /**
     * Fills up to three independent sections from the detail: list style for App drafts (or when
     * the list-style config flag is 1 and a style is set), the WeChat covers, and the website
     * outline pictures. ll_list_info holds whichever stub this call inflated and is reused on
     * later calls, once the stub is gone.
     */
    protected void setListTypeInfo(EditDetail detail) {
        if (detail == null)
            return;
        if (MediaType.APP.id.equals(detail.getMEDIATYPES())
                || (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1 && !TextUtils.isEmpty(detail.getLISTSTYLE()))) {
            ViewStub vs_list_info = findViewById(R.id.vs_list_info);
            if (vs_list_info != null) {
                ll_list_info = vs_list_info.inflate();
            }
            if (null != ll_list_info) {

                EditLayoutAppListInfoBinding appListInfoBinding = DataBindingUtil.bind(ll_list_info);
                if (TextUtils.isEmpty(detail.getFOCUSIMGTITLE()))
                    appListInfoBinding.llFocusImageTitle.setVisibility(View.GONE);
                else
                    appListInfoBinding.tvFocusImageTitle.setText("焦点图标题：" + detail.getFOCUSIMGTITLE());
                if (detail.getFocusImages().size() > 0) {
                    GlideApp.with(this)
                            .load(UrlReplaceUtil.replaceIP2Domain(detail.getFocusImages().get(0).getUrl()))
                            .placeholder(R.drawable.base_ic_img_place_holder)
                            .into(appListInfoBinding.ivImageFocus);
                } else {
                    appListInfoBinding.llFocusImage.setVisibility(View.GONE);
                }
                // The list-style name and the list title share one row. The title is checked
                // second, so an empty LISTTITLE hides the row even when a style name is set.
                if (TextUtils.isEmpty(detail.getLISTSTYLEName())) {
                    appListInfoBinding.llListStyleTitle.setVisibility(View.GONE);
                } else {
                    appListInfoBinding.llListStyleTitle.setVisibility(View.VISIBLE);
                    appListInfoBinding.tvListStyle.setText(detail.getLISTSTYLEName());
                }
                if (TextUtils.isEmpty(detail.getLISTTITLE())) {
                    appListInfoBinding.llListStyleTitle.setVisibility(View.GONE);
                } else {
                    appListInfoBinding.tvListStyleTitle.setText(detail.getLISTTITLE());
                }
                //列表样式
                if ("2".equals(detail.getLISTSTYLE()) || TextUtils.isEmpty(detail.getLISTSTYLE())) {
                    appListInfoBinding.llListImageContainer.setVisibility(View.GONE);

                } else if ("5".equals(detail.getLISTSTYLE())) {
                    if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
                        appListInfoBinding.llListVideoContainer.setVisibility(View.GONE);
                    } else {
                        String videoUrl = detail.getLISTVIDEO();
                        if (TextUtils.isEmpty(videoUrl)) {
                            appListInfoBinding.llListVideoContainer.setVisibility(View.GONE);
                        } else {
                            appListInfoBinding.llListVideoContainer.setVisibility(View.VISIBLE);
                            listVideo = appListInfoBinding.sgvp;
                            listVideo.setUp(videoUrl, true, videoUrl);

                            listVideo.getTitleTextView().setVisibility(View.INVISIBLE);
                            listVideo.getBackButton().setVisibility(View.INVISIBLE);
                            //外部辅助的旋转，帮助全屏
                            orientation = new OrientationUtils(this, listVideo);
                            //设置全屏按键功能
                            listVideo.getFullscreenButton().setVisibility(View.INVISIBLE);
                            listVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    orientation.resolveByClick();
                                }
                            });
                            listVideo.setIsTouchWiget(true);
                            ImageView iv = new ImageView(this);
                            listVideo.setThumbImageView(iv);
                            Observable.just(0)
                                    .map(a -> getNetVideoBitmap(UrlReplaceUtil.replaceIP2Domain(videoUrl)))//取首帧 开启子线程
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())//回到主线程
                                    .subscribe(bitmap -> {//设置首帧
                                        iv.setImageBitmap(bitmap);
                                    }, throwable -> {
                                        Log.e("TAG", throwable.getMessage());
                                    });
                        }
                    }
                }
                // Style "5" with the config flag uses a two-column grid. The decoration is added
                // only when the grid has none yet, because this method runs again on every
                // setDetailInfo call. Every other case lays the pictures out in a weighted row.
                if (detail.getListPics().size() > 0) {
                    if ("5".equals(detail.getLISTSTYLE()) && BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
                        appListInfoBinding.llListImages.setVisibility(View.GONE);
                        appListInfoBinding.rvListImages.setVisibility(View.VISIBLE);
                        SimpleImageAdapter listImageAdapter = new SimpleImageAdapter();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                        appListInfoBinding.rvListImages.setLayoutManager(gridLayoutManager);
                        if (appListInfoBinding.rvListImages.getItemDecorationCount() == 0) {
                            appListInfoBinding.rvListImages.addItemDecoration(new GridDividerItemDecoration(DPUtils.dp2px(this, 8)));
                        }
                        appListInfoBinding.rvListImages.setAdapter(listImageAdapter);
                        List imageList = new ArrayList();
                        for (PictureInfo info : detail.getListPics()) {
                            imageList.add(info.getThumb());
                        }
                        // A grid tap previews all list thumbnails, starting at the tapped
                        // position.
                        listImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                photoPreview(null, imageList, position);
                            }
                        });
                        listImageAdapter.setNewInstance(detail.getListPics());
                    } else {
                        appListInfoBinding.rvListImages.setVisibility(View.GONE);
                        appListInfoBinding.llListImages.setVisibility(View.VISIBLE);
                        appListInfoBinding.llListImages.setPadding(DPUtils.dp2px(this, 15), 0, DPUtils.dp2px(this, 5), 0);
                        // Earlier thumbnails are removed so a reload does not append duplicates.
                        // Each image gets weight 1, so the pictures share the row width equally.
                        appListInfoBinding.llListImages.removeAllViews();
                        for (PictureInfo pictureInfo : detail.getListPics()) {
                            ImageView imageView = new ImageView(EditBaseDetailActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                            params.setMargins(0, DPUtils.dp2px(this, 15), DPUtils.dp2px(this, 10), DPUtils.dp2px(this, 15));
                            imageView.setLayoutParams(params);
                            GlideApp.with(EditBaseDetailActivity.this)
                                    .load(UrlReplaceUtil.replaceIP2Domain(pictureInfo.getThumb()))
                                    .placeholder(R.drawable.base_ic_img_place_holder)
                                    .into(imageView);
                            imageView.setOnClickListener(v -> {
                                List list = new ArrayList<>();
                                list.add(pictureInfo.getThumb());
                                photoPreview(imageView, list, 0);
                            });
                            appListInfoBinding.llListImages.addView(imageView);
                        }
                        // Style "0" adds an empty weighted spacer. For example, one picture then
                        // takes half the row instead of all of it.
                        if ("0".equals(detail.getLISTSTYLE())) {
                            View view = new View(this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                            view.setLayoutParams(params);
                            appListInfoBinding.llListImages.addView(view);
                        }
                    }
                }
                // The WeChat share picture is shown only for App drafts with the share-picture
                // config flag equal to 1 and at least one picture. The image is square, with a
                // side of screen width minus 82dp.
                if (MediaType.APP.id.equals(detail.getMEDIATYPES())) {
                    if (BaseApplication.appConfig.getGlobal().getIsEnableShareWechatPicSetForHBRB() == 1) {
                        if (null == detail.getWECHATSHAREPICS() || detail.getWECHATSHAREPICS().size() <= 0) {
                            appListInfoBinding.llContainerWxShare.setVisibility(View.GONE);
                        } else {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) appListInfoBinding.ivWxShare.getLayoutParams();
                            int width = ScreenUtils.getScreenWidth() - DPUtils.dp2px(this, 82);
                            params.height = width;
                            GlideApp.with(this)
                                    .load(detail.getWECHATSHAREPICS().get(0).getUrl())
                                    .into(appListInfoBinding.ivWxShare);
                            appListInfoBinding.llContainerWxShare.setVisibility(View.VISIBLE);
                        }
                    } else {
                        appListInfoBinding.llContainerWxShare.setVisibility(View.GONE);
                    }

                } else {
                    appListInfoBinding.llContainerWxShare.setVisibility(View.GONE);
                }

            }
        }
        // The first attachment is the small cover and the second, if present, the big cover.
        // Tapping either previews that single image.
        if (MediaType.WECHAT.id.equals(detail.getMEDIATYPES())) {
            ViewStub vs_wechat_cover_info = findViewById(R.id.vs_wechat_cover_info);
            if (vs_wechat_cover_info != null) {
                ll_list_info = vs_wechat_cover_info.inflate();
            }
            if (null != ll_list_info && detail.getATTACHFILE().size() > 0) {

                EditLayoutWechatListInfoBinding wechatInfoBinding = DataBindingUtil.bind(ll_list_info);

                GlideApp.with(this)
                        .load(UrlReplaceUtil.replaceIP2Domain(detail.getATTACHFILE().get(0).getSRCPICURL()))
                        .placeholder(R.drawable.base_ic_img_place_holder)
                        .into(wechatInfoBinding.ivCoverS);
                wechatInfoBinding.ivCoverS.setOnClickListener(v -> {
                    List imageList = new ArrayList();
                    imageList.add(detail.getATTACHFILE().get(0).getSRCPICURL());
                    photoPreview(wechatInfoBinding.ivCoverS, imageList, 0);
                });
                if (detail.getATTACHFILE().size() > 1) {
                    GlideApp.with(this)
                            .load(UrlReplaceUtil.replaceIP2Domain(detail.getATTACHFILE().get(1).getSRCPICURL()))
                            .placeholder(R.drawable.base_ic_img_place_holder)
                            .into(wechatInfoBinding.ivCoverBig);
                    wechatInfoBinding.ivCoverBig.setOnClickListener(v -> {
                        List imageList = new ArrayList();
                        imageList.add(detail.getATTACHFILE().get(1).getSRCPICURL());
                        photoPreview(wechatInfoBinding.ivCoverBig, imageList, 0);
                    });
                }


            }
        }
        // Each outline picture takes the full width with 15dp vertical margins. The container is
        // cleared first, so reloads replace the pictures instead of adding to them.
        if (MediaType.WEBSITE.id.equals(detail.getMEDIATYPES()) && detail.getOUTLINEPICS().size() > 0) {
            ViewStub vs_website_cover_info = findViewById(R.id.vs_website_cover_info);
            if (vs_website_cover_info != null) {
                ll_list_info = vs_website_cover_info.inflate();
            }
            if (null != ll_list_info) {
                EditLayoutWebsiteListInfoBinding websiteListInfoBinding = DataBindingUtil.bind(ll_list_info);
                websiteListInfoBinding.llImages.removeAllViews();

                for (PictureInfo pictureInfo : detail.getOUTLINEPICS()) {
                    ImageView imageView = new ImageView(EditBaseDetailActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, DPUtils.dp2px(this, 15), 0, DPUtils.dp2px(this, 15));
                    imageView.setLayoutParams(params);
                    GlideApp.with(EditBaseDetailActivity.this)
                            .load(UrlReplaceUtil.replaceIP2Domain(pictureInfo.getUrl()))
                            .placeholder(R.drawable.base_ic_img_place_holder)
                            .into(imageView);
                    imageView.setOnClickListener(v -> {
                        List list = new ArrayList<>();
                        list.add(pictureInfo.getUrl());
                        photoPreview(imageView, list, 0);
                    });
                    websiteListInfoBinding.llImages.addView(imageView);

                }
            }
        }
    }

    /**
     * Blocking network decode, so callers run it on an IO scheduler. A bad URL or source
     * (IllegalArgumentException) gives null. release() always runs in finally, and any throwable,
     * including a checked one from release(), is rethrown unchanged through sneakyThrow, so the Rx
     * map lambda needs no throws clause. Rx then delivers it to the subscriber's error handler,
     * which logs it.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(videoUrl, new HashMap<>());
                bitmap = media.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                media.release();
            }
            return bitmap;
        } catch (Throwable throwable) {
            //release() 可能抛出受检异常，原样向上抛出
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type only lets callers write `throw
     * sneakyThrow(...)` so the compiler sees the method end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Opens the XPopup image viewer on the list, starting at position. imageView is the source
     * view; the grid path passes null.
     */
    private void photoPreview(ImageView imageView, List<Object> list, int position) {
        new XPopup.Builder(EditBaseDetailActivity.this)
                .asImageViewer(imageView, position, list, false, true, -1, -1, 50, false, null, new FileOpener.ImageLoader())
                .show();
    }

    private EditFlowInfoAdapter flowAdapter;

    /**
     * Hides the record section for a null or empty list. The adapter comes from initView.
     */
    protected void setFlowInfo(List<FlowInfo> flowInfos) {
        if (flowInfos == null || flowInfos.size() == 0) {
            binding.llFlowInfo.setVisibility(View.GONE);
        } else {
            binding.llFlowInfo.setVisibility(View.VISIBLE);
            if (flowAdapter != null) {
                flowAdapter.setNewData(flowInfos);
            }
        }
    }

    /**
     * The bar is hidden when the draft is under verification and the user does not hold its lock,
     * or when the modify doc's STATUS is "1". Otherwise it is hidden for no items. When there are
     * more than 5 items, the "more" item is inserted at index 4 of the caller's list, and the
     * contains check stops repeated calls from inserting it twice. For example, 7 items become 8,
     * with "more" fifth.
     */
    protected void setBottomRightItems(List<RightItem> rightItems) {
        if (manuscriptVerifyDoc != null && manuscriptVerifyDoc.isIsVerifyDoc() && !manuscriptVerifyDoc.isIsLockUser()) {
            binding.obb.setVisibility(View.GONE);
        } else if (manuscriptModifyDoc != null && "1".equals(manuscriptModifyDoc.getSTATUS())) {
            binding.obb.setVisibility(View.GONE);
        } else {
            if (rightItems == null || rightItems.size() == 0) {
                binding.obb.setVisibility(View.GONE);
            } else {
                if (rightItems.size() > 5 && !rightItems.contains(MediaRightHelper.GENGDUO))
                    rightItems.add(4, MediaRightHelper.GENGDUO);
                binding.obb.setVisibility(View.VISIBLE);
                binding.obb.refreshItems(rightItems);
            }
        }

    }

    /**
     * The menu is refreshed even with null or empty items; only the title bar's trigger visibility
     * depends on the count.
     */
    protected void setMenuRightItems(List<RightItem> rightItems) {
        menuPop.refreshItems(rightItems);
        if (rightItems == null || rightItems.size() == 0) {
            binding.rlTop.tvEnd.setVisibility(View.INVISIBLE);
        } else {
            binding.rlTop.tvEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one row per entry: first the string entries of map, then the view entries of viewMap.
     * It first measures every key label so that all key columns share the widest width. The "推荐渠道"
     * value is drawn with ChannelsView instead of plain text. Rows past map.size() take their view
     * from viewMap, looked up by the key text with the trailing ":" removed; for example "稿件关联:"
     * becomes "稿件关联".
     */
    private void decorateDetailInfo(LinearLayout container, LinkedHashMap<String, String> map, LinkedHashMap<String, View> viewMap) {
        container.removeAllViews();
        List<TextView> keyViews = new ArrayList<>();
        List<View> valueViews = new ArrayList<>();
        int widthKey = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            TextView keyTextView = getKeyTextView(entry.getKey());
            keyViews.add(keyTextView);
            // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the label's natural
            // text width plus padding.
            keyTextView.measure(0, 0);
            if (widthKey < keyTextView.getMeasuredWidth())
                widthKey = keyTextView.getMeasuredWidth();
            if (entry.getKey().equals("推荐渠道")) {
                View value = getValueLinearLayout(entry.getValue());
                valueViews.add(value);
            } else {
                TextView valueTextView = getValueTextView(entry.getValue());
                valueViews.add(valueTextView);
            }

        }
        if (viewMap != null) {
            for (Map.Entry<String, View> entry : viewMap.entrySet()) {
                TextView keyTextView = getKeyTextView(entry.getKey());
                keyViews.add(keyTextView);
                keyTextView.measure(0, 0);
                if (widthKey < keyTextView.getMeasuredWidth())
                    widthKey = keyTextView.getMeasuredWidth();
            }
        }

        for (int i = 0; i < keyViews.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView key = keyViews.get(i);

            linearLayout.addView(key, new LinearLayout.LayoutParams(widthKey, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (i < map.size()) {
                View value = valueViews.get(i);
                linearLayout.addView(value, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                if (viewMap == null)
                    return;

                linearLayout.addView(viewMap.get(keyViews.get(i).getText().toString().substring(0, keyViews.get(i).getText().toString().length() - 1)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }


    /**
     * Adds the ":" suffix that decorateDetailInfo strips again to find a row's view in viewMap.
     */
    private TextView getKeyTextView(String detail) {
        TextView tv = new TextView(EditBaseDetailActivity.this);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setText(detail + ":");
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_16));
        tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10));
        return tv;
    }

    /**
     * Channel values become a ChannelsView. Its padding mirrors the value text view's so both
     * kinds of row line up.
     */
    private View getValueLinearLayout(String channels) {
        ChannelsView channelsView = new ChannelsView(this);
        channelsView.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dp_15),
                getResources().getDimensionPixelOffset(R.dimen.dp_10));
        channelsView.setChannels(channels);
        return channelsView;
    }

    private TextView getValueTextView(String detail) {
        TextView tv = new TextView(EditBaseDetailActivity.this);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setText(detail);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_16));
        tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_10));
        return tv;
    }

    /**
     * Insertion order here is the display order of the rows. Author names are joined with commas
     * and the last comma is cut; for example names "A", "" and "B" give "A,B". If no staff member
     * has a name, the value shown is "暂无".
     */
    protected LinkedHashMap<String, String> getDetailInfo(EditDetail detail) {
        LinkedHashMap<String, String> detailInfo = new LinkedHashMap<>();
        if (detail.getFGD_AUTHINFO() != null && detail.getFGD_AUTHINFO().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Staff staff : detail.getFGD_AUTHINFO()) {
                if (!TextUtils.isEmpty(staff.getName())) {
                    sb.append(staff.getName());
                    sb.append(",");
                }
            }
            String author = sb.toString();
            if (!TextUtils.isEmpty(author)) {
                author = author.substring(0, author.lastIndexOf(","));
                detailInfo.put("作者信息", author);
            } else
                detailInfo.put("作者信息", "暂无");

        }

        //首发渠道
        if (!TextUtils.isEmpty(detail.getFIRSTPUBLISHTYPE())
                && TextUtils.isEmpty(detail.getFirstPublishName())) {
            viewModel.loadFirstChannels(new HttpDisposableObserver<ChannelResult<FirstChannelBean>>() {
                @Override
                public void onNext(ChannelResult<FirstChannelBean> firstChannels) {
                    if (firstChannels.getData().size() > 0) {
                        for (FirstChannelBean channelBean : firstChannels.getData()) {
                            if (channelBean.getIndex() == Integer.parseInt(detail.getFIRSTPUBLISHTYPE())) {
                                detail.setFirstPublishName(channelBean.getName());
                                setDetailInfo(getDetailInfo(detail), getRelatedInfo());
                                break;
                            }
                        }
                    }
                }

                @Override
                public void _onError(RuntimeException e) {
                }
            });
        }
        if (!TextUtils.isEmpty(detail.getFirstPublishName())) {
            detailInfo.put("首发渠道", detail.getFirstPublishName());
        }

        if (detail.getFGD_EDITINFO() != null && detail.getFGD_EDITINFO().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Staff staff : detail.getFGD_EDITINFO()) {
                if (!TextUtils.isEmpty(staff.getName())) {
                    sb.append(staff.getName());
                    sb.append(",");
                }
            }
            String editer = sb.toString();
            if (!TextUtils.isEmpty(editer)) {
                editer = editer.substring(0, editer.lastIndexOf(","));
                detailInfo.put("编辑信息", editer);
            } else
                detailInfo.put("编辑信息", "暂无");
        }

        // ORIGINAL "0" marks a non-original draft and adds its source if present. Otherwise
        // ORIGINALTYPE "1" to "5" pick a label and anything else gives "其他". An empty ORIGINALTYPE
        // returns at once, which also skips the recommend-channel row.
        if (detail.getORIGINAL().equals("0")) {
            detailInfo.put("原创稿", "非原创");
            if (!TextUtils.isEmpty(detail.getDOCSOURCENAME())) {
                detailInfo.put("稿件来源", detail.getDOCSOURCENAME());
            }
        } else {
            if (TextUtils.isEmpty(detail.getORIGINALTYPE())) {
                detailInfo.put("原创稿", "其他");
                return detailInfo;
            } else if (detail.getORIGINALTYPE().equals("1")) {
                detailInfo.put("原创稿", "整合原创");
            } else if (detail.getORIGINALTYPE().equals("2")) {
                detailInfo.put("原创稿", "内部原创");
            } else if (detail.getORIGINALTYPE().equals("3")) {
                detailInfo.put("原创稿", "特约稿");
            } else if (detail.getORIGINALTYPE().equals("4")) {
                detailInfo.put("原创稿", "通讯员稿");
            } else if (detail.getORIGINALTYPE().equals("5")) {
                detailInfo.put("原创稿", "报道组稿");
            } else {
                detailInfo.put("原创稿", "其他");
            }
        }
        // The recommend-channel row appears only when the global flag is 1, the draft belongs to
        // the IWO media type and DOCSHAREMEDIA is non-empty.
        if(BaseApplication.appConfig.getGlobal().getIsEnableRecommendChannel() == 1 && MediaType.IWO.id.equals(detail.getMEDIATYPES()) && !TextUtils.isEmpty(detail.getDOCSHAREMEDIA())){
            detailInfo.put("推荐渠道", detail.getDOCSHAREMEDIA());
        }
        return detailInfo;
    }

    /**
     * Returns null when the view model has neither a task nor a report, and then no related row is
     * added. Otherwise it returns one entry, whose layout shows each item that exists. Each link
     * opens its detail with the loop flag set, and when this page itself carries that flag the
     * links do nothing, so pages cannot open each other endlessly.
     */
    protected LinkedHashMap<String, View> getRelatedInfo() {

        if (null == viewModel.getTask().getValue() && null == viewModel.getReport().getValue()) {
            return null;
        } else {
            LinkedHashMap<String, View> relatedInfo = new LinkedHashMap<>();
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.edit_layout_detail_related, null, false);
            TextView tv_task = layout.findViewById(R.id.tv_task);
            TextView tv_report = layout.findViewById(R.id.tv_report);
            if (null == viewModel.getTask().getValue()) {
                tv_task.setVisibility(View.GONE);
            } else {
                tv_task.setVisibility(View.VISIBLE);
                tv_task.setText("【任务】" + viewModel.getTask().getValue().getTASKNAME());
                tv_task.setOnClickListener(view -> {
                    if (dontViewDetailCircularly)
                        return;
                    Intent intent = new Intent(this, TaskDetailActivity.class);
                    intent.putExtra(com.calbedor.mediacloud.plan.task.entity.Task.class.getSimpleName(), viewModel.getTask().getValue().getTASKCOMMANDID());
                    intent.putExtra(DONT_VIEW_DETIAL_CIRCULARLY, true);
                    startActivity(intent);
                });
            }
            if (null == viewModel.getReport().getValue()) {
                tv_report.setVisibility(View.GONE);
            } else {
                tv_report.setVisibility(View.VISIBLE);
                tv_report.setText("【选题】" + viewModel.getReport().getValue().getTITLE());
                tv_report.setOnClickListener(view -> {
                    if (dontViewDetailCircularly)
                        return;
                    Intent intent = new Intent(this, ReportDetailActivity.class);
                    intent.putExtra(com.calbedor.mediacloud.plan.report.entity.Report.class.getSimpleName(), viewModel.getReport().getValue().getNEWREPORTID());
                    intent.putExtra(DONT_VIEW_DETIAL_CIRCULARLY, true);
                    startActivity(intent);
                });
            }
            relatedInfo.put("稿件关联", layout);
            return relatedInfo;
        }
    }

    View ll_list_info;

    /**
     * The flag stops the scroll listener's normal path until the view returns to the top. The
     * shortcut visibility is updated at once and again on each scroll event of the smooth scroll.
     */
    public void onRecord(View view) {
        isAutoScrolling = true;
        binding.sv.smoothScrollTo(0, binding.llFlowInfo.getTop());
        showOrHideAchor();
        showOrHieRecord();
    }

    public void onAnchor(View view) {
        isAutoScrolling = true;
        binding.sv.smoothScrollTo(0, binding.llDraftInfo.getTop());
        showOrHideAchor();
        showOrHieRecord();
    }

    /**
     * Hides the to-top shortcut at once instead of waiting for the scroll listener to see scrollY
     * 0.
     */
    public void toTop(View view) {
        isAutoScrolling = true;
        binding.sv.smoothScrollTo(0, binding.llTopAnchor.getTop());
        binding.tvToTop.setVisibility(View.GONE);
        showOrHideAchor();
        showOrHieRecord();
    }

    private void showOrHideTop(Boolean isTop) {
        binding.tvToTop.setVisibility(isTop ? View.GONE : View.VISIBLE);
    }

    /**
     * The record shortcut is shown only while no part of the flow-info section is on screen.
     */
    private void showOrHieRecord() {
        if (!checkIsVisible(binding.llFlowInfo)) {
            binding.tvOpRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvOpRecord.setVisibility(View.GONE);
        }
    }

    /**
     * The anchor shortcut is shown only while no part of the draft-info section is on screen.
     */
    private void showOrHideAchor() {
        if (!checkIsVisible(binding.llDraftInfo)) {
            binding.tvAnchor.setVisibility(View.VISIBLE);
        } else {
            binding.tvAnchor.setVisibility(View.GONE);
        }
    }

    private void setAnchorTop() {
        binding.tvAnchor.setText("回到顶部");
        isAnchorTop = false;
    }

    private void setAnchorInfo() {
        binding.tvAnchor.setText("稿件信息");
        isAnchorTop = true;
    }


    @Override
    public void onItemClick(RightItem rightItem) {
        // The menu can show before the detail arrives, and every entry acts on the detail.
        if (getDetail() == null) {
            return;
        }
        // Dispatches on the operation name; names with no case do nothing. Personal and received
        // variants usually differ only in the right type passed on.
        switch (rightItem.getOPERNAME()) {
            case "iwo.personal.chuangao":
            case "iwo.received.chuangao":
                // Transfer needs a one-element Draft list built from the loaded detail. The result
                // comes back through the view model's transfer result.
                List<com.calbedor.mediacloud.base.entity.Draft> drafts = new ArrayList<>();
                com.calbedor.mediacloud.base.entity.Draft draft = new com.calbedor.mediacloud.base.entity.Draft();
                draft.setMETADATAID(getDetail().getMETADATAID());
                draft.setDOCTYPE(getDetail().getDOCTYPE());
                draft.setDOCTYPEID(getDetail().getDOCTYPEID());
                draft.setTITLE(getDetail().getTITLE());
                draft.setCHNLDOCID(getDetail().getCHNLDOCID());
                drafts.add(draft);
                OperationHelper.toTransferDraft(this, drafts, viewModel.getRightType());
                break;
            case "iwo.personal.pushnewport":
            case "iwo.received.pushnewport":
                // Starts a new report prefilled with the draft's title and content.
                Intent intentReport = new Intent(this, ReportComposeActivity.class);
                com.calbedor.mediacloud.plan.report.entity.Report report = new com.calbedor.mediacloud.plan.report.entity.Report();
                report.setTITLE(getDetail().getTITLE());
                report.setCONTENT(getDetail().getCONTENT());
                intentReport.putExtra(com.calbedor.mediacloud.plan.report.entity.Report.class.getSimpleName(), report);
                startActivity(intentReport);
                break;
            case "iwo.personal.feigao":
                // The reason text is optional and limited to 100 characters. A local draft is
                // deleted locally and observed here. A server draft is deleted by CHNLDOCID and
                // reported through getDeleteDraftResult in observeLiveData.
                InputDialog.build(this)
                        .setTitle("确定废除此稿件?")
                        .setMessage(null)
                        .setOkButton("确定", (baseDialog, v, inputStr) -> {
                            if (localDraftCreateTime != 0) {
                                //本地草稿
                                viewModel.deleteLocalDraft(localDraftCreateTime)
                                        .observe(EditBaseDetailActivity.this, error -> {
                                            if (TextUtils.isEmpty(error)) {
                                                TipDialog.show(EditBaseDetailActivity.this, "废稿成功!", TipDialog.TYPE.SUCCESS)
                                                        .setOnDismissListener(() -> finish());
                                            } else {
                                                TipDialog.show(EditBaseDetailActivity.this, "废稿失败!", TipDialog.TYPE.ERROR).setOnDismissListener(null);
                                            }
                                        });
                            } else {
                                viewModel.deletePersonalDraft(getDetail().getCHNLDOCID(), inputStr);
                            }
                            return false;
                        }).setCancelButton("取消")
                        .setHintText("废稿原因(可选)")
                        .setInputInfo(new InputInfo().setMAX_LENGTH(100).setInputType(InputType.TYPE_CLASS_TEXT).setTextInfo(new TextInfo().setFontColor(Color.BLACK)))
                        .setCancelable(false)
                        .show();
                break;
            case "iwo.received.feigao":
                // The received-list delete passes METADATAID, whereas the personal delete passes
                // CHNLDOCID.
                InputDialog.build(this)
                        .setTitle("确定废除此稿件?")
                        .setMessage(null)
                        .setOkButton("确定", (baseDialog, v, inputStr) -> {
                            viewModel.deleteReceivedDraft(getDetail().getMETADATAID(), inputStr);
                            return false;
                        }).setCancelButton("取消")
                        .setHintText("废稿原因(可选)")
                        .setInputInfo(new InputInfo().setMAX_LENGTH(100).setInputType(InputType.TYPE_CLASS_TEXT).setTextInfo(new TextInfo().setFontColor(Color.BLACK)))
                        .setCancelable(false)
                        .show();
                break;
            case "iwo.personal.gongxiang":
                OperationHelper.toShare(this, "iwo.personal", getDetail().getCHNLDOCID(), getDetail().getMETADATAID(), REQUEST_EDIT_DETAIL_SHARE_DRAFT);
                break;
            case "iwo.received.gongxiang":
                OperationHelper.toShare(this, "iwo.received", getDetail().getCHNLDOCID(), getDetail().getMETADATAID(), REQUEST_EDIT_DETAIL_SHARE_DRAFT);
                break;
            case "iwo.personal.tijiao":
                OperationHelper.toSubmit(
                        this,
                        "iwo.personal",
                        rightItem.getOPERNAMETITLE(),
                        getDetail().getDOCTYPEID(),
                        getDetail().getMETADATAID(),
                        getDetail().getCHNLDOCID(),
                        REQUEST_EDIT_DETAIL_SUBMIT_DRAFT);
                break;
            case "iwo.received.tijiao":
                OperationHelper.toSubmit(
                        this,
                        "iwo.received",
                        rightItem.getOPERNAMETITLE(),
                        getDetail().getDOCTYPEID(),
                        getDetail().getMETADATAID(),
                        getDetail().getCHNLDOCID(),
                        REQUEST_EDIT_DETAIL_SUBMIT_DRAFT);
                break;
            case "iwo.docrecord.fuzhijianxingao":
                // The dialog starts with the current title. An empty title only shows a warning
                // and no copy is made. The copy result is handled by getCopyNewResult in
                // observeLiveData.
                InputDialog.build(this)
                        .setTitle("复制稿标题")
                        .setInputText(getDetail().getTITLE())
                        .setMessage(null)
                        .setOkButton("复制", (baseDialog, v, inputStr) -> {
                            if (TextUtils.isEmpty(inputStr)) {
                                TipDialog.show(this, "请输入标题", TipDialog.TYPE.WARNING).show();
                                return false;
                            }
                            viewModel.copyNewDraft(getDetail(), inputStr);
                            return false;
                        })
                        .setButtonPositiveTextInfo(new TextInfo().setFontColor(ColorUtils.getColor(R.color.colorPrimary)))
                        .setCancelButton("取消")
                        .setHintText("请输入新稿标题")
                        .setInputInfo(new InputInfo().setMAX_LENGTH(100).setInputType(InputType.TYPE_CLASS_TEXT).setTextInfo(new TextInfo().setFontColor(Color.BLACK)))
                        .setCancelable(false)
                        .show();
                break;
            case "iwo.received.bumentijiao":
                OperationHelper.toSubmitDept(this, "iwo.received", getDetail().getMETADATAID(), REQUEST_EDIT_DETAIL_SUBMIT_DEPT_DRAFT);
                break;
            case "iwo.personal.bumentijiao":
                OperationHelper.toSubmitDept(this, "iwo.personal", getDetail().getMETADATAID(), REQUEST_EDIT_DETAIL_SUBMIT_DEPT_DRAFT);
                break;
            // A server draft opens the composer by metadata and channel doc id. A local draft
            // opens it by create time, but only when no attachment upload is running for that
            // time.
            case "iwo.personal.bianji":
                if (localDraftCreateTime == 0) {
                    EditComposeDraftActivity.toCompose(this, new ListTypeEditComposeArgs().withNormalListArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), viewModel.getDetail().getValue().getMETADATAID(), 8, viewModel.getDetail().getValue().getCHNLDOCID()));
                } else {
                    boolean isUpload = OfflineDraftAttachmentUtil.checkIsUpload(localDraftCreateTime);
                    if (isUpload) {
                        TRSToastUtil.showShort("稿件保存中，请勿重复操作");
                    } else {
                        EditComposeDraftActivity.toCompose(this, new LocalEditComposeArgs().withArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), localDraftCreateTime));
                    }
                }
                break;
            case "iwo.received.bianji":
                if (localDraftCreateTime == 0) {
                    EditComposeDraftActivity.toCompose(this, new ListTypeEditComposeArgs().withNormalListArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), viewModel.getDetail().getValue().getMETADATAID(), 9, viewModel.getDetail().getValue().getCHNLDOCID()));
                } else {
                    boolean isUpload = OfflineDraftAttachmentUtil.checkIsUpload(localDraftCreateTime);
                    if (isUpload) {
                        TRSToastUtil.showShort("稿件保存中，请勿重复操作");
                    } else {
                        EditComposeDraftActivity.toCompose(this, new LocalEditComposeArgs().withArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), localDraftCreateTime, 9));
                    }
                }
                break;
            // The upload check uses localDraftCreateTime, which is 0 for a server draft. Editing
            // then goes through the lock-checking entry point with the draft's media type and
            // channel doc id.
            case "iwo.xiuding.bianji":
                //修订任务编辑
                boolean isUpload = OfflineDraftAttachmentUtil.checkIsUpload(localDraftCreateTime);
                if (isUpload) {
                    TRSToastUtil.showShort("稿件保存中，请勿重复操作");
                } else {
                    EditComposeDraftActivity.toCheckLockAndCompose(this,
                            new ListTypeEditComposeArgs().withSignListArgs(Integer.parseInt(viewModel.getDetail().getValue().getDOCTYPEID()), viewModel.getDetail().getValue().getMETADATAID(), getDetail().getMEDIATYPES(), getDetail().getCHNLDOCID(), 1));
                }

                break;
            case "iwo.xiuding.finish":
                viewModel.copyXiuDingFinsh(getDetail());
                break;
            // The conversations chosen from the selection screen are sent in the onActivityResult
            // branch for request code 85.
            case "chat":
                DraftSendToGroupUtil.openSelect(this);
                break;
            case "iwo.docrecord.compare":
                // The compare screen is picked by subclass: pictures get ComparePicsFragment,
                // while video and all other types get CompareNewsFragment with a draft type key.
                Bundle bundle = new Bundle();
                bundle.putString("news_id", getDetail().getMETADATAID());
                if (this instanceof EditDetailPicsActivity) {
                    WrapperActivity.go(this, R.color.colorPrimary, true, ComparePicsFragment.class.getCanonicalName(), bundle);
                } else if (this instanceof EditDetailVideoActivity) {
                    bundle.putString("draft_type_key", "draft_type_video");
                    WrapperActivity.go(this, R.color.colorPrimary, true, CompareNewsFragment.class.getCanonicalName(), bundle);
                } else {
                    bundle.putString("draft_type_key", "draft_type_news");
                    WrapperActivity.go(this, R.color.colorPrimary, true, CompareNewsFragment.class.getCanonicalName(), bundle);
                }
                break;
        }
    }

    /**
     * Pauses both possible players, because either may be playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null)
            videoPlayer.onVideoPause();
        if (listVideo != null)
            listVideo.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null)
            videoPlayer.onVideoResume();
        if (listVideo != null)
            listVideo.onVideoResume();
    }

    /**
     * Releases all GSY videos, both rotation helpers and the web-view layout listener, so none of
     * them keep this activity alive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (richEditor != null) {
            richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
        }
        if (orientation != null)
            orientation.releaseListener();
    }

    /**
     * Runs on every layout pass of the body editor, for example when its HTML finishes laying out.
     * It resizes the images to the new width and updates the anchor and record shortcuts the same
     * way the scroll listener does.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener onWebViewLayoutListener = () -> {
        //布局变化时调整webview中图片大小
        if (richEditor != null) {
            richEditor.resizeImage();
        }
        if (!checkIsVisible(binding.llDraftInfo))
            binding.tvAnchor.setVisibility(View.VISIBLE);
        else binding.tvAnchor.setVisibility(View.GONE);
        if (!checkIsVisible(binding.llFlowInfo))
            binding.tvOpRecord.setVisibility(View.VISIBLE);
        else binding.tvOpRecord.setVisibility(View.GONE);
    };

    /**
     * While a player is fullscreen in landscape, back leaves fullscreen through the fullscreen
     * button instead of closing the page. Otherwise the player callbacks are cleared before the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        if (videoPlayer != null) {
            if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoPlayer.getFullscreenButton().performClick();
                return;
            }
            videoPlayer.setVideoAllCallBack(null);

        }
        if (null != listVideo) {
            if (orientation.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                listVideo.getFullscreenButton().performClick();
                return;
            } else {
                listVideo.setVideoAllCallBack(null);
            }
        }
        super.onBackPressed();
    }

    private boolean isFromSign = false;

    /**
     * Only RESULT_OK with data is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 85 turns the chosen conversations into ChatInfo entries, using type 2
                // for groups. It then builds an ARTICLE_DOC message whose extra info is the
                // draft's ArtDocBean serialized as JSON, and sends it to every chosen
                // conversation.
                case 85:
                    //选择会话后发送稿件
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    if (bundle != null) {
                        Gson gson = new Gson();
                        List<ConversationInfo> sendGroups = GsonUtils.fromJson(bundle.getString(ConversationInfo.class.getSimpleName() + "s"), new TypeToken<List<ConversationInfo>>() {
                        }.getType());
                        List<ChatInfo> list = new ArrayList<>();
                        for (ConversationInfo conversationInfo : sendGroups) {
                            ChatInfo chatInfo = new ChatInfo();
                            if (conversationInfo.isGroup())
                                chatInfo.setType(2);
                            chatInfo.setChatName(conversationInfo.getTitle());
                            chatInfo.setId(conversationInfo.getId());
                            list.add(chatInfo);
                        }
                        // Read from the activity's stored intent, so the channel doc id is "" for
                        // document types whose extra getIntentDraftType omits.
                        String chanId = getIntent().hasExtra("ChnlDocId") ? getIntent().getStringExtra("ChnlDocId") : "";
                        EditDetail sendDetail = getDetail();
                        SendBean.MessageBodiesBean messageBodiesBean = DraftSendToGroupUtil.generateMessageBody(sendDetail.getTITLE(), "ARTICLE_DOC",
                                sendDetail.getMETADATAID(), chanId, sendDetail.getTITLE());
                        ArtDocBean artDocBean = new ArtDocBean();
                        artDocBean.setArticleDocType(sendDetail.getDOCTYPEID());
                        artDocBean.setArticleMediaType(sendDetail.getMEDIATYPES());
                        artDocBean.setOuterSourceId(sendDetail.getMETADATAID());
                        artDocBean.setTitle(sendDetail.getTITLE());
                        artDocBean.setUrl("");
                        artDocBean.setChnlDocId(sendDetail.getCHNLDOCID());
                        artDocBean.setOprType(rightType);
                        messageBodiesBean.setExtraInfo(gson.toJson(artDocBean));
                        SendMessageBody sendMessageBody = new SendMessageBody();
                        sendMessageBody.setBody(messageBodiesBean);
                        DraftSendToGroupUtil.ReportSendToGroups(list, gson.toJson(sendMessageBody));
                    }
                    break;
                // Only the first selected contact is used. The transfer starts after confirmation,
                // and only if the detail is loaded.
                case REQUEST_EDIT_DETAIL_TRANSFER_DRAFT_EXECUTOR:
                    bundle = data.getBundleExtra("ResultBundle");
                    if (bundle != null) {
                        List<Contact> contacts = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"),
                                new TypeToken<List<Contact>>() {
                                }.getType());
                        if (contacts != null && contacts.size() > 0) {
                            MessageDialog.show(this, "确定传稿给", contacts.get(0).getTRUENAME())
                                    .setOkButton("确定", (baseDialog, v) -> {
                                        if (getDetail() != null)
                                            viewModel.transferDraft(getDetail().getCHNLDOCID(), String.valueOf(contacts.get(0).getUSERID()));
                                        return false;
                                    }).setCancelButton("取消", (baseDialog, v) -> false);
                        }
                    }
                    break;
                // For these requests any non-null OperationResult in the bundle counts as done:
                // the list is refreshed and the page closes.
                case REQUEST_EDIT_DETAIL_CHUANDI_DRAFT:
                case REQUEST_EDIT_DETAIL_SHARE_DRAFT:
                case REQUEST_EDIT_DETAIL_SUBMIT_DEPT_DRAFT:
                case REQUEST_EDIT_DETAIL_SUBMIT_DRAFT:
                    bundle = data.getBundleExtra("ResultBundle");
                    if (bundle != null) {
                        OperationResult result = (OperationResult) bundle.getSerializable(OperationResult.class.getSimpleName());
                        if (result != null) {
                            LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                            finish();
                        }
                    }
                    break;
            }
        }

    }

    OrientationUtils orientation;

    /**
     * The local binding shadows the activity's binding field inside this method. A non-empty
     * PICTURE takes priority over video: it is split on commas and each name is loaded through the
     * view model. Without pictures the first VIDEOREL video is shown, and with neither both
     * sections are hidden.
     */
    protected void setDetailWeiBoContent(EditDetail detail) {
        ViewStub vs_wei_bo = findViewById(R.id.vs_wei_bo);
        if (vs_wei_bo != null) {
            ll_weibo_pics = vs_wei_bo.inflate();
        }
        if (null != ll_weibo_pics) {

            EditLayoutContentWeiBoBinding binding = DataBindingUtil.bind(ll_weibo_pics);
            if (binding == null)
                return;
            binding.etWeiBoContent.setText(detail.getCONTENT());
            if (!TextUtils.isEmpty(detail.getPICTURE())) {
                binding.llPics.setVisibility(View.VISIBLE);
                binding.llVideo.setVisibility(View.GONE);
                String[] urls = detail.getPICTURE().split(",");
                binding.rvPictures.setLayoutManager(new LinearLayoutManager(this));
                PictureAdapter pictureAdapter = new PictureAdapter(viewModel, this, urls);
                binding.rvPictures.setAdapter(pictureAdapter);
            } else if (null != detail.getVIDEOREL() && detail.getVIDEOREL().size() > 0) {
                binding.llPics.setVisibility(View.GONE);
                binding.llVideo.setVisibility(View.VISIBLE);
                String videoUrl = detail.getVIDEOREL().get(0).getURL();
                binding.sgvp.setUp(videoUrl, true, videoUrl);
                binding.sgvp.getTitleTextView().setVisibility(View.INVISIBLE);
                binding.sgvp.getBackButton().setVisibility(View.INVISIBLE);
                //外部辅助的旋转，帮助全屏
                orientationUtils = new OrientationUtils(this, binding.sgvp);
                //设置全屏按键功能
                binding.sgvp.getFullscreenButton().setVisibility(View.INVISIBLE);
                binding.sgvp.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orientationUtils.resolveByClick();
                    }
                });
                binding.sgvp.setIsTouchWiget(true);
                binding.sgvp.getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                binding.llPics.setVisibility(View.GONE);
                binding.llVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stub-once holder for the Weibo layout, reused on later calls.
     */
    View ll_weibo_pics;

    /**
     * Forwards rotation to each player with its own helper. In landscape, after 100 ms, the
     * fullscreen player's fullscreen and back buttons are set to click the inline player's
     * fullscreen button, so leaving fullscreen goes through one click path.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //全屏播放器的按钮交给原播放器处理
                videoPlayer.postDelayed(() -> {
                    videoPlayer.getCurrentPlayer().getFullscreenButton()
                            .setOnClickListener(v -> videoPlayer.getFullscreenButton().performClick());
                    videoPlayer.getCurrentPlayer().getBackButton()
                            .setOnClickListener(v -> videoPlayer.getFullscreenButton().performClick());
                }, 100);
            }
        }
        if (listVideo != null) {
            listVideo.onConfigurationChanged(this, newConfig, orientation, true, true);
            if (orientation.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                listVideo.postDelayed(() -> {
                    listVideo.getCurrentPlayer().getFullscreenButton()
                            .setOnClickListener(v -> listVideo.getFullscreenButton().performClick());
                    listVideo.getCurrentPlayer().getBackButton()
                            .setOnClickListener(v -> listVideo.getFullscreenButton().performClick());
                }, 100);
            }
        }
    }

    /**
     * Loads Weibo pictures by name through the view model's getWeiboPicture LiveData. Memory and
     * disk caching are off for both the placeholder and the result.
     */
    public static class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

        private LayoutInflater mInflater;//布局填充器
        private String[] list;//存放数据的数组变量
        private FragmentActivity mContext;//上下文
        private EditBaseDetailViewModel viewModel;

        public PictureAdapter(EditBaseDetailViewModel viewModel, FragmentActivity context, String[] list) {
            this.list = list;
            this.mInflater = LayoutInflater.from(context);
            this.mContext = context;
            this.viewModel = viewModel;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is a plain full-width ImageView with a 10dp bottom margin, used directly
            // as the holder's picture view.
            ImageView img = new ImageView(mContext);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DPUtils.dp2px(mContext, 10);
            img.setLayoutParams(params);
            return new ViewHolder(img);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The default icon is shown first. The observer then replaces it when the picture
            // arrives, and it is tied to the activity's lifecycle, not to the holder.
            String name = list[position];
            GlideApp.with(mContext).load(R.drawable.ic_material_icon_default).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iv_picture);
            viewModel.getWeiboPicture(name).observe(mContext, bitmap -> {
                GlideApp.with(mContext).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_material_icon_default).into(holder.iv_picture);
            });
        }

        @Override
        public int getItemCount() {
            // Counts the comma-split names, so an empty segment still takes an item slot.
            return list.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv_picture;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_picture = (ImageView) itemView;
            }
        }
    }

    /**
     * May return null before the first load finishes; onItemClick checks for that before any
     * operation.
     */
    protected abstract EditDetail getDetail();

    /**
     * Default null makes readCurrentNews use metaDataId; subclasses return a different id to have
     * it marked as read instead.
     */
    protected String getDeptDocId() {
        return null;
    }
}
