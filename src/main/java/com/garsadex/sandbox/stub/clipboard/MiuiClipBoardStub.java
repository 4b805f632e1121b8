/*
 * Installs a MethodInvocationProxy into MIUI's clipboard service holder and checks the swap. The
 * proxy wraps the object returned by MiuiClipServiceManagerExtra.getInstance, and inject stores
 * the proxy in that object's mService field.
 */
package com.garsadex.sandbox.stub.clipboard;

import android.os.IInterface;

import com.garsadex.sandbox.base.MethodInvocationProxy;
import com.garsadex.sandbox.base.mirror.clip.ClipboardManager;
import com.garsadex.sdk.utils.SFLogN;

public class MiuiClipBoardStub extends MethodInvocationProxy {

    private static final String TAG = "MiuiClipBoardStub";

    public static MiuiClipBoardStub initHooker() {
        return new MiuiClipBoardStub();
    }

    private MiuiClipBoardStub() {
        super(getInterface());
    }

    private static IInterface getInterface() {
        return ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call();
    }

    /**
     * 执行注入逻辑
     *
     * @throws Throwable
     */
    @Override
    public void inject() throws Throwable {
        ClipboardManager.MiuiClipServiceManagerExtra.mService.set(ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call(), getProxyInterface());
    }

    /**
     * 是否注入成功
     *
     * @return true表示注入成功
     */
    @Override
    public boolean isInjectSuccess() {
        SFLogN.debug(TAG, "MiuiClipBoard hook");
        // Success means the mService field, read back through getInstance, is the proxy object
        // itself, compared by reference.
        return ClipboardManager.MiuiClipServiceManagerExtra.mService.get(ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call()) == getProxyInterface();

    }
}
