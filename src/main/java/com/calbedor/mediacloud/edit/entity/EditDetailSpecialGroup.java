/*
 * Holds a special group entry whose identity is its SPECIALGROUPID alone. equals and hashCode
 * ignore order, name and metadata id, so collections treat two entries with the same id as one.
 */
package com.calbedor.mediacloud.edit.entity;

public class EditDetailSpecialGroup {
    private String GORDER;
    private String SPECIALGROUPNAME;
    private String SPECIALGROUPID;
    private String METADATAID;

    public EditDetailSpecialGroup() {
    }

    /**
     * Builds a lookup key: new EditDetailSpecialGroup("7") equals any loaded group whose id is
     * "7", whatever its GORDER or name. It can therefore be passed to contains or remove.
     */
    public EditDetailSpecialGroup(String SPECIALGROUPID) {
        this.SPECIALGROUPID = SPECIALGROUPID;
    }

    public String getGORDER() {
        return GORDER;
    }

    public void setGORDER(String GORDER) {
        this.GORDER = GORDER;
    }

    public String getSPECIALGROUPNAME() {
        return SPECIALGROUPNAME;
    }

    public void setSPECIALGROUPNAME(String SPECIALGROUPNAME) {
        this.SPECIALGROUPNAME = SPECIALGROUPNAME;
    }

    public String getSPECIALGROUPID() {
        return SPECIALGROUPID;
    }

    public void setSPECIALGROUPID(String SPECIALGROUPID) {
        this.SPECIALGROUPID = SPECIALGROUPID;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof EditDetailSpecialGroup)) {
            return false;
        }
        EditDetailSpecialGroup specialGroup = (EditDetailSpecialGroup) obj;
        return SPECIALGROUPID.equals(specialGroup.SPECIALGROUPID);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so hashing works before the id is set, and equal ids always give
        // equal hashes.
        return SPECIALGROUPID == null ? 0 : SPECIALGROUPID.hashCode();
    }
}
