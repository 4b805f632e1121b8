/*
 * Glide request listener that reports download progress for one URL. The constructor registers the
 * URL with ProgressInterceptor and observes the returned LiveData, passes each ProcessInfo
 * snapshot to onPrecessChange, then recycles the snapshot. When the body length is unknown (chunk
 * mode), progress is simulated against the caller's mock size and capped at 98% until the stream
 * completes. Success or failure both unregister the URL and report a final progress equal to the
 * total.
 */
package com.calbedor.library.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class AbstractGlideProcessListener<R> implements RequestListener<R> {
    protected static long DEFAULT_MOCK_SIZE;
    String url;
    long showMockSize = 0;
    long lastReadSize = 0;
    long mockSize;
    /**
     * Cap for simulated progress: a mock size of 1000 gives 980.
     */
    private final long mostShowSize;
    private LiveData<ProcessInfo> liveData;
    private boolean mockMode = false;
    private long realCount = 0;

    public AbstractGlideProcessListener(String url, LifecycleOwner lifecycleOwner, long callbackMockSize) {
        this.url = url;
        mockSize=callbackMockSize;
        liveData = ProgressInterceptor.addListener(url);
        mostShowSize = (long) (callbackMockSize * 0.98f);
        liveData.observe(lifecycleOwner, new Observer<ProcessInfo>() {
            @Override
            public void onChanged(ProcessInfo processInfo) {
                long callbackMockSize = processInfo.getCount();
                long read = processInfo.getRead();
                realCount = processInfo.getCount();
                mockMode = false;
                if (processInfo.isChunkMode()) {
                    mockMode = true;
                    callbackMockSize = mockSize;
                    if (processInfo.isComplete()) {
                        showMockSize = mockSize;
                    } else {
                        // With a mock size of 1000, reads of 300 and then 900 show 300 and then
                        // 900. A read of 1200 shows 1200, which is capped to 980, and the display
                        // holds at 980 until completion sets it to 1000.
                        long add = read - lastReadSize;
                        showMockSize += add;
                        lastReadSize = showMockSize;
                        if (showMockSize > mostShowSize) {
                            showMockSize = mostShowSize;
                        }
                    }
                    read = showMockSize;
                }
                onPrecessChange(mockMode, callbackMockSize, read);
                // The snapshot goes back to the pool once its values have been read.
                processInfo.recycle();
            }
        });

    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        onImageLoaded();
        // Returning false lets Glide go on with its normal target handling.
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onImageLoaded();
        return false;
    }

    private void onImageLoaded() {
        liveData = null;
        ProgressInterceptor.removeListener(url);
        long showCount = 1;
        if (mockMode) {
            showCount = mockSize;
        } else {
            showCount = realCount;
        }
        // A zero total, such as a non-chunk load with no observed updates, becomes 1, so the final
        // report reads 1 of 1.
        if (showCount == 0) {
            showCount = 1;
        }
        onPrecessChange(mockMode, showCount, showCount);
    }


    public abstract void onPrecessChange(boolean mockMode, long total, long progress);

}
