/*
 * Fetches pages of disaster events for one area code and category within an optional date range.
 * It publishes the loading state, a failure or the page result through the base class's LiveData.
 * The date bounds are static, so setting or clearing them affects every instance, and the next
 * request from any list uses them.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.DisasterEventItem;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class MBDDisasterEventListViewModel extends ListViewModelBRVAH {

    private String areaCode = "";
    @Deprecated
    private boolean isEarlyWarning;
    private String category;

    /**
     * A null value means that end of the range is open; clearDateRange resets both ends.
     */
    private static Date sStartDate;
    private static Date sEndDate;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setEarlyWarning(boolean earlyWarning) {
        isEarlyWarning = earlyWarning;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public static void setStartDate(long time) {
        // Takes epoch milliseconds and stores them as a Date.
        sStartDate = TimeUtils.millis2Date(time);
    }

    public static void setEndDate(long time) {
        sEndDate = TimeUtils.millis2Date(time);
    }

    public static void clearDateRange() {
        sStartDate = null;
        sEndDate = null;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // The loading state is set before the request so the UI shows progress while it is in
        // flight.
        getStatus().setValue(Gloading.STATUS_LOADING);

        Disposable disposable = CluesFoundRepo.queryDisasterEventList(areaCode, category, sStartDate, sEndDate, pageIndex, pageSize)
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<DisasterEventItem>>>() {

                    @Override
                    public void _onError(RuntimeException throwable) {
                        dealException(throwable);
                    }

                    @Override
                    public void onNext(SummaryHttpPageData<List<DisasterEventItem>> listResponse) {
                        // Any code other than the string 200, null included, counts as a failed
                        // load and publishes no data.
                        if (!"200".equals(listResponse.getCode())) {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            return;
                        }
                        // The page info pairs the summary's getCurrentPage with its getPageNum and
                        // is published together with the item list.
                        Pair<LibPageInfo, List<DisasterEventItem>> result = Pair.create(
                                new LibPageInfo(listResponse.getSummary_info().getCurrentPage()
                                        , listResponse.getSummary_info().getPageNum()), listResponse.getDatas());

                        getData().setValue(result);
                    }
                });
        // Adding the disposable to the composite means that disposing the composite also cancels
        // this request.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        // There is no cache step here; this call goes straight to the network load.
        loadListData(url, pageIndex, pageSize);
    }
}
