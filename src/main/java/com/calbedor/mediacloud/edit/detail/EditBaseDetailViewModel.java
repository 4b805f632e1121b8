/*
 * Loads one manuscript for a detail screen and builds the lists of operations the user may run on
 * it. The manuscript comes either from the server, through DetailObserver, or from an offline
 * draft in the local database. It is published through LiveData together with its related task,
 * report and workflow log. loadRights fills the bottom and menu operation lists for the current
 * rightType, and DetailObserver's per-document right check then prunes them and may insert a
 * trace-view item; the check keeps its answer in fields so it can prune lists that arrive after
 * it. Write operations raise waiting while their request runs and publish the outcome to a
 * LiveData of their own.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.thin.downloadmanager.util.Log;
import com.calbedor.library.action.TRSAction1;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.chose_channels.ChannelResult;
import com.calbedor.mediacloud.edit.compose.chose_channels.ChoseFirstChannelRepo;
import com.calbedor.mediacloud.edit.compose.chose_channels.FirstChannelBean;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;
import com.calbedor.mediacloud.edit.entity.CheckDocRightEntity;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.PersonalRightHelper;
import com.calbedor.mediacloud.edit.right.ProfileRightHelper;
import com.calbedor.mediacloud.edit.right.ReceivedRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.edit.right.XiudingRightHelper;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivityViewModel;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.richeditor.RichEditorPCVideoAudioTagReplaceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base for detail view models. DetailObserver checks whether the running instance is a
 * ManuscriptSignDetailActivityViewModel so it can read that subclass's mediaType.
 */
public abstract class EditBaseDetailViewModel extends BaseViewModel {

    /**
     * Holds a Gloading status constant (load success, load failed or network error), set by
     * DetailObserver and loadLocalDetail.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * True while a transfer, copy, delete or revision-finish request is running; each of these
     * sets it back to false in both its success path and its error path.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    private final MutableLiveData<EditDetail> detail = new MutableLiveData<>();
    private final MutableLiveData<Task> task = new MutableLiveData<>();
    private final MutableLiveData<Report> report = new MutableLiveData<>();
    /**
     * Set to true once the related task and report lookup has finished, whether or not either was
     * found and even when the lookup failed, so it marks that loading has ended rather than that
     * something was found.
     */
    private final MutableLiveData<Boolean> related = new MutableLiveData<>();
    /**
     * Workflow log entries, newest first with duplicates dropped, as built by queryFlowInfo.
     */
    private final MutableLiveData<List<FlowInfo>> flowInfo = new MutableLiveData<>();
    /**
     * Bottom operation items; the document right filter may remove the share, department-submit,
     * transfer, submit and copy-to-new entries from this list.
     */
    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();
    /**
     * Top menu items; the document right filter may remove the edit and discard entries and insert
     * the trace-view item.
     */
    private final MutableLiveData<List<RightItem>> rightMenuItems = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> transferResult = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> copyNewResult = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> xuidingFinishResult = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> deleteDraftResult = new MutableLiveData<>();
    /**
     * This class only ever sets it to false, when the server says the viewer may not see the
     * document; in that case the detail itself is not published.
     */
    private MutableLiveData<Boolean> hasRight = new MutableLiveData<>();
    /** The document right check's answer and its filter, run again on lists that loadRights sets later. */
    private CheckDocRightEntity docRights;
    private HttpDisposableObserver<CheckDocRightEntity> docRightFilter;
    public MutableLiveData<List<FirstChannelBean>> firstChannels = new MutableLiveData<>();
    /**
     * Module key such as "iwo.personal", "iwo.received", "iwo.docrecord", "iwo.xiuding" or
     * "iwo.fuseshenqian". It picks the right helper in loadRights, the branches DetailObserver
     * takes and the repository call in transferDraft, so it must be set before any of them run.
     */
    private String rightType;
    /**
     * Stored through setLocalDraftCreateTime for subclasses; this class itself never reads it.
     */
    protected long localDraftCreateTime;

    /**
     * Receives the server detail for one metadata id. The id passed to the constructor, not the
     * detail's own METADATAID, drives the related-item and flow-log queries that start once the
     * detail is shown.
     */
    public class DetailObserver extends HttpDisposableObserver<EditDetail> {

        protected String metaDataId;

        public DetailObserver(String metaDataId) {
            this.metaDataId = metaDataId;
        }

