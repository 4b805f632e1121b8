/*
 * Loads pages of newspaper manuscripts for the signing screens and runs batch sign-off,
 * withdrawal, archive, reject, review and cancel-sign requests on them. loadListData picks one
 * DraftSignRepo query from opType, keyWord and paperListType, then attaches images and verify
 * documents before posting the page to getData() and a Gloading code to status. querySites,
 * queryDieCi and queryBanMian run in that order: each fills targetSite, targetDieCi or
 * targetBanMian, which loadListData and later lookups read. The batch actions post DOING to
 * actionStatus, and most of them reset the shared counters and failResults first. Results go
 * through doResultSuccess or doResultError, which fill those counters and post a final code.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sample.entity.DieCiEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptVerifyDoc;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.util.OperationUtils;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DraftPaperListSignViewModel extends ListViewModelBRVAH {
    /**
     * Selects the query family in loadListData: 1, 0, or any other value. doAction with a list
     * also maps it to oprType, where 0 gives "daibian" and anything else gives "daishen".
     * queryBanMian compares it with 2 when the "all" option is requested.
     */
    public int opType = 0;
    /**
     * Observers compare actionStatus values with these codes. doResultSuccess also posts report
     * indices starting at 0, and several error callbacks post the literal -1, which equals ERROR.
     */
    public static final int DOING = 0;
    public static final int ERROR = -1;
    public static final int DONE = -2;
    /**
     * Owner and document-type filters, sent only by the queries that run without a keyword.
     */
    public String selectOwnerId;
    public String selectDocTypeId;
    /**
     * Set by doResultSuccess just before it posts SIGN_SMART or DUPLICATE, so an observer of
     * actionStatus can read the reports behind that code.
     */
    public SignResult signResult;
    /**
     * With opType 0 and no keyword, 0 or the default -1 selects queryToDayDocs and any other value
     * selects queryDaiYongDocs. It is also passed to the keyword query and to
     * getPaperSiteOperation.
     */
    public int paperListType = -1;

    /**
     * Carries Gloading page-state codes and also ListFragmentBRVAH.STATUS_PTR_FINISH_REFRESH,
     * which ends pull-to-refresh.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<SiteEntity>> mSiteEntities = new MutableLiveData<>();
    public MutableLiveData<List<DieCiEntity>> mDieCiEntities = new MutableLiveData<>();

    /**
     * loadListData sends no request until both targetSite and mChannel are non-null. querySites
     * sets targetSite to the first site returned.
     */
    public SiteEntity targetSite;
    public DieCiEntity targetDieCi;
    /**
     * The start date defaults to an empty string and the end date to null. Both are passed
     * unchanged to every list query.
     */
    public String curDateTextStart = "";
    public String curDateTextEnd;
    /**
     * When these selections are non-empty they override targetSite's id and targetBanMian's id in
     * loadListData.
     */
    public String selectedSiteId;
    public String selectBanMianId;
    public String selectedChannelId;

    /**
     * Set to true while queryBanMian, doDaiYongCheGao or doQXQFPaperList waits for the server.
     * querySites only ever sets it to false.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>();
    //位置：图片加载完成
    public MutableLiveData<Integer> positionImageLoad = new MutableLiveData<>();

    /**
     * Receives the operations the server allows, after mapping and removing duplicates. Receives
     * null when the request fails.
     */
    public MutableLiveData<List<RightItem>> rightItemList = new MutableLiveData<>();

    public MutableLiveData<List<BanMianEntity>> banMianData = new MutableLiveData<>();
    public BanMianEntity targetBanMian;

    /**
     * Tallies shared by every batch action. failResults ends up holding all reports of the last
     * result, successful ones included, so observers must check each item.
     */
    int successNumber = 0;
    int failNumber = 0;
    int totalNumber = 0;
    int progressNumber = 0;
    List<OperationResultItem> failResults = new ArrayList<>();

    public DraftPaperListSignViewModel() {
    }

    /**
     * Without a channel, loadListData skips the request and only ends the refresh.
     * passOrNotPassVerifyDoc also reads this channel's media type.
     */
    public DraftPaperListSignViewModel(MediaChannel mChannel) {
        this.mChannel = mChannel;
    }

    /**
     * The page number is both sent to the server and used to decide whether the status view
     * changes. query and mPageSize are not read; the keyword comes from keyWord instead.
     */
    @Override
    public void loadListData(String query, int page, int mPageSize) {
        // Only the first page shows the full-screen loading state; later pages load under the list
        // that is already shown.
        if (page == 1) {
            status.setValue(Gloading.STATUS_LOADING);
        }

        // These accumulators are created fresh on each call and captured by the pipeline stages.
        // map links a METADATAID to its index in manuscriptEntities, and ids collects the same ids
        // separated by commas.
        Map<String, Integer> map = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        List<ManuscriptEntity> manuscriptEntities = new ArrayList<>();
        LibPageInfo pageInfo = new LibPageInfo(0, 0);
        if (mChannel != null && targetSite != null) {
            Observable<PageData<ManuscriptEntity>> listObservable;
            // The explicit selection wins over targetBanMian. For example, when selectBanMianId is
            // empty and targetBanMian exists, targetBanMian's CHANNELID is used; when neither is
            // set, null is sent.
            String curBanMianId = !TextUtils.isEmpty(selectBanMianId) ? selectBanMianId : (targetBanMian != null ?
                    targetBanMian.getCHANNELID() : null);

            String curSiteId = TextUtils.isEmpty(selectedSiteId) ? targetSite.getSiteId() : selectedSiteId;
            // For opType 1, a keyword selects queryPaperShangBanDocNoPage, otherwise
            // queryPaperList. For opType 0, a keyword selects queryPaperListWithKeyWord, otherwise
            // paperListType decides. Any other opType uses queryPaperPaperYiQianDocNoPage or
            // queryYiQianDocs.
            if (opType == 1) {
                if (!TextUtils.isEmpty(keyWord)) {
                    listObservable = DraftSignRepo.queryPaperShangBanDocNoPage(
                            curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                            , selectedChannelId, curBanMianId, keyWord);
                } else {
                    listObservable = DraftSignRepo.queryPaperList(curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                            , selectedChannelId, curBanMianId, selectOwnerId, selectDocTypeId);
                }
            } else if (opType == 0) {
                if (!TextUtils.isEmpty(keyWord)) {
                    listObservable = DraftSignRepo.queryPaperListWithKeyWord(curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                            , selectedChannelId, curBanMianId, keyWord, paperListType);
                } else {
                    if (paperListType == 0 || paperListType == -1) {
                        listObservable = DraftSignRepo.queryToDayDocs(curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                                , selectedChannelId, curBanMianId, selectOwnerId, selectDocTypeId);
                    } else {
                        listObservable = DraftSignRepo.queryDaiYongDocs(curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                                , selectedChannelId, curBanMianId, selectOwnerId, selectDocTypeId);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(keyWord)) {
                    listObservable = DraftSignRepo.queryPaperPaperYiQianDocNoPage(
                            curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                            , selectedChannelId, curBanMianId, keyWord);
                } else {
                    listObservable = DraftSignRepo.queryYiQianDocs(curSiteId, String.valueOf(page), curDateTextStart, curDateTextEnd
                            , selectedChannelId, curBanMianId, selectOwnerId, selectDocTypeId);
                }
            }

            // The stages run in order: record the pager, filter the entities, fetch images, attach
            // them, fetch verify documents, attach those, and emit. Each stage mutates the shared
            // manuscriptEntities list that the final stage emits.
            Disposable disposable = listObservable
                    .flatMap(new Function<PageData<ManuscriptEntity>, ObservableSource<List<ManuscriptEntity>>>() {
                        @Override
                        public ObservableSource<List<ManuscriptEntity>> apply(PageData<ManuscriptEntity> manuscriptEntityPageData) throws Exception {
                            // The pager values are copied into pageInfo here, so the Pair posted
                            // in onNext carries the server's current page and page count.
                            pageInfo.page_index = manuscriptEntityPageData.getPAGER().getCURRPAGE();
                            pageInfo.page_count = manuscriptEntityPageData.getPAGER().getPAGECOUNT();

                            return Observable.just(ManuscriptEntity.filterManuscriptEntity(manuscriptEntityPageData.getDATA()));
                        }
                    })
                    .flatMap((Function<List<ManuscriptEntity>, ObservableSource<List<DraftImg>>>) manuscriptEntities1 -> {
                        // Entries are indexed after filtering, so the positions used below match
                        // the filtered list. If two entries share a METADATAID, the map keeps the
                        // later index.
                        manuscriptEntities.addAll(manuscriptEntities1);
                        for (int i = 0; i < manuscriptEntities.size(); i++) {
                            map.put(manuscriptEntities.get(i).getMETADATAID(), i);
                            ids.append(manuscriptEntities.get(i).getMETADATAID()).append(",");
                        }
                        // The trailing comma is cut off, so "a,b," becomes "a,b". A failed image
                        // request turns into an empty list, so the page still loads without
                        // images.
                        if (ids.length() > 0) {
                            return DraftSignRepo.queryImages(ids.substring(0, ids.lastIndexOf(",")))
                                    .onErrorResumeNext((Function<Throwable, Observable<List<DraftImg>>>) throwable -> Observable.just(new ArrayList<>()));
                        } else {
                            return Observable.just(new ArrayList<>());
                        }
                    })
                    .flatMap((Function<List<DraftImg>, ObservableSource<List<ManuscriptEntity>>>) draftImgs -> {
                        // Each image is attached to the entry at its mapped index, and that index
                        // is posted so the adapter can refresh that single row.
                        for (DraftImg draftImg : draftImgs) {
                            Integer position = map.get(draftImg.getMETADATAID());
                            manuscriptEntities.get(position).setDraftImg(draftImg);
                            positionImageLoad.setValue(position);
                        }
                        return Observable.just(manuscriptEntities);
                    })
                    .flatMap(manuscriptEntities1 -> ManuscriptSignatureViewModel.queryVerifyDoc(manuscriptEntities1)
                    )
                    .flatMap(metaData -> {
                        // Each entry whose METADATAID is a key gets the parsed
                        // ManuscriptVerifyDoc. On a JSONException the list is still emitted:
                        // entries handled before the failure keep their documents and the rest get
                        // none.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(metaData);
                            for (ManuscriptEntity manuscriptEntity : manuscriptEntities) {
                                if (jsonObject.has(manuscriptEntity.getMETADATAID())) {
                                    ManuscriptVerifyDoc manuscriptVerifyDoc = GsonUtils.fromJson(jsonObject.getString(manuscriptEntity.getMETADATAID())
                                            , ManuscriptVerifyDoc.class);
                                    manuscriptEntity.setVerifyDoc(manuscriptVerifyDoc);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return Observable.just(manuscriptEntities);
                        }
                        return Observable.just(manuscriptEntities);
                    })
                    .subscribeWith(new HttpDisposableObserver<List<ManuscriptEntity>>() {
                        @Override
                        public void onNext(List<ManuscriptEntity> manuscriptEntities) {
                            // The page info and the list go out together, so the list fragment can
                            // both append the rows and know whether more pages exist.
                            Pair<LibPageInfo, List<ManuscriptEntity>> libPageInfoListPair = Pair.create(pageInfo
                                    , manuscriptEntities);
                            getData().setValue(libPageInfoListPair);
                            // Only the first page changes the status view. An empty first page
                            // shows the empty state instead of the list.
                            if (page == 1) {
                                if (manuscriptEntities.size() > 0) {
                                    status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                                } else {
                                    status.setValue(Gloading.STATUS_EMPTY_DATA);
                                }
                            }
                        }

                        @Override
                        public void _onError(RuntimeException ex) {
                            // Errors on later pages leave the current status in place. An
                            // HttpLibException shows the network-error view, and any other error
                            // shows the generic load-failed view.
                            if (page == 1) {
                                if (ex instanceof HttpLibException) {
                                    getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                                } else {
                                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                }
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        } else {
            // With no channel or site, the view is marked loaded and pull-to-refresh is ended, so
            // the spinner does not hang.
            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
            getStatus().setValue(ListFragmentBRVAH.STATUS_PTR_FINISH_REFRESH);
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String query, int page, int mPageSize) {
        loadListData(query, page, mPageSize);
    }


    /**
     * Clears only failResults and leaves the counters as they are. On success it posts one
     * SignatureParam on PASS_EVENT, built from the channel's media type and the whole docIds
     * string and serialized as a JSON array. It then sets successNumber to the report count and
     * posts DONE. An unsuccessful result copies its reports into failResults and posts ERROR.
     */
    public void passOrNotPassVerifyDoc(String docIds,String opinion) {
        failResults.clear();
        Disposable disposable = DraftSignRepo.passOrNotPassVerifyDoc(docIds, opinion)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(-1);
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        if (operationResult.getISSUCCESS() != null && operationResult.getISSUCCESS().equals("true")) {
                            List<SignatureParam> allMetaDataIds = new ArrayList<>();
                            SignatureParam param = new SignatureParam(mChannel.getMediaType(), docIds);
                            allMetaDataIds.add(param);
                            String value = new Gson().toJson(allMetaDataIds);
                            LiveDataBus.get().with(SignEventConfig.PASS_EVENT, String.class).setValue(value);
                            successNumber = operationResult.getREPORTS().size();
                            actionStatus.setValue(DONE);
                        } else {
                            failResults.addAll(operationResult.getREPORTS());
                            actionStatus.setValue(ERROR);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Looks up the site by targetSite's id, so targetSite must be non-null. The selectedSiteId
     * argument only goes on to getSiteOperation. If the lookup fails, getSiteOperation still runs,
     * with a null site.
     */
    public void getIsDuoJiShenQian(String selectedSiteId, int opType, String channelId) {
        Disposable disposable = DraftSignRepo.findPaperById(targetSite.getSiteId())
                .subscribeWith(new HttpDisposableObserver<SiteEntity>() {
                    @Override
                    public void onNext(SiteEntity siteEntity) {
                        getSiteOperation(selectedSiteId, opType, channelId, siteEntity);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        getSiteOperation(selectedSiteId, opType, channelId, null);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * siteEntity may be null; in that case no operation is removed on review grounds.
     */
    public void getSiteOperation(String selectedSiteId, int opType, String channelId, SiteEntity siteEntity) {
        if (operationList == null) {
            operationList = new ArrayList<>();
        }

        Disposable disposable = DraftSignRepo.getPaperSiteOperation(selectedSiteId, opType, channelId, paperListType)
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(List<RightItem> items) {
                        // An empty list from the server posts nothing, so rightItemList keeps its
                        // previous value.
                        if (items.size() > 0) {
                            List<RightItem> showItems = new ArrayList<>();
                            for (RightItem rightItem : items) {
                                // Server operation names are turned into local items. Names that
                                // getPaperOperationItem does not map to an item are dropped, and
                                // contains removes duplicates by RightItem equality.
                                RightItem operationItem = OperationUtils.getPaperOperationItem(rightItem.getOPERNAME());
                                if (operationItem != null && !showItems.contains(operationItem)) {
                                    showItems.add(operationItem);
                                }
                            }
                            // 非多级审签的站点不显示撤稿操作
                            if (siteEntity != null) {
                                // A multi-review flag of "0" removes the first withdraw operation.
                                // The break is needed because removing from the list inside a
                                // for-each loop would throw ConcurrentModificationException on the
                                // next step.
                                if ("0".equals(siteEntity.isMultiReview())) {
                                    for (RightItem item : showItems) {
                                        if ("paper.sbg.chegao".equals(item.getOPERNAME())) {
                                            showItems.remove(item);
                                            break;
                                        }
                                    }
                                }
                            }
                            rightItemList.setValue(showItems);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.d("TAG", "onNext: "+e.getMessage());
                        rightItemList.setValue(null);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * mediaTypeDocIds must be non-null; an empty string leaves the key out of the request. The
     * counters are not touched. onNext always posts DONE first and then shows a toast: a success
     * message only for "tuigao" (withdrawal succeeded) or "qianfa" (sign-off succeeded), or the
     * server message when the request did not succeed.
     */
    public void doAction(String actionKey, String oprTime, String actionParam, String mediaTypeDocIds) {
        actionStatus.setValue(DOING);
        Map<String, String> map = new HashMap<>();
        map.put("actionKey", actionKey);
        map.put("OprTime", oprTime);
        if (!mediaTypeDocIds.isEmpty()) {
            map.put("mediaTypeDocIds", mediaTypeDocIds);
        }

        Disposable disposable = DraftSignRepo.doActionOnMediaTypeDocIdSync(map)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        actionStatus.setValue(DONE);
                        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
                            if (actionKey.equals("tuigao")) {
                                TRSToastUtil.showLong("撤稿成功");
                            } else if (actionKey.equals("qianfa")) {
                                TRSToastUtil.showLong("签发成功");
                            }
                        } else {
                            TRSToastUtil.showLong(signResult.getMessage());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(-1);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Created empty by getSiteOperation when it is still null.
     */
    List<RightItem> operationList;

    /**
     * totalNumber is stored so that doResultSuccess can use it on its failure path. The counters
     * and failResults are reset before DOING is posted, so observers never see tallies from the
     * previous run.
     */
    public void doQianFa(int totalNumber, String oprTime, String oprType, String srcDocIds, String banMianId,
                         String pubDate, String advice, String channelId, boolean isDefaultType, boolean isForceSign,
                         boolean isDuplicate) {
        this.totalNumber = totalNumber;
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        actionStatus.setValue(DOING);
        failResults.clear();
        Disposable disposable = DraftSignRepo.doQianFa(banMianId, pubDate, channelId, advice,
                srcDocIds, isDefaultType, isForceSign, isDuplicate)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        doResultSuccess(signResult);

                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        doResultError(ex);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Unlike doQianFa, this leaves totalNumber unchanged. The waiting flag is cleared in both
     * callbacks before the result is handled.
     */
    public void doDaiYongCheGao(String opinion, String onlySelectPage) {
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        failResults.clear();
        getWaiting().setValue(true);
        actionStatus.setValue(DOING);
        Disposable disposable = DraftSignRepo.doDaiYongCheGao(opinion, onlySelectPage)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        getWaiting().setValue(false);
                        doResultSuccess(signResult);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        getWaiting().setValue(false);
                        doResultError(ex);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the cancel-sign request with fixed service and method names. When the overall result
     * is "true", progressNumber is set to the number of reports. Reports marked "true" add to
     * successNumber and reports marked "false" add to failNumber; any other value counts toward
     * neither. DONE is then posted, followed by QXQF_EVENT carrying the same id string.
     */
    public void doQXQFPaperList(String metaDataIds, String opinion) {
        Map<String, String> map = new HashMap<>();
        map.put("opinion", opinion);
        map.put("SrcDocIds", metaDataIds);
        map.put("serviceid", "mlf_paper");
        map.put("methodname", "doQuXiaoQF");
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        failResults.clear();
        getWaiting().setValue(true);
        actionStatus.setValue(DOING);
        Disposable disposable = DraftSignRepo.doQXQF(map)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        ex.printStackTrace();
                        getWaiting().setValue(false);
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(ex.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult result) {
                        if (result != null) {
                            if (result.getISSUCCESS().equals("true")) {
                                getWaiting().setValue(false);
                                if (result.getREPORTS() != null) {
                                    failResults.addAll(result.getREPORTS());
                                    progressNumber = result.getREPORTS().size();
                                    for (OperationResultItem reportsBean : result.getREPORTS()) {
                                        if (reportsBean.getISSUCCESS().equals("true")) {
                                            successNumber++;
                                        }
                                        if (reportsBean.getISSUCCESS().equals("false")) {
                                            failNumber++;
                                        }
                                    }
                                }
                                actionStatus.setValue(DONE);
                                //发送取消签发完成通知
                                LiveDataBus.get().with(SignEventConfig.QXQF_EVENT, String.class)
                                        .setValue(metaDataIds);
                            }
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * The caller's map is changed in place: oprType, actionKey and OprTime are added. totalNumber
     * is taken from the list size, and mediaTypeDocIds in the request is set to the first element
     * of the list. When the list is empty that key is left out.
     */
    public void doAction(String actionKey, String oprTime, String actionParam, List<String> mediaTypeDocIds, Map<String, String> map) {
        totalNumber = mediaTypeDocIds.size();
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        actionStatus.setValue(DOING);
        failResults.clear();
        String oprType = opType == 0 ? "daibian" : "daishen";
        Observable[] signObservables = new Observable[mediaTypeDocIds.size()];
        map.put("oprType", oprType);
        map.put("actionKey", actionKey);
        map.put("OprTime", oprTime);
        if (!mediaTypeDocIds.isEmpty()) {
            String mediaTypeIdsJson = new Gson().toJson(mediaTypeDocIds);
            map.put("mediaTypeDocIds", mediaTypeDocIds.get(0));
        }

        Disposable disposable = DraftSignRepo.doActionOnMediaTypeDocIdSync(map)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        doResultSuccess(signResult);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        doResultError(ex);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Resets the tallies but not totalNumber, then sends the archive request and handles the
     * result through the shared handlers.
     */
    public void toGuiDang(String ids, String opinion, String oprTime) {
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        actionStatus.setValue(DOING);
        failResults.clear();
        Disposable disposable = DraftSignRepo.repoGuiDang(ids, opinion, oprTime)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        doResultSuccess(signResult);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        doResultError(ex);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends a withdrawal through repoTuiGao, with null as its last argument, and shares the result
     * handling with the other batch actions.
     */
    public void rejectionJinRiViewDatas(String ids, String opinion, String oprTime) {
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        actionStatus.setValue(DOING);
        failResults.clear();
        Disposable disposable = DraftSignRepo.repoTuiGao(ids, opinion, oprTime, null)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {
                        doResultSuccess(signResult);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        doResultError(ex);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * A transport error becomes one synthetic report holding the exception message. DONE, not
     * ERROR, is posted, so observers take the finished path and read the failure from failResults.
     */
    private void doResultError(RuntimeException ex) {
        OperationResultItem item = new OperationResultItem();
        item.setDETAIL(ex.getMessage());
        failNumber++;
        failResults.addAll(Collections.singletonList(item));
        actionStatus.setValue(DONE);
    }

    /**
     * On overall success, each report adds to successNumber when it is "true" and to failNumber
     * otherwise, and its index is posted. For example, three reports post 0, 1 and 2, then DONE.
     * failResults is then replaced with all the reports.
     */
    private void doResultSuccess(SignResult signResult) {
        if (signResult.getISSUCCESS() != null && signResult.getISSUCCESS().equals("true")) {
            for (OperationResultItem reportsBean : signResult.getREPORTS()) {
                if (reportsBean.getISSUCCESS().equals("true")) {
                    successNumber++;
                } else {
                    failNumber++;
                }
                actionStatus.setValue(signResult.getREPORTS().indexOf(reportsBean));
            }
            failResults.clear();
            failResults.addAll(signResult.getREPORTS());
            actionStatus.setValue(DONE);
        } else {
            // On overall failure, failResults finally holds exactly the reports and failNumber
            // their count. A SIGN_SMART errno takes priority over DUPLICATE, so a result
            // containing both posts SIGN_SMART. With neither present, ERROR is posted.
            boolean hasFault1104 = false;
            boolean hasFault1108 = false;
            for (OperationResultItem reportsBean : signResult.getREPORTS()) {
                if (reportsBean.getERRNO().equals(String.valueOf(SignSmartAndDuplicateType.SIGN_SMART))) {
                    hasFault1104 = true;
                } else if (reportsBean.getERRNO().equals(String.valueOf(SignSmartAndDuplicateType.DUPLICATE))) {
                    hasFault1108 = true;
                } else {
                    failNumber = totalNumber;
                    failResults.addAll(signResult.getREPORTS());
                }
            }
            failResults.clear();
            failNumber = signResult.getREPORTS().size();
            failResults.addAll(signResult.getREPORTS());
            if (hasFault1104) {
                this.signResult = signResult;
                actionStatus.setValue(SignSmartAndDuplicateType.SIGN_SMART);
            } else if (hasFault1108) {
                this.signResult = signResult;
                actionStatus.setValue(SignSmartAndDuplicateType.DUPLICATE);
            } else {
                actionStatus.setValue(ERROR);
            }
        }
    }

    public void queryTaskStatus(String taskId) {
        Disposable disposable = DraftSignRepo.queryTaskStatus(taskId)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult signResult) {

                    }

                    @Override
                    public void _onError(RuntimeException ex) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Selects the first site returned, marks it checked, and chains to queryDieCi when getDieci is
     * true. An empty site list marks the page as loaded so the list does not wait for a site. A
     * failed request only shows its message, and waiting is not changed.
     */
    public void querySites(boolean getDieci) {
        Disposable disposable = SampleRepo.queryPaperInfo()
                .subscribeWith(new HttpDisposableObserver<PageData<SiteEntity>>() {

                    @Override
                    public void _onError(RuntimeException ex) {
                        TRSToastUtil.showLong(ex.getMessage());
                    }

                    @Override
                    public void onNext(PageData<SiteEntity> siteEntityPageData) {
                        if (siteEntityPageData != null) {
                            if (siteEntityPageData.getDATA().size() > 0) {
                                targetSite = siteEntityPageData.getDATA().get(0);
                                targetSite.check = true;
                                if (getDieci) {
                                    queryDieCi();
                                }
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            }
                            mSiteEntities.setValue(siteEntityPageData.getDATA());
                        }
                        getWaiting().setValue(false);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Needs targetSite. The first item returned becomes targetDieCi, and banmian data is then
     * loaded without the "all" entry. An empty list posts nothing and keeps the previous
     * targetDieCi.
     */
    public void queryDieCi() {
        if (targetSite != null) {
            int size = targetSite.getPagerList() == null ? 0
                    : (targetSite.getPagerList() != null ? targetSite.getPagerList().size() : 0);
            Disposable disposable = SampleRepo.queryDieCi(targetSite.getSiteId())
                    .subscribeWith(new HttpDisposableObserver<List<DieCiEntity>>() {
                        @Override
                        public void onNext(List<DieCiEntity> dieCiEntities) {
                            if (dieCiEntities.size() > 0) {
                                targetDieCi = dieCiEntities.get(0);
                                mDieCiEntities.setValue(dieCiEntities);
                                queryBanMian(false);
                            }
                        }

                        @Override
                        public void _onError(RuntimeException ex) {

                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * The query method normally follows the site type. With allChannel it follows the site type
     * only when opType is 2; otherwise it is "queryCaiBianBanMians". For example, a ZhaoPai site
     * with opType 0 and allChannel true uses "queryCaiBianBanMians".
     */
    public void queryBanMian(boolean allChannel) {
        if (targetSite != null) {
            getWaiting().setValue(true);
            String channelId = targetDieCi != null ? targetDieCi.getCHANNELID() : null;
            boolean isZhaoPai = targetSite.isZhaoPai();
            String method = isZhaoPai ? "queryZhaoPaiBanMians" : "queryCaiBianBanMians";
            //带"全部"选项时，只有 opType 为 2 按站点类型查询，其余查询采编版面
            if (allChannel) {
                method = this.opType == 2 ? (!targetSite.isZhaoPai() ?
                        "queryCaiBianBanMians" : "queryZhaoPaiBanMians") : "queryCaiBianBanMians";
            }
            Disposable disposable = SampleRepo.queryBanMian(targetSite.getSiteId(), channelId, method)
                    .subscribeWith(new HttpDisposableObserver<List<BanMianEntity>>() {
                        @Override
                        public void onNext(List<BanMianEntity> banMianEntities) {
                            getWaiting().setValue(false);
                            if (allChannel) {
                                // The "all" entry, labelled 全部 ("All"), goes first and is checked,
                                // so it becomes targetBanMian. The repository list must be mutable
                                // for this insertion.
                                BanMianEntity entity = new BanMianEntity("", "全部");
                                entity.check = true;
                                banMianEntities.add(0, entity);
                            }
                            if (banMianEntities.size() > 0) {
                                targetBanMian = banMianEntities.get(0);
                                banMianData.setValue(banMianEntities);
                            } else {
                                // An empty result clears targetBanMian, so loadListData falls back
                                // to selectBanMianId or null.
                                targetBanMian = null;
                                banMianData.setValue(new ArrayList<>());
                            }
                        }

                        @Override
                        public void _onError(RuntimeException ex) {
                            getWaiting().setValue(false);
                        }
                    });

            mCompositeDisposable.add(disposable);
        }
    }

    MediaChannel mChannel;
    Boolean onlyNeedChannel = false;

    public void setOnlyNeedChannel(Boolean onlyNeedChannel) {
        this.onlyNeedChannel = onlyNeedChannel;
    }

    /**
     * Builds the owner filter list. Each OWNERTRUENAME is kept once, in the order it first
     * appears, and an "all" entry with an empty first argument goes first. For example, owners A,
     * B, A give [All, A, B], and an empty source gives only [All].
     */
    public List<Channel4Site> getOwners(List<ManuscriptEntity> dataSource) {
        List<Channel4Site> owners = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        for (ManuscriptEntity manuscriptAuditEntity : dataSource) {
            if (!map.containsKey(manuscriptAuditEntity.getOWNERTRUENAME())) {
                map.put(manuscriptAuditEntity.getOWNERTRUENAME(), manuscriptAuditEntity.getOWNERNAME());
                Channel4Site owner = new Channel4Site(manuscriptAuditEntity.getOWNERNAME(), manuscriptAuditEntity.getOWNERTRUENAME());
                owners.add(owner);
            }
        }
        Channel4Site owner = new Channel4Site("", "全部");
        owners.add(0, owner);
        return owners;
    }

}
