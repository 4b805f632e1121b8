/*
 * Holds one picture of an edited item as Gson parses it, with getters and setters only. Three
 * fields accept a second JSON key when reading, so the same class can be filled from two
 * differently shaped payloads.
 */
package com.calbedor.mediacloud.edit.entity;

import com.google.gson.annotations.SerializedName;

public class EditDetailPic {
    private String APPDOCID;
    /**
     * Reading accepts "APPDESC" or "ts", and writing always uses "APPDESC".
     */
    @SerializedName(value = "APPDESC", alternate = "ts")
    private String APPDESC;
    /**
     * Reading accepts "SRCPICURL" or "imgurl", and writing uses "SRCPICURL". If both keys appear,
     * the later one in the JSON is kept.
     */
    @SerializedName(value = "SRCPICURL", alternate = "imgurl")
    private String SRCPICURL;
    /**
     * Reading accepts "PERPICURL" or the exact alternate spelling "perpiurl", and writing uses
     * "PERPICURL".
     */
    @SerializedName(value = "PERPICURL", alternate = "perpiurl")
    private String PERPICURL;
    private String APPENDIXID;
    private String APPFILE;
    private String MEIZIID;
    private String RELATIONID;

    public String getSRCPICURL() {
        return SRCPICURL;
    }

    public void setSRCPICURL(String SRCPICURL) {
        this.SRCPICURL = SRCPICURL;
    }

    public String getPERPICURL() {
        return PERPICURL;
    }

    public void setPERPICURL(String PERPICURL) {
        this.PERPICURL = PERPICURL;
    }

    public String getAPPENDIXID() {
        return APPENDIXID;
    }

    public void setAPPENDIXID(String APPENDIXID) {
        this.APPENDIXID = APPENDIXID;
    }

    public String getAPPFILE() {
        return APPFILE;
    }

    public void setAPPFILE(String APPFILE) {
        this.APPFILE = APPFILE;
    }

    public String getAPPDESC() {
        return APPDESC;
    }

    public void setAPPDESC(String APPDESC) {
        this.APPDESC = APPDESC;
    }

    public String getAPPDOCID() {
        return APPDOCID;
    }

    public void setAPPDOCID(String APPDOCID) {
        this.APPDOCID = APPDOCID;
    }

    public String getMEIZIID() {
        return MEIZIID;
    }

    public void setMEIZIID(String MEIZIID) {
        this.MEIZIID = MEIZIID;
    }

    public String getRELATIONID() {
        return RELATIONID;
    }

    public void setRELATIONID(String RELATIONID) {
        this.RELATIONID = RELATIONID;
    }

}
