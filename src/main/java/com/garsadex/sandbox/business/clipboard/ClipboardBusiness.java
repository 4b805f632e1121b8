/*
 * Installs clipboard hooks according to the "clipboard" config and pairs each hook with a business
 * object that is initialized later. Construction, reached through getInstance, reads the config,
 * installs the default hook stub and any vendor stubs the device matches, then builds one business
 * per stub. A later initBusiness call forwards to whichever businesses exist: the default one
 * first, then the Sansung one, then the Miui one. When hooking is disabled in the config, no stubs
 * or businesses are created and initBusiness does nothing.
 */
package com.garsadex.sandbox.business.clipboard;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sandbox.common.utils.VendorIdentifyUtils;
import com.garsadex.sandbox.config.ClipConfig;
import com.garsadex.sandbox.stub.clipboard.DefaultClipBoardStub;
import com.garsadex.sandbox.stub.clipboard.MiuiClipBoardStub;
import com.garsadex.sandbox.stub.clipboard.SansungClipBoardStub;
import com.garsadex.sdk.utils.SFLogN;

public class ClipboardBusiness extends BaseBusiness {
    private static final String TAG = "ClipboardBusiness";
    private static ClipboardBusiness sClipboardBusiness;
    private ClipConfig mConfig;
    private DefaultClipBoardStub mDefaultClipBoardStub;
    private SansungClipBoardStub mSansungClipBoardStub;
    private MiuiClipBoardStub mMiuiClipBoardStub;

    private DefaultClipBusiness mDefaultClipBusiness;
    private SangsunClipBusiness mSangsunClipBusiness;
    private MiuiCLipBusiness mMiuiCLipBusiness;

    /**
     * Creates the shared instance lazily under the class lock, so concurrent first calls construct
     * it, and therefore hook, only once.
     */
    public static ClipboardBusiness getInstance() {
        synchronized (ClipboardBusiness.class) {
            if (sClipboardBusiness == null) {
                sClipboardBusiness = new ClipboardBusiness();
            }
        }
        return sClipboardBusiness;
    }

    public ClipboardBusiness() {
        // The cast assumes the "clipboard" entry is a ClipConfig; if no entry comes back,
        // hookClipBoard fails at checkNotNull.
        mConfig = (ClipConfig) ConfigManager.getConfig("clipboard");
        hookClipBoard();
    }

    private void hookClipBoard() {
        Preconditions.checkNotNull(mConfig);
        // Returning here skips initClipBusinessInstances too, so every business field stays null.
        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "hook clip invalid by config");
            return;
        }
        SFLogN.info(TAG, "hook clip valid by config," + mConfig.toString());
        // The stub is kept even if installHooker returns false; a failed install is only logged,
        // and its business is still created below.
        mDefaultClipBoardStub = DefaultClipBoardStub.initHooker();
        if (this.installHooker(mDefaultClipBoardStub)) {
            SFLogN.info(TAG, "hook default clipboard success");
        } else {
            SFLogN.error(TAG, "hook default clipboard watermark failed");
        }
        // The vendor checks are independent; on a device matching neither, both vendor stub fields
        // stay null and their businesses are skipped.
        if (VendorIdentifyUtils.isSansungMobile()) {

            mSansungClipBoardStub = SansungClipBoardStub.initHooker();
            if (this.installHooker(mSansungClipBoardStub)) {
                SFLogN.info(TAG, "hook sangsung clipboard success");
            } else {
                SFLogN.error(TAG, "hook sangsung clipboard failed");
            }
        }

        if (VendorIdentifyUtils.isMiuiMobile()) {
            mMiuiClipBoardStub = MiuiClipBoardStub.initHooker();
            if (this.installHooker(mMiuiClipBoardStub)) {
                SFLogN.info(TAG, "hook miui clipboard success");
            } else {
                SFLogN.error(TAG, "hook miui clipboard failed");
            }
        }
        initClipBusinessInstances();
    }

    private void initClipBusinessInstances() {
        // The default business is created first because the Sansung business is built around it.
        mDefaultClipBusiness = DefaultClipBusiness.getInstance(mDefaultClipBoardStub);
        if (mSansungClipBoardStub != null) {
            mSangsunClipBusiness = SangsunClipBusiness.getInstance(mDefaultClipBusiness, mSansungClipBoardStub);
        }

        if (mMiuiClipBoardStub != null) {
            mMiuiCLipBusiness = MiuiCLipBusiness.getInstance(mMiuiClipBoardStub);
        }

    }

    @Override
    public void initBusiness() {
        // Each null check covers both a disabled config and a vendor stub that was never created.
        if (mDefaultClipBusiness != null) {
            mDefaultClipBusiness.initBusiness();
            SFLogN.info(TAG, "default clip business initBusiness called");
        }

        if (mSangsunClipBusiness != null) {
            mSangsunClipBusiness.initBusiness();
            SFLogN.info(TAG, "default clip business sangsun clip initBusiness called");
        }

        if (mMiuiCLipBusiness != null) {
            mMiuiCLipBusiness.initBusiness();
            SFLogN.info(TAG, "default clip business miui clip initBusiness called");
        }
    }

}
