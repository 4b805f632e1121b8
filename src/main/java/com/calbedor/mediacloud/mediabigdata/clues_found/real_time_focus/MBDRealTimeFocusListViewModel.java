/*
 * Loads real-time focus items for one hour of the day, which starts as the current hour and is
 * changed by the fragment's hour popup. Each load queries CluesFoundRepo with the hour, page and
 * size. On code "200" it posts a pair of page info and the item list to the data LiveData; any
 * other code sets the load-failed status, and errors go to dealException. The queryString argument
 * is not used, and the cache-and-network variant only does a network load.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.RealTimeFocusItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 实时关注------列表页
 */
public class MBDRealTimeFocusListViewModel extends ListViewModelBRVAH {
    /**
     * Starts at the current hour, 0 to 23, when the view model is created and changes only through
     * setCurrentHour.
     */
    private int currentHour = TimeUtils.getNowDate().getHours();

    public int getCurrentHour() {
        return currentHour;
    }

    public void setCurrentHour(int currentHour) {
        this.currentHour = currentHour;
    }

    @Override
    public void loadListData(String queryString, int page, int size) {
        Disposable disposable = CluesFoundRepo.queryRealTimeFocus(String.valueOf(currentHour),page, size).subscribeWith(
                new HttpDisposableObserver<SummaryHttpPageData<List<RealTimeFocusItem>>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(SummaryHttpPageData<List<RealTimeFocusItem>> data) {
                        // Success is the string "200"; any other code marks the load as failed
                        // instead of posting data.
                        if (data.getCode().equals("200")) {
                            // Both page numbers arrive as text and go through Integer.valueOf,
                            // which throws NumberFormatException on non-numeric input; for example
                            // "1" and "3" give LibPageInfo(1, 3), current page first, then
                            // getPageNum.
                            Pair pair = Pair.create(new LibPageInfo(Integer.valueOf(data.getSummary_info().getCurrentPage()), Integer.valueOf(data.getSummary_info().getPageNum())), data.getDatas());
                            getData().setValue(pair);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                });

        // Kept in mCompositeDisposable together with the view model's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String queryString, int page, int size) {
        // No cache lookup happens; this performs the same network load as loadListData.
        loadListData(queryString, page, size);


    }
}
