/*
 * Reads flow statistics from native code and fans native flow-info and flow-exception events out
 * to listeners held through weak references. Each of the two listener lists is guarded by its own
 * lock and owns one native listener handle. The first registration starts the native listener and
 * stores its handle, and an unregistration that leaves the list empty stops it and resets the
 * handle to zero. The dispatch methods walk the matching list under that same lock and call each
 * listener whose referent is still alive.
 */
package com.garsadex.vpn.business.flow;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class FlowManager {
    public static String TAG = FlowManager.class.getSimpleName();

    private static final class SingletonHolder {
        private static final FlowManager INSTANCE = new FlowManager();
    }

    public static final FlowManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Entries are weak, so a listener collected without unregistering is skipped on dispatch but
     * still counts toward the list size, keeping the native listener running until an unregister
     * empties the list.
     */
    private ArrayList<WeakReference<IFlowInfoListener>> mFlowInfoListeners = new ArrayList<WeakReference<IFlowInfoListener>>();
    private ArrayList<WeakReference<IFlowExceptionListener>> mFlowExceptionListener = new ArrayList<WeakReference<IFlowExceptionListener>>();
    /**
     * Handle from nativeStartFlowInfoListener, zero while no info listener is registered.
     */
    private long mNativeFlowInfoListenerPtr = 0;
    private long mNativeFlowExceptionListenerPtr = 0;

    public FlowInfo getFlowInfo() {
        return nativeGetFlowInfo();
    }

    public void registerFlowInfoListener(IFlowInfoListener flowInfoListener) {
        // A null argument is only logged; it is still wrapped and added below, and it starts the
        // native listener if the list was empty.
        if (flowInfoListener == null) {
            SFLogN.info(TAG, "register IFlowInfoListener is null, invalid arugment.");
        }
        synchronized (mFlowInfoListeners) {
            // The native side starts only when the list goes from zero entries to one; the check
            // and the add share one lock, so two racing first registrations start it once.
            if (mFlowInfoListeners.size() == 0) {
                mNativeFlowInfoListenerPtr = nativeStartFlowInfoListener();
            }
            WeakReference<IFlowInfoListener> infoListener = new WeakReference<>(flowInfoListener);
            mFlowInfoListeners.add(infoListener);
        }
    }

    public void unregisterFlowInfoListener(IFlowInfoListener flowInfoListener) {
        if (flowInfoListener == null) {
            SFLogN.info(TAG, "unregister IFlowInfoListener is null, invalid arugment.");
        }
        synchronized (mFlowInfoListeners) {
            // Matching is by reference identity and removes every matching entry, so a listener
            // registered twice goes in one call; passing null matches entries whose referent has
            // been collected.
            for (Iterator<WeakReference<IFlowInfoListener>> it = mFlowInfoListeners.iterator(); it.hasNext(); ) {
                WeakReference<IFlowInfoListener> infoListenerRef = it.next();
                IFlowInfoListener listener = infoListenerRef.get();
                if (listener == flowInfoListener) {
                    it.remove();
                }
            }
            // This runs even when nothing was removed, so unregistering from an already empty list
            // still calls nativeStopFlowInfoListener, then with a handle of zero.
            if (mFlowInfoListeners.size() == 0) {
                nativeStopFlowInfoListener(mNativeFlowInfoListenerPtr);
                mNativeFlowInfoListenerPtr = 0;
            }
        }
    }

    private void dispatchFlowInfoChangeEvent(FlowInfo flowInfo) {
        // Listeners are called while the list lock is held, so a registration from another thread
        // waits until every callback returns.
        synchronized (mFlowInfoListeners) {
            for (WeakReference<IFlowInfoListener> infoListenerRef : mFlowInfoListeners) {
                if (infoListenerRef == null) {
                    continue;
                }
                IFlowInfoListener listener = infoListenerRef.get();
                if (listener == null) {
                    continue;
                }
                listener.onFlowInfoChange(flowInfo);
            }
        }
    }

    public void registerFlowExceptionListener(IFlowExceptionListener flowExceptionListener) {
        if (flowExceptionListener == null) {
            SFLogN.info(TAG, "register IFlowInfoListener is null, invalid arugment.");
        }
        synchronized (mFlowExceptionListener) {
            // Same start-on-first-entry rule as the info list, but with its own handle and lock,
            // so the two listener kinds start and stop independently.
            if (mFlowExceptionListener.size() == 0) {
                mNativeFlowExceptionListenerPtr = nativeStartFlowExceptionListener();
            }
            WeakReference<IFlowExceptionListener> exceptionListener = new WeakReference<>(flowExceptionListener);
            mFlowExceptionListener.add(exceptionListener);
        }
    }

    public void unregisterFlowExceptionListener(IFlowExceptionListener flowExceptionListener) {
        if (flowExceptionListener == null) {
            SFLogN.info(TAG, "unregister IFlowInfoListener is null, invalid arugment.");
        }
        synchronized (mFlowExceptionListener) {
            for (Iterator<WeakReference<IFlowExceptionListener>> it = mFlowExceptionListener.iterator(); it.hasNext(); ) {
                WeakReference<IFlowExceptionListener> exceptionListenerRef = it.next();
                IFlowExceptionListener listener = exceptionListenerRef.get();
                if (listener == flowExceptionListener) {
                    it.remove();
                }
            }
            if (mFlowExceptionListener.size() == 0) {
                nativeStopFlowExceptionListener(mNativeFlowExceptionListenerPtr);
                mNativeFlowExceptionListenerPtr = 0;
            }
        }
    }

    private void dispatchFlowExceptionEvent() {
        synchronized (mFlowExceptionListener) {
            for (WeakReference<IFlowExceptionListener> exceptionListenerRef : mFlowExceptionListener) {
                if (exceptionListenerRef == null) {
                    continue;
                }
                IFlowExceptionListener listener = exceptionListenerRef.get();
                if (listener == null) {
                    continue;
                }
                listener.onFlowException();
            }
        }
    }

    private native FlowInfo nativeGetFlowInfo();

    private native long nativeStartFlowInfoListener();

    private native void nativeStopFlowInfoListener(long listener);

    private native long nativeStartFlowExceptionListener();

    private native void nativeStopFlowExceptionListener(long listener);
}
