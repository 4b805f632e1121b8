/*
 * Draft subclass holding a document's upper-case fields, most of which are only stored and
 * returned by accessors. Three overrides connect it to Draft. getOperID returns XHSGSOURCEID,
 * getOperTime builds the caption from the inherited publish time and word count, and
 * getDraftSummary strips leading full-width spaces from the inherited abstract. The caption uses
 * getDOCPUBTIME rather than CRTIME, so CRTIME has no effect on it.
 */
package com.calbedor.mediacloud.resource.entity;

import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.base.entity.Draft;

import java.io.Serializable;

public class ResourceXHSItem extends Draft implements Serializable {

    /**
     * Of these fields only XHSGSOURCEID reaches a Draft override, through getOperID. The others
     * are read only by their own accessors.
     */
    private String DOCPICTURE;
    private String XHSGSOURCEID;
    private String AREA;
    private String AUTHOR;
    private String WCMMETATABLEXHSGID;
    private String CHANNELID;
    private String HTMLCONTENT;
    private String XMLSOURCE;
    private String CRTIME;
    private String KEYWORDS;
    private String SRCNAME;
    private String CHNLNAME;
    private String TRUENAME;
    private String CHNLDESC;
    private String GROUPID;
    private String DOCCLASSIFY;
    private String CRUSER;
    private String CONTENT;
    private String DOCFEEDLINE;


    public String getDOCPICTURE() {
        return DOCPICTURE;
    }

    public void setDOCPICTURE(String DOCPICTURE) {
        this.DOCPICTURE = DOCPICTURE;
    }

    public String getXHSGSOURCEID() {
        return XHSGSOURCEID;
    }

    public void setXHSGSOURCEID(String XHSGSOURCEID) {
        this.XHSGSOURCEID = XHSGSOURCEID;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getAUTHOR() {
        return AUTHOR;
    }

    public void setAUTHOR(String AUTHOR) {
        this.AUTHOR = AUTHOR;
    }

    public String getWCMMETATABLEXHSGID() {
        return WCMMETATABLEXHSGID;
    }

    public void setWCMMETATABLEXHSGID(String WCMMETATABLEXHSGID) {
        this.WCMMETATABLEXHSGID = WCMMETATABLEXHSGID;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getHTMLCONTENT() {
        return HTMLCONTENT;
    }

    public void setHTMLCONTENT(String HTMLCONTENT) {
        this.HTMLCONTENT = HTMLCONTENT;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public String getDOCFEEDLINE() {
        return DOCFEEDLINE;
    }

    public void setDOCFEEDLINE(String DOCFEEDLINE) {
        this.DOCFEEDLINE = DOCFEEDLINE;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getDOCCLASSIFY() {
        return DOCCLASSIFY;
    }

    public void setDOCCLASSIFY(String DOCCLASSIFY) {
        this.DOCCLASSIFY = DOCCLASSIFY;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getXMLSOURCE() {
        return XMLSOURCE;
    }

    public void setXMLSOURCE(String XMLSOURCE) {
        this.XMLSOURCE = XMLSOURCE;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    public String getSRCNAME() {
        return SRCNAME;
    }


    public void setSRCNAME(String SRCNAME) {
        this.SRCNAME = SRCNAME;
    }

    @Override
    public String getDraftSummary() {
        String draftSummary = getABSTRACT();
        if (draftSummary != null) {
            while (draftSummary.startsWith("　")) {//去掉前面所有的空格和换行
                draftSummary = draftSummary.substring(1).trim();
            }
        }
        return draftSummary;
    }

    /**
     * The caption carries no name and has no empty check. It is the relative time of the inherited
     * getDOCPUBTIME, then the publish label, then the word count, with no spaces between the last
     * two.
     */
    @Override
    public String getOperTime() {
        return TimeFormatUtil.getFriendlyTimeSpanInList(this.getDOCPUBTIME())+" 发布"+getDOCWORDSCOUNT();
    }

    /**
     * The identifier is XHSGSOURCEID as stored, which is null until set, rather than
     * WCMMETATABLEXHSGID or GROUPID.
     */
    @Override
    public String getOperID() {
        return XHSGSOURCEID;
    }
}
