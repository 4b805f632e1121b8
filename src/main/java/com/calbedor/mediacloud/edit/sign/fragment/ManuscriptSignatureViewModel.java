/*
 * Loads the manuscript list of one media channel for the signing and receiving pages, and runs the
 * batch actions on it, publishing results through LiveData. loadListData chains RxJava steps: list
 * query, image lookup, video lookup and review-info lookup. Every step writes into collections
 * created for that call, and the last one posts a page-info and list pair to getData. The action
 * methods report through actionStatus and the public counters successNumber, failNumber,
 * totalNumber, progressNumber and failResults; all of these methods share those counters, so they
 * hold only the latest action's outcome. getSiteOperation fills selectedMap with per-manuscript
 * menu items, first resolving a missing productId through a cached channel list, and every
 * subscription is added to mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.SPUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.AdoptSwitchBean;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.FusionChannel;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptVerifyDoc;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;
import com.calbedor.mediacloud.edit.sign.entity.net.TRSCheckResult;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.util.OperationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务说明:处理签发页签收页稿件列表业务
 */
public class ManuscriptSignatureViewModel extends ListViewModelBRVAH {

    /**
     * Chooses both the list query and the operation type. With 1, the list uses
     * queryManuscriptList, or queryDoc with "1" when searching. With 0, it uses
     * queryFusionDocumentsInDaiBian, or queryDoc with "0". Any other value uses
     * queryFusionDocumentsInYiQian, or queryDoc with "2". In the nine-argument doAction, 0 sends
     * oprType "daibian" and anything else sends "daishen".
     */
    public int opType = 0;

    /**
     * Report error numbers, compared as strings against each item's ERRNO in the failure branch of
     * the nine-argument doAction; matching items take the empty side of that comparison.
     */
    public static final int SIGN_SMART = 1104;
    public static final int SIGN_DUPLICATE = 1108;


    /**
     * Values posted to actionStatus. All of them are zero or negative, while detailResult posts
     * progressNumber only after incrementing it, so an observed value of 1 or more is a progress
     * count, not one of these states.
     */
    public static final int DOING = 0;
    public static final int DONE = -2;
    public static final int ERROR = -1;
    public static final int FINISH = -4;
    public static final int WATING = -3;

    /**
     * Filter handed to the paged list queries; keyword searches through queryDoc don't receive it.
     */
    public NewsAndSitesFilterParam extraParam;

    public SignResult signResult;

    /**
     * Only the one-argument constructor sets this. While it is null, loadListData returns without
     * querying; otherwise its media type selects every list query and the image and video
     * grouping.
     */
    MediaChannel mChannel;

    /**
     * Leaves mChannel null, so loadListData does nothing on an instance built this way.
     */
    public ManuscriptSignatureViewModel() {

    }

    /**
     * The channel and its media type must be non-null, since equals is called on the type. For
     * every type other than paper the adopt switch is requested at once, and its flag is stored in
     * SPUtils, not in this object.
     */
    public ManuscriptSignatureViewModel(MediaChannel channel) {
        this.mChannel = channel;

        if (!channel.getMediaType().equals(MediaType.PAPER.id)) {
            querySwitchWebAdoptForAPP();
        }
    }

    /**
     * Gloading state of the list; loadListData updates it only for page 1, so failures or empty
     * results on later pages don't change it.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    /**
     * 稿件操作状态
     */
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData();

    /**
     * Always posted with 0 after images or videos are attached to entities already in the list, so
     * observers can redraw rows in place.
     */
    public MutableLiveData<Integer> positionImageLoad = new MutableLiveData<>();

    /**
     * Filled by initPictureSize with the config fetched for an empty key.
     */
    public MutableLiveData<PictureSizeConfig> pictureSizeConfigMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<RightItem>> rightItemList = new MutableLiveData<>();

    /**
     * Maps METADATAID to the operation menu items found by getSiteOperation; a key mapped to null
     * records that the lookup for that manuscript failed.
     */
    public MutableLiveData<HashMap<String, List<RightItem>>> selectedMap = new MutableLiveData<>();

    /**
     * Channel list cache filled by the productId lookup in getSiteOperation, for mlChannelsMediaType.
     */
    private MutableLiveData<List<FusionChannel>> mlChannels = new MutableLiveData<>();

