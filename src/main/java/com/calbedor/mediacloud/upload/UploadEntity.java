/*
 * Upload state for one local file: its identity and file details, progress and status flags, and
 * the fields filled from the server's reply. It is built from a picked file or from a report
 * appendix. Its id doubles as the upload service's upload ID. reset() clears the run state so the
 * same entity can be sent again.
 */
package com.calbedor.mediacloud.upload;

import com.blankj.utilcode.util.FileUtils;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO;

public class UploadEntity {
    private long id;
    private String suffix;
    private String name;
    private String localPath;
    private String mimeType;//资源的mimeType
    private int percent = 0;

    private boolean isFailed = false;
    private boolean isUploading = false;

    // 上传结果
    private String imgName;
    private String success;
    private String imgSrc;
    private int fileSizeOfKB;
    private String error;

    public UploadEntity() {
    }

    /**
     * Copies the picked file's fields directly, so suffix and name come from the FileEntity rather
     * than being derived from the path.
     */
    public UploadEntity(FileEntity fileEntity) {
        this.id = fileEntity.getId();
        this.suffix = fileEntity.getSuffix();
        this.name = fileEntity.getName();
        this.localPath = fileEntity.getLocalPath();
        this.mimeType = fileEntity.getMimeType();
    }

    /**
     * The path goes through setLocalPath, which derives suffix and file name; the name is then
     * replaced by the appendix description, so the description wins. The id stays 0 here, so two
     * entities built this way compare equal.
     */
    public UploadEntity(APPENDIXINFO appendixinfo) {
        super();
        setLocalPath(appendixinfo.getREPORTAPPFILE());
        this.mimeType = FileEntity.getMimeType(appendixinfo.getREPORTAPPFILE());
        this.name = appendixinfo.getREPORTAPPDESC();
    }

    /**
     * Clears progress, the failed and uploading flags and the success-side results; id, path,
     * name, MIME type and error are kept.
     */
    public void reset() {
        percent = 0;
        isFailed = false;
        isUploading = false;
        imgName = "";
        success = "";
        imgSrc = "";
        fileSizeOfKB = 0;
    }

    /**
     * Equality is by id alone, so entities for different files with the same id are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UploadEntity)) {
            return false;
        }
        return ((UploadEntity) obj).getId() == id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Also derives suffix and name from the path, overwriting earlier values:
     * '/sdcard/DCIM/photo.jpg' gives suffix '.jpg' and name 'photo.jpg'.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        this.suffix = "." + FileUtils.getFileExtension(localPath);
        this.name = FileUtils.getFileName(localPath);
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public int getFileSizeOfKB() {
        return fileSizeOfKB;
    }

    public void setFileSizeOfKB(int fileSizeOfKB) {
        this.fileSizeOfKB = fileSizeOfKB;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
