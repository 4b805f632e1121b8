/*
 * Carries a task card's data as plain string fields with getters and setters and no checks. It is
 * stored as JSON in a body's extraInfo.
 */
package com.calbedor.mediacloud.im.sendBeans;

/**
 * Extra info of a task card (TASK_COMMAND): the task and its executors, ids and names joined.
 */
public class TaskBean {
    private String outerSourceId;
    private String title;
    /**
     * The executor ids and the executor names are two separate strings set independently. Nothing
     * here keeps their counts or order consistent.
     */
    private String taskCommandExecutors;
    private String taskCommandExecutorNames;

    public String getOuterSourceId() {
        return outerSourceId;
    }

    public void setOuterSourceId(String outerSourceId) {
        this.outerSourceId = outerSourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskCommandExecutors() {
        return taskCommandExecutors;
    }

    public void setTaskCommandExecutors(String taskCommandExecutors) {
        this.taskCommandExecutors = taskCommandExecutors;
    }

    public String getTaskCommandExecutorNames() {
        return taskCommandExecutorNames;
    }

    public void setTaskCommandExecutorNames(String taskCommandExecutorNames) {
        this.taskCommandExecutorNames = taskCommandExecutorNames;
    }
}
