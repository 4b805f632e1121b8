/*
 * Holds a contact-list version string and its tenant id as a Serializable bean with plain getters
 * and setters.
 */
package com.calbedor.mediacloud.contact.entity;

import java.io.Serializable;

/** 通讯录版本号 */
public class ContactVersion implements Serializable {

    /** 版本号 */
    private String CONTACTVERSION;

    /** 租户 */
    private String TENANTID = "";

    public String getCONTACTVERSION() {
        return CONTACTVERSION;
    }

    public void setCONTACTVERSION(String CONTACTVERSION) {
        this.CONTACTVERSION = CONTACTVERSION;
    }

    /**
     * Returns an empty string rather than null unless a setter call has replaced the initial
     * value.
     */
    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

}
