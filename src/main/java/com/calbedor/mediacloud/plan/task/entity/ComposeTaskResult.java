/*
 * Holds one integer task command id, read and written through its getter and setter.
 */
package com.calbedor.mediacloud.plan.task.entity;

public class ComposeTaskResult {
    private int TASKCOMMANDID;

    public int getTASKCOMMANDID() {
        return TASKCOMMANDID;
    }

    public void setTASKCOMMANDID(int TASKCOMMANDID) {
        this.TASKCOMMANDID = TASKCOMMANDID;
    }
}
