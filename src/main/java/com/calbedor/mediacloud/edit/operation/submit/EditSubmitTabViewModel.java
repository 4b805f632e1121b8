/*
 * Backs the submit screen with four LiveData values: load status, site list, waiting flag and
 * operation result. queryAllSites loads sites through either the multi-product query or the
 * general one. It filters them, orders them with sort and posts the list followed by a Gloading
 * status. The distribution, copy, move and multi-site methods each build request parameters and
 * post them. They raise and clear waiting, put the response into submitResult and toast the
 * message on error. Subscriptions go into mCompositeDisposable, except that querySitesForDYFF
 * returns its Disposable for the caller to add.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EditSubmitTabViewModel extends BaseViewModel {

    /**
     * Written at the start of queryAllSites; querySitesForDYFF later removes every channel whose
     * NAME equals it.
     */
    public String currentProductName;// 多元分发时，当前产品名称

    /**
     * Holds Gloading status codes: network error, load failed, empty data or load success.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    private final MutableLiveData<List<SubmitSite>> sites = new MutableLiveData<>();

    /**
     * True while a submit request is in flight; each response or error handler sets it back to
     * false.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();

    private final MutableLiveData<OperationResult> submitResult = new MutableLiveData<>();

    /**
     * Passed as the first argument to both multipleSubmit and multipleQuGao until setRightType
     * replaces it.
     */
    private String rightType = "iwo.personal";

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<SubmitSite>> getSites() {
        return sites;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<OperationResult> getSubmitResult() {
        return submitResult;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }


    /**
     * 查询可提交的站点
     *
     * @param docType 稿件类型
     * @param isAll   是否权限内全部站群
     * @param from    来源，如多元分发、resource_center_ugc
     */
    public void queryAllSites(String docType, boolean isAll, String from, String mediaType, String productName) {
        // Stored before the docType check, so it is updated even when the query is abandoned.
        currentProductName = productName;
        // An empty or null docType only shows a toast and returns; status is left unchanged, so
        // the view keeps its current state.
        if (TextUtils.isEmpty(docType)) {
            TRSToastUtil.showLong("稿件类型为空，请退出页面重试");
            return;
        }
        Disposable disposable;
        // from is compared with equals, so it must not be null; only the exact literal takes the
        // multi-product path.
        if (from.equals("多元分发")) {
            disposable = querySitesForDYFF(docType, mediaType);
        } else {
            disposable = OperationRepo.queryAllSites(docType, isAll)
                    .flatMap(sites -> {
                        // For the UGC source, sites are narrowed in place to WEBSITE, PAPER, IWO
                        // and APP before sorting.
                        if (from.equals("resource_center_ugc"))
                            return Observable.just(filterUgcSites(sites));
                        return Observable.just(sites);
                    })
                    .flatMap(sites -> Observable.just(sort(sites)))
                    .subscribeWith(new HttpDisposableObserver<List<SubmitSite>>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            // HttpLibException is reported as a network error, and any other
                            // failure as a general load failure.
                            if (e instanceof HttpLibException) {
                                // 网络问题
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }

                        @Override
                        public void onNext(List<SubmitSite> submitSites) {
                            // A null or empty result gives the empty-data status, and the site
                            // list is not posted.
                            if (submitSites == null || submitSites.size()==0) {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            } else {
                                // With a media type given, only the first site whose MEDIATYPE
                                // matches is kept. Its channels are cut down to the first one
                                // whose SITEDESC equals productName. Example: sites [WEBSITE(a,
                                // b), APP(c)] with the WEBSITE id and productName "b" give
                                // [WEBSITE(b)].
                                if (mediaType != null && !mediaType.isEmpty()) {
                                    List<SubmitSite> currentSubmitSite = new ArrayList<>();
                                    List<SubmitChannel> submitChannels = new ArrayList<>();
                                    for (SubmitSite currentSite : submitSites) {
                                        if (currentSite.getMEDIATYPE().equals(mediaType)) {
                                            // When productName is empty, a matching site is not
                                            // added, so the posted list stays empty while the
                                            // status still becomes success.
                                            if (productName != null && !productName.isEmpty()) {
                                                for (SubmitChannel currentChannel : currentSite.getSITES()) {
                                                    if (currentChannel.getSITEDESC().equals(productName)) {
                                                        submitChannels.add(currentChannel);
                                                        break;
                                                    }
                                                }
                                                // The site's channel list is replaced by the
                                                // filtered list, which is empty when no SITEDESC
                                                // matched.
                                                currentSite.setSITES(null);
                                                currentSite.setSITES(submitChannels);
                                                currentSubmitSite.add(currentSite);
                                                // This break leaves the site loop, so at most one
                                                // site is posted.
                                                break;
                                            }
                                        }
                                    }
                                    getSites().setValue(currentSubmitSite);
                                } else {
                                    getSites().setValue(submitSites);
                                }
                                // The status is set after the sites, so status observers can read
                                // an already-posted list.
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            }
                        }
                    });
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Keeps the sites whose MEDIATYPE may receive content from the given source media type. A
     * docType of 7 widens several cases to everything except APP. Example: for WECHAT, sites of
     * type WEBSITE and WEIBO stay, while APP and DOUYIN sites are dropped. docType is parsed with
     * Integer.parseInt only in the branches that test it, so a non-numeric docType throws
     * NumberFormatException only there.
     */
    private List<SubmitSite> selectSiteForDYFF(List<SubmitSite> sites, String mediaType, String docType) {
        List<SubmitSite> submitSites = new ArrayList<>();
        for (SubmitSite site : sites) {
            // A media type not listed below falls to default, and every site is then dropped.
            switch (MediaType.valueOfId(mediaType)) {
                case WEBSITE:
                    if (Integer.parseInt(docType) == 7) {
                        if (!site.getMEDIATYPE().equals(MediaType.APP.id)) {
                            submitSites.add(site);
                        }
                    } else if (BaseApplication.appConfig.getGlobal().getIsDYFFWebToApp() == 1) {
                        if (site.getMEDIATYPE().equals(MediaType.WEBSITE.id) ||
                                site.getMEDIATYPE().equals(MediaType.WEIBO.id) ||
                                site.getMEDIATYPE().equals(MediaType.TOUTIAO.id) ||
                                site.getMEDIATYPE().equals(MediaType.APP.id)) {
                            submitSites.add(site);
                        }

                    } else {
                        if (site.getMEDIATYPE().equals(MediaType.WEBSITE.id) ||
                                site.getMEDIATYPE().equals(MediaType.WEIBO.id) ||
                                site.getMEDIATYPE().equals(MediaType.TOUTIAO.id)) {
                            submitSites.add(site);
                        }
                    }
                    break;
                case WECHAT:
                    if (!site.getMEDIATYPE().equals(MediaType.APP.id)
                            && !site.getMEDIATYPE().equals(MediaType.DOUYIN.id)) {
                        submitSites.add(site);
                    }
                    break;
                // TOUTIAO and PAPER share this case: everything except APP for docType 7,
                // otherwise only WEBSITE, WEIBO and TOUTIAO.
                case TOUTIAO:
                case PAPER:
                    if (Integer.parseInt(docType) == 7) {
                        if (!site.getMEDIATYPE().equals(MediaType.APP.id)) {
                            submitSites.add(site);
                        }
                    } else if (site.getMEDIATYPE().equals(MediaType.WEBSITE.id) ||
                            site.getMEDIATYPE().equals(MediaType.WEIBO.id) ||
                            site.getMEDIATYPE().equals(MediaType.TOUTIAO.id)) {
                        submitSites.add(site);
                    }
                    break;
                case DOUYIN:
                case KUAISHOU:
                    if (!site.getMEDIATYPE().equals(MediaType.APP.id)) {
                        submitSites.add(site);
                    }
                    break;
                case BAIJIA:
                case QIE:
                    if (Integer.parseInt(docType) == 7) {
                        if (!site.getMEDIATYPE().equals(MediaType.APP.id)) {
                            submitSites.add(site);
                        }
                    } else if (!site.getMEDIATYPE().equals(MediaType.APP.id)
                            && !site.getMEDIATYPE().equals(MediaType.DOUYIN.id)) {
                        submitSites.add(site);
                    }
                    break;
                // A source of APP with docType 7 keeps every site; otherwise only DOUYIN sites are
                // removed.
                case APP:
                    if (Integer.parseInt(docType) == 7) {
                        submitSites.add(site);
                    } else if (!site.getMEDIATYPE().equals(MediaType.DOUYIN.id)) {
                        submitSites.add(site);
                    }
                    break;
                default:
                    break;
            }
        }
        return submitSites;
    }

    /**
     * Sorts the multi-product result and removes the channels named currentProductName. It then
     * filters the sites with selectSiteForDYFF and posts them. The Disposable is returned without
     * being added to the composite; queryAllSites adds it.
     */
    public Disposable querySitesForDYFF(String docType, String mediaType) {
        return OperationRepo.queryAllProductsByDuoYuan(docType, mediaType)
                .flatMap(submitSites -> Observable.just(sort(submitSites)))
                .subscribeWith(new HttpDisposableObserver<List<SubmitSite>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        if (e instanceof HttpLibException) {
                            // 网络问题
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(List<SubmitSite> submitSites) {
                        if (submitSites == null || submitSites.size()==0) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        } else {
                            for (SubmitSite submitSite : submitSites) {
                                // The channels are removed through the iterator, so each site's
                                // own list is changed in place without a
                                // ConcurrentModificationException.
                                Iterator<SubmitChannel> submitChannelIterator = submitSite.getSITES().iterator();
                                while (submitChannelIterator.hasNext()) {
                                    SubmitChannel channel = submitChannelIterator.next();
                                    if(channel.getNAME().equals(currentProductName))
                                    submitChannelIterator.remove();
                                }
                            }
                            // Selection runs after the channel removal, and the result can be
                            // empty even though the status is then set to success.
                            List<SubmitSite> currentSubmitSite = selectSiteForDYFF(submitSites, mediaType, docType);
                            getSites().setValue(currentSubmitSite);
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        }
                    }
                });
    }

    /**
     * Removes TV and BROADCAST sites from the given list in place and returns that same list.
     */
    private List<SubmitSite> filterSites(List<SubmitSite> sites) {
        for (Iterator<SubmitSite> iterator = sites.iterator(); iterator.hasNext(); ) {
            SubmitSite site = iterator.next();
            if (site.getMEDIATYPE().equals(MediaType.TV.id)
                    || site.getMEDIATYPE().equals(MediaType.BROADCAST.id)) {
                iterator.remove();
            }
        }
        return sites;
    }

    /**
     * Removes, in place, every site whose type is not WEBSITE, PAPER, IWO or APP, and returns the
     * same list object.
     */
    private List<SubmitSite> filterUgcSites(List<SubmitSite> sites) {

        for (Iterator<SubmitSite> iterator = sites.iterator(); iterator.hasNext(); ) {
            SubmitSite site = iterator.next();
            if (!site.getMEDIATYPE().equals(MediaType.WEBSITE.id) &&
                    !site.getMEDIATYPE().equals(MediaType.PAPER.id) &&
                    !site.getMEDIATYPE().equals(MediaType.IWO.id) &&
                    !site.getMEDIATYPE().equals(MediaType.APP.id)) {
                iterator.remove();
            }
        }
        return sites;
    }

    /**
     * Builds a new list by walking MediaType.mediaTypesOrder and appending the sites of each type
     * in their incoming order. Sites of a type missing from that order are dropped. Example: if
     * the order lists WEBSITE before APP, [APP x, WEBSITE y] becomes [y, x]. Each kept site's
     * MEDIANAME is overwritten with the type's name.
     */
    private List<SubmitSite> sort(List<SubmitSite> sites) {
        List<SubmitSite> sortedSites = new ArrayList<>();
        for (MediaType type : MediaType.mediaTypesOrder) {
            for (SubmitSite site : sites) {
                if (type.id.equals(site.getMEDIATYPE())) {
                    // 记录iwo原始名字
                    if (MediaType.IWO.id.equals(site.getMEDIATYPE())) {
                        site.setOriginName(site.getMEDIANAME());
                    }
                    site.setMEDIANAME(type.name);
                    sortedSites.add(site);
                }
            }
        }
        return sortedSites;
    }

    /**
     * 多元分发分发
     */
    public void doDuoYuanFenFa(String microblogDocType, String microBlogPlatforms, String APPPlatforms, String weChatPlatforms,
                               String baijiahaoPlatforms, String kuaibaoPlatforms, String tiktokPlatforms,
                               String toutiaoPlatforms, String webPlatforms, String kuaishouPlatforms, String docids, int opType,
                               String isPublish, String methodName) {

        // One key per platform plus document and publish fields; a null argument is stored as a
        // null value rather than left out.
        Map<String, String> postData = new HashMap<>();
        postData.put("MicroBlog", microBlogPlatforms);
        postData.put("MlfApp", APPPlatforms);
        postData.put("toutiao", toutiaoPlatforms);
        postData.put("Webs", webPlatforms);
        postData.put("baijiahao", baijiahaoPlatforms);
        postData.put("kuaishou", kuaishouPlatforms);
        postData.put("WeChat", weChatPlatforms);
        postData.put("kuaibao", kuaibaoPlatforms);
        postData.put("tiktok", tiktokPlatforms);
        postData.put("microblogDocType", microblogDocType);
        postData.put("docIds", docids);
        postData.put("isPublish", isPublish);
        postData.put("serviceid", "mlf_transmitdoc");
        // methodName must not be null. WEIBO gives "pluralisticShare" and PAPER gives
        // "paperYiQianFaDistribute". Any other type is built as media prefix + op-type suffix +
        // "Distribute". Example: the WECHAT id with opType 1 gives "weChatDaiShenDistribute".
        StringBuilder method = new StringBuilder();
        if (methodName.equals(MediaType.WEIBO.id)) {
            method.append("pluralisticShare");
        } else if (methodName.equals(MediaType.PAPER.id)) {
            method.append("paperYiQianFaDistribute");
        } else {
            String mediaTypePy = getMediaTypePy(methodName);
            method.append(mediaTypePy);
            method.append(getOpTypePY(opType));
            method.append("Distribute");
        }
        postData.put("methodname", method.toString());
        // Waiting is raised before the post, and both the success and error handlers lower it.
        getWaiting().setValue(true);
        Disposable disposable = DraftSignRepo.repoPost(postData)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void onNext(DraftOperationResult result) {
                        getWaiting().setValue(false);
                        // The response is copied into a new OperationResult, with each report item
                        // copied field by field, so the screen only sees OperationResult types.
                        OperationResult operationResult = new OperationResult();
                        operationResult.setISSUCCESS(result.getISSUCCESS());
                        operationResult.setTITLE(result.getTITLE());
                        List<OperationResultItem> operationResultItemList = new ArrayList<>();
                        for (OperationResultItem item : result.getREPORTS()) {
                            OperationResultItem newItem = new OperationResultItem();
                            newItem.setTITLE(item.getTITLE());
                            newItem.setISSUCCESS(item.getISSUCCESS());
                            newItem.setTYPE(item.getTYPE());
                            newItem.setDETAIL(item.getDETAIL());
                            newItem.setOPERATIONRESULT(item.getOPERATIONRESULT());
                            operationResultItemList.add(newItem);
                        }
                        operationResult.setREPORTS(operationResultItemList);
                        getSubmitResult().setValue(operationResult);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        // On failure only the exception message is toasted; submitResult keeps its
                        // previous value.
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Maps a media type id to a method-name prefix. Unlisted types return an empty string. With an
     * unlisted type, doDuoYuanFenFa builds just the suffix, e.g. "DaiBianDistribute" for opType 0.
     */
    private String getMediaTypePy(String type) {
        String result = "";
        switch (MediaType.valueOfId(type)) {
            case WEBSITE:
                result = "web";
                break;
            case WECHAT:
                result = "weChat";
                break;
            case APP:
                result = "app";
                break;
            case TOUTIAO:
                result = "touTiao";
                break;
            case QIE:
                result = "kuaiBao";
                break;
            case BAIJIA:
                result = "baiJia";
                break;
            case KUAISHOU:
                result = "baiJia";
                break;
            case DOUYIN:
                result = "douyin";
                break;
        }
        return result;
    }

    /**
     * code picks the service: true uses mlf_websiteoper, false uses mlf_appoper; the method name
     * is always transmitDoc.
     */
    public void doDuoQian(String channelIds, String channelDocId, String channelId, boolean code) {
        Map<String, String> postData = new HashMap<>();
        postData.put("ChannelIds", channelIds);
        postData.put("ChnlDocIds", channelDocId);
        postData.put("CurrChnlId", channelId);
        postData.put("methodname", "transmitDoc");
        postData.put("serviceid", code ? "mlf_websiteoper" : "mlf_appoper");
        Disposable disposable = DraftSignRepo.repoPost(postData)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void onNext(DraftOperationResult result) {
                        getWaiting().setValue(false);
                        OperationResult operationResult = new OperationResult();
                        operationResult.setISSUCCESS(result.getISSUCCESS());
                        operationResult.setTITLE(result.getTITLE());
                        List<OperationResultItem> operationResultItemList = new ArrayList<>();
                        for (OperationResultItem item : result.getREPORTS()) {
                            OperationResultItem newItem = new OperationResultItem();
                            newItem.setTITLE(item.getTITLE());
                            newItem.setISSUCCESS(item.getISSUCCESS());
                            newItem.setTYPE(item.getTYPE());
                            newItem.setDETAIL(item.getDETAIL());
                            newItem.setOPERATIONRESULT(item.getOPERATIONRESULT());
                            operationResultItemList.add(newItem);
                        }
                        operationResult.setREPORTS(operationResultItemList);
                        getSubmitResult().setValue(operationResult);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * mediaTypeId must not be null. APP and WEBSITE each pick a move method from isPublish 0, 1 or
     * 2. Any other isPublish, or any other media type, leaves the method name or the service as an
     * empty string. Example: WEBSITE with isPublish 1 sends moveDAISHENDoc to mlf_websiteoper.
     */
    public void doYiDong(String mediaTypeId, int isPublish, String channelDocId, String docId, String channelId, String openChannelId) {
        Map<String, String> postData = new HashMap<>();
        String urlMethod = "";
        String service = "";
        boolean sc = mediaTypeId.equals(MediaType.APP.id);
        if (sc) {
            if (isPublish == 0) urlMethod = "moveDaiBianMetaDatas";
            if (isPublish == 1) urlMethod = "moveDaiShenMetaDatas";
            if (isPublish == 2) urlMethod = "moveYiQianFaMetaDatas";
            service = "mlf_appoper";
        } else if (mediaTypeId.equals(MediaType.WEBSITE.id)) {
            if (isPublish == 0) urlMethod = "moveDAIBIANDoc";
            if (isPublish == 1) urlMethod = "moveDAISHENDoc";
            if (isPublish == 2) urlMethod = "moveYIQIANFADoc";
            service = "mlf_websiteoper";
        }
        postData.put("ChnlDocIds", channelDocId);
        postData.put("MetaDataIds", docId);
        postData.put("SrcChannelId", channelId);
        postData.put("ToChannelId", openChannelId);
        postData.put("methodname", urlMethod);
        postData.put("serviceid", service);
        // moveMode is always sent as "0".
        postData.put("moveMode", "0");

        Disposable disposable = DraftSignRepo.repoPost(postData)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void onNext(DraftOperationResult result) {
                        getWaiting().setValue(false);
                        OperationResult operationResult = new OperationResult();
                        operationResult.setISSUCCESS(result.getISSUCCESS());
                        operationResult.setTITLE(result.getTITLE());
                        List<OperationResultItem> operationResultItemList = new ArrayList<>();
                        for (OperationResultItem item : result.getREPORTS()) {
                            OperationResultItem newItem = new OperationResultItem();
                            newItem.setTITLE(item.getTITLE());
                            newItem.setISSUCCESS(item.getISSUCCESS());
                            newItem.setTYPE(item.getTYPE());
                            newItem.setDETAIL(item.getDETAIL());
                            newItem.setOPERATIONRESULT(item.getOPERATIONRESULT());
                            operationResultItemList.add(newItem);
                        }
                        operationResult.setREPORTS(operationResultItemList);
                        getSubmitResult().setValue(operationResult);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 多站分发
     */

    public void multipleSubmit(String channelId, String frontCurrChnlId,
                               String frontCurrMediaTypeId, String disInSite,
                               String frontCurrSiteType, String MicroBlog, String websites,
                               String doYouMostLike, String CommunityChannels, String isKeepWeb,
                               String ShowVideo, String isKeepMixedSpd,
                               String disInJF, String samePublish, String noRegisterTransmitDoc,
                               String shangbaoZns, String weChat) {

        // Waiting is raised before the call, and rightType is passed ahead of the caller's
        // arguments.
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo
                .multipleSubmit(rightType, channelId, frontCurrChnlId,
                        frontCurrMediaTypeId, disInSite,
                        frontCurrSiteType, MicroBlog, websites,
                        doYouMostLike, CommunityChannels, isKeepWeb,
                        ShowVideo, isKeepMixedSpd,
                        disInJF, samePublish, noRegisterTransmitDoc,
                        shangbaoZns, weChat)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getWaiting().setValue(false);
                        // The repository result is posted as is, without the field copy used by
                        // the post-based operations.
                        getSubmitResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void toQuGao(String channelId, String frontCurrChnlId,
                        String frontCurrMediaTypeId, String disInSite,
                        String frontCurrSiteType, String MicroBlog, String websites,
                        String doYouMostLike, String CommunityChannels, String isKeepWeb,
                        String ShowVideo, String isKeepMixedSpd,
                        String disInJF, String samePublish, String noRegisterTransmitDoc,
                        String shangbaoZns, String ThisArticle, String weChat) {
        // Same flow as multipleSubmit, but it calls multipleQuGao, which takes the extra
        // ThisArticle argument before weChat.
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo
                .multipleQuGao(rightType,channelId, frontCurrChnlId,
                        frontCurrMediaTypeId, disInSite,
                        frontCurrSiteType, MicroBlog, websites,
                        doYouMostLike, CommunityChannels, isKeepWeb,
                        ShowVideo, isKeepMixedSpd,
                        disInJF, samePublish, noRegisterTransmitDoc,
                        shangbaoZns, ThisArticle, weChat)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getWaiting().setValue(false);
                        getSubmitResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }



    /**
     * Maps opType to the method-name suffix: 2 gives YiQianFa, 1 gives DaiShen, and any other
     * value, including 0 or a negative number, gives DaiBian.
     */
    private String getOpTypePY(int opType) {
        String res = "DaiBian";
        if (opType == 2) {
            res = "YiQianFa";
        } else if (opType == 1) {
            res = "DaiShen";
        }
        return res;
    }



}
