package com.calbedor.library.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;

import java.util.List;

/**
 * View model of a ListFragment: the load status (1 loading, 2 loaded, 3 failed, 4 network error,
 * 5 empty) and each page delivered with its paging.
 */
public abstract class ListViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> mStatus = new MutableLiveData<>();
    private final MutableLiveData<Pair<LibPageInfo, List>> mData = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return mStatus;
    }

    public MutableLiveData<Pair<LibPageInfo, List>> getData() {
        return mData;
    }

    public abstract void loadListData(String url, int pageIndex, int pageSize);

    public abstract void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize);
}
