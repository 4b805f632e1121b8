/*
 * Loads one page of report-monitor items from either a Weibo source or a normal source, and
 * publishes it as a Pair of page info and a list of MediaReportMonitorItem. The date range is held
 * in static fields, so it is shared by every instance and both modes, and it is read on each load.
 * The Weibo path is two-stage: it fetches the tenant's Weibo accounts, then queries posts for
 * those accounts. Failures inside the RxJava chain go to dealException, while a response that
 * arrives but reports failure sets STATUS_LOAD_FAILED.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.NormalReportMonitorHttpResult;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MBDReportMonitorListViewModel extends ListViewModelBRVAH {
    /**
     * Null until a setter runs, and null again after clearDateRange. Each null value is passed
     * straight to the repository queries.
     */
    private static Date sStartDate;
    private static Date sEndDate;

    public static void setStartDate(long timestamp) {
        sStartDate = TimeUtils.millis2Date(timestamp);
    }
    public static void setEndDate(long timestamp) {
        sEndDate = TimeUtils.millis2Date(timestamp);
    }

    public static void clearDateRange() {
        sStartDate = null;
        sEndDate = null;
    }

    /**
     * Must be called before the first load. Until then isWeibo is false and the normal source is
     * queried.
     */
    public void setWeibo(boolean isWeibo) {
        this.isWeibo = isWeibo;
    }

    private boolean isWeibo;

    @Override
    public void loadListData(String key, int currentPage, int pageSize) {
        // 1: loading
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (isWeibo) {
            Disposable disposable = CluesFoundRepo.queryWeiboAccountByTenantId()
                    .flatMap(weiBoAccountHttpResultHttpPageData -> {
                        if (!"200".equals(weiBoAccountHttpResultHttpPageData.getCode())) {
                            throw new OtherLibException(-2, weiBoAccountHttpResultHttpPageData.getMsg());
                        }
                        // currentPage and pageSize are captured from this call, so each load
                        // requests exactly the page it was asked for.
                        return CluesFoundRepo.queryMediaReportMonitorWeibo(weiBoAccountHttpResultHttpPageData.getDatas(), sStartDate, sEndDate, currentPage, pageSize);
                    })
                    .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaReportMonitorItem.WeiBoEntity>>>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            dealException(e);
                        }

                        @Override
                        public void onNext(SummaryHttpPageData<List<MediaReportMonitorItem.WeiBoEntity>> weiBoHttpResult) {
                            // Unlike the account-query failure, a non-"200" posts response does
                            // not go through dealException; it only sets the failed status.
                            if (!"200".equals(weiBoHttpResult.getCode())) {
                                // 3: logic error
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                return;
                            }
                            List<MediaReportMonitorItem> mediaReportMonitorItems = new ArrayList<>();
                            List<MediaReportMonitorItem.WeiBoEntity> list = weiBoHttpResult.getDatas();
                            for (MediaReportMonitorItem.WeiBoEntity weiBoEntity : list) {
                                // Each Weibo entity is wrapped in the item type shared with normal
                                // entries, so both adapters receive the same list element type.
                                mediaReportMonitorItems.add(new MediaReportMonitorItem(weiBoEntity));
                            }
                            // Page info is built from the summary's currentPage and pageNum
                            // fields, not from the requested arguments.
                            Pair<LibPageInfo, List> result = Pair.create(new LibPageInfo(weiBoHttpResult.getSummary_info().getCurrentPage(), weiBoHttpResult.getSummary_info().getPageNum()),
                                    mediaReportMonitorItems);
                            getData().setValue(result);
                        }
                    });
            mCompositeDisposable.add(disposable);
        } else {
            Disposable disposable = CluesFoundRepo.queryMediaReportMonitorNormal(sStartDate, sEndDate, currentPage, pageSize)
                    .subscribeWith(new HttpDisposableObserver<NormalReportMonitorHttpResult<List<MediaReportMonitorItem.NormalEntity>>>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            dealException(e);
                        }

                        @Override
                        public void onNext(NormalReportMonitorHttpResult<List<MediaReportMonitorItem.NormalEntity>> weiBoHttpResult) {
                            // The normal API signals success with a "success" string equal to
                            // "true" rather than a "200" code, and any other value, including
                            // null, counts as failure.
                            if (!"true".equals(weiBoHttpResult.getSuccess())) {
                                // 3: logic error
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                                return;
                            }
                            List<MediaReportMonitorItem> mediaReportMonitorItems = new ArrayList<>();
                            List<MediaReportMonitorItem.NormalEntity> list = weiBoHttpResult.getData().getLdata();
                            for (MediaReportMonitorItem.NormalEntity normalEntity : list) {
                                mediaReportMonitorItems.add(new MediaReportMonitorItem(normalEntity));
                            }
                            // Page info here comes from the response's startPage and pageSize,
                            // which are different fields from those used on the Weibo path.
                            Pair<LibPageInfo, List> result = Pair.create(new LibPageInfo(weiBoHttpResult.getData().getStartPage(), weiBoHttpResult.getData().getPageSize()),
                                    mediaReportMonitorItems);
                            getData().setValue(result);
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String key, int currentPage, int pageSize) {
        // There is no cache layer, so this always performs the same network load as loadListData.
        loadListData(key, currentPage, pageSize);
    }
}
