/*
 * Loads one page of posts related to a hot topic, found by the topic's task id and cluster id, and
 * publishes them with a load status. The fragment sets hotItem before loading, and the url
 * argument is not used. Status changes only for the first page, while later pages only push data.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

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

public class WeiBoRelateListViewModel extends ListViewModelBRVAH {

    /**
     * The hot topic whose related posts are loaded. While it is null, loadListData does nothing.
     */
    public WeiboHotItem hotItem;

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        if(hotItem==null) return;
        // 1: loading, 2: content, 3: error, 4: no network, 5: empty
        getStatus().setValue(Gloading.STATUS_LOADING);
        // A new page-info object is made for each call and filled in when the response arrives.
        LibPageInfo libPageInfo = new LibPageInfo(0, 0);

        // The task id and the page numbers are sent as strings.
        Disposable disposable = NetFocusRepo.getRelatedWeiBo(String.valueOf(hotItem.getTaskid()),hotItem.getClusterid(),String.valueOf(pageIndex),String.valueOf(pageSize))
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<WeiboRelateItem>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<WeiboRelateItem>, Object> material) {
                        {
                            libPageInfo.page_index = material.getSummary_info().getPageNum();
                            libPageInfo.page_count = material.getSummary_info().getPageSize();
                            Pair<LibPageInfo, List<WeiboRelateItem>> pair = Pair.create(libPageInfo, material.getDatas());
                            // Data is posted for every response, empty lists included, unlike
                            // WeiBoHotListViewModel.
                            getData().setValue(pair);
                            // Only the first page sets success or empty, so loading more pages
                            // never switches the whole list view to a status screen.
                            if (pageIndex == 1) {
                                if (material.getDatas().size() > 0) {
                                    getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                                } else {
                                    getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                                }
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // Errors on later pages leave the status as it was, and only a failed
                        // first page shows network error or failure.
                        if (pageIndex == 1) {
                            if (e instanceof HttpLibException) {
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    }
                });
        // The subscription is tracked, so it can be disposed with the view model.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        // There is no cache path: this runs the same network load.
        loadListData(url, pageIndex, pageSize);
    }

}