    /**
     * Media type that the cached mlChannels list belongs to; the cache is reused only when a
     * manuscript's media type equals this value.
     */
    private String mlChannelsMediaType;

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Resolves the operations menu for one manuscript. It first makes sure the productId is known,
     * then requests the operations for the position and manuscript, converts them with
     * OperationUtils and stores them in selectedMap under the METADATAID. actionStatus goes to
     * WATING before the work and to FINISH in both the success and error handlers, so observers
     * can show and hide a waiting state around it.
     */
    public void getSiteOperation(final ManuscriptEntity manuscriptEntity, int position) {

        actionStatus.setValue(WATING);

        Observable<ManuscriptEntity> entityObservable;

        // Only a manuscript with an empty productId whose media type is neither APP nor WEBSITE
        // needs the channel lookup. An APP manuscript with no productId, or any manuscript that
        // already has one, goes straight to the operations request unchanged.
        if (TextUtils.isEmpty(manuscriptEntity.getProductId())
                && !MediaType.APP.id.equals(manuscriptEntity.getMediaType())
                && !MediaType.WEBSITE.id.equals(manuscriptEntity.getMediaType())) {
            // Cache hit: the stored list belongs to this media type, so no request is made.
            if (mlChannels.getValue() != null && TextUtils.equals(mlChannelsMediaType, manuscriptEntity.getMediaType())) {

                List<FusionChannel> fusionChannels = mlChannels.getValue();
                // The first channel whose CHANNELID equals the manuscript's chnlId supplies its
                // ACCOUNTID as productId. With no match the productId stays empty and the
                // operations request still runs.
                for (FusionChannel fc : fusionChannels) {
                    if (!TextUtils.isEmpty(fc.getCHANNELID()) && fc.getCHANNELID().equals(manuscriptEntity.getChnlId())) {
                        manuscriptEntity.setProductId(fc.getACCOUNTID());
                        break;
                    }
                }

                entityObservable = Observable.just(manuscriptEntity);
            } else {
                // Each lookup caches the channel list of its media type in mlChannels, so later
                // calls for the same type resolve from the cache without a request.
                entityObservable = DraftSignRepo.queryWebSitesByMediaType(manuscriptEntity.getMediaType())
                        .map(fusionChannelDTO -> {

                            // The fetched list replaces the cache and its type is recorded, so a
                            // later manuscript of another media type triggers a new request and
                            // evicts this list.
                            mlChannels.setValue(fusionChannelDTO.getDATA());
                            mlChannelsMediaType = manuscriptEntity.getMediaType();

                            for (FusionChannel fc : fusionChannelDTO.getDATA()) {
                                if (!TextUtils.isEmpty(fc.getCHANNELID()) && fc.getCHANNELID().equals(manuscriptEntity.getChnlId())) {
                                    manuscriptEntity.setProductId(fc.getACCOUNTID());
                                    break;
                                }
                            }

                            return manuscriptEntity;
                        });
            }
        } else {
            entityObservable = Observable.just(manuscriptEntity);
        }


        // Runs the operations request on whichever entity the branch above produced, after its
        // productId has been filled if a channel matched.
        Disposable subscribe = entityObservable.flatMap((Function<ManuscriptEntity, ObservableSource<List<RightItem>>>) manuscriptEntity1 -> DraftSignRepo.getMediaSiteOperation(position, manuscriptEntity1))
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {

                    @Override
                    public void _onError(RuntimeException ex) {
                        Log.d("TAG", "onNext: " + ex.getMessage());

                        HashMap<String, List<RightItem>> stringListHashMap = selectedMap.getValue();

                        if (stringListHashMap == null) {
                            stringListHashMap = new HashMap<>();
                        }

                        // A null entry, unlike an absent key, tells observers that this
                        // manuscript's lookup was attempted and failed; it replaces any earlier
                        // entry for the same id.
                        stringListHashMap.put(manuscriptEntity.getMETADATAID(), null);

                        selectedMap.setValue(stringListHashMap);

                        // FINISH closes the WATING state posted at the start, even though nothing
                        // was stored.
                        actionStatus.setValue(FINISH);
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {

                        // An empty result leaves selectedMap untouched, but FINISH is still posted
                        // below.
                        if (rightItems.size() > 0) {
                            // This local list shadows the rightItemList field, so the field isn't
                            // changed here.
                            List<RightItem> rightItemList = new ArrayList<>();

                            HashMap<String, List<RightItem>> stringListHashMap = selectedMap.getValue();

                            if (stringListHashMap == null) {
                                stringListHashMap = new HashMap<>();
                            }

                            for (RightItem rightItem : rightItems) {

                                // Operation names that OperationUtils doesn't map return null and
                                // are dropped. The contains check keeps each mapped item once,
                                // even when several names map to an equal item.
                                RightItem operItem = OperationUtils.getMediaOperationItem(rightItem.getOPERNAME());

                                if (operItem != null) {
                                    if (!rightItemList.contains(operItem)) {
                                        rightItemList.add(operItem);
                                    }
                                }
                            }

                            // An existing entry is kept, including a null one put by an earlier
                            // failed lookup. So only the first result for a METADATAID is stored,
                            // and only then is setValue called.
                            if (!stringListHashMap.containsKey(manuscriptEntity.getMETADATAID())) {
                                stringListHashMap.put(manuscriptEntity.getMETADATAID(), rightItemList);
                                selectedMap.setValue(stringListHashMap);
                            }
                        }

                        actionStatus.setValue(FINISH);
                    }

                });


        mCompositeDisposable.add(subscribe);

    }

