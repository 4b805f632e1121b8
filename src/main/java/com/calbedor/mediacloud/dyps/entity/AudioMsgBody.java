/*
 * Holds an audio message body: a file URL and a duration on top of FileMsgBody. The URL is never
 * handed out as null.
 */
package com.calbedor.mediacloud.dyps.entity;

public class AudioMsgBody extends FileMsgBody {
    
    private String fileUrl;
    private long duration;
    
    public String getFileUrl() {
        if (fileUrl == null) {
            return "";
        }
        return fileUrl;
    }
    
    public void setFileUrl(String fileUrl) {
        // Null is stored as an empty string, so the field and getFileUrl both stay non-null after
        // any set.
        if (fileUrl == null) {
            fileUrl = "";
        }
        this.fileUrl = fileUrl;
    }
    
    public long getDuration() {
        return duration;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    
}
