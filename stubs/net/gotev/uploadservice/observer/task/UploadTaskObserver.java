// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): what the upload service tells a notification handler about its tasks.
package net.gotev.uploadservice.observer.task;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

public interface UploadTaskObserver {
    void onStart(UploadInfo info);

    void onProgress(UploadInfo info);

    void onSuccess(UploadInfo info, ServerResponse response);

    void onError(UploadInfo info, Throwable exception);

    void onCompleted(UploadInfo info);
}
