// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): a multipart/form-data upload of files and parameters to a URL; startUpload queues it and
// returns its id; subscribe observes it for as long as a lifecycle owner lives.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.UploadRequests;
import net.gotev.uploadservice.data.UploadFile;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Headers;

public class MultipartUploadRequest {
    private final Context context;
    private final String serverUrl;
    private String method = "POST";
    private String uploadId = UUID.randomUUID().toString();
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> parameters = new ArrayList<>();
    private final List<UploadFile> files = new ArrayList<>();

    public MultipartUploadRequest(Context context, String serverUrl) {
        if (serverUrl == null || !(serverUrl.startsWith("http://") || serverUrl.startsWith("https://"))) {
            throw new IllegalArgumentException("Specify either http:// or https:// as protocol: " + serverUrl);
        }
        this.context = context.getApplicationContext();
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method.toUpperCase(java.util.Locale.ROOT);
        return this;
    }

    public MultipartUploadRequest setUploadID(String uploadID) {
        this.uploadId = uploadID;
        return this;
    }

    /** Sets a header; adding the same name again replaces its value. */
    public MultipartUploadRequest addHeader(String name, String value) {
        headers.set(name, value == null ? "" : value);
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName, String fileName, String contentType) throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new FileNotFoundException(filePath);
        }
        files.add(new UploadFile(filePath, parameterName, fileName == null ? file.getName() : fileName, contentType));
        return this;
    }

    public String getUploadId() {
        return uploadId;
    }

    /** Queues the upload and returns its id. */
    public String startUpload() {
        return UploadRequests.start(context, uploadId, serverUrl, method, headers.build(), new ArrayList<>(parameters), new ArrayList<>(files));
    }

    /** Observes this upload until lifecycleOwner is destroyed. */
    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        UploadRequests.subscribe(context, lifecycleOwner, uploadId, delegate);
    }
}
