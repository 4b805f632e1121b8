/*
 * A plain holder for the filter that the date filter popup publishes: the query date string, a
 * status code, and creation start and end date strings.
 */
package com.calbedor.mediacloud.plan.report;

public class ReportListFilter {
    private String mFilterTime;
    /**
     * Stays -1 when confirm finds no status chosen, the same value the all-status radio item uses.
     */
    protected int filter = -1;
    private String StartCrTime;
    private String EndCrTime;

    public String getFilterTime() {
        return mFilterTime;
    }

    public void setFilterTime(String filterTime) {
        mFilterTime = filterTime;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public String getStartCrTime() {
        return StartCrTime;
    }

    public void setStartCrTime(String startCrTime) {
        StartCrTime = startCrTime;
    }

    public String getEndCrTime() {
        return EndCrTime;
    }

    public void setEndCrTime(String endCrTime) {
        EndCrTime = endCrTime;
    }
}
