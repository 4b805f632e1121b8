/*
 * Installs clipboard hooks from the "clipboard" config and builds the V29 clipboard businesses on
 * top of them. Construction, reached through getInstance, reads the config, installs the default
 * stub and any stubs for a matching Sansung or Miui device, then builds one business per installed
 * stub. The default and Sansung businesses are the V29 classes, while the Miui business is the
 * same MiuiCLipBusiness used elsewhere. initBusiness forwards to the businesses that exist, in
 * default, Sansung, Miui order, and does nothing if hooking was disabled.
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

public class ClipboardBusinessV29 extends BaseBusiness {
    /**
     * The tag matches the non-V29 class, so log lines from the two classes cannot be told apart by
     * tag.
     */
    private static final String TAG = "ClipboardBusiness";
    private static ClipboardBusinessV29 sClipboardBusiness;
    private ClipConfig mConfig;
    private DefaultClipBoardStub mDefaultClipBoardStub;
    private SansungClipBoardStub mSansungClipBoardStub;
    private MiuiClipBoardStub mMiuiClipBoardStub;

    private DefaultClipBusinessV29 mDefaultClipBusiness;
    private SangsunClipBusinessV29 mSangsunClipBusiness;
    private MiuiCLipBusiness mMiuiCLipBusiness;

    /**
     * Lazily builds the single instance under the class lock so that hooks are installed only
     * once, even when called concurrently.
     */
    public static ClipboardBusinessV29 getInstance() {
        synchronized (ClipboardBusinessV29.class) {
            if (sClipboardBusiness == null) {
                sClipboardBusiness = new ClipboardBusinessV29();
            }
        }
        return sClipboardBusiness;
    }

    public ClipboardBusinessV29() {
        // The cast assumes the "clipboard" entry is a ClipConfig; a null result stops
        // hookClipBoard at checkNotNull.
        mConfig = (ClipConfig) ConfigManager.getConfig("clipboard");
        hookClipBoard();
    }

    private void hookClipBoard() {
        Preconditions.checkNotNull(mConfig);
        // Disabled hooking returns before any stub or business is made, leaving initBusiness with
        // nothing to call.
        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "hook clip invalid by config");
            return;
        }
        SFLogN.info(TAG, "hook clip valid by config," + mConfig.toString());
        mDefaultClipBoardStub = DefaultClipBoardStub.initHooker();
        // A false result is only logged; the stub stays assigned and DefaultClipBusinessV29 is
        // still built from it.
        if (this.installHooker(mDefaultClipBoardStub)) {
            SFLogN.info(TAG, "hook default clipboard success");
        } else {
            SFLogN.error(TAG, "hook default clipboard watermark failed");
        }
        // The vendor stub fields stay null unless their check matches, and that null later decides
        // whether a vendor business exists.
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
        // Must come before the Sansung business, which takes the default business as an argument.
        mDefaultClipBusiness = DefaultClipBusinessV29.getInstance(mDefaultClipBoardStub);
        if (mSansungClipBoardStub != null) {
            mSangsunClipBusiness = SangsunClipBusinessV29.getInstance(mDefaultClipBusiness, mSansungClipBoardStub);
        }

        if (mMiuiClipBoardStub != null) {
            mMiuiCLipBusiness = MiuiCLipBusiness.getInstance(mMiuiClipBoardStub);
        }
    }

    @Override
    public void initBusiness() {
        // Null here means either hooking was disabled or that vendor did not match.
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
