/*
 * Holds the navigation screen's state as two LiveData values: the device's current location and
 * the destination. NaviFragment writes and observes both. setValue is used throughout, so the
 * setters must be called on the main thread.
 */
package com.calbedor.mediacloud.map;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;

public class NaviViewModel extends BaseViewModel {
    /**
     * 当前的位置
     */
    private final MutableLiveData<LocationEntity> currentLocation = new MutableLiveData<>();

    /**
     * 目的地
     */
    private final MutableLiveData<LocationEntity> destination = new MutableLiveData<>();

    public MutableLiveData<LocationEntity> getCurrentLocation() {
        return currentLocation;
    }

    public MutableLiveData<LocationEntity> getDestination() {
        return destination;
    }

    public void setCurrentLocation(LocationEntity entity) {
        currentLocation.setValue(entity);
    }

    public void setDestination(LocationEntity entity) {
        destination.setValue(entity);
    }
}
