package com.calbedor.mediacloud.mediabigdata.hot.bean;

import java.util.List;

/**
 * Publicity trend of a hot point: per hour, the number of articles (value) and the rate.
 */
public class SceneTrend {

    private List<String> hour;
    private List<String> value;
    private List<String> rate;

    public List<String> getHour() {
        return hour;
    }

    public List<String> getValue() {
        return value;
    }

    public List<String> getRate() {
        return rate;
    }
}
