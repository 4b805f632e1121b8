/*
 * Hides the app's clipboard traffic from the clipboard stub it is given by registering one
 * catch-all method proxy named "hook_all". The "clipboard" config decides whether that proxy is
 * enabled. Its addData calls are answered with null and its getData calls with an empty list, so
 * neither reaches the receiver. Every other method is passed through to the receiver unchanged.
 * The single instance is created by getInstance, and nothing is intercepted until initBusiness
 * registers the proxy.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.stub.clipboard.MiuiClipBoardStub;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;
import java.util.Collections;

class MiuiCLipBusiness extends BaseBusiness {
    private static final String TAG = "MiuiCLipBusiness";
    private static MiuiCLipBusiness sMiuiCLipBusiness;

    private MiuiClipBoardStub mMiuiClipBoardStub;
    private Config mConfig;

    /**
     * Only the first call builds the instance, under the class lock. Later calls return that
     * instance and ignore their argument.
     */
    public static MiuiCLipBusiness getInstance(MiuiClipBoardStub miuiClipBoardStub) {
        synchronized (MiuiCLipBusiness.class) {
            if (null == sMiuiCLipBusiness) {
                sMiuiCLipBusiness = new MiuiCLipBusiness(miuiClipBoardStub);
            }
        }
        return sMiuiCLipBusiness;
    }

    private MiuiCLipBusiness(MiuiClipBoardStub miuiClipBoardStub) {
        mMiuiClipBoardStub = miuiClipBoardStub;
        mConfig = ConfigManager.getConfig("clipboard");
    }

    @Override
    public void initBusiness() {
        if (mMiuiClipBoardStub != null) {
            // A single proxy covers every method of the stub, and miuiInvoke branches on the
            // method name. Without a stub nothing is registered.
            mMiuiClipBoardStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }
                @Override
                public Object call(Object receiver, Method method, Object... args) throws Throwable {
                    SFLogN.debug(TAG, "minu clip...");
                    return miuiInvoke(receiver, method, args);
                }
                @Override
                public String getMethodName() {
                    return "hook_all";
                }
            });
        }
    }

    private Object miuiInvoke(Object receiver, Method method, Object... args)throws Throwable {
        String methodName = method.getName();
        // Writes are dropped and reads see an empty list, so the app can neither put data on this
        // clipboard nor read data from it.
        if (methodName.equals("addData")) {
            return null;
        } else if (methodName.equals("getData")) {
            return Collections.EMPTY_LIST;
        }
        // The call goes to the receiver the proxy was handed, not to a stored base interface.
        return method.invoke(receiver, args);
    }
}
