/*
 * Loads the paged item list and the channel list for the NetFocus screens. loadListData runs only
 * after channel has been set, fetches one page through NetFocusRepo.getPageListNew and publishes
 * the page info plus items to getData(), with a matching status for loading, success, empty or
 * failure. getNavigation fills mChannels with the channel list. Each subscription goes into
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NetFocusListViewModel extends ListViewModelBRVAH {
    /**
     * Filled by getNavigation with postValue.
     */
    public MutableLiveData<List<NetChannel>> mChannels = new MutableLiveData<>();
    /**
     * Set by NetFocusListFragment in getRequestUrl; the request is built from its channel, site
     * name and nav name, and the url argument of loadListData plays no part.
     */
    public NetChannel channel;
    /**
     * Sent as loadDate on every page request.
     */
    public String loadDate;
    public MutableLiveData<List<NetFocusDetail>> datas = new MutableLiveData<>();

    @Override
    public void loadListData(String url, int pageNo, int pageSize) {
        if (channel != null) {
            // status codes: 1 loading, 2 success, 5 empty, 3 and 4 errors
            getStatus().setValue(Gloading.STATUS_LOADING);
            Disposable disposable = NetFocusRepo.getPageListNew(channel.getChannel(), channel.getSitename(), channel.getNavname(), loadDate, pageNo, pageSize).subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<NetFocusDetail>,Object>>() {

                @Override
                public void onNext(MaterialBaseResult<List<NetFocusDetail>,Object> result) {
                    // Only the string code "200" counts as success; any other code sets the
                    // load-failed status without touching the data.
                    if(result.getCode().equals("200")){
                        // The current page is taken from the server's pageNum, not from the pageNo
                        // that was requested.
                        int currentPageIndex = result.getSummary_info().getPageNum();
                        // Page count is 1 + (total - 1) / pageSize in integer division, e.g. total 45
                        // and pageSize 10 give 5, total 40 gives 4. A pageSize of 0 gives 1 and avoids dividing by
                        // zero.
                        int totalPageNum =result.getSummary_info().getPageSize()!=0? 1 + ((result.getSummary_info().getTotal() - 1) / result.getSummary_info().getPageSize()):1;
                        // The pair's first part carries paging info and the second the item list.
                        Pair pair = Pair.create(new LibPageInfo(currentPageIndex, totalPageNum), result.getDatas());
                        getData().setValue(pair);
                        // An empty page still publishes its data before the status switches to
                        // empty.
                        if (result.getDatas().size() > 0) {
                            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        } else {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        }
                    }else{
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }
                }

                @Override
                public void _onError(RuntimeException e) {
                    // HttpLibException maps to the network-error status; any other exception maps
                    // to load failed.
                    if (e instanceof HttpLibException) {
                        getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                    } else {
                        getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                    }
                }
            });
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageNo, int pageSize) {
        // There is no cache path here, so this is the same network load as loadListData.
        loadListData(url, pageNo, pageSize);
    }

    public void getNavigation() {
        Disposable disposable = NetFocusRepo.getNavigationNew().subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<NetChannel>,Object>>() {

            @Override
            public void onNext(MaterialBaseResult<List<NetChannel>,Object> waring) {
                // postValue lets the list be set from any thread.
                mChannels.postValue(waring.getDatas());
            }

            @Override
            public void _onError(RuntimeException e) {
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
