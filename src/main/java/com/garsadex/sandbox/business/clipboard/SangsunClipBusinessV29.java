/*
 * Routes the app's clipboard traffic on the given stub through DefaultClipBusinessV29, following
 * the same scheme as the non-V29 variant. One "hook_all" proxy answers reads from the sandbox clip
 * and stores converted writes. Bit 0 of the config flags decides whether write calls are also
 * forwarded to the stub's base interface. There are two differences. GetClipboardData reads the
 * clip without a package key. addClip is rewritten whatever the flags are, and it uses the
 * mirrored addClip when that is available or else a direct reflective call with the rewritten
 * first argument. getInstance builds the single instance, and initBusiness registers the proxy.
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

class SangsunClipBusinessV29 extends BaseBusiness {
    private static final String TAG = "SangsunClipBusiness";
    private static SangsunClipBusinessV29 sSangsunClipBusiness;

    private Context mContext;
    private DefaultClipBusinessV29 mDefaultClipBusiness;
    private SansungClipBoardStub mSansungClipBoardStub;
    private Config mConfig;
    /**
     * Holds the flags of the "hook_all" config entry, or 0 when the entry is absent. Only bit 0 is
     * tested; for example, flags 1 cause writes to be forwarded, and flags 0 cause them to be
     * answered true.
     */
    private int mAccessFlags;

    /**
     * Only the first call's arguments are used. Every later call returns the same instance.
     */
    public static SangsunClipBusinessV29 getInstance(DefaultClipBusinessV29 defaultClipBusiness, SansungClipBoardStub sansungClipBoardStub) {
        synchronized (SangsunClipBusinessV29.class) {
            if (null == sSangsunClipBusiness) {
                sSangsunClipBusiness = new SangsunClipBusinessV29(defaultClipBusiness, sansungClipBoardStub);
            }
        }
        return sSangsunClipBusiness;
    }

    private SangsunClipBusinessV29(DefaultClipBusinessV29 defaultClipBusiness, SansungClipBoardStub sansungClipBoardStub) {
        mDefaultClipBusiness = defaultClipBusiness;
        mSansungClipBoardStub = sansungClipBoardStub;
        mConfig = ConfigManager.getConfig("clipboard");
        if (mConfig != null) {
            if (mConfig.getEntry("hook_all") != null) {
                mAccessFlags = mConfig.getEntry("hook_all").getFlags();
            }
        }
        mContext = SandboxManager.getContext();
    }

    @Override
    public void initBusiness() {
        if (mSansungClipBoardStub != null) {
            mSansungClipBoardStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    // A missing "clipboard" config leaves the proxy enabled.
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
        // isEnabled is answered false without consulting the service.
        if (methodName.equals("isEnabled")) {
            return false;
        } else if (methodName.equals("setData")) {
            // With bit 0 clear, setData is answered true here. Otherwise it falls through to the
            // forward at the end.
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("SetClipboardData")) {
            // convert clipboard data to clipdata
            ClipData clipData = ClipboardConverter.clipboardDataToClipData(mContext,
                    args[1]);
            // The converted clip, if any, is stored under the sandbox package before the flag
            // decides whether the original call is forwarded too.
            if (clipData != null) {
                mDefaultClipBusiness.setPrimaryClip(clipData,
                        mContext.getPackageName());
            }
            if( 0 == (mAccessFlags & 1)) {
                return true;
            }
        } else if (methodName.equals("GetClipboardData")) {
            // The sandbox clip is fetched without a package argument and converted back to the
            // service's data form.
            ClipData clipData = mDefaultClipBusiness.getPrimaryClip();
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
            // Reports 1 if the sandbox holds a clip and 0 otherwise.
            return mDefaultClipBusiness.hasPrimaryClip(mContext.getPackageName())?1:0;
        } else if (methodName.equals("addClip")) {
            // This runs for every addClip, whether or not bit 0 is set. A null result from
            // getClipdataNotSecure returns true and adds nothing.
            ClipData clipData = mDefaultClipBusiness.getClipdataNotSecure((ClipData) args[0]);
            if (clipData != null) {
                // The mirrored addClip is used when it resolved. Otherwise the original method is
                // used.
                if (IClipboardService.IClipboardServiceA.addClip != null){
                    return IClipboardService.IClipboardServiceA.addClip.call(mSansungClipBoardStub.
                            getBaseInterface(), clipData, args[1]);
                }
                // The caller's argument array is changed in place, so the reflective call receives
                // the converted clip together with the original remaining arguments.
                args[0] = clipData;
                return method.invoke(mSansungClipBoardStub.
                            getBaseInterface(), args);
            }
            return true;
        }
        // Unmatched methods and write calls with bit 0 set reach the stub's base interface with
        // the original arguments.
        return method.invoke(mSansungClipBoardStub.getBaseInterface(), args);
    }
}
