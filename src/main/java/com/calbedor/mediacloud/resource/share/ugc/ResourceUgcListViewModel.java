/*
 * Loads the paged UGC list for a channel and per-child item counts. loadListData chains three
 * steps: fetch a page, query operation records for its items and pass them to injectOper, then
 * re-emit the page. ResourceUgcListObserver then publishes either a page-info and items pair or an
 * empty status. In SEARCH mode a non-empty mKey is required; otherwise the toBlank signal fires,
 * and loadListDataByKey replaces the key and cancels the previous search. loadChildListData
 * requests counts for all children in parallel, zips them in order, and publishes only the
 * children with counts, each tagged with its summed total.
 */
package com.calbedor.mediacloud.resource.share.ugc;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceChildNum;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.entity.ResourceUgcItem;
import com.calbedor.mediacloud.resource.entity.UgcResult;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceUgcListViewModel extends ResourceListViewModel<ResourceUgcItem> {

    /**
     * Child channels for the header. Reset to originChildLists whenever getChildLists() is called.
     */
    private final MutableLiveData<List<ResourceChannel>> childLists = new MutableLiveData<>();
    private boolean isFirstListFlag = true;
    private String mKey;
    /**
     * Only the most recent search request is tracked, so a new key can cancel it. It is also added
     * to mCompositeDisposable.
     */
    private Disposable searchDisposable;
    private String docShareMedia;

    public ResourceUgcListViewModel(int viewModelType, String mFilterStartTime, String mFilterEndTime, String mFilterDraftType, String nodeId, String nodeName,
                                    List<ResourceChannel> originChildLists, boolean isFirstListFlag, String mKey, String docShareMedia) {
        this.viewModelType = viewModelType;
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.originChildLists = originChildLists;
        this.isFirstListFlag = isFirstListFlag;
        this.mKey = mKey;
        this.docShareMedia = docShareMedia;
    }

    private List<ResourceChannel> originChildLists;

    public MutableLiveData<List<ResourceChannel>> getChildLists() {
        childLists.setValue(originChildLists);
        return childLists;
    }

    public void loadChildListData(List<ResourceChannel> listJSONArray) {
        // A null or empty input returns without emitting anything.
        if (listJSONArray == null || listJSONArray.size() == 0) {
            return;
        }
        List<Observable<JsonElement>> list = new ArrayList<>();
        for (ResourceChannel childList : listJSONArray) {
            list.add(ResourceListRepo.loadUgcChildList(false, childList.getChannelId(), mFilterStartTime, mFilterEndTime));
        }
        // zip emits once, after every request has emitted, with results in request order, so
        // objects[i] matches listJSONArray.get(i). A single failed request sends the whole zip to
        // the error handler.
        Disposable disposable = Observable.zip(list, objects -> objects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objects -> {
                    // The shared temp list is reused and cleared, so only the latest zip result is
                    // kept.
                    if (childNumListsTemp == null) {
                        childNumListsTemp = new ArrayList<>();
                    } else {
                        childNumListsTemp.clear();
                    }
                    for (int i = 0; i < objects.length; i++) {
                        JsonElement o = (JsonElement) objects[i];
                        try {
                            if (o != null) {
                                // The response may be a wrapped object or a bare array, and both
                                // forms are parsed. Every other case adds null so positions stay
                                // aligned with the channels.
                                if (o.isJsonObject()) {
                                    UgcResult<List<ResourceChildNum>> result = GsonUtils.getGson().fromJson(o, new TypeToken<UgcResult<List<ResourceChildNum>>>() {
                                    }.getType());
                                    if (result != null && result.success && result.data != null) {
                                        childNumListsTemp.add(result.data);
                                    } else {
                                        childNumListsTemp.add(null);
                                    }
                                } else if (o.isJsonArray()) {
                                    List<ResourceChildNum> result = GsonUtils.getGson().fromJson(o, new TypeToken<List<ResourceChildNum>>() {
                                    }.getType());
                                    childNumListsTemp.add(result);
                                } else {
                                    childNumListsTemp.add(null);
                                }
                            } else {
                                childNumListsTemp.add(null);
                            }
                        } catch (ClassCastException e) {
                            childNumListsTemp.add(null);
                        }
                    }
                    getChildLists().setValue(pickData(childNumListsTemp, listJSONArray));
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("ugc", String.valueOf(throwable.getMessage()));
                    getChildLists().setValue(null);
                });
        mCompositeDisposable.add(disposable);
    }

    private List<List<ResourceChildNum>> childNumListsTemp;

    private List<ResourceChannel> pickData(List<List<ResourceChildNum>> childNumLists, List<ResourceChannel> listJSONArray) {
        // Lists of different sizes cannot be paired by index, so null is returned and the fragment
        // keeps its current chips.
        if (childNumLists == null || listJSONArray == null || childNumLists.size() != listJSONArray.size()) {
            return null;
        }
        List<List<ResourceChildNum>> childrensTemp = new ArrayList<>();
        List<ResourceChannel> childListsTemp = new ArrayList<>();
        childrensTemp.addAll(childNumLists);
        childListsTemp.addAll(listJSONArray);
        // Removes each pair whose count list is null or empty, stepping i back so the shifted
        // element is checked next. For counts [null, [2,3], []] on channels [A,B,C], A and C are
        // removed, and B gets "5".
        for (int i = 0; i < childrensTemp.size(); i++) {
            if (childrensTemp.get(i) == null || childrensTemp.get(i).size() == 0) {
                childListsTemp.remove(i);
                childrensTemp.remove(i);
                i--;
            }
        }

        for (int i = 0; i < childrensTemp.size(); i++) {
            totalNum = 0;
            for (ResourceChildNum childrenNum : childrensTemp.get(i)) {
                // COUNT must be a numeric string; otherwise parseInt throws NumberFormatException.
                totalNum += Integer.parseInt(childrenNum.getCOUNT());
            }
            // Sets the total on the ResourceChannel objects themselves, which are shared with the
            // input list, because addAll copies only references.
            childListsTemp.get(i).setChildNum(totalNum + "");
        }
        return childListsTemp;
    }

    /**
     * A field rather than a local. It is reset per channel and after pickData holds the last
     * channel's sum.
     */
    int totalNum = 0;

    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        // Loading status is set before branching, including the empty-key branch.
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (viewModelType == SEARCH) {
            if (!TextUtils.isEmpty(mKey)) {
                // The AtomicReference lets the second flatMap reach the page fetched in the first,
                // since lambdas can only capture effectively final locals.
                AtomicReference<UgcResult<ResourceResult<ResourceUgcItem>>> page = new AtomicReference<>();
                Disposable disposable = ResourceListRepo.loadUgcList(isFirstListFlag, nodeId, pageIndex, pageSize, mFilterStartTime, mFilterEndTime, mKey, docShareMedia)
                        .flatMap(draftPageData -> {
                            page.set(draftPageData);
                            // A missing page or missing data queries an empty list so the chain
                            // still continues.
                            return queryAllOperForUgcList(draftPageData == null || draftPageData.data == null ? new ArrayList<>() : draftPageData.data.content);
                        }).flatMap(result -> {
                            injectOper(result, page.get() == null || page.get().data == null ? new ArrayList<>() : page.get().data.content);
                            // The page itself goes downstream, not the operation query result.
                            return Observable.just(page.get());
                        }).subscribeWith(new ResourceUgcListObserver(pageIndex));
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            } else {
                getToBlank().setValue(true);
            }
        } else {
            AtomicReference<UgcResult<ResourceResult<ResourceUgcItem>>> page = new AtomicReference<>();
            // The non-search branch always passes an empty key, whatever mKey holds.
            Disposable disposable = ResourceListRepo.loadUgcList(isFirstListFlag, nodeId, pageIndex, pageSize, mFilterStartTime, mFilterEndTime, "", docShareMedia)
                    .flatMap(draftPageData -> {
                        page.set(draftPageData);
                        return queryAllOperForUgcList(draftPageData == null || draftPageData.data == null ? new ArrayList<>() : draftPageData.data.content);
                    }).flatMap(result -> {
                        injectOper(result, page.get() == null || page.get().data == null ? new ArrayList<>() : page.get().data.content);
                        return Observable.just(page.get());
                    }).subscribeWith(new ResourceUgcListObserver(pageIndex));
            mCompositeDisposable.add(disposable);
        }
    }

    public void loadListDataByKey(String key, String keyword, int pageIndex, int pageSize) {
        this.mKey = key;
        // Cancels the previous search so a slower earlier response cannot overwrite results for
        // the new key.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(keyword, pageIndex, pageSize);
    }

    private class ResourceUgcListObserver extends HttpDisposableObserver<UgcResult<ResourceResult<ResourceUgcItem>>> {

        private int pageIndex;

        public ResourceUgcListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            // Errors are handed to the base class's dealException.
            dealException(e);
        }

        @Override
        public void onNext(@NonNull UgcResult<ResourceResult<ResourceUgcItem>> listUgcResult) {
            // A failed response or one with no content only sets the empty status and leaves
            // getData() unchanged.
            if (listUgcResult == null || !listUgcResult.success || listUgcResult.data == null || listUgcResult.data.content == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            // Page info comes from the response's startPage and totalPages, and packListData
            // converts the items.
            Pair<LibPageInfo, List<ResourceUgcItem>> pair = Pair.create(new LibPageInfo(listUgcResult.data.startPage, listUgcResult.data.totalPages), packListData(listUgcResult.data.content));
            getData().setValue(pair);
        }
    }
}
