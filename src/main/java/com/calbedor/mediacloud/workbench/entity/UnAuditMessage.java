package com.calbedor.mediacloud.workbench.entity;

/**
 * A draft handed to the user for review ("稿件指定审核"). An empty message has no title and
 * metadataid -1.
 */
public class UnAuditMessage {
    private String doctitle;
    private int mediaType;
    private long metadataid = -1;
    private long chnldocid;
    private int doctype;
    private long msgsocketrelid;
    private int opertype;

    public String getDoctitle() {
        return doctitle;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getMetadataid() {
        return metadataid;
    }

    public long getChnldocid() {
        return chnldocid;
    }

    public int getDoctype() {
        return doctype;
    }

    public long getMsgsocketrelid() {
        return msgsocketrelid;
    }

    public int getOpertype() {
        return opertype;
    }
}