    /**
     * Requests the picture size config and posts it; errors are only printed, so the LiveData
     * keeps its previous value.
     */
    public void initPictureSize() {
        Disposable subscribe = EditComposeRepo.getPicSize("")
                .subscribe(pictureSizeConfig -> pictureSizeConfigMutableLiveData.setValue(pictureSizeConfig), Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Callback that checkAccountValidity runs only when every distinct account reports NEEDCALL
     * "0".
     */
    public interface OnCheckAccountValidityListener {

        void onCheck();
    }

    /**
     * 加载列表数据，分页加载；检索词取自 keyWord 字段
     */
    @Override
    public void loadListData(String searchKey, int pageIndex, int pageSize) {

        // Builds one page through chained steps: list query, id collection with image requests,
        // image attachment, video request, video attachment, review-info request and review-info
        // attachment. The search text comes from the keyWord field, not from searchKey. map, sb,
        // mlmanuscriptEntities and libPageInfo are created fresh per call and captured by every
        // step, so two loads in flight don't share them.
        if (pageIndex == 1) {
            status.setValue(Gloading.STATUS_LOADING);
        }

        // IdentityHashMap compares keys by reference. The same id held in two different String
        // objects therefore counts as new twice: both occurrences are appended to sb and both keep
        // their own position. The later steps walk the entries and compare ids with equals
        // instead.
        final IdentityHashMap<String, Integer> map = new IdentityHashMap<>();

        // Comma-joined ids of the page with a trailing comma, e.g. "11,12,". Used for the single
        // image request and for the WEIBO video request.
        final StringBuilder sb = new StringBuilder();

        // The one list that every step mutates and onNext publishes; positions in it are the
        // values stored in map.
        final List<ManuscriptEntity> mlmanuscriptEntities = new ArrayList<>();

        // Filled from the response pager in the first step and published alongside the list.
        final LibPageInfo libPageInfo = new LibPageInfo(0, 0);

        // With no channel the method ends here; for page 1 the loading state set above stays in
        // place.
        if (mChannel != null) {
            // A non-empty keyWord makes queryDoc run with the mode code "1", "0" or "2" matching
            // opType, and without the page index or extraParam. Otherwise the paged query for that
            // opType gets pageIndex as a string plus extraParam.
            Disposable subscribe =
                    //1. 查询列表
                    (opType == 1 ? (!TextUtils.isEmpty(keyWord) ? DraftSignRepo.queryDoc(mChannel.getMediaType(), keyWord, "1") : DraftSignRepo.queryManuscriptList(String.valueOf(pageIndex), mChannel.getMediaType(), extraParam)) :
                            (opType == 0 ? (!TextUtils.isEmpty(keyWord) ? DraftSignRepo.queryDoc(mChannel.getMediaType(), keyWord, "0") : DraftSignRepo.queryFusionDocumentsInDaiBian(String.valueOf(pageIndex), mChannel.getMediaType(), extraParam)) : (!TextUtils.isEmpty(keyWord) ? DraftSignRepo.queryDoc(mChannel.getMediaType(), keyWord, "2") : DraftSignRepo.queryFusionDocumentsInYiQian(String.valueOf(pageIndex), mChannel.getMediaType(), extraParam))))
                            .flatMap(manuscriptVerifyDTO -> {

                                // The response must carry a pager, which is dereferenced without a
                                // check.
                                final PageData.Pager pager = manuscriptVerifyDTO.getPAGER();

                                libPageInfo.page_index = pager.getCURRPAGE();
                                libPageInfo.page_count = pager.getPAGECOUNT();

                                // For media type "5" the data is passed on unfiltered; every other
                                // type goes through ManuscriptEntity.filterManuscriptEntity.
                                if (mChannel.getMediaType().equals("5")) {
                                    return Observable.just(manuscriptVerifyDTO.getDATA());
                                }

                                return Observable.just(ManuscriptEntity.filterManuscriptEntity(manuscriptVerifyDTO.getDATA()));
                            })
                            //2. 查询图片
                            .flatMap(new Function<List<ManuscriptEntity>, ObservableSource<List<DraftImg>>>() {

                                @Override
                                public ObservableSource<List<DraftImg>> apply(List<ManuscriptEntity> manuscriptEntities) throws Exception {

                                    // The list is empty when this runs, so index i below equals
                                    // the entity's position in the published list.
                                    mlmanuscriptEntities.addAll(manuscriptEntities);

                                    // Records each id's position and collects the ids into sb. For
                                    // ids 11 and 12, sb becomes "11,12," and map holds 11→0 and
                                    // 12→1.
                                    for (int i = 0; i < mlmanuscriptEntities.size(); i++) {
                                        if (!map.containsKey(mlmanuscriptEntities.get(i).getMETADATAID())) {
                                            sb.append(mlmanuscriptEntities.get(i).getMETADATAID());
                                            sb.append(",");
                                        }
                                        map.put(mlmanuscriptEntities.get(i).getMETADATAID(), i);
                                    }

                                    // Comma-joined id list per media type, used only for a channel
                                    // of type ALL.
                                    final HashMap<String, StringBuilder> hashMap = new HashMap<>();

                                    final List<ObservableSource<List<DraftImg>>> mMediaImages = new ArrayList<>();

                                    // A mixed channel needs one image request per media type.
                                    // Entities 11 (type a), 12 (type b) and 13 (type a) build
                                    // "11,13," and "12,", which become requests for "11,13" and
                                    // "12".
                                    if (mChannel.getMediaType().equals(MediaType.ALL.id)) {
                                        for (int i = 0; i < mlmanuscriptEntities.size(); i++) {

                                            final ManuscriptEntity entity = mlmanuscriptEntities.get(i);

                                            final String mediaType = entity.getMediaType();

                                            if (hashMap.containsKey(mediaType)) {

                                                if (hashMap.get(mediaType) != null) {
                                                    hashMap.get(mediaType).append(entity.getMETADATAID()).append(",");
                                                }
                                            } else {
                                                hashMap.put(mediaType, new StringBuilder().append(entity.getMETADATAID()).append(","));
                                            }
                                        }


                                        Iterator<String> iterator = hashMap.keySet().iterator();
                                        while (iterator.hasNext()) {
                                            String next = iterator.next();
                                            final StringBuilder value = hashMap.get(next);
                                            // Taking the substring up to the last comma drops the
                                            // trailing separator. Every builder here ends in a
                                            // comma, so lastIndexOf never returns -1.
                                            if (value.length() > 0) {
                                                // A failing image request yields an empty list, so
                                                // one media type's error doesn't fail the whole
                                                // page.
                                                mMediaImages.add(DraftSignRepo.queryImages(value.substring(0, value.lastIndexOf(","))).onErrorResumeNext(originData -> {
                                                    return Observable.just(new ArrayList<>());
                                                }));
                                            }
                                        }

                                    } else {
                                        if (sb.length() > 0) {
                                            mMediaImages.add(DraftSignRepo.queryImages(sb.substring(0, sb.lastIndexOf(","))).onErrorResumeNext(originData -> {
                                                return Observable.just(new ArrayList<>());
                                            }));
                                        }
                                    }

                                    // combineLatest emits once every source has emitted, merging
                                    // their lists. If any source completes without emitting,
                                    // nothing is emitted and the later steps don't run for this
                                    // page.
                                    if (mMediaImages.size() > 0) {
                                        //将所有的map请求合并
                                        return Observable.combineLatest(mMediaImages, objects -> {
                                            List<DraftImg> draftImgList = new ArrayList<>();
                                            for (Object o : objects) {
                                                // The combiner receives an Object array, so each
                                                // element is checked and cast back to a list of
                                                // images.
                                                if (o instanceof List) {
                                                    draftImgList.addAll((Collection<? extends DraftImg>) o);
                                                }
                                            }
                                            return draftImgList;
                                        }, mMediaImages.size());
                                    } else {
                                        // With no ids there is nothing to fetch, but an empty list
                                        // still flows on so the page is published.
                                        return Observable.just(new ArrayList<>());
                                    }
                                }
                            })
                            //3. 组装图片数据(需要一次性将内容返回，方便填充列表)
                            .flatMap(new Function<List<DraftImg>, ObservableSource<List<ManuscriptEntity>>>() {

                                @Override
                                public ObservableSource<List<ManuscriptEntity>> apply(List<DraftImg> draftImages) throws Exception {
                                    // Each image is matched against every map entry whose id
                                    // equals its METADATAID, and the entity at that entry's
                                    // position receives it; the work grows with images times
                                    // entries.
                                    boolean image = false;
                                    for (DraftImg di : draftImages) {
                                        Iterator<Map.Entry<String, Integer>> iterator1 = map.entrySet().iterator();
                                        while (iterator1.hasNext()) {
                                            Map.Entry<String, Integer> next = iterator1.next();

                                            if (di.getMETADATAID().equals(next.getKey())) {

                                                mlmanuscriptEntities.get(next.getValue()).setDraftImg(di);
                                                image = true;
                                            }
                                        }
                                    }
                                    // Observers are signalled only when at least one image was
                                    // attached.
                                    if (image) {
                                        //当组装完毕图片数据之后更新当前RecyclerView
                                        positionImageLoad.setValue(0);
                                    }
                                    return Observable.just(mlmanuscriptEntities);
                                }
                            })
                            //4. 查询视频
                            .flatMap(new Function<List<ManuscriptEntity>, ObservableSource<String>>() {

                                @Override
                                public ObservableSource<String> apply(List<ManuscriptEntity> manuscriptEntities) throws Exception {
                                    // For a WEIBO channel the whole sb is sent, trailing comma
                                    // included, unlike the image requests.
                                    if (sb.length() > 0 && mChannel.getMediaType().equals(MediaType.WEIBO.id)) {
                                        return DraftSignRepo.queryVideos(sb.toString()).onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {

                                            @Override
                                            public ObservableSource<String> apply(Throwable throwable) throws Exception {

                                                // A failing video request becomes an empty string,
                                                // which the next step treats as no videos.
                                                return Observable.just("");
                                            }
                                        });
                                    }

                                    // In a mixed channel only WEIBO entities are collected for
                                    // videos, again with a trailing comma.
                                    if (mChannel.getMediaType().equals(MediaType.ALL.id)) {
                                        final StringBuilder builder = new StringBuilder();

                                        for (int i = 0; i < mlmanuscriptEntities.size(); i++) {
                                            ManuscriptEntity entity = mlmanuscriptEntities.get(i);
                                            if (entity.getMediaType().equals(MediaType.WEIBO.id)) {
                                                builder.append(entity.getMETADATAID());
                                                builder.append(",");
                                            }
                                        }

                                        if (builder.length() > 0) {
                                            return DraftSignRepo.queryVideos(builder.toString()).onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {

                                                @Override
                                                public ObservableSource<String> apply(Throwable throwable) throws Exception {

                                                    return Observable.just("");
                                                }
                                            });
                                        }
                                    }

                                    // Other channel types, or a mixed page without any WEIBO
                                    // entity, skip the video request.
                                    return Observable.just("");
                                }
                            })
                            //5. 组装视频数据
                            .flatMap(new Function<String, ObservableSource<List<ManuscriptEntity>>>() {

                                @Override
                                public ObservableSource<List<ManuscriptEntity>> apply(String videoContent) throws Exception {

                                    // Expects a JSON object keyed by METADATAID whose values are
                                    // arrays of DraftVid.
                                    if (!TextUtils.isEmpty(videoContent)) {

                                        // The constructor sits outside the try, so text that isn't
                                        // a JSON object ends the pipeline in _onError.
                                        JSONObject json = new JSONObject(videoContent);
                                        try {
                                            // A status of "-1" means no videos and returns the
                                            // list unchanged. A missing status key throws inside
                                            // the try and is ignored, so parsing continues.
                                            if ("-1".equals(json.getString("status"))) {
                                                return Observable.just(mlmanuscriptEntities);
                                            }
                                        } catch (Exception ex) {
                                        }

                                        // Each key is treated as a METADATAID and its value is
                                        // parsed as a DraftVid list.
                                        Iterator<String> iterator = json.keys();

                                        while (iterator.hasNext()) {
                                            String next = iterator.next();
                                            Type type = new TypeToken<List<DraftVid>>() {
                                            }.getType();
                                            List<DraftVid> drafts = GsonUtils.fromJson(json.getString(next), type);

                                            // Finds the first entry whose id equals the key and
                                            // stops there. The bounds check keeps an out-of-range
                                            // position from throwing.
                                            Iterator<Map.Entry<String, Integer>> iterator1 = map.entrySet().iterator();

                                            while (iterator1.hasNext()) {
                                                Map.Entry<String, Integer> entry = iterator1.next();
                                                if (next.equals(entry.getKey())) {
                                                    int value = entry.getValue();
                                                    if (value >= 0 && value < mlmanuscriptEntities.size()) {
                                                        mlmanuscriptEntities.get(value).setVIDEOREL(drafts);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // Posted whenever video text was parsed, even if no key
                                        // matched an entity.
                                        positionImageLoad.setValue(0);
                                        return Observable.just(mlmanuscriptEntities);
                                    }

                                    return Observable.just(mlmanuscriptEntities);
                                }
                            }).flatMap((Function<List<ManuscriptEntity>, ObservableSource<String>>) manuscriptEntities -> queryVerifyDoc(manuscriptEntities))
                            .flatMap(new Function<String, ObservableSource<List<ManuscriptEntity>>>() {

                                @Override
                                public ObservableSource<List<ManuscriptEntity>> apply(String videoContent) {
                                    try {
                                        if (videoContent != null && !videoContent.isEmpty()) {

                                            JSONObject jsonObject = new JSONObject(videoContent);
                                            for (ManuscriptEntity entity : mlmanuscriptEntities) {

                                                if (jsonObject.has(entity.getMETADATAID())) {

                                                    ManuscriptVerifyDoc verifyDoc = GsonUtils.fromJson(jsonObject.getString(entity.getMETADATAID()), ManuscriptVerifyDoc.class);
                                                    entity.setVerifyDoc(verifyDoc);
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    return Observable.just(mlmanuscriptEntities);
                                }
                            }).subscribeWith(new HttpDisposableObserver<List<ManuscriptEntity>>() {

                                @Override
                                public void _onError(RuntimeException ex) {
                                    // Only a first-page failure changes the status: an
                                    // HttpLibException counts as a network error, any other
                                    // exception as a load failure.
                                    if (pageIndex == 1) {
                                        if (ex instanceof HttpLibException) {
                                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                                        } else {
                                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                        }
                                    }
                                }

                                @Override
                                public void onNext(List<ManuscriptEntity> s) {
                                    // Publishes the captured list, which is the same list that
                                    // arrives as s, together with the page numbers from the first
                                    // step.
                                    Pair<LibPageInfo, List<ManuscriptEntity>> pairValue = Pair.create(libPageInfo, mlmanuscriptEntities);
                                    getData().setValue(pairValue);

                                    // For page 1, an empty list selects the empty-data state
                                    // instead of success.
                                    if (pageIndex == 1) {
                                        if (mlmanuscriptEntities.size() > 0) {
                                            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                                        } else {
                                            status.setValue(Gloading.STATUS_EMPTY_DATA);
                                        }
                                    }
                                }

                            });

            mCompositeDisposable.add(subscribe);
        }
    }

    /**
     * No cache is consulted; this always loads from the network through loadListData.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String keyWord, int pageIndex, int pageSize) {

        loadListData(keyWord, pageIndex, pageSize);
    }

    /**
     * 查询稿件的审核信息，出错时返回空串
     */
    public static Observable<String> queryVerifyDoc(List<ManuscriptEntity> manuscriptEntities) {

        // Any error is replaced by an empty string, so a failure here never fails the list load.
        // Callers must treat "" as no review data.
        return DraftSignRepo.queryVerifyDoc(manuscriptEntities)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {

                    @Override
                    public ObservableSource<String> apply(Throwable throwable) throws Exception {
                        return Observable.just("");
                    }
                });
    }


    /**
     * Sends a single action with a comma-separated id string, and unlike the list-based overloads
     * it leaves the counters untouched. DONE is posted for any response. A success toast appears
     * only for ISSUCCESS "true" with actionKey "tuigao" or "qianfa"; any other ISSUCCESS toasts
     * the server message. docIds must be non-null.
     */
    public void doAction(String actionKey, String actionTime, String channelId, String docIds) {
        actionStatus.setValue(DOING);
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.put("actionKey", actionKey);
        paramMap.put("OprTime", actionTime);
        if (!docIds.isEmpty()) {
            paramMap.put("mediaTypeDocIds", docIds);
        }

        Disposable subscribe = DraftSignRepo.doActionOnMediaTypeDocIdSync(paramMap)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(ERROR);
                    }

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

                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Cancels the signing of one manuscript by building service, method and id parameters per
     * media type, then posts DONE, FINISH or ERROR. Each media type expects its own key names for
     * the same ids. APP, for example, sends MetaDataId and MetaDataIds both set to metaDataId plus
     * ChnlDocIds, while DOUYIN sends douYinArticleId and douYinArticleIds and no ChnlDocIds.
     */
    public void doQXQF(String metaDataId, String opinion, String channelId, String chnlDocIds, String mediaType) {
        String serviceId;
        String methodName;
        Map<String, String> paramMap = new HashMap<>();
        // The opinion is included only when non-empty.
        if (!TextUtils.isEmpty(opinion)) {
            paramMap.put("opinion", opinion);
        }

        switch (MediaType.valueOfId(mediaType)) {
            case PAPER:
                methodName = "doQuXiaoQF";
                serviceId = "mlf_paper";
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                paramMap.put("SrcDocIds", metaDataId);
                break;
            case APP:
                serviceId = "mlf_appoper";
                methodName = "withdraw";
                paramMap.put("serviceid", serviceId);
                paramMap.put("methodname", methodName);
                paramMap.put("ChannelId", channelId);
                paramMap.put("MetaDataId", metaDataId);
                paramMap.put("MetaDataIds", metaDataId);
                paramMap.put("ChnlDocIds", chnlDocIds);
                break;
            case WEBSITE:
                methodName = "withdraw";
                serviceId = "mlf_websiteoper";
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                paramMap.put("ChannelId", channelId);
                paramMap.put("CurrChnlId", channelId);
                paramMap.put("MetaDataId", metaDataId);
                paramMap.put("MetaDataIds", metaDataId);
                paramMap.put("ChnlDocIds", chnlDocIds);
                break;
            case KUAISHOU:
                methodName = "withdraw";
                serviceId = "mlf_kuaishou";
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                paramMap.put("accountId", channelId);
                paramMap.put("DocId", metaDataId);
                paramMap.put("DocIds", metaDataId);
                paramMap.put("ChnlDocIds", chnlDocIds);
                break;
            case DOUYIN:
                methodName = "cancelDouYinArticle";
                serviceId = "mlf_douyinoper";
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                paramMap.put("accountId", channelId);
                paramMap.put("douYinArticleId", metaDataId);
                paramMap.put("douYinArticleIds", metaDataId);
                break;
            case WEIBO:
                methodName = "rwMicroContent";
                serviceId = "wcm61_scmmicrocontent";
                paramMap.put("AccountId", channelId);
                paramMap.put("MicroContentId", metaDataId);
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                break;
            case WECHAT:
                methodName = "withdraw";
                serviceId = "mlf_wechatoper";
                paramMap.put("ChannelId", channelId);
                paramMap.put("ChnlDocIds", chnlDocIds);
                paramMap.put("CurrChnlId", channelId);
                paramMap.put("MetaDataId", metaDataId);
                paramMap.put("MetaDataIds", metaDataId);
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                break;
            case QIE:
                methodName = "cancelPublishArticle";
                serviceId = "mlf_kuaibaoper";
                paramMap.put("accountId", channelId);
                paramMap.put("objectids", metaDataId);
                paramMap.put("qieHaoArticleIds", metaDataId);
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                break;
            case TOUTIAO:
                methodName = "cancelTouTiaoArticles";
                serviceId = "mlf_toutiaooper";
                paramMap.put("CHANNELID", channelId);
                paramMap.put("ChnlDocIds", chnlDocIds);
                paramMap.put("METADATAID", metaDataId);
                paramMap.put("METADATAIDS", metaDataId);
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                break;
            case BAIJIA:
                methodName = "cancelBaiJiaHaoArticle";
                serviceId = "mlf_baijiahaooper";
                paramMap.put("accountId", channelId);
                paramMap.put("baiJiaHaoArticleId", metaDataId);
                paramMap.put("baiJiaHaoArticleIds", metaDataId);
                paramMap.put("methodname", methodName);
                paramMap.put("serviceid", serviceId);
                break;
        }

        // The counters are reset before the request, but totalNumber keeps the value from the
        // previous action.
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        failResults.clear();
        actionStatus.setValue(DOING);

        Disposable subscribe = DraftSignRepo.doQXQF(paramMap)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {

                    @Override
                    public void _onError(RuntimeException ex) {
                        ex.printStackTrace();
                        actionStatus.setValue(ERROR);
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        if (operationResult != null) {
                            // ISSUCCESS must be non-null here. On "true", items with "true" count
                            // as successes and items with "false" as failures, while any other
                            // value counts as neither. So successNumber plus failNumber can be
                            // less than progressNumber. Reports true, false, true give progress 3,
                            // success 2, fail 1.
                            if (operationResult.getISSUCCESS().equals("true")) {
                                List<OperationResultItem> reports = operationResult.getREPORTS() != null ? operationResult.getREPORTS() : new ArrayList<>();
                                progressNumber = reports.size();
                                for (final OperationResultItem item : reports) {
                                    if (item.getISSUCCESS().equals("true")) {
                                        successNumber++;
                                    }
                                    if (item.getISSUCCESS().equals("false")) {
                                        failNumber++;
                                    }
                                }
                                // failResults receives every report, successes included.
                                if (operationResult.getREPORTS() != null) {
                                    failResults.addAll(operationResult.getREPORTS());
                                }
                                actionStatus.setValue(DONE);
                                // Only this success path broadcasts QXQF_EVENT with the manuscript
                                // id over LiveDataBus.
                                LiveDataBus.get().with(SignEventConfig.QXQF_EVENT, String.class).setValue(metaDataId);

                            } else if (!TextUtils.isEmpty(operationResult.getMessage())) {
                                actionStatus.setValue(FINISH);
                                TRSToastUtil.showLong(operationResult.getMessage());
                            } else {

                                // A failure without a message but with reports is counted like a
                                // success and ends in DONE, without the broadcast; with no reports
                                // it ends in FINISH.
                                if (operationResult.getREPORTS() != null && operationResult.getREPORTS().size() > 0) {
                                    progressNumber = operationResult.getREPORTS().size();
                                    for (final OperationResultItem item : operationResult.getREPORTS()) {
                                        if (item.getISSUCCESS().equals("true")) {
                                            successNumber++;
                                        }
                                        if (item.getISSUCCESS().equals("false")) {
                                            failNumber++;
                                        }
                                    }
                                    if (operationResult.getREPORTS() != null) {
                                        failResults.addAll(operationResult.getREPORTS());
                                    }
                                    actionStatus.setValue(DONE);
                                } else {
                                    actionStatus.setValue(FINISH);
                                }


                            }
                        }
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Shared outcome counters, written by doQXQF, passOrNotPassVerifyDoc, doFeiGaoForMedia
     * (through detailResult) and the nine-argument doAction. Each of these resets them before its
     * request, so read them once actionStatus reaches DONE or ERROR.
     */
    public int successNumber = 0;
    public int failNumber = 0;
    /**
     * Set by passOrNotPassVerifyDoc, doFeiGaoForMedia and the nine-argument doAction; doQXQF
     * leaves it as it was.
     */
    public int totalNumber = 0;
    /**
     * Number of reports handled; detailResult also posts it to actionStatus as it grows.
     */
    public int progressNumber = 0;
    /**
     * Despite the name, the code adds every report here, successes included. The one exception is
     * detailResult's all-success branch, which adds none.
     */
    public List<OperationResultItem> failResults = new ArrayList<>();

    /**
     * Sends pass or not-pass for the given ids with an opinion. A non-null ISSUCCESS, whatever its
     * value, means each report is counted by its own ISSUCCESS, and anything other than "true"
     * counts as a failure. A null ISSUCCESS counts every report as failed. Both branches end in
     * DONE and need a non-null report list with a non-null ISSUCCESS on each item.
     */
    public void passOrNotPassVerifyDoc(int totalNumber, String ids, String opinionText) {

        this.totalNumber = totalNumber;
        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        actionStatus.setValue(DOING);
        failResults.clear();
        Disposable subscribe = DraftSignRepo.passOrNotPassVerifyDoc(ids, opinionText)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {

                    @Override
                    public void onNext(OperationResult operationResult) {

                        String isSuccess = operationResult.getISSUCCESS();

                        if (isSuccess != null) {
                            for (OperationResultItem item : operationResult.getREPORTS()) {
                                if (item.getISSUCCESS().equals("true")) {
                                    successNumber++;
                                } else {
                                    failNumber++;
                                }
                            }
                            failResults.addAll(operationResult.getREPORTS());
                            actionStatus.setValue(DONE);

                        } else {
                            failNumber = operationResult.getREPORTS().size();
                            failResults.addAll(operationResult.getREPORTS());
                            actionStatus.setValue(DONE);

                        }
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(subscribe);

    }

    /**
     * Sends an empty parameter map. On success the ISOPENPASSORNOT flag is stored in SPUtils under
     * the same key; errors are ignored. The data must be non-null whenever isSuccess is true.
     */
    public void querySwitchWebAdoptForAPP() {

        HashMap<String, String> paramMap = new HashMap<>();

        Disposable subscribe = DraftSignRepo.querySwitchAdoptForAPP(paramMap)
                .subscribeWith(new HttpDisposableObserver<INetResult<AdoptSwitchBean>>() {

                    @Override
                    public void _onError(RuntimeException ex) {

                    }

                    @Override
                    public void onNext(INetResult<AdoptSwitchBean> basePojoINetResult) {
                        if (basePojoINetResult.isSuccess()) {

                            AdoptSwitchBean data = basePojoINetResult.getData();

                            SPUtils.getInstance().put("ISOPENPASSORNOT", data.ISOPENPASSORNOT);

                        }
                    }
                });
        mCompositeDisposable.add(subscribe);

    }


    /**
     * Delegates with a new empty map, no users or groups (so verifyType becomes "2") and both
     * flags false.
     */
    public void doAction(String actionKey, String actionTime, String channelId, List<String> docIds) {
        doAction(actionKey, actionTime, channelId, docIds, new HashMap<>(), "", "", false, false);
    }

    public void doAction(String actionKey, String actionTime, String channelId, List<String> docIds, String operationName) {


    }


    /**
     * Delegates with the caller's map, which the nine-argument version writes into, so the
     * caller's map ends up holding the request keys.
     */
    public void doAction(String actionKey, String
            actionTime, String channelId, List<String> docIds, HashMap<String, String> paramMap) {
        doAction(actionKey, actionTime, channelId, docIds, paramMap, "", "", false, false);
    }

    /**
     * Trashes the checked manuscripts of one platform. mediaType is a display name such as "微信",
     * which getHashMapParama maps to request parameters. The counters are reset and totalNumber is
     * set to the list size before the request. Results are counted in detailResult; errors post
     * ERROR and toast the message.
     */
    public void doFeiGaoForMedia(String mediaType, ArrayList<ManuscriptEntity> mCheckList, String opinionText) {

        Map<String, String> mediaParams = getHashMapParama(mediaType, mCheckList, opinionText);

        totalNumber = mCheckList.size();

        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;
        failResults.clear();

        actionStatus.setValue(DOING);

        Disposable subscribe = DraftSignRepo.doFeiGaoOnMediaDaiBian(mediaParams)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {

                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(ERROR);
                        TRSToastUtil.showLong(ex.getMessage());
                    }

                    @Override
                    public void onNext(DraftOperationResult operationResults) {
                        detailResult(operationResults);
                    }
                });

        mCompositeDisposable.add(subscribe);
    }

    /**
     * Turns a trash response into counters and actionStatus updates. On ISSUCCESS "true", in any
     * letter case since Boolean.valueOf ignores case, every report counts as a success and DONE is
     * posted, with nothing added to failResults. The report list must be non-null in that branch.
     */
    private void detailResult(DraftOperationResult operationResult) {

        String isSuccess = operationResult.getISSUCCESS();

        if (isSuccess != null && Boolean.valueOf(operationResult.getISSUCCESS())) {
            successNumber = operationResult.getREPORTS().size();
            actionStatus.setValue(DONE);

        } else {
            if (operationResult.getREPORTS() != null) {

                // Each report is copied into a new item whose OPERATIONRESULT takes the report's
                // DETAIL, and progressNumber is posted after each one. With three reports,
                // actionStatus receives 1, 2, 3 and then DONE. A null ISSUCCESS counts as a
                // failure, since Boolean.valueOf(null) is false.
                for (OperationResultItem item : operationResult.getREPORTS()) {
                    if (Boolean.valueOf(item.getISSUCCESS())) {
                        successNumber++;
                    } else {
                        failNumber++;
                    }

                    OperationResultItem resultItem = new OperationResultItem();

                    resultItem.setTITLE(item.getTITLE());
                    resultItem.setISSUCCESS(item.getISSUCCESS());
                    resultItem.setTYPE(item.getTYPE());
                    resultItem.setOPERATIONRESULT(item.getDETAIL());

                    failResults.add(resultItem);
                    progressNumber++;

                    actionStatus.setValue(progressNumber);

                }

            } else {
                // No reports means ERROR. The return also skips the size comparison below, which
                // would dereference the null list.
                actionStatus.setValue(ERROR);
                return;
            }

            // progressNumber started at 0 in doFeiGaoForMedia and rose once per report, so on this
            // path it equals the report count and DONE follows.
            if (progressNumber == operationResult.getREPORTS().size()) {
                actionStatus.setValue(DONE);
            } else {
                actionStatus.setValue(progressNumber);
            }

        }
    }

    /**
     * Joins METADATAID and CHNLDOCID of all checked entities into comma lists without a trailing
     * comma: ids 11, 12 with page ids 21, 22 give "11,12" and "21,22". The platform display name
     * then picks the service, method and key names. mediaType must be non-null, since a String
     * switch hashes it. An unmatched name leaves mediaValue at -1 and returns an empty map, and
     * the cases that read get(0) need a non-empty list.
     */
    private Map<String, String> getHashMapParama(String mediaType, ArrayList<ManuscriptEntity> mCheckList, String opinionText) {

        Map<String, String> mediaParams = new HashMap<>();

        StringBuilder mMetaDataIds = new StringBuilder();

        StringBuilder mPageId = new StringBuilder();

        for (ManuscriptEntity entity : mCheckList) {
            mMetaDataIds.append(entity.getMETADATAID());
            mMetaDataIds.append(",");

            mPageId.append(entity.getCHNLDOCID());
            mPageId.append(",");
        }
        if (mMetaDataIds.length() > 0) {
            mMetaDataIds.deleteCharAt(mMetaDataIds.length() - 1);
        }

        if (mPageId.length() > 0) {
            mPageId.deleteCharAt(mPageId.length() - 1);
        }

        // Index of the platform, -1 until one of the display names below matches.
        int mediaValue = -1;

        switch (mediaType) {
            case "百家号":
                mediaValue = 0;
                break;
            case "头条号":
                mediaValue = 1;
                break;
            case "企鹅号":
                mediaValue = 2;
                break;
            case "微信":
                mediaValue = 3;
                break;
            case "微博":
                mediaValue = 4;
                break;
            case "快手":
                mediaValue = 5;
                break;
            case "客户端":
                mediaValue = 6;
                break;
            case "网站":
                mediaValue = 7;
                break;
            case "抖音":
                mediaValue = 8;
                break;
        }

        switch (mediaValue) {

            // accountId receives the joined CHNLDOCID list here, not a channel id.
            case 0:

                mediaParams.put("serviceid", "mlf_baijiahao");
                mediaParams.put("methodname", "abolishBaiJiaHaoArticles");

                //百家账号
                mediaParams.put("accountId", mPageId.toString());
                //百家号稿件ID
                mediaParams.put("baiJiaHaoArticleId", mMetaDataIds.toString());
                //百家号稿件ID
                mediaParams.put("baiJiaHaoArticleIds", mMetaDataIds.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);
                break;
            // Only the first entity's chnlId is sent as the channel, so entities from other
            // channels are sent under the first one's channel.
            case 1:

                mediaParams.put("serviceid", "mlf_toutiaooper");
                mediaParams.put("methodname", "abolishDaiBianArticles");

                //头条账号
                mediaParams.put("CHANNELID", mCheckList.get(0).getChnlId());
                //头条稿件页面ID
                mediaParams.put("ChnlDocIds", mPageId.toString());
                //头条稿件ID
                mediaParams.put("METADATAID", mMetaDataIds.toString());
                //头条稿件ID
                mediaParams.put("METADATAIDS", mMetaDataIds.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);
                break;
            case 2:

                // accountId again receives the joined CHNLDOCID list.
                mediaParams.put("serviceid", "mlf_kuaibaoper");
                mediaParams.put("methodname", "abolishArticles");
                //企鹅号账号
                mediaParams.put("accountId", mPageId.toString());
                //企鹅号稿件ID
                mediaParams.put("objectids", mMetaDataIds.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);
                //企鹅号稿件ID
                mediaParams.put("qieHaoArticleIds", mMetaDataIds.toString());

                break;
            // ChannelId and CurrChnlId both come from the first entity's chnlId.
            case 3:

                //微信终审退稿接口
                mediaParams.put("ChannelId", mCheckList.get(0).getChnlId());
                mediaParams.put("ChnlDocIds", mPageId.toString());
                mediaParams.put("CurrChnlId", mCheckList.get(0).getChnlId());
                mediaParams.put("MetaDataId", mMetaDataIds.toString());
                mediaParams.put("MetaDataIds", mMetaDataIds.toString());
                mediaParams.put("methodname", "trashMetaDatas");
                mediaParams.put("opinion", opinionText);
                mediaParams.put("serviceid", "mlf_wechatoper");
                break;
            // AccountId receives the joined CHNLDOCID list.
            case 4:

                //微博终审退稿接口
                mediaParams.put("serviceid", "wcm61_scmmicrocontent");
                mediaParams.put("methodname", "abolishMicroContent");
                //微博稿件ID
                mediaParams.put("MicroContentId", mMetaDataIds.toString());
                //微博账号
                mediaParams.put("AccountId", mPageId.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);

                break;
            case 5:

                //快手服务
                mediaParams.put("serviceid", "mlf_kuaishou");
                //快手终审退稿接口
                mediaParams.put("methodname", "trashMetaDatas");
                //快手稿件ID
                mediaParams.put("DocId", mMetaDataIds.toString());
                mediaParams.put("DocIds", mMetaDataIds.toString());
                //快手账号
                mediaParams.put("accountId", mPageId.toString());
                mediaParams.put("opinion", opinionText);
                break;
            case 6:
                //APP服务
                mediaParams.put("serviceid", "mlf_appoper");
                //APP终审退稿接口
                mediaParams.put("methodname", "trashMetaDatas");
                //APP账号
                mediaParams.put("ChannelId", mCheckList.get(0).getChnlId());
                //APP稿件ID
                mediaParams.put("ChnlDocIds", mPageId.toString());
                //APP稿件ID
                mediaParams.put("MetaDataId", mMetaDataIds.toString());
                //APP稿件ID
                mediaParams.put("MetaDataIds", mMetaDataIds.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);

                break;
            case 7:

                //网站服务
                mediaParams.put("serviceid", "mlf_websiteoper");
                //网站终审退稿接口
                mediaParams.put("methodname", "trashMetaDatas");
                //网站账号
                mediaParams.put("ChannelId", mCheckList.get(0).getChnlId());
                mediaParams.put("ChnlDocIds", mPageId.toString());
                mediaParams.put("CurrChnlId", mCheckList.get(0).getChnlId());
                mediaParams.put("MetaDataId", mMetaDataIds.toString());
                //网站稿件ID
                mediaParams.put("MetaDataIds", mMetaDataIds.toString());
                //终审意见
                mediaParams.put("opinion", opinionText);
                break;

            // Only the first entity is sent, its productId as the account and its METADATAID as
            // both article keys, whatever the list size.
            case 8:

                //抖音服务
                mediaParams.put("serviceid", "mlf_douyinoper");
                //抖音终审退稿接口
                mediaParams.put("methodname", "abolishDouYinArticles");
                //抖音账号
                mediaParams.put("accountId", mCheckList.get(0).getProductId());
                //抖音稿件ID
                mediaParams.put("douYinArticleId", mCheckList.get(0).getMETADATAID());
                //抖音稿件IDS
                mediaParams.put("douYinArticleIds", mCheckList.get(0).getMETADATAID());
                //终审意见
                mediaParams.put("opinion", opinionText);
                break;

        }

        return mediaParams;

    }

    /**
     * @param channelId     栏目id
     * @param isAllocation  是否为勾选转发操作
     * @param isAuditedPass 是否为勾选通过不再审
     */
    public void doAction(String actionKey, String actionTime, String channelId, List<String> docIds, Map<String, String> paramMap, String userIds, String userGroups, boolean isAllocation, boolean isAuditedPass) {

        // Sends one list action. totalNumber is set to the number of ids and the other counters
        // are reset. The caller's map gains actionKey, OprTime, oprType, mediaTypeDocIds,
        // verifyType and the optional user, group and enforcement keys. docIds must be non-null.
        totalNumber = docIds.size();

        progressNumber = 0;
        successNumber = 0;
        failNumber = 0;

        actionStatus.setValue(DOING);

        failResults.clear();

        String oprType = opType == 0 ? "daibian" : "daishen";

        paramMap.put("actionKey", actionKey);
        paramMap.put("OprTime", actionTime);
        paramMap.put("oprType", oprType);

        // Only the first id is sent as mediaTypeDocIds, so a list of three ids gives totalNumber 3
        // but only one id in the request.
        if (!docIds.isEmpty()) {
            String jsonArray = new Gson().toJson(docIds);
            paramMap.put("mediaTypeDocIds", docIds.get(0));
        }

        // userIds takes precedence: with both set, userGroups is ignored and verifyType is "0".
        // Groups alone give "1", and neither gives "2".
        if (!TextUtils.isEmpty(userIds)) {
            paramMap.put("userIds", userIds);
            paramMap.put("verifyType", "0");
        } else if (!TextUtils.isEmpty(userGroups)) {
            paramMap.put("userGroups", userGroups);
            paramMap.put("verifyType", "1");
        } else {
            paramMap.put("verifyType", "2");
        }

        // enforcement is added only when both flags are set; isAuditedPass alone adds nothing.
        if (isAllocation) {
            paramMap.put("EnforcementCensor", "1");

            if (isAuditedPass) {
                paramMap.put("enforcement", "1");
            }
        }


        Disposable subscribe = DraftSignRepo.doActionOnMediaTypeDocIdSync(paramMap)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        actionStatus.setValue(ERROR);
                        TRSToastUtil.showLong(ex.getMessage());
                    }

                    @Override
                    public void onNext(SignResult signResult) {
                        // Any non-null ISSUCCESS, even "false", counts the reports one by one and
                        // ends in DONE. failResults is cleared again so it holds exactly this
                        // response's reports. The reports, and each item's ISSUCCESS, must be
                        // non-null.
                        if (signResult.getISSUCCESS() != null) {
                            for (OperationResultItem item : signResult.getREPORTS()) {
                                if (item.getISSUCCESS().equals("true")) {
                                    successNumber++;
                                } else {
                                    failNumber++;
                                }
                            }
                            failResults.clear();
                            failResults.addAll(signResult.getREPORTS());
                            actionStatus.setValue(DONE);


                        } else {
                            // With a null ISSUCCESS, each item's ERRNO must be non-null here.
                            // Whatever the loop changes, the lines after it clear failResults and
                            // set failNumber to the report count, so every report is recorded as
                            // failed and ERROR is posted.
                            for (OperationResultItem item
                                    : signResult.getREPORTS()) {
                                if (item.getERRNO().equals(String.valueOf(SIGN_SMART))
                                        || item.getERRNO().equals(String.valueOf(SIGN_DUPLICATE))) {


                                } else {
                                    failNumber = totalNumber;
                                    failResults.addAll(signResult.getREPORTS());
                                }


                            }
                            failResults.clear();
                            failNumber = signResult.getREPORTS().size();
                            failResults.addAll(signResult.getREPORTS());
                            actionStatus.setValue(ERROR);

                        }
                    }

                });

        mCompositeDisposable.add(subscribe);


    }


    /**
     * Checks each distinct account once. productIds are deduplicated with List.contains, the
     * requests run together through zip, and the combined result is handled on the main thread.
     * The first result whose NEEDCALL isn't "0" has its message toasted and the listener isn't
     * called; if all are "0" the listener runs. FINISH is posted on both result and error.
     */
    public void checkAccountValidity(String mediaType, ArrayList<ManuscriptEntity> list, OnCheckAccountValidityListener listener) {

        actionStatus.setValue(DOING);
        List<ObservableSource<TRSCheckResult>> observableSourceList = new ArrayList<>();

        List<String> mListIds = new ArrayList<>();

        for (ManuscriptEntity entity : list) {

            String productId = entity.getProductId();

            if (!mListIds.contains(productId)) {
                mListIds.add(productId);
                observableSourceList.add(DraftSignRepo.checkAccountValidity(mediaType, productId));
            }
        }

        // zip over an empty source list completes without emitting, so an empty list leaves
        // actionStatus at DOING and never calls the listener.
        Disposable subscribe = Observable.zip(observableSourceList, args -> {
            return args;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(objects -> {
                    actionStatus.setValue(FINISH);
                    boolean isSuccess = true;

                    String result = "";

                    for (Object obj : objects) {

                        // The cast is needed because zip hands the combiner an Object array, which
                        // is returned as it is.
                        TRSCheckResult trsCheckResult = (TRSCheckResult) obj;

                        if (!"0".equals(trsCheckResult.getNEEDCALL())) {

                            isSuccess = false;
                            result = trsCheckResult.getMESSAGE();
                            break;
                        }

                    }
                    if (!isSuccess) {

                        TRSToastUtil.showLong(result);
                    } else {
                        listener.onCheck();
                    }
                }, throwable -> {
                    actionStatus.setValue(FINISH);
                    TRSToastUtil.showLong(throwable.getMessage());
                });

        mCompositeDisposable.add(subscribe);
    }

    /**
     * Both handlers are empty, so neither the task status nor an error changes any state here.
     */
    public void queryTaskStatus(String taskId) {

        Disposable subscribe = DraftSignRepo.queryTaskStatus(taskId)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void _onError(RuntimeException ex) {

                    }

                    @Override
                    public void onNext(SignResult signResult) {

                    }

                });

        mCompositeDisposable.add(subscribe);

    }


}
