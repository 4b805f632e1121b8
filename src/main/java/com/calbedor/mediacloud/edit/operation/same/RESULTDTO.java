/*
 * Holds one duplicate item inside a report, with each field mapped by Gson from an upper-case JSON
 * key. ShareItemSameAdapter renders the title, the library name, a reason built from ERRNO and
 * XILAN, and XILAN's time and word count. Tapping a row sends METADATAID, CHANNELID and XILAN's
 * doc type id to the detail screen.
 */
package com.calbedor.mediacloud.edit.operation.same;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RESULTDTO implements Serializable {

    /**
     * Wrapped in a ResourceChannel when the row is tapped to open the detail screen.
     */
    @SerializedName("CHANNELID")
    private String cHANNELID;
    @SerializedName("CHNLDOCID")
    private String cHNLDOCID;
    @SerializedName("DOCCATNAME")
    private String dOCCATNAME;
    /**
     * Compared with "1109" through equals on this value, so it must be non-null when the row is
     * rendered; any other value is labelled a content duplicate.
     */
    @SerializedName("ERRNO")
    private String eRRNO;
    @SerializedName("MEDIATYPE")
    private String mEDIATYPE;
    /**
     * Passed as the first id to the detail screen when the row is tapped.
     */
    @SerializedName("METADATAID")
    private String mETADATAID;
    @SerializedName("TITLE")
    private String tITLE;
    /**
     * Read without null checks for the similarity, operation time, word count and doc type id, so
     * every displayed row needs it present.
     */
    @SerializedName("XILAN")
    private XILANDTO xILAN;

    public XILANDTO getXILAN() {
        return xILAN;
    }

    public void setXILAN(XILANDTO xILAN) {
        this.xILAN = xILAN;
    }

    public String getMEDIATYPE() {
        return mEDIATYPE;
    }

    public void setMEDIATYPE(String mEDIATYPE) {
        this.mEDIATYPE = mEDIATYPE;
    }

    public String getCHANNELID() {
        return cHANNELID;
    }

    public void setCHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    public String getDOCCATNAME() {
        return dOCCATNAME;
    }

    public void setDOCCATNAME(String dOCCATNAME) {
        this.dOCCATNAME = dOCCATNAME;
    }

    public String getCHNLDOCID() {
        return cHNLDOCID;
    }

    public void setCHNLDOCID(String cHNLDOCID) {
        this.cHNLDOCID = cHNLDOCID;
    }

    public String getTITLE() {
        return tITLE;
    }

    public void setTITLE(String tITLE) {
        this.tITLE = tITLE;
    }

    public String getMETADATAID() {
        return mETADATAID;
    }

    public void setMETADATAID(String mETADATAID) {
        this.mETADATAID = mETADATAID;
    }

    public String getERRNO() {
        return eRRNO;
    }

    public void setERRNO(String eRRNO) {
        this.eRRNO = eRRNO;
    }
}
