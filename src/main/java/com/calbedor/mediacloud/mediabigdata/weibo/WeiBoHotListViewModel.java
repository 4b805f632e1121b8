/*
 * Loads one page of Weibo hot topics for a region channel and a date range, and publishes the page
 * and a load status through LiveData. The fragment sets channel, startDate and endDate before each
 * load. The url argument is not used: the request is built from those fields with the type
 * "weiboHotpoint". A "200" code publishes a page-info pair when the list is non-empty and an empty
 * status otherwise. Any other code records the server message and reports failure. Stream errors
 * are split into network error and general failure.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusRepo;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WeiBoHotListViewModel extends ListViewModelBRVAH {


    /**
     * While this is null, loadListData returns without a request or any status change.
     */
    public WeiBoNavigation  channel;
    /**
     * WeiBoListFragment puts the same selected-day string in both dates, or empty strings when no
     * day is stored.
     */
    public String  startDate;
    public String  endDate;

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        if(channel==null) return;
        // 1: loading, 2: content, 3: error, 4: no network, 5: empty
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = NetFocusRepo.getWeiBoAreaHot(channel.getChannel(),"weiboHotpoint",startDate,endDate,pageIndex,pageSize)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<WeiboHotItem>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<WeiboHotItem>, Object> material) {
                        if (material.getCode().equals("200")) {
                            // The page index is taken from the server summary, not from the
                            // requested pageIndex.
                            int page_index=material.getSummary_info().getPageNum();
                            int page_count=1;
                            int total = material.getSummary_info().getTotal();
                            int pageSize = material.getSummary_info().getPageSize();
                            if(pageSize!=0){
                                // Example: total 45 with pageSize 20 gives 3 pages, and total 40
                                // gives 2. A pageSize of 0 leaves the count at 1, which avoids
                                // dividing by zero.
                                page_count  = Math.max(1, (total + pageSize - 1) / pageSize);
                            }
                            Pair<LibPageInfo, List<WeiboHotItem>> pair = Pair.create(new LibPageInfo(page_index, page_count), material.getDatas());
                            // A null or empty list only sets the empty status and does not post to
                            // getData, so observers keep whatever list they last received.
                            if (material.getDatas() != null && material.getDatas().size() > 0) {
                                getData().setValue(pair);
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            }
                            else {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            }

                        } else {
                            // The message is stored only when it is non-empty, but the failed
                            // status is set either way.
                            if (!TextUtils.isEmpty(material.getMsg())) {
                                setErroinfo(material.getMsg());
                            }
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);

                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // HttpLibException maps to the no-network status, and any other exception
                        // maps to load failed.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        // The subscription is tracked, so it can be disposed together with the view model's other
        // requests.
        mCompositeDisposable.add(disposable);
    }

    /**
     * There is no cache path: this runs the same network load.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        loadListData(url, pageIndex, pageSize);
    }

}
