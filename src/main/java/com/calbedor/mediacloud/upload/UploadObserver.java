/*
 * Callbacks an upload run reports through, each keyed by the id the upload was started with.
 */
package com.calbedor.mediacloud.upload;

public interface UploadObserver {
    /**
     * 上传进度回调
     */
    void onProgress(long id, int percent);

    /**
     * 上传成功，主要是用来解析上传的结果
     */
    void onSuccess(long id, String body);

    void onError(long id, Throwable exception);

    void onCompleted(long id);
}
