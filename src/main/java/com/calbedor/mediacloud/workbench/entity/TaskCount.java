package com.calbedor.mediacloud.workbench.entity;

/**
 * Number of tasks waiting for the user (mlf_taskcommand counts).
 */
public class TaskCount {
    private String TASKCOUNT;

    public String getTASKCOUNT() {
        return TASKCOUNT;
    }

    public void setTASKCOUNT(String TASKCOUNT) {
        this.TASKCOUNT = TASKCOUNT;
    }
}
