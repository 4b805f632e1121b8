/*
 * Describes one department node in the organisation tree. Its server fields are strings, child
 * departments sit in CHILDREN, and its members are wrapped in USERLIST. Beside the data it carries
 * a local isSelected flag that the department list reads when drawing its checkbox. Equality uses
 * GROUPID together with GNAME, and hashCode uses the same pair, so a department can be matched
 * across separately loaded lists.
 */
package com.calbedor.mediacloud.contact.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ContactGroup implements Serializable {
    private String OBJNAME;
    private String CRTIME;
    private String IDSGROUPNAME;
    private String ISUNIT;
    /**
     * Starts as the empty string rather than null, since equals calls GROUPID.equals directly.
     */
    private String GROUPID = "";
    private String TENANTID;
    private String CONFIGURATION;
    private String SOURCEID;
    private String OBJID;
    private String ISVIRTUALORG;
    private String GDESC;
    private String STATUS;
    private String HASRIGHT;
    private String GROUPORDER;
    private String PARENTID;
    private String OBJTYPE;
    private String CRUSER;
    private String GNAME;
    /**
     * Holds text, not a boolean; ContactDeptAdapter shows the drill-in arrow only when it equals
     * "true".
     */
    private String HASCHILDREN;

    /**
     * Members of this department, held one level deeper in the wrapper's DataUser list.
     */
    private USERLISTBean USERLIST;
    /**
     * Sub-departments of the same type, so the whole tree nests recursively.
     */
    private List<ContactGroup> CHILDREN;
    /**
     * Local selection state, not part of equals or hashCode.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOBJNAME() {
        return OBJNAME;
    }

    public void setOBJNAME(String OBJNAME) {
        this.OBJNAME = OBJNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getIDSGROUPNAME() {
        return IDSGROUPNAME;
    }

    public void setIDSGROUPNAME(String IDSGROUPNAME) {
        this.IDSGROUPNAME = IDSGROUPNAME;
    }

    public String getISUNIT() {
        return ISUNIT;
    }

    public void setISUNIT(String ISUNIT) {
        this.ISUNIT = ISUNIT;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getCONFIGURATION() {
        return CONFIGURATION;
    }

    public void setCONFIGURATION(String CONFIGURATION) {
        this.CONFIGURATION = CONFIGURATION;
    }

    public String getSOURCEID() {
        return SOURCEID;
    }

    public void setSOURCEID(String SOURCEID) {
        this.SOURCEID = SOURCEID;
    }

    public String getOBJID() {
        return OBJID;
    }

    public void setOBJID(String OBJID) {
        this.OBJID = OBJID;
    }

    public String getISVIRTUALORG() {
        return ISVIRTUALORG;
    }

    public void setISVIRTUALORG(String ISVIRTUALORG) {
        this.ISVIRTUALORG = ISVIRTUALORG;
    }

    public String getGDESC() {
        return GDESC;
    }

    public void setGDESC(String GDESC) {
        this.GDESC = GDESC;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getHASRIGHT() {
        return HASRIGHT;
    }

    public void setHASRIGHT(String HASRIGHT) {
        this.HASRIGHT = HASRIGHT;
    }

    public String getGROUPORDER() {
        return GROUPORDER;
    }

    public void setGROUPORDER(String GROUPORDER) {
        this.GROUPORDER = GROUPORDER;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    public String getOBJTYPE() {
        return OBJTYPE;
    }

    public void setOBJTYPE(String OBJTYPE) {
        this.OBJTYPE = OBJTYPE;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getGNAME() {
        return GNAME;
    }

    public void setGNAME(String GNAME) {
        this.GNAME = GNAME;
    }

    public String getHASCHILDREN() {
        return HASCHILDREN;
    }

    public void setHASCHILDREN(String HASCHILDREN) {
        this.HASCHILDREN = HASCHILDREN;
    }

    public USERLISTBean getUSERLIST() {
        return USERLIST;
    }

    public void setUSERLIST(USERLISTBean USERLIST) {
        this.USERLIST = USERLIST;
    }

    public List<ContactGroup> getCHILDREN() {
        return CHILDREN;
    }

    public void setCHILDREN(List<ContactGroup> CHILDREN) {
        this.CHILDREN = CHILDREN;
    }

    /**
     * Wrapper that puts the members under DataUser; it is Serializable like its parent, so a whole
     * group can be serialised.
     */
    public static class USERLISTBean implements Serializable {
        private List<Contact> DataUser;

        public List<Contact> getDataUser() {
            return DataUser;
        }

        public void setDataUser(List<Contact> DataUser) {
            this.DataUser = DataUser;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so an instance of a subclass never equals a plain
        // ContactGroup.
        if (o == null || getClass() != o.getClass()) return false;
        ContactGroup that = (ContactGroup) o;

        // Both fields must match, and Objects.equals lets GNAME be null: ("12", null) equals
        // ("12", null) but not ("12", "Sales").
        return this.GROUPID.equals(that.GROUPID) && Objects.equals(this.GNAME, that.GNAME);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(this.GROUPID, this.GNAME);
    }
}
