// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): the state of one upload: its id, bytes sent of total, files.
package net.gotev.uploadservice.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no retry count and offers no elapsed time or upload rate, which the library's UploadInfo
 * also provides.
 */
public class UploadInfo {
    private final String uploadId;
    private final long startTime;
    private long uploadedBytes;
    private long totalBytes;
    private final List<UploadFile> files;

    public UploadInfo(String uploadId) {
        this(uploadId, System.currentTimeMillis(), 0, 0, new ArrayList<>());
    }

    public UploadInfo(String uploadId, long startTime, long uploadedBytes, long totalBytes, List<UploadFile> files) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
        this.files = files;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUploadedBytes() {
        return uploadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public List<UploadFile> getFiles() {
        return files;
    }

    /** 0..100. */
    public int getProgressPercent() {
        return totalBytes <= 0 ? 0 : (int) (uploadedBytes * 100 / totalBytes);
    }

    public UploadInfo copy(long uploaded, long total) {
        return new UploadInfo(uploadId, startTime, uploaded, total, files);
    }

    @Override
    public String toString() {
        return "UploadInfo(uploadId=" + uploadId + ", uploadedBytes=" + uploadedBytes + ", totalBytes=" + totalBytes + ", files=" + files.size() + ")";
    }
}
