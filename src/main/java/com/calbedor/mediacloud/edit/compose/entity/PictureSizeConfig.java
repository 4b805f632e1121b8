/*
 * Holds size settings that Gson reads from JSON, one field per upper-case key, each with a plain
 * getter and setter. Most keys come in triples sharing a prefix, namely a plain SIZE, a BIG size
 * and a ZTPIC size, for NEWS, PIC, SPEC, WEBPAGE, ACTIVITY, TOP, VIDEO and LIVE. The remaining
 * eight keys stand alone. Values are kept exactly as delivered: every field is text except
 * PICBIGFOCUS, which keeps whatever JSON shape arrives. No field depends on another, so they can
 * be read or set in any order.
 */
package com.calbedor.mediacloud.edit.compose.entity;

import com.google.gson.annotations.SerializedName;

public class PictureSizeConfig {

    /**
     * Gson matches the JSON key through the annotation, not the field name, so a field can be
     * renamed safely only if its annotation string stays exactly the same. A key missing from the
     * JSON leaves its field null.
     */
    @SerializedName("NEWSPICSIZE")
    private String nEWSPICSIZE;
    /**
     * The news BIG key puts PIC after BIG (NEWSBIGPICSIZE), while the other BIG keys have no PIC
     * (PICBIGSIZE, SPECBIGSIZE). A key therefore can't be built from a neighbour's pattern.
     */
    @SerializedName("NEWSBIGPICSIZE")
    private String nEWSBIGPICSIZE;
    @SerializedName("NEWSZTPICSIZE")
    private String nEWSZTPICSIZE;
    @SerializedName("PICSIZE")
    private String pICSIZE;
    @SerializedName("PICBIGSIZE")
    private String pICBIGSIZE;
    @SerializedName("PICZTPICSIZE")
    private String pICZTPICSIZE;
    @SerializedName("SPECSIZE")
    private String sPECSIZE;
    @SerializedName("SPECBIGSIZE")
    private String sPECBIGSIZE;
    @SerializedName("SPECZTPICSIZE")
    private String sPECZTPICSIZE;
    @SerializedName("WEBPAGESIZE")
    private String wEBPAGESIZE;
    @SerializedName("WEBPAGEBIGSIZE")
    private String wEBPAGEBIGSIZE;
    /**
     * The third member of the web-page triple uses the prefix WEB rather than WEBPAGE, so its key
     * is WEBZTPICSIZE.
     */
    @SerializedName("WEBZTPICSIZE")
    private String wEBZTPICSIZE;
    @SerializedName("ACTIVITYSIZE")
    private String aCTIVITYSIZE;
    @SerializedName("ACTIVITYBIGSIZE")
    private String aCTIVITYBIGSIZE;
    @SerializedName("ACTIVITYZTPICSIZE")
    private String aCTIVITYZTPICSIZE;
    @SerializedName("TOPSIZE")
    private String tOPSIZE;
    @SerializedName("TOPBIGSIZE")
    private String tOPBIGSIZE;
    @SerializedName("TOPZTPICSIZE")
    private String tOPZTPICSIZE;
    /**
     * VIDEOSSIZE and VIDEOSBIGSIZE further down differ from these keys by one extra S. They are
     * separate fields, and a payload may fill either pair on its own.
     */
    @SerializedName("VIDEOSIZE")
    private String vIDEOSIZE;
    @SerializedName("VIDEOBIGSIZE")
    private String vIDEOBIGSIZE;
    @SerializedName("VIDEOZTPICSIZE")
    private String vIDEOZTPICSIZE;
    @SerializedName("LIVESIZE")
    private String lIVESIZE;
    @SerializedName("LIVEBIGSIZE")
    private String lIVEBIGSIZE;
    @SerializedName("LIVEZTPICSIZE")
    private String lIVEZTPICSIZE;
    @SerializedName("PICFOCUS")
    private String pICFOCUS;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes a
     * String, a number a Double, true or false a Boolean, an array a List and an object a Map.
     * Check the runtime type before casting.
     */
    @SerializedName("PICBIGFOCUS")
    private Object pICBIGFOCUS;
    @SerializedName("VIDEOSSIZE")
    private String vIDEOSSIZE;
    @SerializedName("VIDEOSBIGSIZE")
    private String vIDEOSBIGSIZE;
    @SerializedName("FOCUSIMAGESIZE")
    private String fOCUSIMAGESIZE;
    @SerializedName("FIGURESIZE")
    private String fIGURESIZE;
    @SerializedName("SPECIALSIZE")
    private String sPECIALSIZE;
    /**
     * TOPICSIZE is its own key, separate from the TOPSIZE triple.
     */
    @SerializedName("TOPICSIZE")
    private String tOPICSIZE;

