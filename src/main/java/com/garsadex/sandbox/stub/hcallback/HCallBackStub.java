/*
 * Swaps itself in as the Handler.Callback of the main thread's ActivityThread H handler, keeping
 * whatever callback was there before. For launch-activity messages it adds extra data to
 * message.obj through CallingPackageUtils, then passes the message on to the saved callback, whose
 * answer decides whether H's own handleMessage still runs. inject must be called on the single
 * instance first, and isInjectSuccess checks that H still points at it.
 */
package com.garsadex.sandbox.stub.hcallback;

import android.os.Handler;
import android.os.Message;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.interfaces.IInject;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.common.utils.CallingPackageUtils;
import com.garsadex.sdk.utils.SFLogN;

public class HCallBackStub implements Handler.Callback, IInject {

    private static final String TAG = "HCallBackStub";
    /**
     * Set while a message is being handled, so a nested call returns false at once instead of
     * processing the message again.
     */
    private boolean isCalling = false;
    private Handler.Callback originCallBack;

    private HCallBackStub() {
    }

    private Handler getH() {
        return ActivityThread.mH.get(SandboxManager.mainThread());
    }

    public static final HCallBackStub getInstance() {
        return SingleHolder.INSTANCE;
    }

    private Handler.Callback getCallBack() {
        Handler h = getH();
        return com.garsadex.sandbox.base.mirror.Handler.mCallback.get(h);
    }

    @Override
    public boolean handleMessage(Message message) {

        if (isCalling) {
            return false;
        }
        isCalling = true;
        try {
            // The LAUNCH_ACTIVITY mirror can be null, so it is checked before get() is called on
            // it.
            if (ActivityThread.H.LAUNCH_ACTIVITY != null && message.what == ActivityThread.H.LAUNCH_ACTIVITY.get()) {
                handleLaunchActivity(message);
                SFLogN.info(TAG, "handleLaunchActivity");
            } else if (message.what == ActivityThread.H.RECEIVER.get()) {
                handleReceiver(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isCalling = false;
        }
        // The earlier callback, if any, still gets the message and decides whether H handles it.
        // This callback only adds data to message.obj first.
        if (originCallBack != null && originCallBack != this) {
            return originCallBack.handleMessage(message);
        }
        return false;
    }

    private void handleReceiver(Message message) {

    }

    private void handleLaunchActivity(Message message) {
        CallingPackageUtils.putExtraDataIntoIntent(message.obj);
    }

    @Override
    public void inject() throws Throwable {
        // Read before the set below; in the other order this object would be saved as the original
        // and the earlier callback lost.
        originCallBack = getCallBack();
        com.garsadex.sandbox.base.mirror.Handler.mCallback.set(getH(), this);
    }

    @Override
    public boolean isInjectSuccess() {
        return getCallBack() == this;
    }

    private static final class SingleHolder {
        public static final HCallBackStub INSTANCE = new HCallBackStub();
    }
}
