// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): one file of an upload and its part's name, file name and content type.
package net.gotev.uploadservice.data;

public class UploadFile {
    private final String path;
    private final String parameterName;
    private final String remoteFileName;
    private final String contentType;

    public UploadFile(String path, String parameterName, String remoteFileName, String contentType) {
        this.path = path;
        this.parameterName = parameterName;
        this.remoteFileName = remoteFileName;
        this.contentType = contentType;
    }

    public String getPath() {
        return path;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getRemoteFileName() {
        return remoteFileName;
    }

    public String getContentType() {
        return contentType;
    }
}
