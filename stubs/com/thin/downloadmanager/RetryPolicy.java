// Stand-in for ThinDownloadManager (com.mani:ThinDownloadManager, not served): how often and how long a download is retried.
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Counts one more attempt; false when no attempt is left. */
    boolean retry();
}
