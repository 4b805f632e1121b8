package com.calbedor.mediacloud.workbench.entity;

/**
 * Read state of one draft for the current user: isread 1 read, 0 unread.
 */
public class DraftReadStatus {
    public long docid;
    public int isread;
}
