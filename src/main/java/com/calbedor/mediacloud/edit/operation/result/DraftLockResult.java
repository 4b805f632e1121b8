/*
 * Holds four lock-related strings, each with a plain getter and setter; being Serializable,
 * instances can be put into a Bundle or Intent.
 */
package com.calbedor.mediacloud.edit.operation.result;

import java.io.Serializable;

public class DraftLockResult implements Serializable {

    /**
     * Each field starts as an empty string rather than null, so a getter returns "" until a setter
     * or deserializer assigns a value; a setter given null stores null.
     */
    private String ISLOCK = "";
    private String LOCKUSER = "";
    private String LOCKUSERDEPT = "";
    private String ISHASRIGHT = "";

    public String getISLOCK() {
        return ISLOCK;
    }

    public String getLOCKUSER() {
        return LOCKUSER;
    }

    public String getLOCKUSERDEPT() {
        return LOCKUSERDEPT;
    }

    public String getISHASRIGHT() {
        return ISHASRIGHT;
    }

    public void setISLOCK(String ISLOCK) {
        this.ISLOCK = ISLOCK;
    }

    public void setLOCKUSER(String LOCKUSER) {
        this.LOCKUSER = LOCKUSER;
    }

    public void setLOCKUSERDEPT(String LOCKUSERDEPT) {
        this.LOCKUSERDEPT = LOCKUSERDEPT;
    }

    public void setISHASRIGHT(String ISHASRIGHT) {
        this.ISHASRIGHT = ISHASRIGHT;
    }
}