    /**
     * The accessors only read and write their own field; null or empty strings are stored and
     * returned unchanged, with no trimming or validation.
     */
    public String getNEWSPICSIZE() {
        return nEWSPICSIZE;
    }

    public void setNEWSPICSIZE(String nEWSPICSIZE) {
        this.nEWSPICSIZE = nEWSPICSIZE;
    }

    public String getNEWSBIGPICSIZE() {
        return nEWSBIGPICSIZE;
    }

    public void setNEWSBIGPICSIZE(String nEWSBIGPICSIZE) {
        this.nEWSBIGPICSIZE = nEWSBIGPICSIZE;
    }

    public String getNEWSZTPICSIZE() {
        return nEWSZTPICSIZE;
    }

    public void setNEWSZTPICSIZE(String nEWSZTPICSIZE) {
        this.nEWSZTPICSIZE = nEWSZTPICSIZE;
    }

    public String getPICSIZE() {
        return pICSIZE;
    }

    public void setPICSIZE(String pICSIZE) {
        this.pICSIZE = pICSIZE;
    }

    public String getPICBIGSIZE() {
        return pICBIGSIZE;
    }

    public void setPICBIGSIZE(String pICBIGSIZE) {
        this.pICBIGSIZE = pICBIGSIZE;
    }

    public String getPICZTPICSIZE() {
        return pICZTPICSIZE;
    }

    public void setPICZTPICSIZE(String pICZTPICSIZE) {
        this.pICZTPICSIZE = pICZTPICSIZE;
    }

    public String getSPECSIZE() {
        return sPECSIZE;
    }

    public void setSPECSIZE(String sPECSIZE) {
        this.sPECSIZE = sPECSIZE;
    }

    public String getSPECBIGSIZE() {
        return sPECBIGSIZE;
    }

    public void setSPECBIGSIZE(String sPECBIGSIZE) {
        this.sPECBIGSIZE = sPECBIGSIZE;
    }

    public String getSPECZTPICSIZE() {
        return sPECZTPICSIZE;
    }

    public void setSPECZTPICSIZE(String sPECZTPICSIZE) {
        this.sPECZTPICSIZE = sPECZTPICSIZE;
    }

    public String getWEBPAGESIZE() {
        return wEBPAGESIZE;
    }

    public void setWEBPAGESIZE(String wEBPAGESIZE) {
        this.wEBPAGESIZE = wEBPAGESIZE;
    }

    public String getWEBPAGEBIGSIZE() {
        return wEBPAGEBIGSIZE;
    }

    public void setWEBPAGEBIGSIZE(String wEBPAGEBIGSIZE) {
        this.wEBPAGEBIGSIZE = wEBPAGEBIGSIZE;
    }

    public String getWEBZTPICSIZE() {
        return wEBZTPICSIZE;
    }

    public void setWEBZTPICSIZE(String wEBZTPICSIZE) {
        this.wEBZTPICSIZE = wEBZTPICSIZE;
    }

    public String getACTIVITYSIZE() {
        return aCTIVITYSIZE;
    }

    public void setACTIVITYSIZE(String aCTIVITYSIZE) {
        this.aCTIVITYSIZE = aCTIVITYSIZE;
    }

    public String getACTIVITYBIGSIZE() {
        return aCTIVITYBIGSIZE;
    }

    public void setACTIVITYBIGSIZE(String aCTIVITYBIGSIZE) {
        this.aCTIVITYBIGSIZE = aCTIVITYBIGSIZE;
    }

    public String getACTIVITYZTPICSIZE() {
        return aCTIVITYZTPICSIZE;
    }

    public void setACTIVITYZTPICSIZE(String aCTIVITYZTPICSIZE) {
        this.aCTIVITYZTPICSIZE = aCTIVITYZTPICSIZE;
    }

