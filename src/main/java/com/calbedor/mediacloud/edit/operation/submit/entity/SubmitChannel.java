/*
 * Carries one selectable publishing target decoded from JSON, with a mutable selection flag.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitChannel implements Serializable{
    /**
     * Gson fills CHANNELID from whichever of these keys is present, so the id keys of the
     * different site payloads all land here; on output the key is CHANNELID.
     */
    @SerializedName(value = "CHANNELID",alternate = {"ACCOUNTID","SITEID","KUAIBAOACCOUNTID","DOUYINACCOUNTID","BAIJIAHAOACCOUNTID",""})
    private String CHANNELID;
    /**
     * Read from CHNLDESC or the listed name keys but written back as CHNLDESC; getNAME and
     * getCHNLNAME share this one field.
     */
    @SerializedName(value = "CHNLDESC",alternate = {"ACCOUNTNAME","SITENAME","title"})
    private String NAME;
    private String SITEDESC;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSITEDESC() {
        return SITEDESC;
    }

    public void setSITEDESC(String SITEDESC) {
        this.SITEDESC = SITEDESC;
    }

    public String getCHNLNAME() {
        return NAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.NAME = CHNLNAME;
    }

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }
}
