/*
 * Gson model for one per-item operation report, as collected in the success and fail lists of
 * WechatRESULTDTO. Upper-case JSON keys map through @SerializedName, while success, message and
 * wxname bind under their own field names. Status values such as ISSUCCESS and ERRNO stay strings,
 * so callers compare text, not numbers or booleans.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatREPORTSDTO<T> {
    /**
     * Bound from the JSON key "success", separate from the string ISSUCCESS; it stays false when
     * the key is absent.
     */
    private boolean success;
    private String message;
    @SerializedName("TITLE")
    private String tITLE;
    @SerializedName("ISSUCCESS")
    private String iSSUCCESS;
    @SerializedName("TYPE")
    private String tYPE;
    @SerializedName("DETAIL")
    private String dETAIL;

    /**
     * Typed Object, so Gson fills it with whatever shape the JSON has, as nested maps, lists,
     * strings, numbers or booleans; callers must check the type before casting.
     */
    @SerializedName("RESULT")
    private Object rESULT;
    /**
     * Kept as the raw string from the response; nothing in this class reads it.
     */
    @SerializedName("ISNEWFORMAT")
    private String iSNEWFORMAT;
    @SerializedName("SUBJECT")
    private String sUBJECT;
    @SerializedName("OPERATIONRESULT")
    private String oPERATIONRESULT;
    @SerializedName("REASON")
    private String rEASON;
    /**
     * A string, so a numeric error code arrives as text and needs parsing before any numeric
     * comparison.
     */
    @SerializedName("ERRNO")
    private String eRRNO;
    private String wxname;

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

    public Object getRESULT() {
        return rESULT;
    }

    public void setRESULT(Object rESULT) {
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

    public String getWxname() {
        return wxname;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
