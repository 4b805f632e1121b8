/*
 * Serializable latitude/longitude pair with public fields. It can be built empty, from two doubles
 * (latitude first), or from a map LatLng.
 */
package com.calbedor.mediacloud.map;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class LaLn implements Serializable {
    public double lng;
    public double lat;

    public LaLn() {
    }

    public LaLn(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public LaLn(LatLng point) {
        this.lng = point.longitude;
        this.lat = point.latitude;
    }
}
