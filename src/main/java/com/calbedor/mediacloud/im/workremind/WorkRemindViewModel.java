/*
 * Feeds the reminder list. loadListData sets a loading status, subscribes to WorkRemindRepo and
 * keeps the subscription in mCompositeDisposable. HotDotListObserver then copies each entry's
 * predecessor pubtime into its lastPubTime and publishes the list paired with LibPageInfo(1, 1),
 * or reports empty data or an error.
 */
package com.calbedor.mediacloud.im.workremind;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WorkRemindViewModel extends ListViewModelBRVAH {

    private final MutableLiveData<List<WorkRemindEntity>> menus = new MutableLiveData<>();

    public MutableLiveData<List<WorkRemindEntity>> getMenus() {
        return menus;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable mDisposable = WorkRemindRepo.loadWorkRemindMsg()
                .subscribeWith(new HotDotListObserver(pageIndex));
        mCompositeDisposable.add(mDisposable);
    }


    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {
        // Ignores all three arguments and always reloads with page 1 and size 20.
        loadListData("", 1, 20);
    }

    private class HotDotListObserver extends HttpDisposableObserver<List<WorkRemindEntity>> {

        private int pageIndex;

        public HotDotListObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(List<WorkRemindEntity> entities) {
            // A null list sets the empty-data status; an empty list still reaches getData, because
            // the loop below does not run.
            if (entities == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            // 每条记录保存上一条的发送时间
            for (int i = 1; i < entities.size(); i++) {
                WorkRemindEntity entity = entities.get(i);
                long lastPubtime = entities.get(i - 1).getPubtime();
                entity.setLastPubTime(lastPubtime);
            }
            // Every load publishes the same LibPageInfo(1, 1) with the full list, whatever page
            // index was requested.
            Pair pagePair = Pair.create(new LibPageInfo(1, 1), entities);
            getData().setValue(pagePair);
        }
    }
}
