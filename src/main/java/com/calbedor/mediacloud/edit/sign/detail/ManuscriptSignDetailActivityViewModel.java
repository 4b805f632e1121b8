/*
 * Backs a manuscript signing detail screen. It loads a document's detail for its media type, loads
 * the operations the user may run on media or paper sites, and runs sign, withdraw, pass, trash,
 * archive, reject and cancel-sign requests. Each request is a repo observable whose subscription
 * is added to mCompositeDisposable. Most action outcomes are reported through actionStatus (-2
 * success, -1 failure, plus other codes), with per-item reports collected in failResult and events
 * posted on LiveDataBus. Callers must set mediaType and channelDocId before loading detail,
 * because both are passed into the repo calls. getIsDuoJiShenQian and getPaperOperationList read
 * targetSite, so loadSiteInfoBySiteID must have filled it first.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData;
import com.calbedor.mediacloud.base.net.load.state.rxobserver.INetResultObserver;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailViewModel;
import com.calbedor.mediacloud.edit.detail.EditChannelDraftDetailRepo;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroup;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroupDraft;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.SignatureRightHelper;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.FusionChannel;
import com.calbedor.mediacloud.edit.sign.entity.AudioVideoEntity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptModifyDoc;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptVerifyDoc;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.util.OperationUtils;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//LiveDataBus Event
//撤稿成功事件 LiveDataBus.get().with(SignEventConfig.CHEGAO_EVENT, String.class)
//签发后事件 LiveDataBus.get().with(SignEventConfig.SIGN_EVENT, String.class)
//通过后事件 LiveDataBus.get().with(SignEventConfig.PASS_EVENT, String.class)
public class ManuscriptSignDetailActivityViewModel extends EditBaseDetailViewModel {

    /**
     * Outcome code shared by every action, starting at 0. Values set here are 0 when some actions
     * start, -1 on failure, -2 on success, -4 when checkAccountValidity finishes either way, and
     * the SignSmartAndDuplicateType codes from doQianFa.
     */
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>(0);
    /**
     * Set only on the failure path of passOrNotPassVerifyDoc, from Boolean.parseBoolean(opType).
     * So "true" in any letter case gives true and every other value, null included, gives false.
     */
    public final MutableLiveData<Boolean> isPassOp = new MutableLiveData<>();

    //签发 成功 失败
    public SignResult signResult;
    /**
     * Read by the detail loaders, by getQXQFRight and by the doQXQF switch. getQXQFRight calls
     * equals on it, so it must be set before that call.
     */
    public String mediaType;
    /**
     * Passed as the last argument to every getChannelDocDetail call below. It stays null until
     * setChannelDocId runs.
     */
    private String channelDocId;
    /**
     * Filled asynchronously by loadSiteInfoBySiteID. getIsDuoJiShenQian and getPaperOperationList
     * dereference it.
     */
    public SiteEntity targetSite; //纸质 文档签发目标站(单选)

    /**
     * Receives duration info from getVideoInfoAndUpdat. A null response is skipped, so observers
     * only ever see non-null values from that call.
     */
    public MutableLiveData<AudioVideoEntity> audioVideoEntityMutableLiveData = new MutableLiveData<>();
    //操作结果  失败
    public List<OperationResultItem> failResult = new ArrayList<>();

    /**
     * Result holder that doAction2 uses for "qianfa" and for any modelKey other than "tuigao" or
     * "adopt".
     */
    StateLiveData<DraftOperationResult> QianFaResult = new StateLiveData<>();

    /**
     * Result holder that doAction2 uses when modelKey is "tuigao".
     */
    StateLiveData<DraftOperationResult> CheGaoResult = new StateLiveData<>();

    /**
     * Result holder that doAction2 uses when modelKey is "adopt".
     */
    StateLiveData<DraftOperationResult> passResult = new StateLiveData<>();

    /**
     * Caches the channel list from the first queryWebSitesByMediaType call in
     * getMediaOperationList. Once it holds a value, later calls search this list and make no
     * request.
     */
    private MutableLiveData<List<FusionChannel>> mlChannels = new MutableLiveData<>();

    /**
     * Carries the EditDetail from the first flatMap step of getAudioDoc to the second, which only
     * receives an AudioVideoEntity.
     */
    EditDetail detail = null;

    //专题分组用
    private int groupCount = 0;
    /**
     * Reset when querySpecialGroup receives a new group list.
     */
    private int queryCount = 0;
    /**
     * Maps each special group to its drafts. It is a LinkedHashMap, so groups keep the order the
     * server returned them. querySpecialGroup replaces it with a fresh map each time it receives a
     * group list.
     */
    private final MutableLiveData<Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>>> groupData = new MutableLiveData<>();

    /**
     * Filled by queryVerifyAndModifyDoc. An empty ManuscriptVerifyDoc is published when the
     * response has no entry for the id.
     */
    public final MutableLiveData<ManuscriptVerifyDoc> verifyDoc = new MutableLiveData<>();
    /**
     * Filled by queryModifyDoc, which queryVerifyAndModifyDoc always triggers. An empty instance
     * stands for "no record".
     */
    public final MutableLiveData<ManuscriptModifyDoc> modifyDoc = new MutableLiveData<>();

    /**
     * 纸质获取站点
     */
    public void loadSiteInfoBySiteID(String siteId){

        // A null or empty id returns without any request, and targetSite keeps whatever value it
        // had.
        if (TextUtils.isEmpty(siteId)) {
            return;
        }

        // Fetches the whole paper site list and picks the matching site on the client side.
        Disposable subscribe = SampleRepo.queryPaperInfo().subscribeWith(
                new HttpDisposableObserver<PageData<SiteEntity>>() {

                    // Errors are ignored, so targetSite stays unchanged and the paper-rights calls
                    // will still see its old value.
                    @Override
                    public void _onError(RuntimeException ex) {

                    }

                    @Override
                    public void onNext(PageData<SiteEntity> pageData) {
                        // The first entry whose getSiteId equals siteId wins. For example, with
                        // siteId "12" and sites "10" and "12", targetSite becomes the second
                        // entry. If nothing matches, targetSite is left as it was.
                        if (pageData != null && pageData.getDATA().size() > 0) {
                            for (SiteEntity pageDatum : pageData.getDATA()) {
                                if (pageDatum != null && siteId.equals(pageDatum.getSiteId())) {
                                    targetSite = pageDatum;
                                    break;
                                }
                            }
                        }
                    }
                });
        // Registered with every other subscription in this class so all of them are disposed
        // together.
        mCompositeDisposable.add(subscribe);

    }


    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }


    public void setChannelDocId(String channelDocId) {
        this.channelDocId = channelDocId;
    }

    /**
     * 签发请求
     *
     * @param advice    签发意见
     * @param chnlId    栏目ID
     * @param banMianId 版面ID
     */
    public void doQianFa(String modelKey, String OprTime, String oprType, String mediaTypeDocIds,
                         String banMianId, String pubDate,
                         String advice, String chnlId, boolean isDefaultType, boolean isForceSign,
                         boolean isDuplicate) {
        // The waiting indicator stays on until onNext or _onError turns it off.
        getWaiting().setValue(true);
        // Cleared first so that failResult lists only the reports from this request.
        failResult.clear();

        // modelKey is used only locally, to choose the toast and the bus event once the result
        // arrives.
        Disposable disposable = DraftSignRepo.doQianFa(banMianId, pubDate, chnlId, advice,
                mediaTypeDocIds, isDefaultType, isForceSign, isDuplicate)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        getWaiting().setValue(false);
                        // Success means ISSUCCESS is exactly the string "true". A null flag or any
                        // other text goes to the report-handling branch.
                        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
                            // For "tuigao", posts CHEGAO_EVENT with the id string; for "qianfa",
                            // posts SIGN_EVENT. Any other key shows no toast and posts nothing,
                            // but still sets -2.
                            if (modelKey.equals("tuigao")) {
                                TRSToastUtil.showLong("撤稿成功");
                                LiveDataBus.get().with(SignEventConfig.CHEGAO_EVENT, String.class)
                                        .setValue(mediaTypeDocIds);
                            } else if (modelKey.equals("qianfa")) {
                                TRSToastUtil.showLong("签发成功");
                                LiveDataBus.get().with(SignEventConfig.SIGN_EVENT, String.class)
                                        .setValue(mediaTypeDocIds);
                            }
                            // -2 is the success code that every action in this class uses.
                            actionStatus.setValue(-2); //返回操作成功
                        } else {
                            // These flags record whether any report carried ERRNO 1104 or 1108.
                            boolean isvifyChuqi = false;
                            boolean isEitChanle = false;
                            // A report with ERRNO 1104 or 1108 only sets its flag and is skipped.
                            // Any other report is added to failResult.
                            for (OperationResultItem reportsBean : signResult.getREPORTS()) {
                                if (reportsBean.getERRNO().equals("1104")) {
                                    isvifyChuqi = true;
                                    continue;
                                } else if (reportsBean.getERRNO().equals("1108")) {
                                    isEitChanle = true;
                                    continue;
                                }
                                failResult.add(reportsBean);
                            }
                            // 1104 takes precedence: if both codes appear, the status is
                            // SIGN_SMART. The full result is kept in the public signResult field
                            // so whoever reacts to actionStatus can read its reports.
                            if (isvifyChuqi) {
                                ManuscriptSignDetailActivityViewModel.this.signResult = signResult;
                                actionStatus.setValue(SignSmartAndDuplicateType.SIGN_SMART); //选择账号去处理
                            } else if (isEitChanle) {
                                ManuscriptSignDetailActivityViewModel.this.signResult = signResult;
                                actionStatus.setValue(SignSmartAndDuplicateType.DUPLICATE); //选择账号去处理
                            } else {
                                // Reached only when neither special code appeared, so failResult
                                // then holds every report from the response.
                                actionStatus.setValue(-1);
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // Turns the exception into a single failure item and sets -1 before the
                        // waiting indicator is hidden.
                        doResultError(ex);
                        getWaiting().setValue(false);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Wraps the exception message in one OperationResultItem with only DETAIL set, then signals
     * failure with -1.
     */
    private void doResultError(RuntimeException ex) {
        OperationResultItem operationResultItem = new OperationResultItem();
        operationResultItem.setDETAIL(ex.getMessage());
        failResult.addAll(Collections.singletonList(operationResultItem));
        actionStatus.setValue(-1);
    }

    public StateLiveData<DraftOperationResult> getQianFaResult() {
        return QianFaResult;
    }

    public StateLiveData<DraftOperationResult> getCheGaoFaResult() {
        return CheGaoResult;
    }

    public StateLiveData<DraftOperationResult> getPassResult() {
        return passResult;
    }

    //代办的撤稿
    public void doDaiYongCheGao(String docIds, String opinion) {
        // Withdraws the given ids with an opinion. Success shows a toast, posts CHEGAO_EVENT with
        // docIds and sets -2. Otherwise every report lands in failResult and -1 is set.
        failResult.clear();

        Disposable disposable = DraftSignRepo.doDaiYongCheGao(docIds, opinion)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {

                        getWaiting().setValue(false);
                        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
                            TRSToastUtil.showLong("撤稿成功");
                            LiveDataBus.get().with(SignEventConfig.CHEGAO_EVENT, String.class).setValue(docIds);
                            actionStatus.setValue(-2); //返回操作成功

                        } else {
                            // All reports are appended, including any that themselves report
                            // success.
                            failResult.addAll(signResult.getREPORTS());
                            actionStatus.setValue(-1);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // The error text goes to a toast rather than into failResult, so observers
                        // see -1 with an empty failResult.
                        TRSToastUtil.showLong(ex.getMessage());
                        actionStatus.setValue(-1);
                        getWaiting().setValue(false);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Runs one generic action through doActionOnMediaTypeDocIdSync2. Progress and outcome are
     * published through an INetResultObserver into the StateLiveData chosen by modelKey. Bus
     * events are posted only on full success.
     */
    public void doAction2(String modelKey, String OprTime, String oprType, String mediaTypeDocIds, Map<String, String> map) {
        failResult.clear();
        // Picks the result holder and the action name: "tuigao" maps to CheGaoResult, "adopt" to
        // passResult, and anything else keeps QianFaResult.
        StateLiveData<DraftOperationResult> mlResult = QianFaResult;
        String actionName = "签发";
        if (modelKey.equals("tuigao")) {
            mlResult = CheGaoResult;
            actionName = "撤稿";
        }else if (modelKey.equals("adopt")) {
            mlResult = passResult;
            actionName = "通过";
        }

        // These keys are written into the caller's map. The retry lambda passes the same map back,
        // so a retry overwrites the same keys with the same values.
        map.put("actionKey", modelKey);
        map.put("oprType", oprType);
        map.put("OprTime", OprTime);

        // An empty id string leaves the mediaTypeDocIds key out of the request; a non-empty one
        // adds it.
        if (!mediaTypeDocIds.isEmpty()) {
            map.put("mediaTypeDocIds", mediaTypeDocIds);
        }

        Disposable disposable = DraftSignRepo.doActionOnMediaTypeDocIdSync2(map)
                .subscribeWith(new INetResultObserver<DraftOperationResult>(mlResult, actionName, () -> doAction2(modelKey, OprTime, oprType, mediaTypeDocIds, map)) {
                    @Override
                    public void onNext(INetResult<DraftOperationResult> result) {
                        // The base observer handles the result first, so the state holder is
                        // updated before any bus event is posted.
                        super.onNext(result);

                        // Events need both a successful transport result and
                        // DraftOperationResult.isSuccess on the payload. "qianfa" posts
                        // SIGN_EVENT, "tuigao" posts CHEGAO_EVENT and "adopt" posts PASS_EVENT,
                        // each with the id string.
                        if (result.isSuccess() && DraftOperationResult.isSuccess(result.getData())) {
                            if (modelKey.equals("tuigao")) {
                                LiveDataBus.get().with(SignEventConfig.CHEGAO_EVENT, String.class).setValue(mediaTypeDocIds);
                            } else if (modelKey.equals("qianfa")) {
                                LiveDataBus.get().with(SignEventConfig.SIGN_EVENT, String.class).setValue(mediaTypeDocIds);
                            } else if (modelKey.equals("adopt")) {
                                LiveDataBus.get().with(SignEventConfig.PASS_EVENT, String.class).setValue(mediaTypeDocIds);
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 纸质打回/通过
     *
     * @param docIds 稿件ID
     */
    public void passOrNotPassVerifyDoc(String docIds, String opType) {
        // Cleared first so failResult holds only reports from this pass or reject request.
        failResult.clear();

        Disposable disposable = DraftSignRepo.passOrNotPassVerifyDoc(docIds, opType)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void onNext(OperationResult operationResult) {
                        // On success, PASS_EVENT carries a JSON array with one SignatureParam
                        // built from mediaType and docIds, not the raw id string that doAction2
                        // posts.
                        if (operationResult.getISSUCCESS() != null && operationResult.getISSUCCESS().equals("true")) {
                            List<SignatureParam> signatureParams = new ArrayList<>();
                            signatureParams.add(new SignatureParam(mediaType, docIds));
                            String signatureParamJson = new Gson().toJson(signatureParams);
                            LiveDataBus.get().with(SignEventConfig.PASS_EVENT, String.class).setValue(signatureParamJson);
                            // Success is the only path here that touches actionStatus apart from
                            // errors.
                            actionStatus.setValue(-2); //返回操作成功
                        } else {
                            // On failure the reports are collected and isPassOp is emitted, while
                            // actionStatus is left unchanged. Observers of this path must watch
                            // isPassOp.
                            failResult.addAll(operationResult.getREPORTS());
                            isPassOp.setValue(Boolean.parseBoolean(opType));
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // A transport error sets -1 without adding anything to failResult.
                        actionStatus.setValue(-1);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * 废稿操作
     *
     * @param mediaType 媒体类型
     * @param docList   文档列表
     * @param opinion   说明
     */
    public void doFeiGaoForMedia(String mediaType, List<ManuscriptEntity> docList, String opinion) {
        // The request map is built before any state changes. An unmatched media type yields an
        // empty map.
        Map<String, String> map = getHashMapParama(mediaType, docList, opinion);
        // 0 marks the action as in progress.
        actionStatus.setValue(0); //正在操作
        failResult.clear();

        Disposable disposable = DraftSignRepo.doFeiGaoOnMediaDaiBian(map)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(ex.getMessage());
                    }

                    @Override
                    public void onNext(DraftOperationResult draftOperationResult) {
                        // The waiting indicator is hidden on every response before the flag is
                        // checked.
                        getWaiting().setValue(false);
                        final String ISSUCCESS = draftOperationResult.getISSUCCESS();
                        if (ISSUCCESS != null && ISSUCCESS.equals("true")
                        ) {
                            actionStatus.setValue(-2); //返回操作成功
                        } else {
                            // Each report is copied into a new item. ISSUCCESS and TITLE are kept,
                            // and DETAIL is moved into the message field, so failure entries from
                            // this method carry their text in message rather than DETAIL.
                            for (OperationResultItem report : draftOperationResult.getREPORTS()) {
                                OperationResultItem operationResultItem = new OperationResultItem();
                                operationResultItem.setISSUCCESS(report.getISSUCCESS());
                                operationResultItem.setMessage(report.getDETAIL());
                                operationResultItem.setTITLE(report.getTITLE());
                                failResult.add(operationResultItem);
                            }
                            actionStatus.setValue(-1);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Joins each document's METADATAID and CHNLDOCID into comma-separated strings, then fills
     * service, method and id keys for the media type. For example, two documents with metadata ids
     * 5 and 7 and channel doc ids 11 and 13 give "5,7" and "11,13".
     */
    private Map<String, String> getHashMapParama(String mediaType, List<ManuscriptEntity> docList, String opinion) {
        Map<String, String> param = new HashMap<>();
        StringBuilder metadataIds = new StringBuilder();
        StringBuilder chnlDocIds = new StringBuilder();
        for (ManuscriptEntity docReltation : docList) {
            metadataIds.append(docReltation.getMETADATAID()).append(",");
            chnlDocIds.append(docReltation.getCHNLDOCID()).append(",");
        }

        // Removes the trailing comma left by the loop. An empty list leaves both strings empty.
        if (metadataIds.length() > 0) {
            metadataIds.deleteCharAt(metadataIds.length() - 1);
        }

        if (chnlDocIds.length() > 0) {
            chnlDocIds.deleteCharAt(chnlDocIds.length() - 1);
        }
        // Only the media types with a case below get parameters. Any other type, PAPER among them,
        // produces an empty map.
        switch (MediaType.valueOfId(mediaType)) {
            case BAIJIA:
                //百家号
                param.put("serviceid", "mlf_baijiahao");
                param.put("methodname", "abolishBaiJiaHaoArticles");
                // Here the joined CHNLDOCID values are sent under accountId, and the joined
                // metadata ids under both the singular and the plural article keys.
                param.put("accountId", chnlDocIds.toString());
                param.put("baiJiaHaoArticleId", metadataIds.toString());
                param.put("baiJiaHaoArticleIds", metadataIds.toString());
                param.put("opinion", opinion);
                break;
            case TOUTIAO:
                //头条
                param.put("serviceid", "mlf_toutiaooper");
                param.put("methodname", "abolishDaiBianArticles");
                // Only the first document's channel id is sent, so this case needs a non-empty
                // docList and treats every document as belonging to that channel.
                param.put("CHANNELID", docList.get(0).getChnlId());
                param.put("ChnlDocIds", chnlDocIds.toString());
                param.put("METADATAID", metadataIds.toString());
                param.put("METADATAIDS", metadataIds.toString());
                param.put("opinion", opinion);
                break;
            case QIE:
                //企鹅号
                param.put("serviceid", "mlf_kuaibaoper");
                param.put("methodname", "abolishArticles");
                param.put("accountId", chnlDocIds.toString());
                param.put("objectids", metadataIds.toString());
                param.put("opinion", opinion);
                param.put("qieHaoArticleIds", metadataIds.toString());
                break;
            case WECHAT:
                //微信公众号
                param.put("ChannelId", docList.get(0).getChnlId());
                param.put("ChnlDocIds", chnlDocIds.toString());
                param.put("CurrChnlId", docList.get(0).getChnlId());
                param.put("MetaDataId", metadataIds.toString());
                param.put("MetaDataIds", metadataIds.toString());
                param.put("methodname", "trashMetaDatas");
                param.put("opinion", opinion);
                param.put("serviceid", "mlf_wechatoper");
                break;
            case WEIBO:
                //微博
                param.put("serviceid", "wcm61_scmmicrocontent");
                param.put("methodname", "abolishMicroContent");
                // The WEIBO case sends metadata ids as MicroContentId and channel doc ids as
                // AccountId.
                param.put("MicroContentId", metadataIds.toString());
                param.put("AccountId", chnlDocIds.toString());
                param.put("opinion", opinion);
                break;
            case KUAISHOU:
                //快手
                param.put("serviceid", "mlf_kuaishou");
                param.put("methodname", "trashMetaDatas");
                // The KUAISHOU case sends the joined metadata ids under both DocId and DocIds.
                param.put("DocId", metadataIds.toString());
                param.put("DocIds", metadataIds.toString());
                param.put("accountId", chnlDocIds.toString());
                param.put("opinion", opinion);
                break;
            case APP:
                //APP
                param.put("serviceid", "mlf_appoper");
                param.put("methodname", "trashMetaDatas");
                // APP and WEBSITE read the first document's channel id, so they need a non-empty
                // docList too.
                param.put("ChannelId", docList.get(0).getChnlId());
                param.put("ChnlDocIds", chnlDocIds.toString());
                param.put("MetaDataId", metadataIds.toString());
                param.put("MetaDataIds", metadataIds.toString());
                param.put("opinion", opinion);
                break;
            case WEBSITE:
                //web
                param.put("serviceid", "mlf_websiteoper");
                param.put("methodname", "trashMetaDatas");
                param.put("ChannelId", docList.get(0).getChnlId());
                param.put("ChnlDocIds", chnlDocIds.toString());
                param.put("CurrChnlId", docList.get(0).getChnlId());
                param.put("MetaDataId", metadataIds.toString());
                param.put("MetaDataIds", metadataIds.toString());
                param.put("opinion", opinion);
                break;
        }
        return param;
    }


    /**
     * 签发后的归档
     */
    public void repoGuiDang(String docId, String OprTime, String oprType) {
        // Archives a signed document. Success sets -2 with no toast or event; failure copies every
        // report into failResult and sets -1.
        actionStatus.setValue(0); //正在操作
        failResult.clear();

        Disposable disposable = DraftSignRepo.repoGuiDang(docId, OprTime, oprType)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {

                        getWaiting().setValue(false);
                        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
                            actionStatus.setValue(-2); //返回操作成功
                        } else {
                            failResult.addAll(signResult.getREPORTS());
                            actionStatus.setValue(-1);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        TRSToastUtil.showLong(ex.getMessage());
                        actionStatus.setValue(-1);
                        getWaiting().setValue(false);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    //退稿
    public void rejectionJinRiViewDatas(String srcDocId, String OprTime, String oprType) {
        // Rejects a document. Success shows a toast and sets -2 but posts no bus event. Failure
        // and error paths match repoGuiDang.
        actionStatus.setValue(0); //正在操作
        failResult.clear();

        Disposable disposable = DraftSignRepo.repoTuiGao(srcDocId, OprTime, oprType, "")
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {

                        getWaiting().setValue(false);
                        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
                            TRSToastUtil.showLong("退稿成功");
                            actionStatus.setValue(-2); //返回操作成功
                        } else {
                            failResult.addAll(signResult.getREPORTS());
                            actionStatus.setValue(-1);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        TRSToastUtil.showLong(ex.getMessage());
                        actionStatus.setValue(-1);
                        getWaiting().setValue(false);
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Resolves the entity's productId when needed, then loads the operations allowed for the
     * document's status and publishes them to getRightItems.
     */
    public void getMediaOperationList(int docStatus, ManuscriptEntity manuscriptEntity) {
        Observable<ManuscriptEntity> asObservable;
        // The channel lookup runs only when productId is empty and the media type is neither APP
        // nor WEBSITE; every other entity is used as it is.
        if (TextUtils.isEmpty(manuscriptEntity.getProductId()) && !(TextUtils.equals(MediaType.APP.id,
                manuscriptEntity.getMediaType()) || TextUtils.equals(MediaType.WEBSITE.id,
                manuscriptEntity.getMediaType()))) {
            // When the cache is already filled, the lookup is done locally and no channel request
            // is made.
            if (mlChannels.getValue() != null) {
                for (FusionChannel activityChannel : mlChannels.getValue()) {
                    // Copies ACCOUNTID from the first channel whose CHANNELID equals the entity's
                    // chnlId into productId. If no channel matches, productId stays empty.
                    if (!TextUtils.isEmpty(activityChannel.getCHANNELID()) && activityChannel.getCHANNELID().equals(manuscriptEntity.getChnlId())) {
                        manuscriptEntity.setProductId(activityChannel.getACCOUNTID());
                        break;
                    }
                }
                asObservable = Observable.just(manuscriptEntity);
            } else {
                // On the first call the list is fetched, cached in mlChannels, and searched in the
                // same way. The entity itself is mutated before being passed on.
                asObservable = DraftSignRepo.queryWebSitesByMediaType(manuscriptEntity.getMediaType())
                        .map(activityChannelPageData -> {
                            mlChannels.setValue(activityChannelPageData.getDATA());
                            for (FusionChannel activityChannel : activityChannelPageData.getDATA()) {
                                if (!TextUtils.isEmpty(activityChannel.getCHANNELID()) && activityChannel.getCHANNELID().equals(manuscriptEntity.getChnlId())) {
                                    manuscriptEntity.setProductId(activityChannel.getACCOUNTID());
                                    break;
                                }
                            }
                            return manuscriptEntity;
                        });
            }
        } else {
            asObservable = Observable.just(manuscriptEntity);
        }
        // Waits for the resolved entity, then asks for its operation list.
        Disposable disposable = asObservable
                .flatMap((Function<ManuscriptEntity, ObservableSource<List<RightItem>>>) entity ->DraftSignRepo.getMediaSiteOperation(docStatus,entity))
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        // An empty list leaves getRightItems unchanged, so the previous rights
                        // stay visible.
                        if (rightItems.size() > 0) {
                            List<RightItem> dataList = new ArrayList<>();
                            for (RightItem rightItem : rightItems) {
                                // Each server operation name is mapped to a local RightItem. Names
                                // with no mapping are dropped, and contains drops repeats, so each
                                // item appears once in first-seen order.
                                RightItem mediaOperationItem = OperationUtils.getMediaOperationItem(rightItem.getOPERNAME());
                                if (mediaOperationItem != null && !dataList.contains(mediaOperationItem)) {
                                    dataList.add(mediaOperationItem);
                                }
                            }

                            getRightItems().setValue(dataList);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        Log.d("TAG", "onNext: " + ex.getMessage());
                        // Errors publish null, so observers of getRightItems must handle a null
                        // list.
                        getRightItems().setValue(null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Callback that checkAccountValidity invokes only when the account check allows the user to
     * continue.
     */
    public interface OnCheckAccountValidityListener {
        void onCheck();
    }

    /**
     * 校验帐号是否是可用
     *
     * @param metaDataId 元数据
     * @param chnlId     渠道ID
     */
    public void checkAccountValidity(String metaDataId, String chnlId, OnCheckAccountValidityListener listener) {
        // 0 is set before the request, and -4 is set when it finishes, on success and on error
        // alike.
        actionStatus.setValue(0);
        Disposable disposable = DraftSignRepo.checkAccountValidity(metaDataId, chnlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseTRSResponse1 -> {
                    actionStatus.setValue(-4);
                    String str="";
                    boolean isT = true;

                    // Only a NEEDCALL of exactly "0" calls listener.onCheck. Any other value, null
                    // included, shows MESSAGE in a toast instead; for example "1" shows the
                    // message and the listener is not called.
                    if (!"0".equals(baseTRSResponse1.getNEEDCALL())) {

                        isT = false;
                        str = baseTRSResponse1.getMESSAGE();
                    }
                    if (!isT) {
                        TRSToastUtil.showLong(str);
                    } else {
                        listener.onCheck();
                    }
                }, throwable -> {
                    actionStatus.setValue(-4);
                    // On error the listener is not called; only the throwable's message is shown.
                    TRSToastUtil.showLong(throwable.getMessage());
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取纸质站点是否多级终审，再加载操作权限
     */
    public void getIsDuoJiShenQian(int docStats, String chnlId, int mediaType) {
        // Looks up the site held in targetSite, then always continues to getPaperOperationList,
        // whether or not the lookup succeeds.
        Disposable disposable = DraftSignRepo.findPaperById(targetSite.getSiteId())
                .subscribeWith(new HttpDisposableObserver<SiteEntity>() {
                    @Override
                    public void onNext(SiteEntity siteEntity) {
                        getPaperOperationList(docStats, chnlId, mediaType, siteEntity);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // On error the site is passed as null, which skips the filter in
                        // getPaperOperationList and keeps every mapped operation.
                        getPaperOperationList(docStats, chnlId, mediaType, null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads paper operations for targetSite, maps the names to local items, and drops one
     * operation for sites whose isMultiReview is "0".
     */
    public void getPaperOperationList(int docStats, String chnlId, int mediaType, SiteEntity siteEntity) {
        Disposable disposable = DraftSignRepo.getPaperSiteOperation(targetSite.getSiteId(),
                docStats,
                chnlId,
                mediaType)
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        if (rightItems.size() > 0) {
                            List<RightItem> dataList = new ArrayList<>();
                            for (RightItem rightItem : rightItems) {
                                // Mapping and de-duplication work as in getMediaOperationList,
                                // using the paper mapping table.
                                RightItem paperOperationItem = OperationUtils.getPaperOperationItem(rightItem.getOPERNAME());
                                if (paperOperationItem != null && !dataList.contains(paperOperationItem)) {
                                    Log.d("zsssss", "onNext: " + paperOperationItem.getOPERNAME());
                                    dataList.add(paperOperationItem);
                                }
                            }
                            //不是多级终审
                            if (siteEntity != null && "0".equals(siteEntity.isMultiReview())) {
                                for (RightItem rightItem : dataList) {
                                    if ("paper.sbg.chegao".equals(rightItem.getOPERNAME())) {
                                        dataList.remove(rightItem);
                                        break;
                                    }
                                }
                            }
                            // As with media operations, an empty server list leaves getRightItems
                            // untouched.
                            getRightItems().setValue(dataList);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        Log.d("TAG", "onNext: " + ex.getMessage());
                        getRightItems().setValue(null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads only the fixed rights menu; the document itself is fetched by one of the getXxxDoc
     * methods.
     */
    public void loadDetail() {
        loadRights();
    }

    /**
     * Each channel-detail loader sets the loading status, then calls getChannelDocDetail with
     * mediaType, a fixed type number, the metadata id and channelDocId. The result is handed to
     * the inherited DetailObserver.
     */
    public void getLinkDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditChannelDraftDetailRepo
                .getChannelDocDetail(mediaType, 4, metaDataId, channelDocId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void getVideoDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Uses SignVideoObserver instead of DetailObserver, so video details get the extra
        // handling defined at the bottom of this class.
        Disposable disposable = EditChannelDraftDetailRepo
                .getChannelDocDetail(mediaType, 7, metaDataId, channelDocId)
                .subscribeWith(new SignVideoObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void getPicsDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditChannelDraftDetailRepo
                .getChannelDocDetail(mediaType, 2, metaDataId, channelDocId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void getNewsDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditChannelDraftDetailRepo.getChannelDocDetail(mediaType, 1, metaDataId, channelDocId).subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void getWechatNewsDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // WeChat news goes through EditDetailRepo.getWechatNewsDoc and does not use mediaType or
        // channelDocId.
        Disposable disposable = EditDetailRepo.getWechatNewsDoc(metaDataId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadRights() {
        // The menu comes from a fixed helper list and needs no request.
        getRightMenuItems().setValue(SignatureRightHelper.rightMaskDetailMenu());
    }

    public void loadLiveDetail(String metaDataId) {
        loadRights();
        getLiveDoc(metaDataId);
    }

    public void getLiveDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // localDraftCreateTime comes from the base class. Zero means the document is loaded from
        // the server; any other value loads the local draft with that creation time.
        if (localDraftCreateTime == 0) {
            Disposable disposable = EditChannelDraftDetailRepo.getChannelDocDetail(mediaType, 8, metaDataId, channelDocId)
                    .subscribeWith(new DetailObserver(metaDataId));
            mCompositeDisposable.add(disposable);
        } else
            loadLocalDetail(metaDataId, localDraftCreateTime);
    }

    public void loadOperativeDetail(String dataId, String metaDataId) {
        loadRights();
        getOperativeDoc(dataId, metaDataId);
    }


    public void getOperativeDoc(String dataId, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Operative documents are fetched by dataId; metaDataId is only handed to the observer.
        Disposable disposable = EditDetailRepo.getOperativeActivityDoc(dataId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    //获取时长
    public void getVideoInfoAndUpdat(String VideoId) {
        // Errors are ignored and a null entity is skipped, so audioVideoEntityMutableLiveData
        // changes only on a real result.
        Disposable disposable = EditDetailRepo.getVideoInfoAndUpdate(VideoId).subscribeWith(new HttpDisposableObserver<AudioVideoEntity>() {
            @Override
            public void onNext(AudioVideoEntity audioVideoEntity) {
                if (audioVideoEntity != null) {
                    audioVideoEntityMutableLiveData.setValue(audioVideoEntity);
                }
            }

            @Override
            public void _onError(RuntimeException ex) {

            }
        });
        mCompositeDisposable.add(disposable);
    }

    //音频
    public void loadAudioDetail(String dataId, String metaDataId) {
        loadRights();
        getAudioDoc(dataId, metaDataId);
    }

    /**
     * Fetches the audio detail, then fetches media info for its first related audio or video
     * entry, copies the duration into that entry, and publishes the detail through DetailObserver.
     */
    public void getAudioDoc(String dataId, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getAudioDoc(dataId, metaDataId)
                .flatMap(new Function<EditDetail, ObservableSource<AudioVideoEntity>>() {
                    @Override
                    public ObservableSource<AudioVideoEntity> apply(EditDetail editDetail) throws Exception {
                        // Stored in the field because the next step receives only the
                        // AudioVideoEntity and needs this detail back.
                        detail = editDetail;
                        // With no related entries, an empty AudioVideoEntity keeps the chain going
                        // so the detail is still published unchanged.
                        if (editDetail.getVIDEOREL() != null && editDetail.getVIDEOREL().size() != 0) {
                            return EditDetailRepo.getVideoInfoAndUpdate(editDetail.getVIDEOREL().get(0).getAUDIOVIDEOID());
                        } else {
                            return Observable.just(new AudioVideoEntity());
                        }
                    }
                }).flatMap(new Function<AudioVideoEntity, ObservableSource<EditDetail>>() {
                    @Override
                    public ObservableSource<EditDetail> apply(AudioVideoEntity audioVideoEntity) throws Exception {
                        if (!TextUtils.isEmpty(audioVideoEntity.getDuration())) {
                            // A duration is written only when one came back, and only into the
                            // first related entry, the same one whose id was fetched.
                            detail.getVIDEOREL().get(0).setDURATION(audioVideoEntity.getDuration());
                        }
                        return Observable.just(detail);
                    }
                })
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    //活动
    public void loadActivityDetail(String dataId, String metaDataId) {
        loadRights();
        getActivityDoc(dataId, metaDataId);
    }

    public void getActivityDoc(String dataId, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Activity documents are fetched by dataId alone.
        Disposable disposable = EditDetailRepo.getActivityDoc(dataId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    //微博
    public void loadWeiBoDetail(String dataId, String metaDataId) {
        loadRights();
        getWeiboDoc(dataId, metaDataId);
    }

    public void getWeiboDoc(String dataId, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // WEIBO uses its own media type id with type number 16 rather than the mediaType field.
        Disposable disposable = EditChannelDraftDetailRepo.getChannelDocDetail(MediaType.WEIBO.id, 16, metaDataId, channelDocId)
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>>> getGroupData() {
        return groupData;
    }

    //专题
    public void loadSpecialDetail(String dataId, String metaDataId) {
        loadRights();
        getSpecialDoc(dataId, metaDataId);
    }

    /**
     * Uses SpecialObserver, which loads the special groups after the detail arrives.
     */
    public void getSpecialDoc(String dataId, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditDetailRepo.getSpecialDoc(dataId)
                .subscribeWith(new SpecialObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Loads the groups of a special document, then each group's drafts in turn, and publishes the
     * group-to-drafts map once every group has answered.
     */
    public void querySpecialGroup(String metaDataId) {
        Disposable disposable = EditDetailRepo.querySpecialGroup(metaDataId)
                .concatMap(editDetailSpecialGroupPageData -> {
                    // A new group list resets both counters and publishes an empty LinkedHashMap,
                    // so groups from an earlier query disappear before the new drafts arrive.
                    groupCount = editDetailSpecialGroupPageData.getDATA().size();
                    queryCount = 0;
                    getGroupData().setValue(new LinkedHashMap<>());
                    return Observable.fromIterable(editDetailSpecialGroupPageData.getDATA());
                })
                .concatMap(specialGroup -> {
                    if (getGroupData().getValue() == null)
                        getGroupData().setValue(new LinkedHashMap<>());
                    // Each group is added with an empty list before its drafts are requested, so a
                    // group without drafts still appears as a key. concatMap runs these draft
                    // requests one after another in group order.
                    getGroupData().getValue().put(specialGroup, new ArrayList<>());
                    return EditDetailRepo.querySpecialGroupDraftList(specialGroup.getSPECIALGROUPID());
                })
                .subscribeWith(new HttpDisposableObserver<PageData<EditDetailSpecialGroupDraft>>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        // An error also counts toward queryCount. It shows a toast and ends the
                        // stream, so no later groups are queried.
                        TRSToastUtil.showLong("专题分组获取失败");
                        queryCount++;
                    }

                    @Override
                    public void onNext(PageData<EditDetailSpecialGroupDraft> resp) {
                        // Every response counts, but an empty page publishes nothing.
                        queryCount++;
                        if (resp != null && resp.getDATA() != null && resp.getDATA().size() > 0) {
                            //查找groupId
                            Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>> value = getGroupData().getValue();
                            for (EditDetailSpecialGroup group : value.keySet()) {
                                // A response is matched to its group by the NGROUPID of its first
                                // draft.
                                if (group.getSPECIALGROUPID().equals(resp.getDATA().get(0).getNGROUPID())) {
                                    value.get(group).addAll(resp.getDATA());
                                }
                            }
                            // The map is published only when the count reaches the number of
                            // groups. For example, with 3 groups, the third non-empty response
                            // publishes the filled map.
                            if (groupCount == queryCount)
                                getGroupData().setValue(value);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    public MutableLiveData<ManuscriptVerifyDoc> getVerifyDoc() {
        return verifyDoc;
    }

    /**
     * The verify response is a JSON object keyed by document id. The value under docId is parsed
     * into a ManuscriptVerifyDoc, and a missing key publishes an empty one. queryModifyDoc runs on
     * every path, including JSON and network errors.
     */
    public void queryVerifyAndModifyDoc(String docId) {
        Disposable disposable = DraftSignRepo.queryVerifyDoc(docId)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void onNext(String res) {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            if (jsonObject.has(docId)) {
                                ManuscriptVerifyDoc verifyDoc = GsonUtils.fromJson(jsonObject.getString(docId), ManuscriptVerifyDoc.class);
                                getVerifyDoc().setValue(verifyDoc);
                            } else {
                                getVerifyDoc().setValue(new ManuscriptVerifyDoc());
                            }
                            queryModifyDoc(docId);
                        } catch (JSONException e) {
                            // On a parse error verifyDoc is not updated, but the modify query
                            // still runs.
                            queryModifyDoc(docId);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        queryModifyDoc(docId);
                        ex.printStackTrace();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<ManuscriptModifyDoc> getModifyDoc() {
        return modifyDoc;
    }

    /**
     * Accepts either a page object or a bare JSON array and publishes its first
     * ManuscriptModifyDoc. An empty result or any other JSON kind publishes an empty instance; a
     * null response or an error publishes nothing.
     */
    public void queryModifyDoc(String docId) {
        Disposable disposable = DraftSignRepo.queryModifyDoc(docId)
                .subscribeWith(new HttpDisposableObserver<JsonElement>() {
                    @Override
                    public void onNext(JsonElement resp) {
                        if (resp != null) {
                            if (resp.isJsonObject()) {
                                Type type = new TypeToken<PageData<ManuscriptModifyDoc>>(){}.getType();
                                PageData<ManuscriptModifyDoc> data = GsonUtils.getGson().fromJson(resp, type);
                                if (data != null && data.getDATA() != null && data.getDATA().size() > 0) {
                                    getModifyDoc().setValue(data.getDATA().get(0));
                                } else {
                                    getModifyDoc().setValue(new ManuscriptModifyDoc());
                                }
                            } else if (resp.isJsonArray()) {
                                Type type = new TypeToken<List<ManuscriptModifyDoc>>() {
                                }.getType();
                                List<ManuscriptModifyDoc> docs = GsonUtils.getGson().fromJson(resp, type);
                                if (docs != null && docs.size() > 0) {
                                    getModifyDoc().setValue(docs.get(0));
                                } else {
                                    getModifyDoc().setValue(new ManuscriptModifyDoc());
                                }
                            } else {
                                getModifyDoc().setValue(new ManuscriptModifyDoc());
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        ex.printStackTrace();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public MutableLiveData<List<RightItem>> getRightItems() {
        return super.getRightItems();
    }

    /**
     * 获取取消签发权限
     * @param id
     */
    public void getQXQFRight(String id) {
        // Every request uses the same serviceid. The method name and the id key depend on
        // mediaType: PAPER sends SiteId, while WEBSITE and APP send ChannelId. Any other type
        // sends only serviceid.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("serviceid", "mlf_metadataright");
        if (mediaType.equals(MediaType.PAPER.id)) {
            hashMap.put("methodname", "queryPaperOperRightOfModal");
            hashMap.put("ModalName", "paper.yqg");
            hashMap.put("SiteId", id);
        } else if (mediaType.equals(MediaType.WEBSITE.id)) {
            hashMap.put("methodname", "queryOperRightByDocStatus");
            hashMap.put("ChannelId", id);
            hashMap.put("StatusType", "web.yiqianfa");
        } else if (mediaType.equals(MediaType.APP.id)) {
            hashMap.put("serviceid", "mlf_metadataright");
            hashMap.put("methodname", "queryOperKeyByBaseChannel");
            hashMap.put("ChannelId", id);
            hashMap.put("Classify", "app.yiqianfa");
        }
        Disposable subscribe = DraftSignRepo.queryQXQFFight(hashMap).subscribeWith(new HttpDisposableObserver<List<RightItem>>() {

            @Override
            public void _onError(RuntimeException ex) {
                ex.printStackTrace();
            }

            @Override
            public void onNext(List<RightItem> resp) {
                // The first operation name that grants cancel-sign for the current type replaces
                // getRightItems with that type's fixed scope list. If no name matches, the rights
                // stay as they were.
                if (resp != null && resp.size() > 0) {
                    for (RightItem bean : resp) {
                        if (mediaType.equals(MediaType.PAPER.id)) {
                            if ("paper.yqg.quxiaoqianfa".equals(bean.getOPERNAME())) {
                                getRightItems().setValue(Arrays.asList(SignatureRightHelper.PAPER_QXQF_RIGHT_SCOPE));
                                break;
                            }
                        } else if (mediaType.equals(MediaType.WEBSITE.id)) {
                            if ("web.yiqianfa.chegao".equals(bean.getOPERNAME())) {
                                getRightItems().setValue(Arrays.asList(SignatureRightHelper.WEBSITE_QXQF_RIGHT_SCOPE));
                                break;
                            }
                        } else if (mediaType.equals(MediaType.APP.id)) {
                            if ("app.yiqianfa.quxiaoqianfa".equals(bean.getOPERNAME())) {
                                getRightItems().setValue(Arrays.asList(SignatureRightHelper.APP_QXQF_RIGHT_SCOPE));
                                break;
                            }
                        }
                    }
                }
            }
        });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 取消签发
     * @param docId
     */
    public void doQXQF(String docId,String opinion,String accountId,String chnlDocId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The opinion key is sent only when the opinion is non-empty.
        if (!TextUtils.isEmpty(opinion)) hashMap.put("opinion", opinion);
        // Each case sets the ids under the keys its service expects. A type with no case below
        // sends only the opinion, if any.
        switch (MediaType.valueOfId(mediaType)) {
            case BAIJIA:
                hashMap.put("accountId", accountId);
                hashMap.put("baiJiaHaoArticleId", docId);
                hashMap.put("baiJiaHaoArticleIds", docId);
                hashMap.put("methodname", "cancelBaiJiaHaoArticle");
                hashMap.put("serviceid", "mlf_baijiahaooper");
                break;
            case TOUTIAO:
                hashMap.put("CHANNELID", accountId);
                hashMap.put("ChnlDocIds", chnlDocId);
                hashMap.put("METADATAID", docId);
                hashMap.put("METADATAIDS", docId);
                hashMap.put("methodname", "cancelTouTiaoArticles");
                hashMap.put("serviceid", "mlf_toutiaooper");
                break;
            case QIE:
                hashMap.put("accountId", accountId);
                hashMap.put("objectids", docId);
                hashMap.put("qieHaoArticleIds",docId);
                hashMap.put("methodname", "cancelPublishArticle");
                hashMap.put("serviceid", "mlf_kuaibaoper");
                break;
            case WECHAT:
                hashMap.put("ChannelId", accountId);
                hashMap.put("ChnlDocIds", chnlDocId);
                hashMap.put("CurrChnlId", accountId);
                hashMap.put("MetaDataId", docId);
                hashMap.put("MetaDataIds", docId);
                hashMap.put("methodname", "withdraw");
                hashMap.put("serviceid", "mlf_wechatoper");
                break;
            case WEIBO:
                hashMap.put("AccountId", accountId);
                hashMap.put("MicroContentId", docId);
                hashMap.put("methodname", "rwMicroContent");
                hashMap.put("serviceid", "wcm61_scmmicrocontent");
                break;
            case KUAISHOU:
                hashMap.put("methodname", "withdraw");
                hashMap.put("serviceid", "mlf_kuaishou");
                hashMap.put("accountId", accountId);
                hashMap.put("DocId", docId);
                hashMap.put("DocIds", docId);
                hashMap.put("ChnlDocIds", chnlDocId);
                break;
            case APP:
                hashMap.put("serviceid", "mlf_appoper");
                hashMap.put("methodname", "withdraw");
                hashMap.put("ChannelId", accountId);
                hashMap.put("MetaDataId", docId);
                hashMap.put("MetaDataIds", docId);
                hashMap.put("ChnlDocIds", chnlDocId);
                break;
            case WEBSITE:
                hashMap.put("methodname", "withdraw");
                hashMap.put("serviceid", "mlf_websiteoper");
                hashMap.put("ChannelId", accountId);
                hashMap.put("CurrChnlId", accountId);
                hashMap.put("MetaDataId", docId);
                hashMap.put("MetaDataIds", docId);
                hashMap.put("ChnlDocIds", chnlDocId);
                break;
            case PAPER:
                hashMap.put("methodname", "doQuXiaoQF");
                hashMap.put("serviceid", "mlf_paper");
                // PAPER sends only the document id, as SrcDocIds.
                hashMap.put("SrcDocIds", docId);
                break;
            case DOUYIN:
                hashMap.put("methodname", "cancelDouYinArticle");
                hashMap.put("serviceid", "mlf_douyinoper");
                hashMap.put("accountId",accountId);
                hashMap.put("douYinArticleId", docId);
                hashMap.put("douYinArticleIds", docId);
                break;
        }

        // Cleared before the request so failResult holds only this cancel's reports.
        failResult.clear();
        getWaiting().setValue(true);
        Disposable disposable = DraftSignRepo.doQXQF(hashMap)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {

                    @Override
                    public void _onError(RuntimeException ex) {
                        ex.printStackTrace();
                        // Errors set -1 without filling failResult.
                        actionStatus.setValue(-1);
                        getWaiting().setValue(false);
                    }

                    @Override
                    public void onNext(OperationResult resp) {
                        // The outer ISSUCCESS only says that the request went through. The first
                        // report, if any, then decides between -2 and -1 (no report gives -2), and
                        // QXQF_EVENT is posted whenever the outer flag is "true", even if that
                        // report failed.
                        getWaiting().setValue(false);
                        if (resp != null && "true".equals(resp.getISSUCCESS())) {
                        if (resp.getREPORTS()!=null) failResult.addAll(resp.getREPORTS());
                            if (resp.getREPORTS() == null || resp.getREPORTS().isEmpty()) {
                                actionStatus.setValue(-2);
                            } else if ("true".equals(resp.getREPORTS().get(0).getISSUCCESS())) {
                                actionStatus.setValue(-2);
                            } else if ("false".equals(resp.getREPORTS().get(0).getISSUCCESS())) {
                                actionStatus.setValue(-1);
                            }
                        LiveDataBus.get().with(SignEventConfig.QXQF_EVENT, String.class)
                                .setValue(docId);
                        } else {
                            // On failure, reports are added only when the response has them, then
                            // -1 is set.
                            if (resp != null && resp.getREPORTS() != null) failResult.addAll(resp.getREPORTS());
                            actionStatus.setValue(-1);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Handles special-document detail. A network-layer HttpLibException shows the network error
     * status and any other error shows load failed. On success it loads related documents, flow
     * info and the special groups.
     */
    protected class SpecialObserver extends HttpDisposableObserver<EditDetail> {
        private String metaDataId;

        public SpecialObserver(String metaDataId) {
            this.metaDataId = metaDataId;
        }

        @Override
        public void _onError(RuntimeException ex) {
            if (ex instanceof HttpLibException)
                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
            else getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
        }

        @Override
        public void onNext(EditDetail editDetail) {
            // These three follow-up requests start together once the detail is shown.
            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
            getDetail().setValue(editDetail);
            getRelated(metaDataId);
            queryFlowInfo(metaDataId);
            querySpecialGroup(metaDataId);
        }
    }

    private void clearData(List<RightItem> data) {
    }

    /**
     * Extends the inherited detail handling for video documents. After the inherited onNext, it
     * sets the success status and, when MEDIATYPES equals "19", blanks HTMLCONTENT and CONTENT
     * before publishing the detail again and querying related documents and flow info.
     */
    public class SignVideoObserver extends DetailObserver {
        public SignVideoObserver(String metaDataId) {
            super(metaDataId);
        }

        @Override
        public void onNext(EditDetail editDetail) {
            super.onNext(editDetail);
            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
            // equals is called on MEDIATYPES, so that value must be present in every video detail.
            if (editDetail.getMEDIATYPES().equals("19")) {
                editDetail.setHTMLCONTENT("");
                editDetail.setCONTENT("");
            }
            getDetail().setValue(editDetail);
            getRelated(metaDataId);
            queryFlowInfo(metaDataId);


        }
    }


}
