/*
 * Loads one page of policy items per call and publishes it to the inherited data and status
 * LiveData. The fragment sets isRecentPolicy and isProvince first. isRecentPolicy then picks
 * between the recent-policy query, which also takes isProvince, and the policy-reading query,
 * which does not. The date range sits in static fields, so every instance shares it, and the
 * static setters set or clear it. Both branches handle replies the same way: code "200" yields a
 * page pair, any other code marks the load failed, and errors go to dealException.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

/**
 * 近期政策-政策列表
 */
public class MBDPolicyListViewModel extends ListViewModelBRVAH {

    private boolean isProvince;
    /**
     * Because these are static, a range set once applies to every list instance until
     * clearDateRange resets both ends to null; unset bounds reach the repository as null.
     */
    private static Date sStartDate;
    private static Date sEndDate;
    private boolean isRecentPolicy;

    public void setRecentPolicy(boolean recentPolicy) {
        isRecentPolicy = recentPolicy;
    }

    public void setProvince(boolean province) {
        isProvince = province;
    }

    /**
     * Converts epoch milliseconds to a Date, so 0 becomes the Date at the Unix epoch.
     */
    public static void setStartDate(long startDate) {
        MBDPolicyListViewModel.sStartDate = TimeUtils.millis2Date(startDate);
    }

    public static void setEndDate(long endDate) {
        MBDPolicyListViewModel.sEndDate = TimeUtils.millis2Date(endDate);
    }

    public static void clearDateRange() {
        sStartDate = null;
        sEndDate = null;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // Loading status is set before the branch, so both query kinds report progress the same
        // way.
        getStatus().setValue(Gloading.STATUS_LOADING);
        if (isRecentPolicy) {
            Disposable disposable = CluesFoundRepo
                    .queryRecentPolicyList(isProvince, sStartDate, sEndDate, pageIndex, pageSize)
                    .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaPolicyItem>>>() {

                        @Override
                        public void _onError(RuntimeException error) {
                            dealException(error);
                        }

                        @Override
                        public void onNext(SummaryHttpPageData<List<MediaPolicyItem>> listSummaryHttpPageData) {
                            if ("200".equals(listSummaryHttpPageData.getCode())) {
                                // The page pair wraps the summary's currentPage and pageNum, each
                                // converted with Integer.valueOf, together with the reply's item
                                // list.
                                Pair<LibPageInfo, List<MediaPolicyItem>> data = Pair.create(new LibPageInfo(Integer.valueOf(listSummaryHttpPageData.getSummary_info().getCurrentPage()), Integer.valueOf(listSummaryHttpPageData.getSummary_info().getPageNum())), listSummaryHttpPageData.getDatas());

                                getData().setValue(data);

                            } else {
                                // A non-200 code sets the failed status and publishes no data.
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    });
            // Collected in the inherited composite so this request can be disposed along with the
            // view model's others.
            mCompositeDisposable.add(disposable);

        } else {
            Disposable disposable = CluesFoundRepo
                    .queryPolicyReadingList(sStartDate, sEndDate, pageIndex, pageSize)
                    .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaPolicyItem>>>() {

                        @Override
                        public void _onError(RuntimeException error) {
                            dealException(error);
                        }

                        @Override
                        public void onNext(SummaryHttpPageData<List<MediaPolicyItem>> listSummaryHttpPageData) {
                            if ("200".equals(listSummaryHttpPageData.getCode())) {
                                Pair<LibPageInfo, List<MediaPolicyItem>> data = Pair.create(new LibPageInfo(Integer.valueOf(listSummaryHttpPageData.getSummary_info().getCurrentPage()), Integer.valueOf(listSummaryHttpPageData.getSummary_info().getPageNum())), listSummaryHttpPageData.getDatas());

                                getData().setValue(data);

                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        }

    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        // Cache-plus-network loads fall back to the same network-only request.
        loadListData(url, pageIndex, pageSize);
    }

}
