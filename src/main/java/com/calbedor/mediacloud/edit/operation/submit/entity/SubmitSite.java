/*
 * Groups the channels of one media type under a type code and display name, plus an originName
 * kept apart from MEDIANAME.
 */
package com.calbedor.mediacloud.edit.operation.submit.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitSite implements Serializable{
    private String MEDIATYPE;
    private String MEDIANAME;
    /**
     * The getter hands back this list itself, so changes made through it show up for every holder;
     * Java serialization of this object also needs the list implementation to be serializable.
     */
    private List<SubmitChannel> SITES;

    private String originName;

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public void setMEDIATYPE(String MEDIATYPE) {
        this.MEDIATYPE = MEDIATYPE;
    }

    public String getMEDIANAME() {
        return MEDIANAME;
    }

    public void setMEDIANAME(String MEDIANAME) {
        this.MEDIANAME = MEDIANAME;
    }

    public List<SubmitChannel> getSITES() {
        return SITES;
    }

    public void setSITES(List<SubmitChannel> SITES) {
        this.SITES = SITES;
    }
}
