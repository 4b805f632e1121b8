/*
 * Holds one operation record in upper-case text fields. It can also act as a container whose list
 * holds further records of the same type. getATTRIBUTE joins the media and channel names into one
 * label.
 */
package com.calbedor.mediacloud.resource.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourceFlowInfo implements Serializable {
    private String ID;
    private String COMPANY;
    private String OPERUSER;
    private String OPERTIME;
    private String MEDIANAME;
    private String CHNLNAME;
    private String OPERNAME;

    public List<ResourceFlowInfo> list;

    public List<ResourceFlowInfo> getList() {
        // Never returns null. When the field is null it returns a fresh empty list that is not
        // stored, so items added to it are lost. The public field itself can still be null when
        // read directly.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<ResourceFlowInfo> list) {
        this.list = list;
    }

    public String getATTRIBUTE() {
        // With a media name present, returns both names joined by a hyphen, so "A" and "B" give
        // "A-B". With only a channel name, returns that name. With neither, returns an empty
        // string.
        if (MEDIANAME == null || TextUtils.isEmpty(MEDIANAME)) {
            if (CHNLNAME == null || TextUtils.isEmpty(CHNLNAME)) {
                return "";
            } else {
                return CHNLNAME;
            }
        } else {
            return MEDIANAME + "-" + CHNLNAME;
        }
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String company) {
        COMPANY = company;
    }
    public String getOPERUSER() {
        return OPERUSER;
    }

    public void setOPERUSER(String OPERUSER) {
        this.OPERUSER = OPERUSER;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getMEDIANAME() {
        return MEDIANAME;
    }

    public void setMEDIANAME(String MEDIANAME) {
        this.MEDIANAME = MEDIANAME;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    public String getOPERNAME() {
        return OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }
}
