/*
 * Loads pages of emergency events for the list fragment from the clues repository and publishes
 * them through the base view model's status and data live data. Area and the social-media flag are
 * set per instance. The date range is static, so it is shared by every instance until cleared.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.EmergencyEventItem;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class MBDEmergencyEventListViewModel extends ListViewModelBRVAH {

    private String area;

    private boolean isSocialMedia;

    /**
     * Because these are static, setting a range from any screen filters the next load of every
     * list. A null date is passed to the query as is.
     */
    private static Date sStartDate;
    private static Date sEndDate;

    public void setProvince(String area) {
        this.area = area;
    }

    public void setSocialMedia(boolean socialMedia) {
        isSocialMedia = socialMedia;
    }

    public static void setStartDate(long time) {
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
    public void loadListData(String url, int page, int perPage) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = CluesFoundRepo.queryEmegencyEventList(area, isSocialMedia, sStartDate, sEndDate, page, perPage)
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<EmergencyEventItem>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(SummaryHttpPageData<List<EmergencyEventItem>> response) {
                        if ("200".equals(response.getCode())) {
                            Pair<LibPageInfo, List<EmergencyEventItem>> data = Pair.create(new LibPageInfo(response.getSummary_info().getCurrentPage(), response.getSummary_info().getPageNum()),
                                    response.getDatas());
                            getData().setValue(data);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int page, int perPage) {
        loadListData(url, page, perPage);
    }
}
