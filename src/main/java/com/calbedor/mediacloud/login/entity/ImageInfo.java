/*
 * Holds data about one image: a success value kept as a string, a source, a name, a size in
 * kilobytes and a local path. It also has a second set of name, size and source fields under
 * weChat-prefixed names. There is no logic; every field is set and read through its accessors, and
 * the int sizes stay 0 until set.
 */
package com.calbedor.mediacloud.login.entity;

public class ImageInfo {
    private String success;
    private String imgSrc;
    private String imgName;
    private int fileSizeOfKB;

    private String localPath;//本地图片的全路径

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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Kept separate from imgName, imgSrc and fileSizeOfKB; setting one set of fields does not
     * change the other.
     */
    private String weChatImgName;
    private int weChatFileSizeOfKB;
    private String weChatImgSrc;

    public String getWeChatImgName() {
        return weChatImgName;
    }

    public void setWeChatImgName(String weChatImgName) {
        this.weChatImgName = weChatImgName;
    }

    public int getWeChatFileSizeOfKB() {
        return weChatFileSizeOfKB;
    }

    public void setWeChatFileSizeOfKB(int weChatFileSizeOfKB) {
        this.weChatFileSizeOfKB = weChatFileSizeOfKB;
    }

    public String getWeChatImgSrc() {
        return weChatImgSrc;
    }

    public void setWeChatImgSrc(String weChatImgSrc) {
        this.weChatImgSrc = weChatImgSrc;
    }
}
