/*
 * Carries one share range option with a selection flag; it is Serializable and mapped to JSON by
 * Gson.
 */
package com.calbedor.mediacloud.edit.operation.share.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareScope implements Serializable {
    @Expose
    @SerializedName(value = "OPERIDS", alternate = {"ID"})
    private String OPERIDS;
    @Expose
    private String OPERTYPE;
    private String RANGENAME;
    private String DESC;
    private boolean isSelected;


    public String getOPERIDS() {
        return OPERIDS;
    }

    public void setOPERIDS(String OPERIDS) {
        this.OPERIDS = OPERIDS;
    }

    public String getOPERTYPE() {
        return OPERTYPE;
    }

    public void setOPERTYPE(String OPERTYPE) {
        this.OPERTYPE = OPERTYPE;
    }

    public String getDESC() {
        return DESC;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    public String getRANGENAME() {
        return RANGENAME;
    }

    public void setRANGENAME(String RANGENAME) {
        this.RANGENAME = RANGENAME;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
