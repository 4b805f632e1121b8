/*
 * Fetches one page of WeChat public accounts for loadDate and reports it through the status and
 * data LiveData of ListViewModelBRVAH. loadListData marks the state as loading and calls
 * NetFocusRepo.getWeChatBank with the page number, page size and date. On a reply, it turns the
 * server's page number and totals into a LibPageInfo paired with the rows.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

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

public class WeiXinPublicListViewModel extends ListViewModelBRVAH {
    /**
     * Set by WeiXinPublicListFragment.getRequestUrl before requests; loadListData sends whatever
     * value it holds at call time.
     */
    public String loadDate;
    @Override
    public void loadListData(String url, int pageNum, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = NetFocusRepo.getWeChatBank(
                "0",
                String.valueOf(pageNum),
                String.valueOf(pageSize),
                loadDate
        ).subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<WeiXinPublic>,Object>>() {
            @Override
            public void _onError(RuntimeException e) {
                if (e instanceof HttpLibException) {
                    getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                } else {
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            }

            @Override
            public void onNext(MaterialBaseResult<List<WeiXinPublic>, Object> result) {
                // The code is compared as the text "200"; any other code reaches the load-failed
                // branch without posting data.
                if(result.getCode().equals("200")){
                    // The current page is taken from the reply, not from the requested pageNum.
                    int curPage = result.getSummary_info().getPageNum();
                    // Pages = 1 + (total - 1) / pageSize in integer division. For example, 40 rows at 20
                    // per page give 2 and 45 give 3. A zero page size falls back to 1 to avoid dividing by zero.
                    int pageCount = result.getSummary_info().getPageSize()!=0
                            ?1+(result.getSummary_info().getTotal()-1)/result.getSummary_info().getPageSize()
                            :1;
                    LibPageInfo pageInfo = new LibPageInfo(curPage, pageCount);
                    Pair pair = Pair.create(pageInfo,result.getDatas());
                    // An empty page only sets the empty state; no data is posted, so observers of
                    // getData() see no new value.
                    if(result.getDatas().size()>0){
                        getData().setValue(pair);
                        getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                    }else {
                        getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                    }
                }else{
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            }
        });
        // Kept in the shared composite so that the request can be disposed together with the view
        // model's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageNum, int pageSize) {
        //不使用缓存，直接请求网络
        loadListData(url, pageNum, pageSize);
    }
}
