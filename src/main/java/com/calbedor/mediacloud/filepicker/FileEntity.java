/*
 * A serializable description of a file, passed between screens as an intent extra. Setting a local
 * or remote path also derives the suffix and MIME type from that path; a local path additionally
 * sets the name, while a remote path takes the name as an argument. Static helpers map a file
 * name's extension to one fixed MIME type per category, test those types by prefix, and map a
 * suffix to an icon resource.
 */
package com.calbedor.mediacloud.filepicker;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.calbedor.mediacloud.R;

import java.io.Serializable;

public class FileEntity implements Serializable {
    public static final String MIME_TYPE_VIDEO = "video/mp4";
    public static final String MIME_TYPE_AUDIO = "audio/mpeg";
    public static final String MIME_TYPE_IMAGE = "image/jpeg";
    public static final String MIME_TYPE_DOC = "application/msword";
    public static final String MIME_TYPE_PDF = "application/pdf";
    public static final String MIME_TYPE_PPT = "application/vnd.ms-powerpoint";
    public static final String MIME_TYPE_XLS = "application/vnd.ms-excel";
    public static final String MIME_TYPE_TXT = "text/plain";
    public static final String MIME_TYPE_DEFAULT = "*/*";
    /**
     * id
     */
    private long id;
    /**
     * 后缀名
     */
    private String suffix;
    /**
     * 文件名
     */
    private String name;
    /**
     * 文件本地地址
     */
    private String localPath;
    /**
     * 文件远程地址
     */
    private String remotePath;
    /**
     * 文件大小
     */
    private long fileSize;
    /**
     * 播放时长
     */
    private long duration;
    /**
     * 文件类型
     */
    private String mimeType;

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

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        // For "/sdcard/a/report.PDF", the suffix becomes ".PDF", the name becomes "report.PDF" and
        // the MIME type becomes application/pdf. Whichever path setter runs last decides these
        // fields.
        this.suffix = "." + FileUtils.getFileExtension(localPath);
        this.name = FileUtils.getFileName(localPath);
        this.mimeType = getMimeType(localPath);
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        // Passes an empty name, so the name field becomes "" rather than being taken from the URL.
        setRemotePath(remotePath, "");
    }

    public void setRemotePath(String remotePath, String name) {
        this.remotePath = remotePath;
        this.suffix = "." + FileUtils.getFileExtension(remotePath);
        this.name = name;
        this.mimeType = getMimeType(remotePath);
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * 判断文件类型
     */
    public static String getMimeType(String filename) {
        // A null or empty name returns "", which none of the eq checks accept.
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        // The extension is lowercased and given a leading dot, so "clip.MP4" gives ".mp4". A
        // longer extension such as "xmp4" gives ".xmp4", which does not end with ".mp4".
        String fileEnd = "." + FileUtils.getFileExtension(filename).toLowerCase();
        String type;
        if (fileEnd.endsWith(".mp4")
                || fileEnd.endsWith(".avi")
                || fileEnd.endsWith(".3gpp")
                || fileEnd.endsWith(".3gp")
                || fileEnd.endsWith(".mov")) {
            type = MIME_TYPE_VIDEO;
        } else if (fileEnd.endsWith(".PNG") || fileEnd.endsWith(".png")
                || fileEnd.endsWith(".jpeg")
                || fileEnd.endsWith(".gif")
                || fileEnd.endsWith(".GIF")
                || fileEnd.endsWith(".jpg") || fileEnd.endsWith(".webp")
                || fileEnd.endsWith(".WEBP") || fileEnd.endsWith(".JPEG")
                || fileEnd.endsWith(".bmp")) {
            // Every image extension maps to image/jpeg, and likewise each other category maps to a
            // single constant whatever the real format; .png, for example, yields image/jpeg.
            type = MIME_TYPE_IMAGE;
        } else if (fileEnd.endsWith(".mp3")
                || fileEnd.endsWith(".amr")
                || fileEnd.endsWith(".aac")
                || fileEnd.endsWith(".war")
                || fileEnd.endsWith(".flac")
                || fileEnd.endsWith(".lamr")
                || fileEnd.endsWith(".wav")) {
            type = MIME_TYPE_AUDIO;
        } else if (fileEnd.endsWith(".doc") || fileEnd.endsWith(".docx")) {
            type = MIME_TYPE_DOC;
        } else if (fileEnd.endsWith(".ppt") || fileEnd.endsWith(".pptx")) {
            type = MIME_TYPE_PPT;
        } else if (fileEnd.endsWith(".xls") || fileEnd.endsWith(".xlsx")) {
            type = MIME_TYPE_XLS;
        } else if (fileEnd.endsWith(".pdf")) {
            type = MIME_TYPE_PDF;
        } else if (fileEnd.endsWith(".txt")) {
            type = MIME_TYPE_TXT;
        } else {
            type = MIME_TYPE_DEFAULT;
        }
        return type;
    }

    public static boolean eqImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean eqAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    /**
     * Matches both application and text types, which covers the doc, ppt, xls, pdf and txt
     * constants.
     */
    public static boolean eqOffice(String mimeType) {
        return mimeType != null && (mimeType.startsWith("application") || mimeType.startsWith("text"));
    }

    public static int getFileIconResId(String fileSuffix) {
        int id;
        // fileSuffix must not be null. It is compared whole, including the dot, as the path
        // setters produce it, so ".DOCX" gives the word icon and "docx" without a dot gives the
        // unknown icon.
        fileSuffix = fileSuffix.toLowerCase();
        if (fileSuffix.equals(".doc")
                || fileSuffix.equals(".docx")) {
            id = R.drawable.base_ic_file_word;
        } else if (fileSuffix.equals(".xls")
                || fileSuffix.equals(".xlsx")) {
            id = R.drawable.base_ic_file_excel;
        } else if (fileSuffix.equals(".ppt")
                || fileSuffix.equals(".pptx")) {
            id = R.drawable.base_ic_file_ppt;
        } else if (fileSuffix.equals(".pdf")) {
            id = R.drawable.base_ic_file_pdf;
        } else if (fileSuffix.equals(".txt")) {
            id = R.drawable.base_ic_file_txt;
        } else {
            id = R.drawable.base_ic_file_unknown;
        }
        return id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
