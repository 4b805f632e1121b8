/*
 * Turns an Android view click into a call on Listener, passing the source id fixed at
 * construction, so one listener can tell apart the several views it handles.
 */
package com.calbedor.mediacloud.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0);
    }
}
