/*
 * Holds a file message's local path, display name and size as plain fields, each with a getter and
 * setter. ImageMsgBody and VideoMsgBody extend it, so both carry these three fields.
 */
package com.calbedor.mediacloud.dyps.entity;

/**
 * A review that carries a file, known by its local path.
 */
public class FileMsgBody extends MsgBody {

    private String localPath;
    private String displayName;
    private long size;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
