/*
 * Carries one item's id and its operation flag string.
 */
package com.calbedor.mediacloud.resource.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceOper implements Serializable {

    /**
     * Gson fills this from whichever of METADATAID, GUID, XHSGID or UGCID appears.
     */
    @SerializedName(value = "METADATAID",alternate = {"GUID","XHSGID","UGCID"})
    private String METADATAID;
    private String OPERFLAG;

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getOPERFLAG() {
        // Normalizes the flag length and writes the result back to the field. A flag under 5
        // characters becomes "00000", one over 6 is cut to "123456" from "1234567", and lengths 5
        // or 6 are kept.
        if(OPERFLAG.length()<5){
            OPERFLAG = "00000";
        }else if(OPERFLAG.length()>6){
            OPERFLAG = OPERFLAG.substring(0, 6);
        }
        return OPERFLAG;
    }

    public void setOPERFLAG(String OPERFLAG) {
        this.OPERFLAG = OPERFLAG;
    }
}
