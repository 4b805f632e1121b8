/*
 * Loads the XHS resource list for one node and publishes the results through LiveData for the UI.
 * loadChildListData sends one child-count request per channel and waits for all of them with zip.
 * It then parses each reply and passes the channels that have children, each tagged with its
 * summed count, to childLists. loadListData fetches a page of items and chains the operation and
 * cover steps through flatMap, keeping the page in an AtomicReference so each later step can
 * attach its data. ResourceXHSListObserver turns the finished page into a page-info and item pair
 * on getData. In search mode the stored key drives the query, and loadListDataByKey swaps that key
 * and cancels the previous search before reloading.
 */
package com.calbedor.mediacloud.resource.xhs;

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
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceChildNum;
import com.calbedor.mediacloud.resource.entity.ResourceXHSItem;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceXHSListViewModel extends ResourceListViewModel<ResourceXHSItem> {

    private String mKey;
    private Disposable searchDisposable;

    /**
     * Per-channel count lists in the same order as the channels passed to loadChildListData; a
     * null entry marks a reply that could not be parsed. The list is reused across loads.
     */
    private List<List<ResourceChildNum>> childNumListsTemp;
    private final MutableLiveData<List<ResourceChannel>> childLists = new MutableLiveData<>();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private PageData<ResourceXHSItem> tempDraftPageData;
    int totalNum=0;
    private boolean hasChild;

    public ResourceXHSListViewModel(int viewModelType, String mFilterStartTime, String mFilterEndTime, String mFilterDraftType, String nodeId, String nodeName, Boolean hasChild,String key) {
        this.viewModelType = viewModelType;
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        this.nodeId = nodeId;
        this.nodeName=nodeName;
        this.mKey=key;
        this.hasChild=hasChild;
    }

    public MutableLiveData<List<ResourceChannel>> getChildLists() {
        return childLists;
    }

    /**********
     * 执行加载混排数据的操作
     *
     * @param oChannelItems
     */
    public void loadChildListData(List<ResourceChannel> oChannelItems) {
        //执行数据的加载
        List<Observable<JsonElement>> observables = new ArrayList<>();
        // One request per channel, so reply i of the zipped array belongs to oChannelItems.get(i).
        for (ResourceChannel item : oChannelItems) {
            observables.add(ResourceListRepo.loadShareChildList(item.getChannelId(), "false", mFilterDraftType, mFilterStartTime, mFilterEndTime));
        }

        // zip emits once, only after every request has replied, and it fails as a whole if any
        // request fails. With an empty channel list there are no sources, so nothing is emitted
        // and childLists keeps its old value.
        Disposable disposable = Observable.zip(observables, objects -> objects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    //数据加载完毕
                    if (childNumListsTemp == null) {
                        childNumListsTemp = new ArrayList<>();
                    } else {
                        childNumListsTemp.clear();
                    }
                    for (int i = 0; i < flag.length; i++) {
                        JsonElement jsonElement = (JsonElement) flag[i];
                        if (jsonElement != null) {
                            try {
                                if (jsonElement.isJsonObject()) {
                                    // An object reply is a paged wrapper whose DATA holds the
                                    // counts, while an array reply is the count list itself; both
                                    // end up as one entry.
                                    PageData<ResourceChildNum> pageData = GsonUtils.getGson().fromJson(jsonElement, new TypeToken<PageData<ResourceChildNum>>() {
                                    }.getType());
                                    childNumListsTemp.add(pageData.getDATA());
                                } else if (jsonElement.isJsonArray()) {
                                    List<ResourceChildNum> numList = GsonUtils.getGson().fromJson(jsonElement, new TypeToken<List<ResourceChildNum>>() {
                                    }.getType());
                                    childNumListsTemp.add(numList);
                                } else {
                                    // Null entries, added for non-object or non-array replies and
                                    // for cast failures, keep the list index-aligned with the
                                    // channels so pickData can drop the matching channel.
                                    childNumListsTemp.add(null);
                                }
                            } catch (ClassCastException e) {
                                childNumListsTemp.add(null);
                            }
                        } else {
                            //insert null
                            childNumListsTemp.add(null);
                        }
                    }

                    // pickData edits oChannelItems in place, so the caller's list also loses the
                    // channels that have no children.
                    getChildLists().setValue(pickData(childNumListsTemp, oChannelItems));
                }, throwable -> {
                    // Any failed request clears childLists to null, which the observer must
                    // handle.
                    throwable.printStackTrace();
                    Log.i("XHSList",String.valueOf(throwable.getMessage()));
                    getChildLists().setValue(null);
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Returns null when the two lists differ in length. Otherwise it removes the channels whose
     * count list is null or empty and sets each remaining channel's child number to the sum of its
     * COUNT values.
     */
    private List<ResourceChannel> pickData(List<List<ResourceChildNum>> result, List<ResourceChannel> origin) {
        if(result==null||origin==null||result.size()!=origin.size()){
            return null;
        }
        // Both lists are trimmed together and i steps back after each removal so the next element,
        // now shifted into slot i, is not skipped. For example, [[a], null, [b]] becomes [[a],
        // [b]].
        for(int i=0;i<result.size();i++){
            if(result.get(i)==null||result.get(i).size()==0){
                origin.remove(i);
                result.remove(i);
                i--;
            }
        }
        for (int i=0;i<result.size();i++){
            // totalNum is a field reset for each channel. For example, COUNT values "3" and "4"
            // give 7, stored as "7"; a non-numeric COUNT makes parseInt throw.
            totalNum=0;
            for(ResourceChildNum childNum:result.get(i)){
                totalNum +=Integer.parseInt(childNum.getCOUNT());
            }
            origin.get(i).setChildNum(totalNum+"");
        }
        return origin;
    }

    /**
     * 执行前端排序|分页操作
     *
     * @param keyword  关键字
     * @param pageIndex 页码
     * @param pageSize  分页长度
     */
    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        // Channels with children show sub-tabs instead of a list, so no items are loaded for them.
        if (hasChild)   //没有子栏目时进行数据加载
            return;
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable;
        // The lambdas can only capture effectively final locals, so the fetched page is held here
        // while the later flatMaps replace the stream value with operation or image data.
        AtomicReference<PageData<ResourceXHSItem>> draftPage = new AtomicReference<>();
        if (viewModelType == SEARCH) {
            // With an empty key, no request is sent and the view is told to show a blank state.
            if (!TextUtils.isEmpty(mKey)) {
                disposable = ResourceListRepo.loadXHSList(nodeId, pageIndex, pageSize, mFilterDraftType, mFilterStartTime, mFilterEndTime, mKey)
                        .flatMap(pageData -> {
                            draftPage.set(pageData);
                            return queryAllOperForXHSList(pageData == null ? new ArrayList<>() : pageData.getDATA());
                        })
                        .flatMap(operInfos -> {
                            injectOper(operInfos, draftPage.get() == null ? new ArrayList<>() : draftPage.get().getDATA());
                            return Observable.just(draftPage.get());
                        })
                        .flatMap(pageData -> queryAllImg(pageData == null ? new ArrayList<>() : pageData.getDATA()))
                        .flatMap(imgInfos -> {
                            injectImg(imgInfos, draftPage.get().getDATA());
                            return Observable.just(draftPage.get());
                        })
                        .subscribeWith(new ResourceXHSListObserver(pageIndex));

                // Kept separately so that loadListDataByKey can cancel an in-flight search before
                // starting a new one.
                searchDisposable = disposable;
                mCompositeDisposable.add(disposable);
            } else {
                getToBlank().setValue(true);
            }

        } else {
            disposable = ResourceListRepo.loadXHSList(nodeId, pageIndex, pageSize, mFilterDraftType, mFilterStartTime, mFilterEndTime, "")
                    // 查询所有的文稿操作
                    .flatMap(pageData -> {
                        draftPage.set(pageData);
                        return queryAllOperForXHSList(pageData == null ? new ArrayList<>() : pageData.getDATA());
                    })
                    // 打包信息
                    .flatMap(operInfos -> {
                        injectOper(operInfos, draftPage.get() == null ? new ArrayList<>() : draftPage.get().getDATA());
                        return Observable.just(draftPage.get());
                    })
                    // 加载所有的封面数据
                    .flatMap(pageData -> {
                        // Unlike the search branch, there is no image query first; the covers are
                        // filled in directly from the page's items.
                        injectImg(draftPage.get().getDATA());
                        return Observable.just(draftPage.get());

                    })
                    // 在Observer中封装数据
                    .subscribeWith(new ResourceXHSListObserver(pageIndex));

            mCompositeDisposable.add(disposable);
        }


    }

    /**
     * 通过关键字加载数据
     *
     * @param mKey       关键字
     * @param keyword  字段
     * @param pageIndex 页码
     * @param pageSize 分页长度
     */
    public void loadListDataByKey(String mKey, String keyword, int pageIndex, int pageSize) {
        this.mKey = mKey;
        // Disposing the old search stops a slower earlier reply from overwriting the results for
        // the new key.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(keyword, pageIndex, pageSize);
    }

    /**
     * Receives the fully enriched page and converts it into the paging info and list items the
     * list view consumes; request errors go to dealException.
     */
    private class ResourceXHSListObserver extends HttpDisposableObserver<PageData<ResourceXHSItem>> {

        private int pageIndex;

        public ResourceXHSListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(PageData<ResourceXHSItem> pageData) {
            // A missing pager or missing item list is shown as the empty state rather than as an
            // error.
            if (pageData.getPAGER() == null || pageData.getDATA() == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            } else {
                // The pager's current page is overwritten with the requested index, so LibPageInfo
                // reflects the page that was asked for.
                pageData.getPAGER().setCURRPAGE(pageIndex);
                Pair pair = Pair.create(
                        new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()),
                        packListData(pageData.getDATA()));

                getData().setValue(pair);
            }
        }

    }


}
