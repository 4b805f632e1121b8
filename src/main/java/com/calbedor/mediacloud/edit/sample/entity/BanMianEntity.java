/*
 * Holds one channel's record as String properties, each with a getter and setter that store and
 * return the value unchanged, with no parsing or checks. The constructor fills only CHANNELID and
 * SIMPLENAME and leaves every other field null until a setter assigns it. toString returns
 * CHNLDESC, so any code that renders the object as text shows that description. It extends
 * Checkable and is marked Serializable.
 */
package com.calbedor.mediacloud.edit.sample.entity;

import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.io.Serializable;

/*
 * 描述：    栏目实体
 */
public class BanMianEntity extends Checkable implements Serializable {

    /**
     * Every property, including flags, times, ids and order, is kept as raw text; callers must
     * convert values themselves before comparing or computing with them.
     */
    private String OPERUSER;
    private String CHNLTYPE;
    private String OPERTIME;
    private String CRTIME;
    private String TENANTID;
    private String CHANNELID;
    private String TRUENAME;
    private String TOOLBAR;
    private String ISSUBSCRIBE;
    private String CHECKFGDATTRIBUTE;
    private String STATUS;
    private String CHNLDETAILTEMP;
    private String CONTENTADDEDITPAGE;
    private String MPID;
    private String ISCONTAINSCHILDREN;
    private String SIMPLENAME;
    private String CHNLOUTLINETEMP;
    private String REPEATUSETIME;
    private String ISDISTRIBUTABLE;
    private String PUBLISHPRO;
    private String ADVTOOLBAR;
    private String CATEGORYID;
    private String ISOTHERPLATDISTRIBUTABLE;
    private String CONTENTSHOWPAGE;
    private String SITEID;
    private String CHNLDESC;
    private String LASTMODIFYTIME;
    private String CONTENTLISTPAGE;
    private String CHNLNAME;
    private String PARENTID;
    private String ISPUSHABLE;
    private String CHNLORDER;
    private String CRUSER;
    private String ISCLUSTER;
    private String DIECINAME;
    private String FLUENCEXML;
    private String ISOTHERPLATPUSHABLE;

    /**
     * The only constructor takes just the channel id and short name, so an instance built here has
     * null for all other properties, including CHNLDESC used by toString.
     */
    public BanMianEntity(String channelid,String simpleName){
        CHANNELID = channelid;
        SIMPLENAME = simpleName;
    }
    /**
     * This getter and setter pair sits first, while its field is declared last; the order does not
     * matter for reading or writing the value.
     */
    public String getISOTHERPLATPUSHABLE() {
        return ISOTHERPLATPUSHABLE;
    }

    public void setISOTHERPLATPUSHABLE(String ISOTHERPLATPUSHABLE) {
        this.ISOTHERPLATPUSHABLE = ISOTHERPLATPUSHABLE;
    }

    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getCHNLTYPE() {
        return CHNLTYPE;
    }

