package com.calbedor.mediacloud.workbench.entity;

import java.io.Serializable;

/**
 * One channel of a global search: its media type and name, the hit count (VALUE) and the model
 * type that narrows the list query.
 */
public class GlobalSearchChannelItem implements Serializable {
    private String MEDIATYPE;
    private String MEDIATYPENAME;
    private String VALUE;
    private String MODELTYPE;

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public String getMEDIATYPENAME() {
        return MEDIATYPENAME;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    public String getMODELTYPE() {
        return MODELTYPE;
    }

    public void setMODELTYPE(String MODELTYPE) {
        this.MODELTYPE = MODELTYPE;
    }
}