        @Override
        public void _onError(RuntimeException e) {

            // An HttpLibException shows the network-error page; any other failure shows the
            // generic load-failed page.
            if (e instanceof HttpLibException) {
                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
            } else {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
        }

        /**
         * Publishing the detail waits for the HTML tag rewrite to complete, but the right checks
         * below start straight away in the same call, so the two can finish in either order.
         */
        @Override
        public void onNext(EditDetail detailInfo) {
            //首先判断是否有权限查看
            if (!detailInfo.isHaveRight()) {
                //无权限
                getHasRight().setValue(false);
                // Returning here skips the content rewrite, the status update and every right
                // check, so status keeps whatever value it had before.
                return;
            }
            // The rewrite writes the new HTML back into this same object, and the right filter
            // below reads its media type through this local.
            EditDetail detail = detailInfo;
            //对内容中的PC视频音频标签进行替换
            RichEditorPCVideoAudioTagReplaceUtil
                    .replace(detail.getHTMLCONTENT())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            detail.setHTMLCONTENT(s);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            getDetail().setValue(detail);
                            getRelated(metaDataId);
                            queryFlowInfo(metaDataId);
                        }
                    });
            // With no module key there is no right check to run; loadRights also returns early on
            // an empty key, so no operation lists exist either.
            if (TextUtils.isEmpty(rightType)) {
                return;
            }
            // These four modules get a per-document right check; any other key, such as
            // "iwo.xiuding", keeps the lists loadRights built unchanged.
            if (rightType.equals("iwo.personal") ||
                    rightType.equals("iwo.received") ||
                    rightType.equals("iwo.docrecord") ||
                    rightType.equals("iwo.fuseshenqian")) {
                // The check is keyed by CHNLDOCID, or by CHNLID when the document has no
                // channel-document id, together with the document's media types.
                Disposable disposableCheckRight = RightRepo.checkDocRight
                        (TextUtils.isEmpty(detailInfo.getCHNLDOCID())
                                        ? detailInfo.getCHNLID()
                                        : detailInfo.getCHNLDOCID(),
                                detailInfo.getMEDIATYPES())
                        .subscribeWith(new HttpDisposableObserver<CheckDocRightEntity>() {
                            @Override
                            public void _onError(RuntimeException e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(CheckDocRightEntity rights) {
                                // Items are removed in place through the iterator of the list held
                                // by the LiveData. The list is then set again so observers see the
                                // change. If loadRights has not yet filled the list, loadRights runs
                                // this filter again on the lists it sets.
                                docRights = rights;
                                docRightFilter = this;
                                // Pruning runs only on a menu list that exists and is non-empty;
                                // an unset list is handled later when loadRights calls this filter
                                // again.
                                if (getRightMenuItems().getValue() != null &&
                                        (getRightMenuItems().getValue() != null &&
                                                getRightMenuItems().getValue().size() > 0)) {
                                    List<RightItem> item = getRightMenuItems().getValue();
                                    Iterator<RightItem> iterator = item.iterator();
                                    while (iterator.hasNext()) {
                                        RightItem rightItem = iterator.next();
                                        // Edit entries of all three modules, plus
                                        // "iwo.docrecord.edit", are removed only when CANEDIT is
                                        // exactly the string "false"; any other value keeps them
                                        // and moves on to the media-type test.
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.bianji") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.received.bianji") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.docrecord.bianji") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.docrecord.bianji") ||
                                                rightItem.getOPERNAME().equals("iwo.docrecord.edit")) {
                                            if (rights.getCANEDIT().equals("false")) {
                                                iterator.remove();
                                            } else {
                                                //只有以下媒体类型才显示修改入口
                                                if (rightItem.getOPERNAME().equals("iwo.docrecord.edit")
                                                        && !detail.getMEDIATYPES().equals(MediaType.PAPER.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.WEBSITE.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.APP.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.WECHAT.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.WEIBO.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.DOUYIN.id)
                                                        && !detail.getMEDIATYPES().equals(MediaType.KUAISHOU.id)
                                                ) {
                                                    iterator.remove();
                                                }
                                            }

                                        }
                                        // Discard entries follow the same rule with CANDISCARDDOC:
                                        // removed only on exactly "false".
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.feigao") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.received.feigao") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.docrecord.feigao")) {
                                            if (rights.getCANDISCARDDOC().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    // Setting the same list instance again is what notifies
                                    // observers of the removals made in place.
                                    getRightMenuItems().setValue(item);
                                }
                                //当前文档类型支持查看痕迹 且有查看痕迹的权限
                                if (getDetail().getValue() != null && (Integer
                                        .parseInt(getDetail().getValue().getDOCTYPEID()) == 1
                                        || Integer.parseInt(getDetail().getValue().getDOCTYPEID()) == 2
                                        || Integer.parseInt(getDetail().getValue().getDOCTYPEID()) == 7
                                        || Integer.parseInt(getDetail().getValue().getDOCTYPEID()) == 10
                                        || Integer.parseInt(getDetail().getValue().getDOCTYPEID()) == 12
                                )) {
                                    // Unlike the removals, which need exactly "false", this
                                    // addition needs CANLOOKTRACE to be exactly "true".
                                    if (rights.getCANLOOKTRACE().equals("true")) {
                                        RightItem rightItem = new RightItem("iwo.docrecord.compare",
                                                "查看痕迹",
                                                R.drawable.compare_ic_history);
                                        if (getRightMenuItems().getValue() != null) {
                                            // Example: the menu [edit, iwo.received.pushnewport,
                                            // discard] becomes [edit, discard, compare,
                                            // iwo.personal.pushnewport]. The push item is rebuilt
                                            // as the personal one and kept last, and if both
                                            // personal and received push items were present only
                                            // one remains.
                                            List<RightItem> item = getRightMenuItems().getValue();
                                            Iterator<RightItem> iterator = item.iterator();
                                            //先删除推送到新报题 并且记下删没删过
                                            boolean hasPushReport = false;
                                            while (iterator.hasNext()) {
                                                RightItem item1 = iterator.next();
                                                if (item1.getOPERNAME().equals("iwo.personal.pushnewport")
                                                        || item1.getOPERNAME().equals("iwo.received.pushnewport")) {
                                                    iterator.remove();
                                                    hasPushReport = true;
                                                }
                                            }
                                            item.add(rightItem);
                                            if (hasPushReport) {
                                                item.add(
                                                        new RightItem("iwo.personal.pushnewport",
                                                                "推送报题",
                                                                R.drawable.compare_ic_report_push));
                                            }
                                            getRightMenuItems().setValue(item);
                                        }
                                    }
                                }

                                // Bottom items: the share, department-submit, transfer, submit and
                                // copy-to-new entries are each removed when their own flag is
                                // exactly "false"; entries with other names are never touched.
                                if ((getRightItems().getValue() != null &&
                                        (getRightItems().getValue() != null &&
                                                getRightItems().getValue().size() > 0))) {
                                    List<RightItem> item = getRightItems().getValue();
                                    Iterator<RightItem> iterator = item.iterator();
                                    while (iterator.hasNext()) {
                                        RightItem rightItem = iterator.next();
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.gongxiang") || rightItem.getOPERNAME().equals
                                                ("iwo.received.gongxiang")) {
                                            if (rights.getCANSHARE().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.bumentijiao") || rightItem.getOPERNAME().equals
                                                ("iwo.received.bumentijiao")) {
                                            if (rights.getCANDEPTSUBMIT().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.chuangao") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.received.chuangao")) {
                                            if (rights.getCANTRANSFERDOC().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.personal.tijiao") ||
                                                rightItem.getOPERNAME().equals
                                                        ("iwo.received.tijiao")) {
                                            if (rights.getCANSUBMIT().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                        if (rightItem.getOPERNAME().equals
                                                ("iwo.docrecord.fuzhijianxingao")) {
                                            if (rights.getCANCOPYDOC().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    getRightItems().setValue(item);
                                }
                            }
                        });
                mCompositeDisposable.add(disposableCheckRight);
            }

            //如果是融媒体审签详情，插入”查看痕迹“选项
            if (rightType.equals("iwo.fuseshenqian") && EditBaseDetailViewModel.this
                    instanceof ManuscriptSignDetailActivityViewModel) {
                ManuscriptSignDetailActivityViewModel signDetailViewModel =
                        (ManuscriptSignDetailActivityViewModel) EditBaseDetailViewModel.this;
                String mediaType = "";
                // The subclass's mediaType "1" to "4" picks the trace key, for example "3" gives
                // "paper.trace"; any other value leaves the key empty and ends onNext without a
                // lookup.
                switch (signDetailViewModel.mediaType) {
                    case "1":
                        mediaType = "appsite.trace";
                        break;
                    case "2":
                        mediaType = "website.trace";
                        break;
                    case "3":
                        mediaType = "paper.trace";
                        break;
                    case "4":
                        mediaType = "wechat.trace";
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(mediaType)) {
                    return;
                }

                //微信按栏目查询，其余按站点查询
                if (String.valueOf(1).equals(detail.getDOCTYPEID()) ||
                        String.valueOf(2).equals(detail.getDOCTYPEID())) {
                    // The WeChat key is queried by the document's channel id with an empty site
                    // id; the other keys are queried by site id with an empty channel id.
                    if (mediaType.equals("wechat.trace")) {
                        Disposable disposable = RightRepo.queryOperKeyByBaseChannel(
                                mediaType, "", detail.getCHNLID())
                                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                                    @Override
                                    public void _onError(RuntimeException e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(List<RightItem> rights) {
                                        // An empty key list means no trace right. A null menu list
                                        // also skips the insert, since there is no list to add to.
                                        // Otherwise the same reordering as above puts the push
                                        // item after the trace item.
                                        if (rights.size() > 0 && getRightMenuItems().getValue() != null) {
                                            RightItem rightItem = new RightItem("iwo.docrecord.compare",
                                                    "查看痕迹",
                                                    R.drawable.compare_ic_history);
                                            List<RightItem> item = getRightMenuItems().getValue();
                                            Iterator<RightItem> iterator = item.iterator();
                                            //先删除推送到新报题 并且记下删没删过
                                            boolean hasPushReport = false;
                                            while (iterator.hasNext()) {
                                                RightItem item1 = iterator.next();
                                                if (item1.getOPERNAME().equals("iwo.personal.pushnewport")
                                                        || item1.getOPERNAME().equals("iwo.received.pushnewport")) {
                                                    iterator.remove();
                                                    hasPushReport = true;
                                                }
                                            }
                                            item.add(rightItem);
                                            if (hasPushReport) {
                                                item.add(
                                                        new RightItem("iwo.personal.pushnewport",
                                                                "推送报题",
                                                                R.drawable.compare_ic_report_push));
                                            }

                                            getRightMenuItems().setValue(item);
                                        }
                                    }
                                });
                        mCompositeDisposable.add(disposable);
                    } else {
                        Disposable disposable = RightRepo.queryOperKeyByBaseChannel(
                                mediaType, detail.getSITEID(), "")
                                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                                    @Override
                                    public void _onError(RuntimeException e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(List<RightItem> rights) {
                                        // Same handling as the WeChat branch, applied to the
                                        // site-based lookup result.
                                        if (rights.size() > 0 && getRightMenuItems().getValue() != null) {
                                            RightItem rightItem = new RightItem("iwo.docrecord.compare",
                                                    "查看痕迹",
                                                    R.drawable.compare_ic_history);
                                            List<RightItem> item = getRightMenuItems().getValue();
                                            Iterator<RightItem> iterator = item.iterator();
                                            //先删除推送到新报题 并且记下删没删过
                                            boolean hasPushReport = false;
                                            while (iterator.hasNext()) {
                                                RightItem item1 = iterator.next();
                                                if (item1.getOPERNAME().equals("iwo.personal.pushnewport")
                                                        || item1.getOPERNAME().equals("iwo.received.pushnewport")) {
                                                    iterator.remove();
                                                    hasPushReport = true;
                                                }
                                            }
                                            item.add(rightItem);
                                            if (hasPushReport) {
                                                item.add(
                                                        new RightItem("iwo.personal.pushnewport",
                                                                "推送报题",
                                                                R.drawable.compare_ic_report_push));
                                            }
                                            getRightMenuItems().setValue(item);
                                        }
                                    }
                                });
                        mCompositeDisposable.add(disposable);
                    }
                }
            }
        }
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<EditDetail> getDetail() {
        return detail;
    }

    public MutableLiveData<Task> getTask() {
        return task;
    }

    public MutableLiveData<Report> getReport() {
        return report;
    }

    /**
     * Only returns the flag; getRelated(String) is the method that starts the lookup and sets it.
     */
    public MutableLiveData<Boolean> getRelated() {
        return related;
    }

    public MutableLiveData<List<FlowInfo>> getFlowInfo() {
        return flowInfo;
    }

    public MutableLiveData<List<RightItem>> getRightItems() {
        return rightItems;
    }

    public MutableLiveData<List<RightItem>> getRightMenuItems() {
        return rightMenuItems;
    }

    public MutableLiveData<OperationResult> getTransferResult() {
        return transferResult;
    }

    public MutableLiveData<OperationResult> getCopyNewResult() {
        return copyNewResult;
    }

    public MutableLiveData<OperationResult> getXuidingFinishResult() {
        return xuidingFinishResult;
    }

    public MutableLiveData<OperationResult> getDeleteDraftResult() {
        return deleteDraftResult;
    }

    public MutableLiveData<Boolean> getHasRight() {
        return hasRight;
    }

    /**
     * Must be called before loadRights and before a DetailObserver receives data, because both
     * read the field at the moment they run.
     */
    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getRightType() {
        return rightType;
    }

    public void setLocalDraftCreateTime(long localDraftCreateTime) {
        this.localDraftCreateTime = localDraftCreateTime;
    }

    /**
     * Reads the offline draft whose create time equals draftCreateTime on the offline save
     * executor, then hands every LiveData update to the main looper.
     */
    public void loadLocalDetail(String metaDataId, long draftCreateTime) {
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            OfflineDraft offlineDraft = MobileEditDatabase.getInstance(Utils.getApp())
                    .offlineDraftDao()
                    .getOfflineDraftByCreateTime(draftCreateTime);
            // Posting to a main-looper Handler is required because LiveData.setValue may only be
            // called on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // A missing draft only shows the load-failed page; detail, task, report and
                // related stay as they were.
                if (offlineDraft != null) {
                    getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                    getDetail().setValue(offlineDraft.getDraftDetail());
                    getReport().setValue(offlineDraft.getSelectedRelatedReport());
                    Task taskQuery = null;
                    //只携带原稿Task的部分属性
                    if (offlineDraft.getSelectedRelatedTask() != null) {
                        taskQuery = new Task();
                        taskQuery.setTASKNAME(offlineDraft.getSelectedRelatedTask().getTASKNAME());
                        taskQuery.setCONTENT(offlineDraft.getSelectedRelatedTask().getCONTENT());
                        taskQuery.setTASKCOMMANDID(offlineDraft.getSelectedRelatedTask().getTASKCOMMANDID());
                    }
                    // Stays null when the draft has no related task, which clears any task that
                    // was published earlier.
                    getTask().setValue(taskQuery);
                    // Set at once because the related task and report come from the draft itself,
                    // so getRelated is not called for local drafts.
                    getRelated().setValue(true);
                    // An empty id skips the flow query and leaves flowInfo unset.
                    if (!TextUtils.isEmpty(metaDataId)) {
                        //本地稿件也要去查询流程信息
                        queryFlowInfo(metaDataId);
                    }
                } else {
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            });
        });
    }

    /**
     * Deletes the draft row on the executor thread and reports through a LiveData created for this
     * call, which the caller must observe. An empty string means the delete succeeded; a non-empty
     * string is the message to show the user. postValue is used because the work runs off the main
     * thread.
     */
    public LiveData<String> deleteLocalDraft(long selectedDraftCreateTime) {
        MutableLiveData<String> localDraftDeleteResult = new MutableLiveData<>();
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            try {
                MobileEditDatabase.getInstance(Utils.getApp())
                        .offlineDraftDao()
                        .deleteOfflineDraft(selectedDraftCreateTime);
                localDraftDeleteResult.postValue("");
            } catch (Exception exception) {
                exception.printStackTrace();
                localDraftDeleteResult.postValue("删除本地稿件失败,请重试!");
            }
        });
        return localDraftDeleteResult;
    }

    /**
     * Loads the operation rights for rightType into the bottom items and the top menu. Call this
     * before the detail arrives. A response that comes after DetailObserver's right check has
     * filtered the lists is filtered by that check again.
     */
    public void loadRights() {
        // With no module key nothing is requested and both lists keep their previous values.
        if (TextUtils.isEmpty(rightType)) {
            return;
        }
        //修订结束时不显示任何操作
        if (rightType.equals("iwo.xiuding.end")) {
            // Empty lists rather than null, so observers still receive an update and show no
            // operations.
            getRightItems().setValue(new ArrayList<>());
            getRightMenuItems().setValue(new ArrayList<>());
            return;
        }
        // Send item appended to the bottom list for the received, docrecord, personal and fallback
        // types unless IM is hidden; revision mode never gets it.
        RightItem chatRightItem = new RightItem("chat", "发送", R.drawable.ic_send_group);
        Disposable disposable = RightRepo
                .findMyOperRightByModal(rightType)
                .map(rights -> {
                    // Maps the key to a helper index: xiuding 0, received 1, docrecord 2, personal
                    // 3. Any other key stays at -1 and, like 3, falls into the default branch, so
                    // "iwo.fuseshenqian" for example uses PersonalRightHelper.
                    int rightTypeMask = -1;
                    switch (rightType) {
                        case "iwo.xiuding":
                            rightTypeMask = 0;
                            break;
                        case "iwo.personal":
                            rightTypeMask = 3;
                            break;
                        case "iwo.docrecord":
                            rightTypeMask = 2;
                            break;
                        case "iwo.received":
                            rightTypeMask = 1;
                            break;
                        default:
                            break;
                    }
                    // The lists are built and published inside map, so observers have them before
                    // the subscriber's empty onNext runs; map passes the server list through
                    // unchanged.
                    switch (rightTypeMask) {
                        case 0:
                            List<RightItem> middleItems = XiudingRightHelper.rightMaskList(rights);
                            getRightItems().setValue(middleItems);
                            List<RightItem> middleItemsMenu = XiudingRightHelper.rightTop();
                            getRightMenuItems().setValue(middleItemsMenu);
                            break;
                        case 1:
                            List<RightItem> receivedRightItem = ReceivedRightHelper.rightMaskDetail(rights);
                            if (!DemoApplication.instance().getHideIM()) {
                                receivedRightItem.add(chatRightItem);
                            }
                            getRightItems().setValue(receivedRightItem);
                            List<RightItem> receivedRightItemMenu = ReceivedRightHelper.rightMaskDetailMenu(rights);
                            getRightMenuItems().setValue(receivedRightItemMenu);
                            break;
                        case 2:
                            List<RightItem> profileRightItem = ProfileRightHelper.rightMaskDetail(rights);
                            if (!DemoApplication.instance().getHideIM()) {
                                profileRightItem.add(chatRightItem);
                            }
                            getRightItems().setValue(profileRightItem);
                            List<RightItem> profileRightItemMenu = ProfileRightHelper.rightMaskDetailMenu(rights);
                            getRightMenuItems().setValue(profileRightItemMenu);
                            break;
                        default:
                            List<RightItem> rightItem = PersonalRightHelper.rightMaskDetail(rights);
                            if (!DemoApplication.instance().getHideIM()) {
                                rightItem.add(chatRightItem);
                            }
                            getRightItems().setValue(rightItem);
                            List<RightItem> personalRightItemMenu = PersonalRightHelper.rightMaskDetailMenu(rights);
                            getRightMenuItems().setValue(personalRightItemMenu);
                            break;
                    }
                    // docRights and docRightFilter are assigned together in the filter's onNext,
                    // so a non-null docRights means the filter is set too.
                    if (docRights != null) {
                        docRightFilter.onNext(docRights);
                    }
                    return rights;
                })
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Failure only shows a toast with the message; both lists keep their
                        // previous values.
                        TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<RightItem> rights) {

                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Looks up the task and the report linked to the id in parallel with zip. Each source turns
     * its own error into an empty object, so one failure cannot hide the other's result. Example:
     * if the task call fails and the report arrives with a NEWREPORTID, task is published as null,
     * the report is published and related becomes true.
     */
    public void getRelated(String metaDataId) {
        Disposable disposable = Observable.zip(
                EditDetailRepo.queryRelateTaskCommandByMetaDataId(metaDataId)
                        .onErrorResumeNext((Throwable e) -> Observable.just(new Task())),
                EditDetailRepo.queryRelateReportByMetaId(metaDataId)
                        .onErrorResumeNext((Throwable e) -> Observable.just(new Report())),
                (task, report) -> {
                    // An object without an id counts as not linked and is published as null; this
                    // also covers the empty placeholders created by onErrorResumeNext.
                    if (!TextUtils.isEmpty(task.getTASKCOMMANDID())) {
                        getTask().setValue(task);
                    } else {
                        getTask().setValue(null);
                    }
                    if (!TextUtils.isEmpty(report.getNEWREPORTID())) {
                        getReport().setValue(report);
                    } else {
                        getReport().setValue(null);
                    }
                    return true;
                })
                .subscribeWith(new HttpDisposableObserver<Boolean>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Reached only by errors the two onErrorResumeNext calls did not absorb;
                        // both values are cleared and related is still set, so the screen stops
                        // waiting.
                        e.printStackTrace();
                        getTask().setValue(null);
                        getReport().setValue(null);
                        getRelated().setValue(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        getRelated().setValue(true);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Collects every page of the flow log for the id. Page 1 is fetched first, and its pager tells
     * how many pages remain; those are fetched together and appended to the same list before
     * sorting and publishing.
     */
    public void queryFlowInfo(String metaDataId) {
        // Accumulator shared by page 1 and all later pages; a new one is made for each call, so
        // repeated calls do not mix their entries.
        List<FlowInfo> flowInfos = new ArrayList<>();
        Disposable disposable = EditDetailRepo.queryLog(metaDataId, 1).flatMap(new Function<PageData<FlowInfo>, ObservableSource<List<FlowInfo>>>() {
            @Override
            public ObservableSource<List<FlowInfo>> apply(PageData<FlowInfo> flowInfoPageData) throws Exception {
                // A first page without data ends the query with an empty list, which onNext still
                // publishes.
                if (flowInfoPageData.getDATA() == null) {
                    return Observable.just(flowInfos);
                }
                flowInfos.addAll(flowInfoPageData.getDATA());
                List<Observable<PageData<FlowInfo>>> observables = new ArrayList<>();
                // Example: CURRPAGE 1 and PAGECOUNT 3 run the loop for i = 1 and 2, requesting
                // pages 2 and 3. When page 1 is already the last page, the list is emitted as it
                // is.
                if (flowInfoPageData.getPAGER().getCURRPAGE() < flowInfoPageData.getPAGER().getPAGECOUNT()) {
                    //请求剩余的所有页
                    for (int i = flowInfoPageData.getPAGER().getCURRPAGE();
                         i < flowInfoPageData.getPAGER().getPAGECOUNT();
                         i++) {
                        Observable<PageData<FlowInfo>> observable = EditDetailRepo.queryLog(metaDataId, i + 1);
                        observables.add(observable);
                    }
                    // combineLatest emits only after every page request has emitted. With one
                    // response per page the combiner runs once and appends the pages in the order
                    // of the observables list, not in the order they arrive. If any page fails,
                    // the combined stream errors and the empty _onError leaves flowInfo unchanged.
                    return Observable.combineLatest(observables, new Function<Object[], List<FlowInfo>>() {
                        @Override
                        public List<FlowInfo> apply(Object[] objects) throws Exception {
                            for (Object object : objects) {
                                if (object instanceof PageData) {
                                    PageData<FlowInfo> data = (PageData<FlowInfo>) object;
                                    if (data.getDATA() != null) {
                                        flowInfos.addAll(data.getDATA());
                                    }
                                }
                            }
                            return flowInfos;
                        }
                    });
                }
                return Observable.just(flowInfos);
            }
        }).subscribeWith(new HttpDisposableObserver<List<FlowInfo>>() {
            @Override
            public void onNext(List<FlowInfo> flowInfos) {
                //按操作时间倒序排列
                Collections.sort(flowInfos, (flowInfo1, flowInfo2) -> {
                    long l1 = TimeUtils.string2Millis(flowInfo1.getOPERTIME());
                    long l2 = TimeUtils.string2Millis(flowInfo2.getOPERTIME());
                    long result = l2 - l1;
                    if (result > 0) {
                        return 1;
                    } else if (result == 0) {
                        return 0;
                    }
                    return -1;
                });
                // Keeps the first occurrence of each entry, as judged by FlowInfo's equals, and so
                // keeps the sorted order.
                List<FlowInfo> log = new ArrayList();
                for (FlowInfo info : flowInfos) {
                    if (!log.contains(info)) {
                        log.add(info);
                    }
                }
                getFlowInfo().setValue(log);
            }

            @Override
            public void _onError(RuntimeException e) {

            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends a transfer to targetChannel using the repository call for the current module; only
     * "iwo.personal" and "iwo.received" start a request.
     */
    public void transferDraft(String metaDataId, String targetChannel) {
        getWaiting().setValue(true);
        Disposable disposable = null;
        switch (rightType) {
            case "iwo.personal":
                disposable = OperationRepo.personalTransferMetaDatas(metaDataId, targetChannel, "")
                        .subscribeWith(new TransferDraftObserver());
                break;
            case "iwo.received":
                disposable = OperationRepo.receivedTransferMetaDatas(metaDataId, targetChannel, "")
                        .subscribeWith(new TransferDraftObserver());
                break;
        }
        // The disposable is null for any other module, so nothing is added.
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Passes the call straight to the repository; no LiveData here changes as a result.
     */
    public void readCurrentNews(String metaDataId, int mediaType) {
        OperationRepo.readCurrentNews(metaDataId, mediaType);
    }

    /**
     * Copies a docrecord document into a new draft in targetChannelId, sending its
     * channel-document id, metadata id, title and document type. waiting is cleared on both
     * outcomes, and the result goes to copyNewResult.
     */
    public void copyNewDraft(EditDetail editDetail, String targetChannelId) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.docrecordCopyBuildDraft(
                editDetail.getCHNLDOCID(),
                editDetail.getMETADATAID(),
                editDetail.getTITLE(),
                targetChannelId,
                editDetail.getDOCTYPEID())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getWaiting().setValue(false);
                        getCopyNewResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Both delete methods share DeleteDraftObserver, so observers of deleteDraftResult get the
     * same kind of result from either module.
     */
    public void deletePersonalDraft(String resourceId, String metaDataId) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.deletePersonalDraft(resourceId, metaDataId)
                .subscribeWith(new DeleteDraftObserver());
        mCompositeDisposable.add(disposable);
    }

    public void deleteReceivedDraft(String resourceId, String metaDataId) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.deleteReceivedDraft(resourceId, metaDataId)
                .subscribeWith(new DeleteDraftObserver());
        mCompositeDisposable.add(disposable);
    }

    /**
     * Returns a LiveData created for this call, which receives the Weibo picture requested with
     * the fixed size argument "1280". On an OtherLibException the cookie for the picture endpoint
     * is cleared, the app logs in again with the saved credentials and the picture is requested
     * one more time.
     */
    public MutableLiveData<Bitmap> getWeiboPicture(String pic) {
        MutableLiveData<Bitmap> mlBitmap = new MutableLiveData<>();
        // Turns on the download manager's logger so the timing lines before and after the request
        // are written.
        Log.setEnabled(true);
        Log.e("timeBefore=" + System.currentTimeMillis());
        Disposable disposable = EditDetailRepo.getWeiBoPicture(pic, "1280")
                .subscribeWith(new HttpDisposableObserver() {
                    @Override
                    public void _onError(RuntimeException e) {
                        //登录态失效时清除cookie并重新登录
                        if (e instanceof OtherLibException) {
                            HttpUtil.getInstance().clearWcmCookie(EditDetailRepo.WEI_BO_PICTURE);
                            doLogin(pic, mlBitmap);
                        }
                        // Every error is logged, including the one that started the re-login.
                        Log.e(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.e("===timeEnd=" + System.currentTimeMillis());
                        if (o instanceof Bitmap) {
                            mlBitmap.setValue((Bitmap) o);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
        return mlBitmap;
    }

    /**
     * Logs in with the saved account and password; with no saved login setting nothing happens and
     * the LiveData stays empty.
     */
    private void doLogin(String pic, MutableLiveData<Bitmap> mlBitmap) {
        LoginSettingInfo loginSettingInfo = LoginSettingInfo.getCurrentLoginSettingInfo();
        if (loginSettingInfo != null) {
            Disposable disposable = LoginRepo.doLogin(loginSettingInfo.getAccount(), loginSettingInfo.getPwd())
                    .subscribeWith(new HttpDisposableObserver<LoginInfo>() {
                        @Override
                        public void onNext(LoginInfo loginInfo) {
                            // Stores the new session in BaseRepo's static fields so that later
                            // requests, including the retry below, use it.
                            BaseRepo.data = loginInfo.getData();
                            BaseRepo.token = loginInfo.getToken();
                            // The retry uses plain lambdas; its failure is only logged and does
                            // not log in again, so each getWeiboPicture call retries at most once.
                            Disposable disposable1 = EditDetailRepo.getWeiBoPicture(pic, "1280")
                                    .subscribe(bitmap -> {
                                        if (bitmap != null) {
                                            mlBitmap.setValue(bitmap);
                                        }
                                    }, throwable -> {
                                        Log.e(throwable.getMessage());
                                    });
                            mCompositeDisposable.add(disposable1);
                        }

                        // A failed login is ignored; the picture LiveData never receives a value.
                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }


    /**
     * Shared by both delete methods: clears waiting, then either shows the error message as a
     * toast or publishes the result to deleteDraftResult.
     */
    protected class DeleteDraftObserver extends HttpDisposableObserver<OperationResult> {
        @Override
        public void _onError(RuntimeException e) {
            getWaiting().setValue(false);
            TRSToastUtil.showLong(e.getMessage());
        }

        @Override
        public void onNext(OperationResult operationResult) {
            getWaiting().setValue(false);
            getDeleteDraftResult().setValue(operationResult);
        }
    }

    /**
     * Used by transferDraft for both modules: clears waiting, then shows the error message or
     * publishes the result to transferResult.
     */
    protected class TransferDraftObserver extends HttpDisposableObserver<OperationResult> {

        protected TransferDraftObserver() {

        }

        @Override
        public void _onError(RuntimeException e) {
            //对传稿进行提示和toast
            getWaiting().setValue(false);
            TRSToastUtil.showLong(e.getMessage());
        }

        @Override
        public void onNext(OperationResult operationResult) {
            getWaiting().setValue(false);
            getTransferResult().setValue(operationResult);
        }
    }

    /**
     * The caller supplies the observer and so receives the first-level channel result itself; only
     * the disposable is kept here.
     */
    public void loadFirstChannels(HttpDisposableObserver<ChannelResult<FirstChannelBean>> observer) {
        Disposable disposable = ChoseFirstChannelRepo.queryFirstChannel()
                .subscribeWith(observer);
        mCompositeDisposable.add(disposable);
    }

    /**
     * Ends revision for the document, identified by its metadata id and media types, with both
     * remaining arguments "0"; the result goes to xuidingFinishResult.
     */
    public void copyXiuDingFinsh(EditDetail detail) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.xiudingFinish(detail.getMETADATAID(), "0", "0", detail.getMEDIATYPES())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getWaiting().setValue(false);
                        getXuidingFinishResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Ownership flag set by getOwner.
     */
    private final MutableLiveData<Boolean> isOwner = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsOwner() {
        return isOwner;
    }

    /**
     * Sets isOwner to true when the response text contains the substring "true" anywhere; a null
     * or empty response, or any other text, gives false. Errors leave isOwner unchanged.
     */
    public void getOwner(String metadataId) {
        Disposable disposable = OperationRepo.getOwner(metadataId)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s) && s.contains("true")) {
                            getIsOwner().setValue(true);
                        } else {
                            getIsOwner().setValue(false);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    //在一些还需要请求权限信息的操作中先请求权限并执行对应的操作
    public void getOwnerAndDo(String metadataId, TRSAction1 action) {
        // Uses the same ownership test as getOwner, but passes the answer to action instead of
        // storing it. On error only a toast is shown and action is not called, and a null action
        // is skipped on both paths.
        Disposable disposable = OperationRepo.getOwner(metadataId)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showShort("获取操作权限失败");
                    }
                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s) && s.contains("true")) {
                            //true 说明有权限 执行传入的动作
                            if (action != null) {
                                action.call(true);
                            }
                        } else {
                            if (action != null) {
                                action.call(false);
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
