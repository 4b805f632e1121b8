/*
 * Fetches the ComposeLogoItem list for one compose id through ZBLCRepo and publishes it as
 * LiveData next to a Gloading status code. Call setComposeId first, because loadLogList passes the
 * stored id to the repository. Each load sets STATUS_LOADING and then an empty, success or failed
 * state when the response or error arrives.
 */
package com.calbedor.mediacloud.edit.sample.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.dyps.util.DypsLogUtil;
import com.calbedor.mediacloud.edit.sample.entity.ComposeLogoItem;
import com.calbedor.mediacloud.edit.sample.repo.ZBLCRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ZBLCViewModel extends BaseViewModel {

    private String composeId;
    private MutableLiveData<List<ComposeLogoItem>> logList = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<Integer> listDataStatus = new MutableLiveData<>();

    public LiveData<Integer> getListDataStatus() {
        return listDataStatus;
    }

    public LiveData<List<ComposeLogoItem>> getLogList() {
        return logList;
    }
    
    public void setComposeId(String composeId) {
        this.composeId = composeId;
    }

    public ZBLCViewModel() {
    }


    public void loadLogList(Context context){
        listDataStatus.setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ZBLCRepo.getLogs(composeId).subscribeWith(new HttpDisposableObserver<List<ComposeLogoItem>>() {
            @Override
            public void onNext(List<ComposeLogoItem> logs) {
                // An empty or null response replaces the list with a new empty one and reports
                // STATUS_EMPTY_DATA instead of success.
                if(logs == null || logs.size() == 0){
                    logList.setValue(new ArrayList<>());
                    listDataStatus.setValue(Gloading.STATUS_EMPTY_DATA);
                }
                else {
                    logList.setValue(logs);
                    listDataStatus.setValue(Gloading.STATUS_LOAD_SUCCESS);
                }
            }

            @Override
            public void _onError(RuntimeException e) {
                // The failure path clears the existing list in place and sets the same instance
                // again, so observers see zero items before STATUS_LOAD_FAILED is set.
                logList.getValue().clear();
                logList.setValue(logList.getValue());
                DypsLogUtil.d("通过relationId查找音频失败：" + e.getMessage());
                listDataStatus.setValue(Gloading.STATUS_LOAD_FAILED);
            }
        });

        mCompositeDisposable.add(disposable);
    }
}
