/*
 * Holds one report entry of a share reply, with each field mapped by Gson from an upper-case JSON
 * key through SerializedName. Every value is kept as raw text except RESULT, which is a list of
 * RESULTDTO rows. ShareSameListFragment shows DETAIL in front of the row count and passes ERRNO to
 * the inner adapter. It also renders the RESULT rows as a nested list.
 */
package com.calbedor.mediacloud.edit.operation.same;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class REPORTSDTO implements Serializable {

    /**
     * Shown as the prefix of the count line, e.g. DETAIL "X" becomes "X有" followed by the RESULT
     * size; a null DETAIL prints as "null有".
     */
    @SerializedName("DETAIL")
    private String dETAIL;
    @SerializedName("ERRNO")
    private String eRRNO;
    @SerializedName("ISNEWFORMAT")
    private String iSNEWFORMAT;
    /**
     * Kept as text, not a boolean, so any value in the JSON is stored as given.
     */
    @SerializedName("ISSUCCESS")
    private String iSSUCCESS;
    @SerializedName("OPERATIONRESULT")
    private String oPERATIONRESULT;
    @SerializedName("REASON")
    private String rEASON;
    /**
     * ShareSameAdapter calls size() on this list directly, so it must be non-null for every report
     * the fragment displays.
     */
    @SerializedName("RESULT")
    private List<RESULTDTO> rESULT;
    @SerializedName("SUBJECT")
    private String sUBJECT;
    @SerializedName("TITLE")
    private String tITLE;
    @SerializedName("TYPE")
    private String tYPE;

    public String getTITLE() {
        return tITLE;
    }

    public void setTITLE(String tITLE) {
        this.tITLE = tITLE;
    }

    public String getISSUCCESS() {
        return iSSUCCESS;
    }

    public void setISSUCCESS(String iSSUCCESS) {
        this.iSSUCCESS = iSSUCCESS;
    }

    public String getTYPE() {
        return tYPE;
    }

    public void setTYPE(String tYPE) {
        this.tYPE = tYPE;
    }

    public String getDETAIL() {
        return dETAIL;
    }

    public void setDETAIL(String dETAIL) {
        this.dETAIL = dETAIL;
    }

    public List<RESULTDTO> getRESULT() {
        return rESULT;
    }

    public void setRESULT(List<RESULTDTO> rESULT) {
        this.rESULT = rESULT;
    }

    public String getISNEWFORMAT() {
        return iSNEWFORMAT;
    }

    public void setISNEWFORMAT(String iSNEWFORMAT) {
        this.iSNEWFORMAT = iSNEWFORMAT;
    }

    public String getSUBJECT() {
        return sUBJECT;
    }

    public void setSUBJECT(String sUBJECT) {
        this.sUBJECT = sUBJECT;
    }

    public String getOPERATIONRESULT() {
        return oPERATIONRESULT;
    }

    public void setOPERATIONRESULT(String oPERATIONRESULT) {
        this.oPERATIONRESULT = oPERATIONRESULT;
    }

    public String getREASON() {
        return rEASON;
    }

    public void setREASON(String rEASON) {
        this.rEASON = rEASON;
    }

    public String getERRNO() {
        return eRRNO;
    }

    public void setERRNO(String eRRNO) {
        this.eRRNO = eRRNO;
    }
}