    public void setCHNLTYPE(String CHNLTYPE) {
        this.CHNLTYPE = CHNLTYPE;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    /**
     * The setter can replace the id given to the constructor; nothing ties the two together
     * afterward.
     */
    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getTOOLBAR() {
        return TOOLBAR;
    }

    public void setTOOLBAR(String TOOLBAR) {
        this.TOOLBAR = TOOLBAR;
    }

    public String getISSUBSCRIBE() {
        return ISSUBSCRIBE;
    }

    public void setISSUBSCRIBE(String ISSUBSCRIBE) {
        this.ISSUBSCRIBE = ISSUBSCRIBE;
    }

    public String getCHECKFGDATTRIBUTE() {
        return CHECKFGDATTRIBUTE;
    }

    public void setCHECKFGDATTRIBUTE(String CHECKFGDATTRIBUTE) {
        this.CHECKFGDATTRIBUTE = CHECKFGDATTRIBUTE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCHNLDETAILTEMP() {
        return CHNLDETAILTEMP;
    }

    public void setCHNLDETAILTEMP(String CHNLDETAILTEMP) {
        this.CHNLDETAILTEMP = CHNLDETAILTEMP;
    }

    public String getCONTENTADDEDITPAGE() {
        return CONTENTADDEDITPAGE;
    }

    public void setCONTENTADDEDITPAGE(String CONTENTADDEDITPAGE) {
        this.CONTENTADDEDITPAGE = CONTENTADDEDITPAGE;
    }

    public String getMPID() {
        return MPID;
    }

    public void setMPID(String MPID) {
        this.MPID = MPID;
    }

    public String getISCONTAINSCHILDREN() {
        return ISCONTAINSCHILDREN;
    }

    public void setISCONTAINSCHILDREN(String ISCONTAINSCHILDREN) {
        this.ISCONTAINSCHILDREN = ISCONTAINSCHILDREN;
    }

    /**
     * Second of the two values the constructor sets; like CHANNELID it can be replaced later
     * through its setter.
     */
    public String getSIMPLENAME() {
        return SIMPLENAME;
    }

    public void setSIMPLENAME(String SIMPLENAME) {
        this.SIMPLENAME = SIMPLENAME;
    }

    public String getCHNLOUTLINETEMP() {
        return CHNLOUTLINETEMP;
    }

    public void setCHNLOUTLINETEMP(String CHNLOUTLINETEMP) {
        this.CHNLOUTLINETEMP = CHNLOUTLINETEMP;
    }

    public String getREPEATUSETIME() {
        return REPEATUSETIME;
    }

    public void setREPEATUSETIME(String REPEATUSETIME) {
        this.REPEATUSETIME = REPEATUSETIME;
    }

    public String getISDISTRIBUTABLE() {
        return ISDISTRIBUTABLE;
    }

    public void setISDISTRIBUTABLE(String ISDISTRIBUTABLE) {
        this.ISDISTRIBUTABLE = ISDISTRIBUTABLE;
    }

    public String getPUBLISHPRO() {
        return PUBLISHPRO;
    }

    public void setPUBLISHPRO(String PUBLISHPRO) {
        this.PUBLISHPRO = PUBLISHPRO;
    }

    public String getADVTOOLBAR() {
        return ADVTOOLBAR;
    }

    public void setADVTOOLBAR(String ADVTOOLBAR) {
        this.ADVTOOLBAR = ADVTOOLBAR;
    }

    public String getCATEGORYID() {
        return CATEGORYID;
    }

    public void setCATEGORYID(String CATEGORYID) {
        this.CATEGORYID = CATEGORYID;
    }

    public String getISOTHERPLATDISTRIBUTABLE() {
        return ISOTHERPLATDISTRIBUTABLE;
    }

    public void setISOTHERPLATDISTRIBUTABLE(String ISOTHERPLATDISTRIBUTABLE) {
        this.ISOTHERPLATDISTRIBUTABLE = ISOTHERPLATDISTRIBUTABLE;
    }

    public String getCONTENTSHOWPAGE() {
        return CONTENTSHOWPAGE;
    }

    public void setCONTENTSHOWPAGE(String CONTENTSHOWPAGE) {
        this.CONTENTSHOWPAGE = CONTENTSHOWPAGE;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    /**
     * The value read here is also what toString returns, so changing it changes how the object
     * reads as text.
     */
    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getLASTMODIFYTIME() {
        return LASTMODIFYTIME;
    }

    public void setLASTMODIFYTIME(String LASTMODIFYTIME) {
        this.LASTMODIFYTIME = LASTMODIFYTIME;
    }

    public String getCONTENTLISTPAGE() {
        return CONTENTLISTPAGE;
    }

    public void setCONTENTLISTPAGE(String CONTENTLISTPAGE) {
        this.CONTENTLISTPAGE = CONTENTLISTPAGE;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    /**
     * The parent reference is only an id string; this class holds no link to another instance and
     * does no lookup.
     */
    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getISPUSHABLE() {
        return ISPUSHABLE;
    }

    public void setISPUSHABLE(String ISPUSHABLE) {
        this.ISPUSHABLE = ISPUSHABLE;
    }

    /**
     * The order is stored as text, so sorting by it directly compares characters, for example "10"
     * comes before "9", unless callers parse it first.
     */
    public String getCHNLORDER() {
        return CHNLORDER;
    }

    public void setCHNLORDER(String CHNLORDER) {
        this.CHNLORDER = CHNLORDER;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getISCLUSTER() {
        return ISCLUSTER;
    }

    public void setISCLUSTER(String ISCLUSTER) {
        this.ISCLUSTER = ISCLUSTER;
    }

    /**
     * Stored and returned as given, like every other property here.
     */
    public String getDIECINAME() {
        return DIECINAME;
    }

    public void setDIECINAME(String DIECINAME) {
        this.DIECINAME = DIECINAME;
    }

    public String getFLUENCEXML() {
        return FLUENCEXML;
    }

    public void setFLUENCEXML(String FLUENCEXML) {
        this.FLUENCEXML = FLUENCEXML;
    }

    /**
     * Returns the description rather than a name, and returns null when CHNLDESC was never set, as
     * with instances built by the two-argument constructor.
     */
    @Override
    public String toString() {
        return getCHNLDESC();
    }
}
