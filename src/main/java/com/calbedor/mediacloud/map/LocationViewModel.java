/*
 * Holds the map screen's two location values as LiveData: the device's current location and the
 * place the user has selected. The second setCurrentSelected builds a LocationEntity from a
 * reverse geocode result. Because setValue is used, every setter must be called on the main
 * thread.
 */
package com.calbedor.mediacloud.map;

import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calbedor.library.viewmodel.BaseViewModel;

public class LocationViewModel extends BaseViewModel {
    private final MutableLiveData<LocationEntity> currentSelected = new MutableLiveData<>();
    /**
     * Updated only by location fixes, either the first one or after a move of more than a
     * kilometre, and used by the back-to-current-location action.
     */
    private final MutableLiveData<LocationEntity> currentLocation = new MutableLiveData<>();

    public MutableLiveData<LocationEntity> getCurrentSelected() {
        return currentSelected;
    }

    public MutableLiveData<LocationEntity> getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LocationEntity entity) {
        this.currentLocation.setValue(entity);
    }

    public void setCurrentSelected(LocationEntity entity) {
        this.currentSelected.setValue(entity);
    }
    public void setCurrentSelected(ReverseGeoCodeResult result) {
        LocationEntity entity = new LocationEntity();
        // The uid joins the two codes as text, so a city code of 12 and an adcode of 345 give
        // "12345".
        entity.setUid(String.valueOf(result.getCityCode()) + result.getAdcode());
        // The semantic description serves as the display name, and the full address is stored
        // separately.
        entity.setName(result.getSematicDescription());
        entity.setAddress(result.getAddress());
        entity.setValue(new LaLn(result.getLocation()));
        this.currentSelected.setValue(entity);
    }
}
