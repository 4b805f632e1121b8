/*
 * Carries a report card's data as plain string fields with getters and setters and no checks. It
 * is stored as JSON in a body's extraInfo.
 */
package com.calbedor.mediacloud.im.sendBeans;

/**
 * Extra info of a report card (NEW_REPORT): the report and its group.
 */
public class ReportBean {
    private String outerSourceId;
    private String title;
    /**
     * The group id and its display name are set separately, and nothing here keeps them consistent
     * with each other.
     */
    private String newReportGroup;
    private String newReportGroupName;

    public String getOuterSourceId() {
        return outerSourceId;
    }

    public void setOuterSourceId(String outerSourceId) {
        this.outerSourceId = outerSourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewReportGroup() {
        return newReportGroup;
    }

    public void setNewReportGroup(String newReportGroup) {
        this.newReportGroup = newReportGroup;
    }

    public String getNewReportGroupName() {
        return newReportGroupName;
    }

    public void setNewReportGroupName(String newReportGroupName) {
        this.newReportGroupName = newReportGroupName;
    }
}
