/*
 * Shows download progress over a view. The constructor places a progress drawable (a
 * CircleProgress when none is given) in the view's foreground on API 23 and later. Each progress
 * callback turns byte counts into a clamped percent, sets it on the drawable, and hides the
 * drawable at 100. The drawable is held weakly, so the callbacks do nothing once it is gone or
 * when no view was given.
 */
package com.calbedor.library.glide.ui;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.calbedor.library.glide.AbstractGlideProcessListener;
import com.calbedor.library.glide.ui.impl.CircleProgress;

import java.lang.ref.WeakReference;

public class TRSProgressListener<R> extends AbstractGlideProcessListener<R> {
    WeakReference<AbsProgressDrawable> drawableWeakReference;

    public TRSProgressListener(String url, View view) {
        this(url, view, DEFAULT_MOCK_SIZE, null);
    }

    public TRSProgressListener(String url, View view, long mockSize) {
        this(url, (LifecycleOwner) view.getContext(), view, mockSize, null);
    }

    public TRSProgressListener(String url, View view, long mockSize, AbsProgressDrawable drawable) {
        // The view's context is cast to LifecycleOwner, so the view must be non-null and its
        // context must implement that interface, or this line throws. The (url, view) constructor
        // also ends here.
        this(url, (LifecycleOwner) view.getContext(), view, mockSize, drawable);
    }

    public TRSProgressListener(String url, LifecycleOwner lifecycleOwner, View view, long mockSize, AbsProgressDrawable drawable) {
        super(url,lifecycleOwner,mockSize);
        if (view != null) {
            if (null == drawable) drawable = new CircleProgress();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(drawable);
            }
            drawableWeakReference = new WeakReference<>(drawable);
        }
    }



    @Override
    public void onPrecessChange(boolean isMock,long total, long current) {
        AbsProgressDrawable drawable = drawableWeakReference == null ? null : drawableWeakReference.get();
        if (drawable == null) return;
        if (total == 0) return;
        // This is an integer percent. For example, 512 of 2048 gives 51200 / 2048 = 25. The early
        // return on a total of 0 avoids dividing by zero.
        long p = current * 100 / total;
        p = p >= 0 ? p : 0;
        p = p > 100 ? 100 : p;
        drawable.setPercent((int) p);
        // 进度完成之后隐藏
        if (p == 100) {
            drawable.hide();
        }
    }
}
