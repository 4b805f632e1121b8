/*
 * Fetches one page of items from NetFocusRepo.getWeiBoAreaHot with the type "wechatHotpoint",
 * using the public channel and date fields that the fragment fills in. Success posts a Pair of
 * page info and items to getData and a status to getStatus. Failures set a status only. Each
 * subscription is added to mCompositeDisposable.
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
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WeiXinArticleListViewModel extends ListViewModelBRVAH {
    public String channel;
    public String startDate;
    public String endDate;

    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        // With a null channel, no request is made and neither data nor status changes.
        if (channel != null) {
            Disposable d = NetFocusRepo.getWeiBoAreaHot(channel, "wechatHotpoint", startDate, endDate, pageIndex, pageSize)
                    .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<WeiboHotItem>, Object>>() {
                        @Override
                        public void onNext(MaterialBaseResult<List<WeiboHotItem>, Object> result) {
                            // Any code other than "200" is treated as a load failure, even when
                            // the request itself succeeded.
                            if (result.getCode().equals("200")) {
                                //设置总页数
                                int pages = result.getSummary_info().getPageNum();
                                // This local shadows the pageSize parameter and holds a page
                                // count. For example, total 45 with size 20 gives (45+19)/20 = 3. A
                                // size of 0 yields 1 instead of dividing by zero.
                                int pageSize = result.getSummary_info().getPageSize() != 0 ? (result.getSummary_info().getTotal() + result.getSummary_info().getPageSize() - 1) / result.getSummary_info().getPageSize() : 1;
                                // LibPageInfo receives the server's page number first and the
                                // computed page count second.
                                Pair<LibPageInfo, List<WeiboHotItem>> pair = Pair.create(new LibPageInfo(pages, pageSize), result.getDatas());
                                // An empty page sets only the empty status, so getData keeps
                                // whatever it held before.
                                if (result.getDatas().size() > 0) {
                                    getData().setValue(pair);
                                    getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                                } else {
                                    getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                                }

                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {
                            // HttpLibException is reported as a network error. Any other runtime
                            // failure is reported as a generic load failure.
                            if (e instanceof HttpLibException) {
                                //onFailure
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    });
            // Adding the subscription to the composite lets it be disposed along with the view
            // model's other subscriptions.
            mCompositeDisposable.add(d);
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String keyword, int pageIndex, int pageSize) {
        // No cache is consulted, so this path performs the same network load as loadListData.
        loadListData(keyword, pageIndex, pageSize);
    }
}