    public String getTOPSIZE() {
        return tOPSIZE;
    }

    public void setTOPSIZE(String tOPSIZE) {
        this.tOPSIZE = tOPSIZE;
    }

    public String getTOPBIGSIZE() {
        return tOPBIGSIZE;
    }

    public void setTOPBIGSIZE(String tOPBIGSIZE) {
        this.tOPBIGSIZE = tOPBIGSIZE;
    }

    public String getTOPZTPICSIZE() {
        return tOPZTPICSIZE;
    }

    public void setTOPZTPICSIZE(String tOPZTPICSIZE) {
        this.tOPZTPICSIZE = tOPZTPICSIZE;
    }

    public String getVIDEOSIZE() {
        return vIDEOSIZE;
    }

    public void setVIDEOSIZE(String vIDEOSIZE) {
        this.vIDEOSIZE = vIDEOSIZE;
    }

    public String getVIDEOBIGSIZE() {
        return vIDEOBIGSIZE;
    }

    public void setVIDEOBIGSIZE(String vIDEOBIGSIZE) {
        this.vIDEOBIGSIZE = vIDEOBIGSIZE;
    }

    public String getVIDEOZTPICSIZE() {
        return vIDEOZTPICSIZE;
    }

    public void setVIDEOZTPICSIZE(String vIDEOZTPICSIZE) {
        this.vIDEOZTPICSIZE = vIDEOZTPICSIZE;
    }

    public String getLIVESIZE() {
        return lIVESIZE;
    }

    public void setLIVESIZE(String lIVESIZE) {
        this.lIVESIZE = lIVESIZE;
    }

    public String getLIVEBIGSIZE() {
        return lIVEBIGSIZE;
    }

    public void setLIVEBIGSIZE(String lIVEBIGSIZE) {
        this.lIVEBIGSIZE = lIVEBIGSIZE;
    }

    public String getLIVEZTPICSIZE() {
        return lIVEZTPICSIZE;
    }

    public void setLIVEZTPICSIZE(String lIVEZTPICSIZE) {
        this.lIVEZTPICSIZE = lIVEZTPICSIZE;
    }

    public String getPICFOCUS() {
        return pICFOCUS;
    }

    public void setPICFOCUS(String pICFOCUS) {
        this.pICFOCUS = pICFOCUS;
    }

    /**
     * Returns the object Gson built as-is; unlike the other getters it is not a String, so check
     * its type first.
     */
    public Object getPICBIGFOCUS() {
        return pICBIGFOCUS;
    }

    /**
     * Accepts any object; if this instance is serialized again, Gson writes the value according to
     * its runtime type.
     */
    public void setPICBIGFOCUS(Object pICBIGFOCUS) {
        this.pICBIGFOCUS = pICBIGFOCUS;
    }

    public String getVIDEOSSIZE() {
        return vIDEOSSIZE;
    }

    public void setVIDEOSSIZE(String vIDEOSSIZE) {
        this.vIDEOSSIZE = vIDEOSSIZE;
    }

    public String getVIDEOSBIGSIZE() {
        return vIDEOSBIGSIZE;
    }

    public void setVIDEOSBIGSIZE(String vIDEOSBIGSIZE) {
        this.vIDEOSBIGSIZE = vIDEOSBIGSIZE;
    }

    public String getFOCUSIMAGESIZE() {
        return fOCUSIMAGESIZE;
    }

    public void setFOCUSIMAGESIZE(String fOCUSIMAGESIZE) {
        this.fOCUSIMAGESIZE = fOCUSIMAGESIZE;
    }

    public String getFIGURESIZE() {
        return fIGURESIZE;
    }

    public void setFIGURESIZE(String fIGURESIZE) {
        this.fIGURESIZE = fIGURESIZE;
    }

    public String getSPECIALSIZE() {
        return sPECIALSIZE;
    }

    public void setSPECIALSIZE(String sPECIALSIZE) {
        this.sPECIALSIZE = sPECIALSIZE;
    }

    public String getTOPICSIZE() {
        return tOPICSIZE;
    }

    public void setTOPICSIZE(String tOPICSIZE) {
        this.tOPICSIZE = tOPICSIZE;
    }

}
