/*
 * Builds a video payload from a DraftVid through create, copying its id, remarks, URL and
 * thumbnail. The relation and meizi ids are left at 0 by create.
 */
package com.calbedor.mediacloud.edit.compose.entity;

import com.calbedor.mediacloud.edit.entity.DraftVid;

public class VideoComposeEntity {

    private int AUDIOVIDEOID;
    private String URL;
    private String REMARKS;
    /**
     * Every instance starts with this fixed flag, and create does not change it.
     */
    private String PLATFORMFLAG = "BDVideoObject";
    private String ThumbImg;
    private int relationId;
    private int meiziId;

    public static VideoComposeEntity create(DraftVid draftVid) {
        VideoComposeEntity entity = new VideoComposeEntity();
        // A null draft id becomes 0; any other value goes through Integer.valueOf and is unboxed
        // into the int field.
        entity.setAUDIOVIDEOID(draftVid.getAUDIOVIDEOID() != null ? Integer.valueOf(draftVid.getAUDIOVIDEOID()) : 0);
        entity.setREMARKS(draftVid.getREMARKS());
        entity.setURL(draftVid.getURL());
        entity.setThumbImg(draftVid.getTHUMBIMG());
        return entity;
    }

    public int getAUDIOVIDEOID() {
        return AUDIOVIDEOID;
    }

    public void setAUDIOVIDEOID(int AUDIOVIDEOID) {
        this.AUDIOVIDEOID = AUDIOVIDEOID;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getPLATFORMFLAG() {
        return PLATFORMFLAG;
    }

    public void setPLATFORMFLAG(String PLATFORMFLAG) {
        this.PLATFORMFLAG = PLATFORMFLAG;
    }

    public String getThumbImg() {
        return ThumbImg;
    }

    public void setThumbImg(String ThumbImg) {
        this.ThumbImg = ThumbImg;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getMeiziId() {
        return meiziId;
    }

    public void setMeiziId(int meiziId) {
        this.meiziId = meiziId;
    }

}
