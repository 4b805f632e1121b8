/*
 * Loads paged grid entries and the list of child channels for the list fragment. loadListData
 * chains two requests: it fetches a page, sends that page's guids to queryAllOperForXJRBList,
 * injects the returned statuses into the page content in place, and re-emits the same page.
 * ResourceXJRBGridListObserver then publishes the summary and the paged data. Filter values live
 * in the inherited fields, so loadListDataByFilter only updates them and then delegates.
 */
package com.calbedor.mediacloud.resource.product;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ResourceEconomicProductListViewModel extends ResourceListViewModel<EconomicPageBean> {
    /**
     * Feeds the fragment's chip row; it is set only when a non-empty list comes back.
     */
    private final MutableLiveData<List<ResourceChannel>> channels = new MutableLiveData<>();
    /**
     * Search key sent with every list request; it is fixed when the model is constructed.
     */
    private String mKey;
    private ResourceResult<EconomicPageBean> tempDraftPageData;

    public ResourceEconomicProductListViewModel(int viewModelType, String mFilterStartTime, String mFilterEndTime, String mFilterDraftType, String nodeId, String nodeName, String mKey) {
        this.viewModelType = viewModelType;
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.mKey = mKey;
    }

    public MutableLiveData<List<ResourceChannel>> getChannels() {
        return channels;
    }

    /**
     * Because the new bounds and type are stored in the inherited fields, later page loads through
     * loadListData keep using them.
     */
    public void loadListDataByFilter(String url, String mFilterStartTime, String mFilterEndTime, String mFilterDraftType, int pageIndex, int pageSize) {
        this.mFilterStartTime = mFilterStartTime;
        this.mFilterEndTime = mFilterEndTime;
        this.mFilterDraftType = mFilterDraftType;
        loadListData(url, pageIndex, pageSize);
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // The blank flag is raised, but the request below is still sent.
        if (viewModelType == SEARCH && TextUtils.isEmpty(mKey)) {
            //搜索时默认列表不展示
            getToBlank().setValue(true);
        }
        // The page result is kept per request so the second step can inject status into the same
        // content and re-emit it.
        Disposable disposable = ResourceListRepo.loadEconomicProductList(UserInfo.getCurrUserInfo().getTENANTID(), pageSize, pageIndex, mKey, mFilterStartTime, mFilterEndTime)
                .flatMap(draftPageData -> {
                    tempDraftPageData = draftPageData;
                    // The guid string is "" when the page or its summary_info is missing.
                    return queryAllOperForXJRBList(draftPageData != null && draftPageData.summary_info != null ? draftPageData.summary_info.getGuids() : "")
                            .flatMap(operStatuses -> {
                                injectOper(operStatuses, draftPageData == null ? new ArrayList<>() : draftPageData.content);
                                return Observable.just(draftPageData);
                            });
                })
                .subscribeWith(new ResourceXJRBGridListObserver(pageIndex));
        mCompositeDisposable.add(disposable);
    }

    public void loadChildChannel(String channelId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceRepo.loadProductChildChannels(channelId)
                .subscribeWith(new HttpDisposableObserver<ResourceResult<ResourceChannel>>() {

                    @Override
                    public void onNext(ResourceResult<ResourceChannel> resourceChannelResourceResult) {
                        // A null result, null content or an empty list leaves channels unchanged,
                        // so the chip observer is not triggered.
                        if (resourceChannelResourceResult != null && resourceChannelResourceResult.content != null && resourceChannelResourceResult.content.size() != 0) {
                            List<ResourceChannel> channels = resourceChannelResourceResult.content;
                            getChannels().setValue(channels);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载列表数据的请求返回,网格样式
     */
    private class ResourceXJRBGridListObserver extends HttpDisposableObserver<ResourceResult<EconomicPageBean>> {
        /**
         * The page index requested is captured here so the result can be labelled with it.
         */
        private int pageIndex;

        public ResourceXJRBGridListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(ResourceResult<EconomicPageBean> draftPageData) {
            // A missing summary or result switches the status to empty and publishes no data.
            if (draftPageData.summary_info == null || draftPageData.result == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            // Overwrites CURRPAGE with the requested index, so LibPageInfo reports the page that
            // was asked for together with the server's page count.
            draftPageData.summary_info.setCURRPAGE(pageIndex);
            Pair pair = Pair.create(new LibPageInfo(draftPageData.summary_info.getCURRPAGE(), draftPageData.summary_info.getPAGECOUNT()), packListData(draftPageData.content));
            // The summary is set before the data, so an observer of the data that reads
            // getSummaryInfo, such as toDetail's tab name, sees this page's summary.
            getSummaryInfo().setValue(draftPageData.summary_info);
            getData().setValue(pair);
        }
    }
}
