/*
 * Serializable holder for one task executor's id, display name and status name; Task keeps a list
 * of these and joins their names and ids into display text.
 */
package com.calbedor.mediacloud.plan.task.entity;

import java.io.Serializable;

public class Executor implements Serializable {


    private String EXECUTORUSERID;
    private String EXECUTORUSERNAME;
    private String STATUSNAME;

    /**
     * The status name starts as an empty string rather than null, so an instance made through this
     * constructor returns "" from getSTATUSNAME until the setter changes it.
     */
    public Executor(String executorId, String executorName) {
        EXECUTORUSERID = executorId;
        EXECUTORUSERNAME = executorName;
        STATUSNAME = "";
    }

    public String getEXECUTORUSERID() {
        return EXECUTORUSERID;
    }

    public void setEXECUTORUSERID(String EXECUTORUSERID) {
        this.EXECUTORUSERID = EXECUTORUSERID;
    }

    public String getEXECUTORUSERNAME() {
        return EXECUTORUSERNAME;
    }

    public void setEXECUTORUSERNAME(String EXECUTORUSERNAME) {
        this.EXECUTORUSERNAME = EXECUTORUSERNAME;
    }


    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

}
