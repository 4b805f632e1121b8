package com.calbedor.mediacloud.workbench.entity;

/**
 * Read state of one draft for the current user: isread 1 read, 0 unread; msgsocketrelid the
 * message that marks it read.
 */
public class DraftReadStatus {
    public long docid;
    public int isread;
    public long msgsocketrelid;
}
