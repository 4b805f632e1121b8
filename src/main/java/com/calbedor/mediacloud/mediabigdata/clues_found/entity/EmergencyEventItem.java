/*
 * Models one emergency event from the server response, with accessors plus two helpers that build
 * the location and relative-time text the list adapter displays.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import com.calbedor.library.util.TimeFormatUtil;

public class EmergencyEventItem {

    /**
     * pubtime :
     * srcname :
     * title :
     * emergencyid : 601
     * screenname : null
     * docabstract :
     * groupid :
     * areaname :
     * status : 0
     */

    private String srcname;
    private String title;
    private int emergencyid;
    /**
     * Typed as Object, matching the null seen in the sample above.
     */
    private Object screenname;
    private String docabstract;
    private String groupid;
    private String areaname;
    private String guid;
    private int status;
    /**
     * A date string, not milliseconds; slashes in it are rewritten before formatting.
     */
    private String pubtime;
    /**
     * The adapter compares this against two fixed strings to choose an icon and otherwise shows it
     * as text.
     */
    private String mediatype;
    /**
     * Opened in a web view when the row is tapped.
     */
    private String puburl;

    /**
     * Prefixes the area name with a fixed label; a null area shows as the text null.
     */
    public String getDisplayEventLocation() {
        return "地点:" + areaname;
    }

    /**
     * Every slash becomes a dash, so a value shaped like yyyy/MM/dd HH:mm:ss reaches the formatter
     * as yyyy-MM-dd HH:mm:ss, and a fixed suffix follows the relative span. pubtime must be
     * non-null.
     */
    public String getDisplayEventTime() {
        return TimeFormatUtil.getFriendlyTimeSpanInList(pubtime.replace("/", "-"))+ " 发布";
    }

    public int getEmergencyid() {
        return emergencyid;
    }

    public void setEmergencyid(int emergencyid) {
        this.emergencyid = emergencyid;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public String getDocabstract() {
        return docabstract;
    }

    public void setDocabstract(String docabstract) {
        this.docabstract = docabstract;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Object getScreenname() {
        return screenname;
    }

    public void setScreenname(Object screenname) {
        this.screenname = screenname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getPuburl() {
        return puburl;
    }

    public void setPuburl(String puburl) {
        this.puburl = puburl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
