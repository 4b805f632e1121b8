/*
 * Holds one background attachment of a draft, with upper-case field names used as the keys Gson
 * reads and writes. It is filled either from an upload result or from an offline draft's remote
 * MaterialEntity, and can be turned back into a MaterialEntity. The five fields that
 * convertToMaterialEntity writes are the same ones getInfoFromMaterialEntity reads, and the fill
 * methods return this so they can be chained after construction. @Expose marks the fields Gson
 * handles when exposure filtering is on; localPath is deserialized but never serialized.
 */
package com.calbedor.mediacloud.edit.compose.entity;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.annotations.Expose;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.UploadEntity;

public class DraftBgAttachment {

    @Expose
    private String APPENDIXID; // 附件ID
    @Expose
    private String APPFILE;
    @Expose
    private String APPDOCID;
    @Expose
    private String MEIZIID;
    @Expose
    private String APPDESC;
    @Expose
    private String SRCPICURL; // 原图
    @Expose
    private String PERPICURL; // 缩略图

    @Expose
    private String SRCFILE; // 文件名

    @Expose
    private String TOPPIC;
    @Expose(serialize = false)
    private String localPath; // 本地路径

    /**
     * APPFILE and SRCPICURL come from the upload result, and the name fields come from the local
     * path: /x/photo.jpg gives SRCFILE photo.jpg and APPDESC photo. Neither the localPath field
     * nor PERPICURL is set here.
     */
    public DraftBgAttachment getInfoFromUploadEntity(String localPath, UploadEntity entity) {
        setAPPFILE(entity.getImgName());
        setSRCPICURL(entity.getImgSrc());
        setSRCFILE(FileUtils.getFileName(localPath));
        setAPPDESC(FileUtils.getFileNameNoExtension(localPath));
        return this;
    }

    /**
     * 根据离线 的附件 转换成实体
     * 在离线稿中 保持的稿件为离线稿对应稿件信息
     */
    public DraftBgAttachment getInfoFromMaterialEntity(OfflineDraft.OfflineAttachment offlineAttachment) {
        // A missing attachment, or one without a remote resource, leaves every field unchanged.
        if (offlineAttachment == null) return this;
        if (offlineAttachment.getRemoteResource() == null) return this;
        MaterialEntity materialEntity = offlineAttachment.getRemoteResource();
        setSRCPICURL(materialEntity.getResourceurl());
        setPERPICURL(materialEntity.getPreviewurl());
        setAPPFILE(materialEntity.getResourceid());
        setSRCFILE(materialEntity.getFilename());
        setAPPDESC(materialEntity.getFiledesc());
        return this;
    }

    /**
     * 转换为MaterialEntity 作为前端entity
     */
    public MaterialEntity convertToMaterialEntity(){
        MaterialEntity materialEntity = new MaterialEntity();
        materialEntity.setResourceurl(getSRCPICURL());
        materialEntity.setPreviewurl(getPERPICURL());
        materialEntity.setResourceid(getAPPFILE());
        materialEntity.setFilename(getSRCFILE());
        materialEntity.setFiledesc(getAPPDESC());
        return materialEntity;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getSRCPICURL() {
        return SRCPICURL;
    }

    public void setSRCPICURL(String SRCPICURL) {
        this.SRCPICURL = SRCPICURL;
    }

    public String getPERPICURL() {
        return PERPICURL;
    }

    public void setPERPICURL(String PERPICURL) {
        this.PERPICURL = PERPICURL;
    }

    public String getAPPENDIXID() {
        return APPENDIXID;
    }

    public void setAPPENDIXID(String APPENDIXID) {
        this.APPENDIXID = APPENDIXID;
    }

    public String getAPPFILE() {
        return APPFILE;
    }

    public void setAPPFILE(String APPFILE) {
        this.APPFILE = APPFILE;
    }

    public String getAPPDESC() {
        return APPDESC;
    }

    public void setAPPDESC(String APPDESC) {
        this.APPDESC = APPDESC;
    }

    public String getAPPDOCID() {
        return APPDOCID;
    }

    public void setAPPDOCID(String APPDOCID) {
        this.APPDOCID = APPDOCID;
    }

    public String getSRCFILE() {
        return SRCFILE;
    }

    public void setSRCFILE(String SRCFILE) {
        this.SRCFILE = SRCFILE;
    }

    public String getMEIZIID() {
        return MEIZIID;
    }

    public void setMEIZIID(String MEIZIID) {
        this.MEIZIID = MEIZIID;
    }

    public String getTOPPIC() {
        return TOPPIC;
    }

    public void setTOPPIC(String TOPPIC) {
        this.TOPPIC = TOPPIC;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows the argument: its SRCPICURL is compared if set, otherwise its
        // localPath, and if both are null it falls back to identity. Two records with the same
        // SRCPICURL are equal whatever their other fields hold.
        if(obj instanceof DraftBgAttachment){
            DraftBgAttachment draftBgAttachment = (DraftBgAttachment)obj;
            if(draftBgAttachment.getSRCPICURL()!=null){
                return draftBgAttachment.getSRCPICURL().equals(getSRCPICURL());
            }else if(draftBgAttachment.getLocalPath()!=null){
                return draftBgAttachment.getLocalPath().equals(getLocalPath());
            }
        }
        return super.equals(obj);
    }
}
