// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): the upload was stopped (stopUpload / stopAllUploads).
package net.gotev.uploadservice.exceptions;

public class UserCancelledUploadException extends Exception {
    public UserCancelledUploadException() {
        super("User cancelled upload");
    }
}
