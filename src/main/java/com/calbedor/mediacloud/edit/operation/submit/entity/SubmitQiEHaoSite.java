/*
 * Describes one external account entry as text fields and exposes it to SubmitOtherSite with
 * ACCOUNTNAME as the title and a logo that does not depend on any field. Accessors only store and
 * return their own field. KUAIBAOACCOUNTID, a key that SubmitChannel also maps to CHANNELID, sits
 * next to the separate CHANNELID field here.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.calbedor.mediacloud.R;

public class SubmitQiEHaoSite extends SubmitOtherSite {

    private String CRTIME;
    private String TENANTID;
    private String CHANNELID;
    private String ACCOUNTNAME;
    private String KUAIBAOACCOUNTID;
    private String ACCOUNTSTATUS;
    /**
     * HEADPIC is kept as text and is not loaded or checked here.
     */
    private String HEADPIC;
    private String CRUSER;
    private String CLIENTID;
    /**
     * ISACTIVE is a string, so callers must decide which text means active; nothing in this class
     * reads it.
     */
    private String ISACTIVE;
    private String CLIENTSERCRET;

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

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getACCOUNTNAME() {
        return ACCOUNTNAME;
    }

    public void setACCOUNTNAME(String ACCOUNTNAME) {
        this.ACCOUNTNAME = ACCOUNTNAME;
    }

    public String getKUAIBAOACCOUNTID() {
        return KUAIBAOACCOUNTID;
    }

    public void setKUAIBAOACCOUNTID(String KUAIBAOACCOUNTID) {
        this.KUAIBAOACCOUNTID = KUAIBAOACCOUNTID;
    }

    public String getACCOUNTSTATUS() {
        return ACCOUNTSTATUS;
    }

    public void setACCOUNTSTATUS(String ACCOUNTSTATUS) {
        this.ACCOUNTSTATUS = ACCOUNTSTATUS;
    }

    public String getHEADPIC() {
        return HEADPIC;
    }

    public void setHEADPIC(String HEADPIC) {
        this.HEADPIC = HEADPIC;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getCLIENTID() {
        return CLIENTID;
    }

    public void setCLIENTID(String CLIENTID) {
        this.CLIENTID = CLIENTID;
    }

    public String getISACTIVE() {
        return ISACTIVE;
    }

    public void setISACTIVE(String ISACTIVE) {
        this.ISACTIVE = ISACTIVE;
    }

    public String getCLIENTSERCRET() {
        return CLIENTSERCRET;
    }

    public void setCLIENTSERCRET(String CLIENTSERCRET) {
        this.CLIENTSERCRET = CLIENTSERCRET;
    }
    /**
     * Returns ACCOUNTNAME without falling back to another field, so an unset name gives null.
     */
    @Override
    public String getTitle() {
        return ACCOUNTNAME;
    }

    /**
     * Same drawable id for every instance, taken from the generated R class.
     */
    @Override
    public int getLogo() {
        return R.drawable.edit_ic_submit_qie;
    }
}
