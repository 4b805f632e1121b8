// Stand-in for the Baidu location SDK's BDLocation: one fix. Without a fix both coordinates are
// Double.MIN_VALUE, as the app's listeners expect.
package com.baidu.location;

/**
 * Holds one fix. Every field keeps its default until fix(...) sets them all and stamps the current
 * time. Double.MIN_VALUE is the smallest positive double, not a negative one.
 */
public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String locationDescribe;
    private PoiRegion poiRegion;
    private String coorType;
    private long time;
    private int locType = TypeNone;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    public String getCoorType() {
        return coorType;
    }

    public long getTime() {
        return time;
    }

    public int getLocType() {
        return locType;
    }

    BDLocation fix(double lat, double lng, String describe, String region, String coorType, int type) {
        this.latitude = lat;
        this.longitude = lng;
        this.locationDescribe = describe;
        this.poiRegion = region == null ? null : new PoiRegion(region);
        this.coorType = coorType;
        this.locType = type;
        this.time = System.currentTimeMillis();
        return this;
    }
}
