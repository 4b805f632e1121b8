/*
 * Converts between BD09 and GCJ02 coordinates and launches an external map app with a route
 * request. Install checks use AppUtils with the package constants. Each open method builds a URI
 * for that app's scheme, pins the intent to the matching package and starts it. Callers are
 * expected to check installation first, because startActivity is called directly.
 */
package com.calbedor.mediacloud.map.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.AppUtils;

/**
 * 外面地图软件调起类
 *
 */
public class NaviHelper {
    // 高德地图包
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    // 百度地图包
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    // 腾讯地图包
    public static final String PN_TENCENT_MAP = "com.tencent.map";


    // 判断是否安装高德地图
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    // 判断是否安装百度地图
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    // 判断是否安装腾讯地图
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Asks the package manager; the packages are listed under the manifest's queries.
     */
    private static boolean isInstallPackage(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * Removes the 0.0065/0.006 offsets and reverses the small rotation. PI here is π·3000/180 ≈
     * 52.36, not π.
     * The result holds the longitude at index 0 and the latitude at index 1.
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Worked example: lat 0.006, lon 0.0065 gives x = y = 0, so z = 0 and the result is [0,
        // 0]. The offsets are undone exactly at that point.
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * The inverse of bdToGaoDe, but with a different index order: the result holds latitude at
     * index 0 and longitude at index 1. Input 0, 0 gives z = 0 and returns lat 0.006, lon 0.0065.
     */
    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];

        double PI = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gd_lat * gd_lat + gd_lon * gd_lon) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;

        return bd_lat_lon;
    }

    /**
     * * 百度 BD09 To GCJ02
     */
    public static LatLng BD09ToGCJ02(LatLng bd09Postion) {
        // The same arithmetic as bdToGaoDe, wrapped in a LatLng, so the coordinate order cannot be
        // mixed up.
        double x = bd09Postion.longitude - 0.0065;
        double y = bd09Postion.latitude - 0.006;
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * * 高德 GCJ02 To BD09
     *
     */
    public static LatLng GCJ02ToBD09(LatLng gcj02Postion) {
        // The same arithmetic as gaoDeToBaidu, returned as a LatLng.
        double PI = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcj02Postion.longitude * gcj02Postion.longitude + gcj02Postion.latitude * gcj02Postion.latitude) + 0.00002 * Math.sin(gcj02Postion.latitude * PI);
        double theta = Math.atan2(gcj02Postion.latitude, gcj02Postion.longitude) + 0.000003 * Math.cos(gcj02Postion.longitude * PI);
        double bd09_lat = z * Math.sin(theta) + 0.006;
        double bd09_lon = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd09_lat, bd09_lon);
    }

    /**
     * 调起高德地图发起地图导航
     * lat:bd09坐标
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double elat, double elon, String ename) {
        // 先将bd09坐标转换为高德的
        double[] elat_lon_conversion = bdToGaoDe(elat, elon);
        // Indices are swapped because bdToGaoDe puts longitude first.
        double dlat = elat_lon_conversion[1], dlon = elat_lon_conversion[0];
        StringBuffer stringBuffer  = new StringBuffer(
                "amapuri://route/plan?sourceApplication=YOUR_APP_NAME");
        // A start latitude of exactly 0 means no start is given; the source parameters are
        // omitted, and only the destination is sent.
        if (slat != 0) {
            // Start coordinates are sent as received. Only the destination goes through bdToGaoDe.
            stringBuffer.append("&sname=" + Uri.encode(sname) + "&slat=" + slat + "&slon=" + slon);
        }
        stringBuffer.append("&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(ename)+ "&dev=" + 0 + "&t=0");
        // The literal equals Intent.ACTION_VIEW. With setPackage, Android throws
        // ActivityNotFoundException if that package cannot handle the URI.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    /**
     * 调起腾讯地图app
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double elat, double elon, String ename) {
        // 先将bd09坐标转换为gcj02坐标
        double[] elat_lon_conversion = bdToGaoDe(elat, elon);
        // As in openGaoDeNavi, longitude comes from index 0 and latitude from index 1.
        double dlat = elat_lon_conversion[1], dlon = elat_lon_conversion[0];
        StringBuffer stringBuffer = new StringBuffer(
                "qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_NAME");
        if (slat != 0) {
            // fromcoord and tocoord take "lat,lon" as one comma-separated value.
            stringBuffer.append("&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon);
        }
        stringBuffer.append("&to=" + Uri.encode(ename) + "&tocoord=" + dlat + "," +  dlon);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    /**
     * 调起百度地图
     * 起点 lat:gcj02坐标
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double elat, double elon, String ename) {
        StringBuffer stringBuffer  = new StringBuffer(
                "baidumap://map/direction?mode=driving&");
        if (slat != 0) {
            // Only the start is converted, with gaoDeToBaidu, whose result has latitude at index
            // 0. The destination is sent unchanged as bd09.
            double[] slat_lon_conversion = gaoDeToBaidu(slat, slon);
            slat = slat_lon_conversion[0];
            slon = slat_lon_conversion[1];
            // This scheme takes latlng:lat,lon followed by |name:, with the name URI-encoded. The
            // origin parameter is left out entirely when slat is 0.
            stringBuffer.append("origin=latlng:" + slat+ "," + slon + "|name:" + Uri.encode(sname));
        }
        stringBuffer.append("&destination=latlng:" + elat + "," +  elon + "|name:" + Uri.encode(ename));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }
}
