/*
 * Routes the app's clipboard traffic on the given stub through DefaultClipBusiness instead of the
 * system service. Clips are keyed by the package name of the sandbox context. One "hook_all" proxy
 * sees every method call. Reads (GetClipboardData, getDataSize) are answered from
 * DefaultClipBusiness, and write-style calls store the converted clip there. Bit 0 of the config
 * entry's flags decides whether writes are also passed on to the stub's base interface: when the
 * bit is clear they are answered true and stop here. Anything not answered is invoked on the base
 * interface. getInstance builds the single instance, and initBusiness must run to register the
 * proxy.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.ClipData;
import android.content.Context;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.base.mirror.clip.IClipboardService;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.sec.clip.sangsun.ClipboardConverter;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.stub.clipboard.SansungClipBoardStub;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

class SangsunClipBusiness extends BaseBusiness {
    private static final String TAG = "SangsunClipBusiness";
    private static SangsunClipBusiness sSangsunClipBusiness;

    private Context mContext;
    private DefaultClipBusiness mDefaultClipBusiness;
    private SansungClipBoardStub mSansungClipBoardStub;
    private Config mConfig;
    /**
     * Holds the flags of the "hook_all" config entry. It stays 0 when the config or the entry is
     * missing, which means writes are not forwarded. For example, flags 3 give 3 & 1 = 1, so
     * writes are forwarded; flags 2 give 2 & 1 = 0, so writes are answered true.
     */
    private int mAccessFlags;

    public static SangsunClipBusiness getInstance(DefaultClipBusiness defaultClipBusiness, SansungClipBoardStub sansungClipBoardStub) {
        synchronized (SangsunClipBusiness.class) {
            if (null == sSangsunClipBusiness) {
                sSangsunClipBusiness = new SangsunClipBusiness(defaultClipBusiness, sansungClipBoardStub);
            }
        }
        return sSangsunClipBusiness;
    }

    private SangsunClipBusiness(DefaultClipBusiness defaultClipBusiness, SansungClipBoardStub sansungClipBoardStub) {
        mDefaultClipBusiness = defaultClipBusiness;
        mSansungClipBoardStub = sansungClipBoardStub;
        mConfig = ConfigManager.getConfig("clipboard");
        if (mConfig != null) {
            if (mConfig.getEntry("hook_all") != null) {
                mAccessFlags = mConfig.getEntry("hook_all").getFlags();
            }
        }
        // The context is captured once, and its package name is the key for every
        // DefaultClipBusiness call below.
        mContext = SandboxManager.getContext();
    }

    @Override
    public void initBusiness() {
        if (mSansungClipBoardStub != null) {
            mSansungClipBoardStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    // With no "clipboard" config at all, the proxy counts as enabled.
                    return mConfig == null || mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object receiver, Method method, Object... args) throws Throwable {
                    return sansungInvoke(receiver, method, args);
                }
                @Override
                public String getMethodName() {
                    return "hook_all";
                }
            });
        }
    }

    private Object sansungInvoke(Object receiver, Method method, Object... args)throws Throwable {
        String methodName = method.getName();
        SFLogN.debug(TAG, "invoke " + methodName);
        // The clipboard always reports itself as not enabled.
        if (methodName.equals("isEnabled")) {
            return false;
        } else if (methodName.equals("setData")) {
            // When bit 0 is clear, setData is answered true without reaching the service. When it
            // is set, the call falls through to the forward at the end.
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("SetClipboardData")) {
            // convert clipboard data to clipdata
            ClipData clipData = ClipboardConverter.clipboardDataToClipData(mContext,
                    args[1]);
            // The second argument is converted and, if conversion yields a clip, stored under the
            // sandbox package so that GetClipboardData can return it. The flag check below runs
            // even when conversion returns null.
            if (clipData != null) {
                mDefaultClipBusiness.setPrimaryClip(clipData,
                        mContext.getPackageName());
            }
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("GetClipboardData")) {
            // The system clipboard is never read here. The sandbox's own clip is converted back to
            // the service's data form.
            ClipData clipData = mDefaultClipBusiness.getPrimaryClip(mContext.getPackageName());
            return ClipboardConverter.clipDataToClipboardData(mContext,
                    clipData);
        } else if (methodName.equals("SetClipboardDataOriginalToEx")) {
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("SetClipboardDataWithoutSendingOrginalClipboard")) {
            ClipData clipData = ClipboardConverter.clipboardDataToClipData(mContext,
                    args[1]);
            if (clipData != null) {
                mDefaultClipBusiness.setPrimaryClip(clipData,
                        mContext.getPackageName());
            }
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("getDataSize")) {
            // The result is 1 or 0 depending only on whether the sandbox holds a clip, not on a
            // real item count.
            return mDefaultClipBusiness.hasPrimaryClip(mContext.getPackageName())?1:0;
        } else if (methodName.equals("addClip")) {
            if( 0 == (mAccessFlags & 1)) {
                // This path runs only when bit 0 is clear. The clip is passed through
                // getClipdataNotSecure. A non-null result is added through the mirrored addClip on
                // the base interface with the original second argument. A null result returns true
                // and adds nothing.
                ClipData clipData = mDefaultClipBusiness.getClipdataNotSecure((ClipData) args[0]);
                if (clipData != null) {
                    return IClipboardService.IClipboardServiceA.addClip.call(mSansungClipBoardStub.
                            getBaseInterface(), clipData, args[1]);
                }
                return true;
            }
        }
        // This covers unmatched methods and write calls when bit 0 is set. The target is the
        // stub's base interface, not the proxy's receiver.
        return method.invoke(mSansungClipBoardStub.getBaseInterface(), args);
    }
}
