/*
 * Holds verification and lock state for a manuscript: a string of lock-user names and two flags,
 * which start as an empty string and false.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.io.Serializable;

/**
 * 描述：核校稿件
 */

public class ManuscriptVerifyDoc implements Serializable {

    private String LockUserNames = "";

    private boolean isVerifyDoc = false;
    private boolean isLockUser = false;

    public String getLockUserNames() {
        return LockUserNames;
    }

    /**
     * Stores the value as given, so passing null makes getLockUserNames return null despite the ""
     * default.
     */
    public void setLockUserNames(String lockUserNames) {
        LockUserNames = lockUserNames;
    }

    public boolean isIsVerifyDoc() {
        return isVerifyDoc;
    }

    public void setIsVerifyDoc(boolean verifyDoc) {
        isVerifyDoc = verifyDoc;
    }

    public boolean isIsLockUser() {
        return isLockUser;
    }

    public void setIsLockUser(boolean lockUser) {
        isLockUser = lockUser;
    }
}
