/*
 * Holds the two LiveData values a resource tab page observes: a status code, matched against the
 * Gloading constants the fragment switches on, and the current channel list, each empty until set.
 */
package com.calbedor.mediacloud.resource.base;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.util.List;

public class ResourceTabViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<ResourceChannel>> channels = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<ResourceChannel>> getChannels() {
        return channels;
    }
}
