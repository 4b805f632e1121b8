/*
 * Gson-mapped user record whose fields take their values from upper-case JSON keys through
 * SerializedName, so the Java field and accessor names can differ from the keys. As a SelectItem,
 * it exposes ID as its identifier through getId and USERNAME as its description through getDes.
 * Every other member is a plain getter or setter for one mapped key.
 */
package com.calbedor.mediacloud.resource.dept;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.resource.entity.SelectItem;

public class OwnerBean extends SelectItem {

    /**
     * Filled from the ID key; both getID and getId return this value.
     */
    @SerializedName("ID")
    private String recordId;
    @SerializedName("UNAME")
    private String uNAME;
    @SerializedName("USERNAME")
    private String uSERNAME;
    @SerializedName("GROUPID")
    private String gROUPID;
    @SerializedName("BANKACCOUNT")
    private String bANKACCOUNT;
    @SerializedName("BANKCARDNUMBER")
    private String bANKCARDNUMBER;
    /**
     * Field spellings do not follow one pattern, so each accessor is paired with its field by the
     * JSON key it names rather than by spelling.
     */
    @SerializedName("DEPT")
    private String dept;
    @SerializedName("SUGGESTION")
    private String sUGGESTION;
    @SerializedName("ADDRESS")
    private String aDDRESS;
    @SerializedName("EMAIL")
    private String eMAIL;
    @SerializedName("PRESS")
    private String pRESS;
    @SerializedName("COMPANY")
    private String cOMPANY;
    @SerializedName("FGDSFZ")
    private String fgdsfz;
    @SerializedName("MOBILEPHONE")
    private String mOBILEPHONE;
    @SerializedName("TELEPHONE")
    private String tELEPHONE;
    @SerializedName("POST")
    private String post;
    @SerializedName("TYPE")
    private String type;

    public String getTELEPHONE() {
        return tELEPHONE;
    }

    public void setTELEPHONE(String tELEPHONE) {
        this.tELEPHONE = tELEPHONE;
    }

    public String getMOBILEPHONE() {
        return mOBILEPHONE;
    }

    public void setMOBILEPHONE(String mOBILEPHONE) {
        this.mOBILEPHONE = mOBILEPHONE;
    }

    public String getPOST() {
        return post;
    }

    public void setPOST(String post) {
        this.post = post;
    }

    public String getSUGGESTION() {
        return sUGGESTION;
    }

    public void setSUGGESTION(String sUGGESTION) {
        this.sUGGESTION = sUGGESTION;
    }

    public String getEMAIL() {
        return eMAIL;
    }

    public void setEMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public String getPRESS() {
        return pRESS;
    }

    public void setPRESS(String pRESS) {
        this.pRESS = pRESS;
    }

    public String getCOMPANY() {
        return cOMPANY;
    }

    public void setCOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public String getUNAME() {
        return uNAME;
    }

    public void setUNAME(String uNAME) {
        this.uNAME = uNAME;
    }

    public String getGROUPID() {
        return gROUPID;
    }

    public void setGROUPID(String gROUPID) {
        this.gROUPID = gROUPID;
    }

    public String getBANKCARDNUMBER() {
        return bANKCARDNUMBER;
    }

    public void setBANKCARDNUMBER(String bANKCARDNUMBER) {
        this.bANKCARDNUMBER = bANKCARDNUMBER;
    }

    public String getADDRESS() {
        return aDDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public String getUSERNAME() {
        return uSERNAME;
    }

    public void setUSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public String getDEPT() {
        return dept;
    }

    public void setDEPT(String dept) {
        this.dept = dept;
    }

    public String getID() {
        return recordId;
    }

    public void setID(String recordId) {
        this.recordId = recordId;
    }

    public String getTYPE() {
        return type;
    }

    public void setTYPE(String type) {
        this.type = type;
    }


    public String getBANKACCOUNT() {
        return bANKACCOUNT;
    }

    public void setBANKACCOUNT(String bANKACCOUNT) {
        this.bANKACCOUNT = bANKACCOUNT;
    }

    public String getFGDSFZ() {
        return fgdsfz;
    }

    public void setFGDSFZ(String fgdsfz) {
        this.fgdsfz = fgdsfz;
    }

    /**
     * SelectItem identifier; it returns the same value as getID.
     */
    @Override
    public String getId() {
        return recordId;
    }

    /**
     * SelectItem description is the USERNAME value, not UNAME.
     */
    @Override
    public String getDes() {
        return uSERNAME;
    }
}
