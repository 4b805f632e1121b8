// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; only 3.3 is served, the code calls 4.x): observes every upload of the app for as long as the app runs.
package net.gotev.uploadservice.observer.request;

import android.app.Application;

import net.gotev.uploadservice.UploadService;

public class GlobalRequestObserver {
    private final RequestObserverDelegate delegate;

    public GlobalRequestObserver(Application application, RequestObserverDelegate delegate) {
        this.delegate = delegate;
        UploadService.addObserver(application, null, delegate);
    }

    public void unregister() {
        UploadService.removeObserver(delegate);
    }
}
