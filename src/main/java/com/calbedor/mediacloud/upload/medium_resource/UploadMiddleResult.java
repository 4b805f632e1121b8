package com.calbedor.mediacloud.upload.medium_resource;

/**
 * What the media bank answers to an upload: the relation id under which the resource's detail is
 * then queried.
 */
public class UploadMiddleResult {
    private int relationid;

    public int getRelationid() {
        return relationid;
    }

    public void setRelationid(int relationid) {
        this.relationid = relationid;
    }
}
