// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): the bridge from requests (other package) to the service's task list.
package net.gotev.uploadservice;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadFile;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.util.List;

import okhttp3.Headers;

public final class UploadRequests {
    private UploadRequests() {
    }

    public static String start(Context context, String uploadId, String url, String method, Headers headers, List<String[]> parameters, List<UploadFile> files) {
        return UploadService.start(context, new UploadTask(uploadId, url, method, headers, parameters, files));
    }

    public static void subscribe(Context context, LifecycleOwner owner, String uploadId, RequestObserverDelegate delegate) {
        UploadService.addObserver(context, owner, uploadId, delegate);
    }
}
