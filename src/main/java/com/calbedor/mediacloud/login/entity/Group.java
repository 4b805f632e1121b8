/*
 * Holds one group record as four strings: an id, a name, a path and a string of other group ids.
 * Equality and hashing use all four fields, so two instances are equal only when every field
 * matches, with two nulls counting as a match, and equal instances hash alike.
 */
package com.calbedor.mediacloud.login.entity;

import java.util.Objects;

public class Group {
    private String GROUPID;
    private String GROUPNAME;
    private String GROUPPATH;
    private String OTHERGROUPIDS;

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public String getGROUPPATH() {
        return GROUPPATH;
    }

    public void setGROUPPATH(String GROUPPATH) {
        this.GROUPPATH = GROUPPATH;
    }

    public String getOTHERGROUPIDS() {
        return OTHERGROUPIDS;
    }

    public void setOTHERGROUPIDS(String OTHERGROUPIDS) {
        this.OTHERGROUPIDS = OTHERGROUPIDS;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a Group.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        return Objects.equals(GROUPID, group.GROUPID) && Objects.equals(GROUPNAME, group.GROUPNAME) && Objects.equals(GROUPPATH, group.GROUPPATH) && Objects.equals(OTHERGROUPIDS, group.OTHERGROUPIDS);
    }

    @Override
    public int hashCode() {
        return Objects.hash(GROUPID, GROUPNAME, GROUPPATH, OTHERGROUPIDS);
    }
}
