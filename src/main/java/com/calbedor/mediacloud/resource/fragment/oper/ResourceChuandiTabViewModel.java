/*
 * Loads the list of transfer-target department channels and exposes it through a LiveData, with a
 * separate status LiveData for failures. A successful load sets the channel list. A failed load
 * leaves the list unchanged and sets status to 4 for an HttpLibException or 3 for any other error.
 */
package com.calbedor.mediacloud.resource.fragment.oper;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ResourceChuandiTabViewModel extends BaseViewModel {
    /**
     * Written only on errors; ResourceChuandiTabFragment observes the channels but not this value.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<ResourceChannel>> channels = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<ResourceChannel>> getChannels() {
        return channels;
    }

    /**
     * Each call starts a new request, and its result replaces the previous list.
     */
    public void loadChuandiDeptChannels() {
        Disposable disposable = ResourceRepo.loadChuandiDeptChannels()
                .subscribeWith(new HttpDisposableObserver<List<ResourceChannel>>() {
                    @Override
                    public void onNext(List<ResourceChannel> resourceChannels) {
                        // Setting the value notifies the tab fragment's observer, which then
                        // rebuilds the tabs and pages.
                        getChannels().setValue(resourceChannels);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        if (ex instanceof HttpLibException) {
                            getStatus().setValue(4);
                        } else {
                            getStatus().setValue(3);
                        }
                    }
                });
        // The subscription is tracked in the inherited composite disposable.
        mCompositeDisposable.add(disposable);
    }
}
