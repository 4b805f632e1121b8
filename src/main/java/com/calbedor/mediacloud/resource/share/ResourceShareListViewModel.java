/*
 * Loads one page of shared resource items for a list screen, enriches it and publishes it, and
 * separately computes per-channel child counts. loadListData picks a keyword search (plain or
 * history) or a filtered share list, stores the page in a per-load holder, then chains operation
 * lookup, image lookup and a related-video query for doc type 7 items before
 * ResourceShareListObserver posts the page to getData. The filter fields are set by the
 * constructor and by loadListDataByFilter, and every later page load reads them. loadChildListData
 * zips one count request per channel, and pickData sums the counts into the channels that have any
 * before they are posted to childLists.
 */
package com.calbedor.mediacloud.resource.share;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceChildNum;
import com.calbedor.mediacloud.resource.entity.ResourceShareItem;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class ResourceShareListViewModel extends ResourceListViewModel<ResourceShareItem> {
    /**
     * LiveData for channels with their summed child counts, posted through getChildLists by
     * loadChildListData.
     */
    private final MutableLiveData<List<ResourceChannel>> childLists = new MutableLiveData<>();
    /**
     * Channel list given at construction; getChildLists writes it back into childLists on every
     * call.
     */
    private List<ResourceChannel> originChildLists;
    private boolean isFirstListFlag = true;
    private String docShareMedia = "";
    private String takeDraftStatus = "";
    private String signStatus = "";
    private String products = "";
    /**
     * Count lists from the latest zip response, where entry i belongs to channel i; an entry is
     * null when its response was missing or unreadable.
     */
    private List<List<ResourceChildNum>> childNumListsTemp;

    /**
     * Each call first sets childLists back to originChildLists. The callers at the end of
     * loadChildListData therefore post the original channels and then the picked or null result,
     * and active observers see both values in turn.
     */
    public MutableLiveData<List<ResourceChannel>> getChildLists() {
        childLists.setValue(originChildLists);
        return childLists;
    }

    private String mKey;
    /**
     * Only the keyword-search branch sets this, so loadListDataByKey can dispose a pending search
     * before it starts a new one.
     */
    private Disposable searchDisposable;

    /**
     * All filter, node and search state comes in here; viewModeType decides whether loadListData
     * searches or loads the filtered share list.
     */
    public ResourceShareListViewModel(int viewModeType, String mFilterStartTime, String mFilterEndTime,
                                      String mFilterDraftType, String nodeId, String nodeName,
                                      List<ResourceChannel> originChildLists, boolean isFirstListFlag, String mKey, String docShareMedia,
                                      String takeDraftStatus, String signStatus, String products, boolean searchHistory) {
        this.viewModelType = viewModeType;
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.originChildLists = originChildLists;
        this.isFirstListFlag = isFirstListFlag;
        this.mKey = mKey;
        this.docShareMedia = docShareMedia;
        this.takeDraftStatus = takeDraftStatus;
        this.signStatus = signStatus;
        this.products = products;
        this.searchHistory = searchHistory;
    }

    /**
     * When true, keyword searches use the history search endpoint instead of the normal one.
     */
    private boolean searchHistory;

    /**
     * Null or empty input returns at once and posts nothing. zip waits for every channel's request
     * and emits the results as an array in request order, so index i of the array matches channel
     * i. If any single request fails, the error branch runs and null is posted.
     */
    public void loadChildListData(List<ResourceChannel> originChildLists) {
        if (originChildLists == null || originChildLists.size() == 0) {
            return;
        }
        List<Observable<JsonElement>> childNumListList = new ArrayList<>();
        for (ResourceChannel childChannel : originChildLists) {
            childNumListList.add(ResourceListRepo.loadShareChildList(childChannel.getChannelId(), "false", mFilterDraftType, mFilterStartTime, mFilterEndTime));
        }
        //noinspection unchecked
        Disposable disposable = Observable.zip(childNumListList, os -> os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(os -> {
                    // The list is reused across calls and cleared here, so indices from an earlier
                    // response cannot shift this one.
                    if (childNumListsTemp == null) {
                        childNumListsTemp = new ArrayList<>();
                    } else {
                        childNumListsTemp.clear();
                    }
                    // The response is either a paged object or a plain array
                    for (int i = 0; i < os.length; i++) {
                        // Every branch below adds exactly one entry per response, which keeps the
                        // list aligned with originChildLists for pickData. A JSON element that is
                        // neither an object nor an array, or one whose cast fails, adds null.
                        JsonElement childNum = (JsonElement) os[i];
                        if (childNum != null) {
                            try {
                                List<ResourceChildNum> temp = null;
                                if (childNum.isJsonObject()) {
                                    // An object response is a paged wrapper whose DATA holds the
                                    // counts. An array response is the count list itself.
                                    PageData<ResourceChildNum> pageData = GsonUtils.getGson().fromJson(childNum, new TypeToken<PageData<ResourceChildNum>>() {
                                    }.getType());
                                    temp = pageData.getDATA();
                                    childNumListsTemp.add(temp);
                                } else if (childNum.isJsonArray()) {
                                    temp = GsonUtils.getGson().fromJson(childNum, new TypeToken<List<ResourceChildNum>>() {
                                    }.getType());
                                    childNumListsTemp.add(temp);
                                } else {
                                    childNumListsTemp.add(temp);
                                }
                            } catch (ClassCastException classCastException) {
                                childNumListsTemp.add(null);
                            }
                        } else {
                            childNumListsTemp.add(null);
                        }
                    }
                    // pickData returns null when the list sizes differ, and in that case null is
                    // what gets posted.
                    getChildLists().setValue(pickData(childNumListsTemp, originChildLists));
                }, e -> {
                    e.printStackTrace();
                    Log.i("alex", String.valueOf(e.getMessage()));
                    getChildLists().setValue(null);
                });
        // Registered with mCompositeDisposable so the zip is disposed together with the view
        // model's other work.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Accumulator reset for each channel inside pickData.
     */
    int totalNum = 0;

    /**
     * Returns null unless both lists exist and have equal size. It works on copies, so the
     * caller's lists keep their length, but the ResourceChannel objects are shared and setChildNum
     * changes them in place. For example, counts [[3,4], null, [], [5]] for channels A, B, C, D
     * drop B and C, set A to "7" and D to "5", and return [A, D].
     */
    private List<ResourceChannel> pickData(List<List<ResourceChildNum>> childNumLists, List<ResourceChannel> originChannels) {
        if (childNumLists == null || originChannels == null || childNumLists.size() != originChannels.size()) {
            return null;
        } else {
            List<List<ResourceChildNum>> copyChildNumList = new ArrayList<>();
            List<ResourceChannel> copyChannels = new ArrayList<>();
            copyChildNumList.addAll(childNumLists);
            copyChannels.addAll(originChannels);
            // Drop channels that have no child counts
            int copyChildNumListSize = copyChildNumList.size();
            // After a removal, i-- re-checks the same index because the next entry has shifted
            // into it, and the bound is refreshed to the new size.
            for (int i = 0; i < copyChildNumListSize; i++) {
                if (copyChildNumList.get(i) == null || copyChildNumList.get(i).size() == 0) {
                    copyChannels.remove(i);
                    copyChildNumList.remove(i);
                    i--;
                    copyChildNumListSize = copyChildNumList.size();
                }
            }
            for (int i = 0; i < copyChildNumList.size(); i++) {
                totalNum = 0;
                for (ResourceChildNum num : copyChildNumList.get(i)) {
                    // Each COUNT is parsed as a decimal integer and the channel gets the sum as a
                    // string.
                    totalNum += Integer.parseInt(num.getCOUNT());
                }
                copyChannels.get(i).setChildNum(totalNum + "");
            }
            return copyChannels;
        }
    }

    /**
     * Stores the new filters in the fields before loading, so later page loads through
     * loadListData keep applying them.
     */
    public void loadListDataByFilter(String url, String mFilterStartTime, String mFilterEndTime,
                                     String mFilterDraftType, String docShareMedia, String takeDraftStatus, String signStatus, String products, int pageIndex, int pageSize) {
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        this.docShareMedia = docShareMedia;
        this.takeDraftStatus = takeDraftStatus;
        this.signStatus = signStatus;
        this.products = products;
        loadListData(url, pageIndex, pageSize);
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // Loading is shown before the branch is chosen, including the case where an empty key ends
        // in the blank view.
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (viewModelType == SEARCH) {
            if (!TextUtils.isEmpty(mKey)) {
                // Maps a METADATAID to its index in the page's DATA. It is filled while collecting
                // doc type 7 items and read when the video results arrive. If an id appears twice,
                // only its last index is kept.
                Map<String, Integer> posMap = new HashMap<>();
                Observable<PageData<ResourceShareItem>> queryObserver = null;
                if (searchHistory) {
                    queryObserver = ResourceListRepo.loadHistorySearchList(pageIndex, mKey, nodeId);
                } else {
                    queryObserver = ResourceListRepo.loadSearchList(pageIndex, mKey, nodeId);
                }
                // Holds this load's page, because the later stages replace the stream value with
                // operation, image and video results and still need to return this page.
                AtomicReference<PageData<ResourceShareItem>> page = new AtomicReference<>();
                Disposable disposable = queryObserver
                        .flatMap(pageData -> {
                            // Kept in this load's holder because later stages replace the stream
                            // value with operation, image and video results and need to return this page.
                            page.set(pageData);
                            // A null page results in a query for an empty list rather than a null
                            // one.
                            return queryAllOperForShareList(page.get() == null ? new ArrayList<>() : page.get().getDATA());
                        })
                        .flatMap(operList -> {
                            // Operation results are written into the page's items in place, and
                            // the same page object continues down the chain.
                            injectOper(operList, page.get() == null ? new ArrayList<>() : page.get().getDATA());
                            return Observable.just(page.get());
                        })
                        .flatMap(pageData -> queryAllImg(pageData == null ? new ArrayList<>() : pageData.getDATA()))
                        .flatMap(imgList -> {
                            injectImg(imgList, page.get().getDATA());
                            return Observable.just(page.get());
                        })
                        .flatMap(pageData -> {
                            // Collect items of doc type 7 to fetch their related videos
                            StringBuilder metaId = new StringBuilder();
                            // For DATA whose doc types are [7, 3, 7] with ids a, b, c, this builds
                            // the query string "a,b..." only from 7s, giving "a,c," with the
                            // trailing comma kept and posMap {a=0, c=2}.
                            for (int i = 0; i < pageData.getDATA().size(); i++) {
                                ResourceShareItem rsi = pageData.getDATA().get(i);
                                if (Integer.parseInt(rsi.getDOCTYPEID()) == 7) {
                                    metaId.append(rsi.getMETADATAID()).append(",");
                                    posMap.put(rsi.getMETADATAID(), i);
                                }
                            }
                            if (metaId.length() > 0) {
                                // A failed video query resumes with an empty string, so the page
                                // is still delivered, just without related videos.
                                return DraftSignRepo.queryVideos(metaId.toString()).onErrorResumeNext(e -> {
                                    return Observable.just("");
                                });
                            }
                            return Observable.just("");
                        })
                        .flatMap(jsonVids -> {
                            if (!TextUtils.isEmpty(jsonVids)) {
                                // The response is a JSON object keyed by metadata id. Each value
                                // is parsed as a list of DraftVid and attached to the item that
                                // posMap records for that key.
                                JSONObject jsonObject = new JSONObject(jsonVids);
                                Iterator<String> iterator = jsonObject.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    List<DraftVid> Vidlist = GsonUtils.fromJson(jsonObject.getString(key), new TypeToken<List<DraftVid>>() {
                                    }.getType());
                                    Integer pos = posMap.get(key);
                                    // The index is checked against the page's current size before
                                    // the list is attached.
                                    if (pos >= 0 && pos < page.get().getDATA().size()) {
                                        page.get().getDATA().get(pos).setVIDEOREL(Vidlist);
                                    }
                                }
                            }
                            return Observable.just(page.get());
                        })
                        .subscribeWith(new ResourceShareListObserver(pageIndex));
                // Kept so the next loadListDataByKey call can dispose this search.
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            } else {
                getToBlank().setValue(true);
            }
        } else {
            // The non-search branch runs the same enrichment steps as the search chain above,
            // starting from the filtered share list.
            Map<String, Integer> posMap = new HashMap<>();
            AtomicReference<PageData<ResourceShareItem>> page = new AtomicReference<>();
            // Uses the node, the first-list flag and every stored filter field. The "0" argument
            // is passed as it stands.
            Disposable disposable = ResourceListRepo.loadShareList(isFirstListFlag, nodeId, "0", pageIndex, pageSize,
                    mFilterDraftType, mFilterStartTime, mFilterEndTime, docShareMedia, takeDraftStatus, signStatus, products)
                    .flatMap(pageData -> {
                        page.set(pageData);
                        return queryAllOperForShareList(page.get() == null ? new ArrayList<>() : page.get().getDATA());
                    })
                    .flatMap(operList -> {
                        injectOper(operList, page.get() == null ? new ArrayList<>() : page.get().getDATA());
                        return Observable.just(page.get());
                    })
                    .flatMap(pageData -> queryAllImg(pageData == null ? new ArrayList<>() : pageData.getDATA()))
                    .flatMap(imgList -> {
                        injectImg(imgList, page.get().getDATA());
                        return Observable.just(page.get());
                    })
                    .flatMap(pageData -> {
                        // Collect items of doc type 7 to fetch their related videos
                        StringBuilder metaId = new StringBuilder();
                        for (int i = 0; i < pageData.getDATA().size(); i++) {
                            ResourceShareItem rsi = pageData.getDATA().get(i);
                            if (Integer.parseInt(rsi.getDOCTYPEID()) == 7) {
                                metaId.append(rsi.getMETADATAID()).append(",");
                                posMap.put(rsi.getMETADATAID(), i);
                            }
                        }
                        if (metaId.length() > 0) {
                            return DraftSignRepo.queryVideos(metaId.toString()).onErrorResumeNext(e -> {
                                return Observable.just("");
                            });
                        }
                        return Observable.just("");
                    })
                    .flatMap(jsonVids -> {
                        if (!TextUtils.isEmpty(jsonVids)) {
                            JSONObject jsonObject = new JSONObject(jsonVids);
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                List<DraftVid> Vidlist = GsonUtils.fromJson(jsonObject.getString(key), new TypeToken<List<DraftVid>>() {
                                }.getType());
                                Integer pos = posMap.get(key);
                                if (pos >= 0 && pos < page.get().getDATA().size()) {
                                    page.get().getDATA().get(pos).setVIDEOREL(Vidlist);
                                }
                            }
                        }
                        return Observable.just(page.get());
                    })
                    .subscribeWith(new ResourceShareListObserver(pageIndex));
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes any pending search first, so results for an older keyword cannot arrive after the
     * new keyword's load starts.
     */
    public void loadListDataByKey(String mKey, String url, int pageIndex, int pageSize) {
        this.mKey = mKey;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(url, pageIndex, pageSize);
    }

    /**
     * Captures the requested page index, and onNext stamps that index onto the pager instead of
     * the server's value.
     */
    private class ResourceShareListObserver extends HttpDisposableObserver<PageData<ResourceShareItem>> {
        private int pageIndex;

        public ResourceShareListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            // Error handling is delegated to the base class's dealException.
            dealException(e);
        }

        @Override
        public void onNext(PageData<ResourceShareItem> draftListPageData) {
            // A page without PAGER or DATA shows the empty state and posts no data.
            if (draftListPageData.getPAGER() == null || draftListPageData.getDATA() == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            } else {
                draftListPageData.getPAGER().setCURRPAGE(pageIndex);
                // The base class packs the raw items. In an XR list, each packed item is then also
                // marked as XR.
                List<ResourceShareItem> ResourceListData = packListData(draftListPageData.getDATA());
                for (ResourceShareItem item : ResourceListData) {
                    if (listType == ResourceListType.XR) {
                        item.setResourceListType(ResourceListType.XR);
                    }
                }
                // The page info pairs the requested page with the server's page count, and it
                // travels with the items to the list UI.
                Pair<LibPageInfo, List<ResourceShareItem>> pair = Pair.create(new LibPageInfo(draftListPageData.getPAGER().getCURRPAGE(),
                                draftListPageData.getPAGER().getPAGECOUNT()),
                        ResourceListData);
                getData().setValue(pair);
            }
        }
    }
}
