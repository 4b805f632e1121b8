package com.calbedor.library.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;

import java.util.List;

/**
 * View model of a ListFragmentBRVAH: the load status (1 loading, 2 loaded, 3 failed, 4 network
 * error, 5 empty), each page delivered with its paging, the search keyword and the last error text.
 */
public abstract class ListViewModelBRVAH<T> extends BaseViewModel {

    private final MutableLiveData<Integer> mStatus = new MutableLiveData<>();
    private final MutableLiveData<Pair<LibPageInfo, List<T>>> mData = new MutableLiveData<>();
    protected String keyWord;
    private String erroinfo;

    public MutableLiveData<Integer> getStatus() {
        return mStatus;
    }

    public MutableLiveData<Pair<LibPageInfo, List<T>>> getData() {
        return mData;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getErroinfo() {
        return erroinfo;
    }

    public void setErroinfo(String erroinfo) {
        this.erroinfo = erroinfo;
    }

    /**
     * A failed load: a transport failure shows the network error, anything else the load failure
     * with its message. A headless page is delivered so the refresh indicators stop.
     */
    protected void dealException(RuntimeException e) {
        setErroinfo(e == null ? null : e.getMessage());
        getStatus().setValue(e instanceof HttpLibException ? Gloading.STATUS_NETWORK_ERROR : Gloading.STATUS_LOAD_FAILED);
        getData().setValue(new Pair<>(null, null));
    }

    public abstract void loadListData(String keyWord, int pageIndex, int pageSize);

    public abstract void loadListDataWithCacheAndNetwork(String keyWord, int pageIndex, int pageSize);
}
