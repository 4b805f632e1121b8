package com.calbedor.mediacloud.mediabigdata.spread.bean;

import java.util.List;

/**
 * Reprint trend of one section: its name and its count per time step.
 */
public class ReprintTrend {

    private String section_name;
    private List<Integer> counts;

    public String getSection_name() {
        return section_name;
    }

    public List<Integer> getCounts() {
        return counts;
    }
}
