/*
 * Loads pages of product drafts for one channel, and the channel's child channels. A page request
 * goes to ResourceListRepo.loadProductList with the node, media id, keyword and current filters.
 * It then asks for the operations of the returned guids and injects them into the items, after
 * which ResourceXJRBListObserver publishes the page info and items. Filter values set by
 * loadListDataByFilter stay in fields, so later pages reuse them. Child channels are published
 * through channels only when the response has content.
 */
package com.calbedor.mediacloud.resource.product;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品内容列表
 */
public class ResourceProductListViewModel extends ResourceListViewModel<ResourceXJRBItem> {
    /**
     * Search text sent with every list request; the fragment's search box sets it.
     */
    private String mKeyword;
    /**
     * The most recent list request, kept so a new keyword search can dispose it before its result
     * overwrites a newer one.
     */
    private Disposable searchDisposable;

    public String getmKey() {
        return mKey;
    }

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

    /**
     * Filled from the constructor's key argument and only checked for emptiness: in search mode an
     * empty key signals the blank state when loading.
     */
    private String mKey ;
    private String mediaId;
    private String area;
    private String theme;

    public String getmKeyword() {
        return mKeyword;
    }

    public void setmKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    /**
     * Only the constructor fields are set here; area, theme and keyword start as null until a
     * filter or search sets them. The channed argument becomes nodeId.
     */
    public ResourceProductListViewModel(int viewModelType, String startTime, String endTime, String draftTypes, String channed, String nodeName,String mediaId,String key) {
        super();
        this.viewModelType = viewModelType;
        this.mFilterStartTime = startTime;
        this.mFilterEndTime = endTime;
        this.mFilterDraftType = draftTypes;
        this.nodeId = channed;
        this.nodeName = nodeName;
        this.mediaId = mediaId;
        this.mKey = key;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Holds the child channels for the header buttons; it stays unset when the response has none.
     */
    private final MutableLiveData<List<ResourceChannel>> channels = new MutableLiveData<>();

    public MutableLiveData<List<ResourceChannel>> getChannels() {
        return channels;
    }

    /**
     * Keeps the current dates, draft type, area and theme, and changes only the keyword-driven
     * request.
     */
    public void loadListDataByFilter(String requestUrl, int pageIndex, int pageSize) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        loadListData(requestUrl, pageIndex, pageSize);
    }


    /**
     * Stores every filter before loading, so later paging with loadListData sends the same
     * filters.
     */
    public void loadListDataByFilter(String requestUrl, String startTime, String endTime, String draftTypes, int pageIndex, int pageSize,String area,String theme) {
        this.mFilterStartTime = startTime;
        this.mFilterEndTime = endTime;
        this.mFilterDraftType = draftTypes;
        this.area = area;
        this.theme= theme;
        loadListData(requestUrl, pageIndex, pageSize);
    }


    @Override
    public void loadListData(String requestUrl, int pageIndex, final int pageSize) {
        // Every request first sets the status to loading.
        getStatus().setValue(Gloading.STATUS_LOADING);
        // In search mode with an empty key the blank state is also signalled, but the request is
        // still sent.
        if (viewModelType == SEARCH&&(TextUtils.isEmpty(mKey))) {
            //搜索页
            getToBlank().setValue(true);
        }

        Disposable disposable = ResourceListRepo.loadProductList(nodeId, pageSize, pageIndex,mediaId,mKeyword,mFilterDraftType,mFilterStartTime,mFilterEndTime,area,theme)
                .flatMap(resourceXJRBItemResourceResult -> {
                    final ResourceResult<ResourceXJRBItem> pageData = resourceXJRBItemResourceResult;
                    tempDraftPageData = pageData;
                    // A missing page or summary leaves guids empty, and a null page injects into a
                    // new empty list.
                    String guids = "";
                    if (pageData != null && pageData.summary_info != null) {
                        guids = pageData.summary_info.getGuids();
                    }
                    return queryAllOperForXJRBList(guids)
                            .flatMap(resourceXJRBItemOpers -> {
                                injectOper(resourceXJRBItemOpers, pageData == null ? new ArrayList<>() : pageData.content);
                                // The chain ends by emitting the page itself, now with the
                                // operations injected.
                                return Observable.just(pageData);
                            });
                }).subscribeWith(new ResourceXJRBListObserver(pageIndex));

        // Kept apart from the composite so the search path can cancel just this request.
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }


    /**
     * 查询子频道
     */
    public void loadChildChannel(String parentChannelId) {
        Disposable disposable = ResourceRepo.loadProductChildChannels(parentChannelId)
                .subscribeWith(new HttpDisposableObserver<ResourceResult<ResourceChannel>>() {

                    @Override
                    public void onNext(ResourceResult<ResourceChannel> resourceChannelResourceResult) {
                        // A null, missing or empty result leaves channels untouched, so the header
                        // gets no buttons.
                        if (resourceChannelResourceResult == null
                                || resourceChannelResourceResult.content == null
                                || resourceChannelResourceResult.content.size() == 0) {
                            return;
                        }
                        getChannels().setValue(resourceChannelResourceResult.content);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // 没有子频道就不处理
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Holds the most recently fetched page. Each request carries its own page from the first
     * step to the last, because the middle step only yields the operations.
     */
    private ResourceResult<ResourceXJRBItem> tempDraftPageData;

    private class ResourceXJRBListObserver extends HttpDisposableObserver<ResourceResult<ResourceXJRBItem>> {
        /**
         * The requested page index is written into the summary before the LibPageInfo is built
         * from it.
         */
        private int pageIndex;

        public ResourceXJRBListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException throwable) {
            dealException(throwable);
        }

        @Override
        public void onNext(ResourceResult<ResourceXJRBItem> draftPageData) {
            // A missing summary or result shows the empty state and publishes no data;
            // draftPageData itself must be non-null.
            if (draftPageData.summary_info == null || draftPageData.result == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            draftPageData.summary_info.setCURRPAGE(pageIndex);
            LibPageInfo searchAllPage = new LibPageInfo(draftPageData.summary_info.getCURRPAGE(), draftPageData.summary_info.getPAGECOUNT());
            Pair<LibPageInfo, List<ResourceXJRBItem>> pair = Pair.create(searchAllPage, packListData(draftPageData.content));
            // The summary is set before the data pair, so a data observer can already read the
            // matching summary.
            getSummaryInfo().setValue(draftPageData.summary_info);
            getData().setValue(pair);
        }
    }
}
