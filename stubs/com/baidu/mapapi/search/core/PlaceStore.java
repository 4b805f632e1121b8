// Part of the Baidu map/search stand-in (no cloud search here): the in-memory places that geocoding and
// POI search answer from. Places come from add(...) or from the system property "baidu.places"
// ("name|address|city|lat|lng" entries separated by ';'); nothing else is known, so other queries find nothing.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceStore {
    private static final List<PoiInfo> places = new ArrayList<>();
    private static String loadedProperty;

    private PlaceStore() {
    }

    public static synchronized PoiInfo add(String name, String address, String city, double lat, double lng) {
        PoiInfo info = new PoiInfo("place" + (places.size() + 1), name, address, city, new LatLng(lat, lng));
        places.add(info);
        return info;
    }

    public static synchronized void clear() {
        places.clear();
        loadedProperty = null;
    }

    private static void loadProperty() {
        String value = System.getProperty("baidu.places");
        if (value == null || value.equals(loadedProperty)) {
            return;
        }
        loadedProperty = value;
        for (String entry : value.split(";")) {
            String[] f = entry.split("\\|");
            if (f.length == 5) {
                add(f[0].trim(), f[1].trim(), f[2].trim(), Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()));
            }
        }
    }

    /** Places within radius metres of the point, nearest first. */
    public static synchronized List<PoiInfo> near(LatLng point, double radius) {
        loadProperty();
        List<PoiInfo> result = new ArrayList<>();
        for (PoiInfo p : places) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) {
                result.add(p);
            }
        }
        Collections.sort(result, (a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location),
                DistanceUtil.getDistance(point, b.location)));
        return result;
    }

    /** Places whose name or address holds the keyword, among the given ones (all places when null). */
    public static synchronized List<PoiInfo> matching(String keyword, List<PoiInfo> among) {
        loadProperty();
        List<PoiInfo> result = new ArrayList<>();
        for (PoiInfo p : among == null ? places : among) {
            if (keyword == null || contains(p.name, keyword) || contains(p.address, keyword)) {
                result.add(p);
            }
        }
        return result;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
