/*
 * Wraps the process-wide window session object in a MethodInvocationProxy and writes the proxy
 * into the static sWindowSession field that the getter reads. The Android version decides which
 * class holds that field: ViewRootImpl below 4.1, WindowManagerGlobal with a Looper argument on
 * 4.2, and a no-argument WindowManagerGlobal getter otherwise.
 */
package com.garsadex.sandbox.stub.window;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.MethodInvocationProxy;
import com.garsadex.sandbox.base.mirror.ViewRootImpl;
import com.garsadex.sandbox.base.mirror.WindowManagerGlobal;
import com.garsadex.sdk.utils.BuildCompat;
import com.garsadex.sdk.utils.SFLogN;

public class WindowSessionStub extends MethodInvocationProxy {

    private static final String TAG = "WindowSessionStub";

    public static WindowSessionStub initHooker() {
        return new WindowSessionStub(getWindowSession());
    }


    private WindowSessionStub(Object base) {
        super(base);
    }

    private static Object getWindowSession() {
        Object windowSession;
        // inject uses the same version checks in the same order, so the field it writes belongs to
        // the class this getter reads.
        if (BuildCompat.isBelowJellyBean4_1()) {
            windowSession = ViewRootImpl.getWindowSession.call(SandboxManager.getContext().getMainLooper());
            SFLogN.info(TAG, "getWindowSession below version 4.1 success");
        } else if  (BuildCompat.isJellyBean4_2()) {
            windowSession = WindowManagerGlobal.V17.getWindowSession.call(SandboxManager.getContext().getMainLooper());
            SFLogN.info(TAG, "getWindowSession version 4.2 success");
        } else {
            windowSession = WindowManagerGlobal.V23.getWindowSession.call();
            SFLogN.info(TAG, "getWindowSession above version 4.2 success");
        }
        return windowSession;
    }

    @Override
    public void inject() throws Throwable {
        if (BuildCompat.isBelowJellyBean4_1()) {
            ViewRootImpl.sWindowSession.set(getProxyInterface());
            SFLogN.info(TAG, "replace WindowSession below version 4.1 success");
        } else if  (BuildCompat.isJellyBean4_2()) {
            WindowManagerGlobal.V17.sWindowSession.set(getProxyInterface());
            SFLogN.info(TAG, "replace WindowSession version 4.2 success");
        } else {
            WindowManagerGlobal.V23.sWindowSession.set(getProxyInterface());
            SFLogN.info(TAG, "replace WindowSession above version 4.2 success");
        }
    }

    @Override
    public boolean isInjectSuccess() {
        // Calls the getter again, and the result compares equal only when it hands back the proxy
        // that inject stored.
        Object windowSession = getWindowSession();
        return windowSession == getProxyInterface();
    }
}
