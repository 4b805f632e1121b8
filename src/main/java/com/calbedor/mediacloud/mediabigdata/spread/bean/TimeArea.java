/*
 * Holds a start and an end time string and substitutes today's bounds from MediaBigDataTimeUtils
 * whenever either is null or empty.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

import android.text.TextUtils;

import com.calbedor.mediacloud.mediabigdata.hot.MediaBigDataTimeUtils;

public class TimeArea {

    public TimeArea(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * These initializers run before the constructor body, which then overwrites both fields, so a
     * null argument is stored as null. The getters cover that case.
     */
    private String startTime = "";
    private String endTime = "";

    public String getStartTime() {
        // TextUtils.isEmpty is true for both null and "", and the fallback is fetched on every
        // call rather than stored.
        if (TextUtils.isEmpty(startTime)){
            return MediaBigDataTimeUtils.getStartTimeOfToday();
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        if (TextUtils.isEmpty(endTime)){
            return MediaBigDataTimeUtils.getEndTimeOfToday();
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
