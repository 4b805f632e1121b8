/*
 * Intercepts the clipboard calls a sandboxed app makes and answers them from an in-process cache
 * that merges the system clipboard with a "secure" clipboard shared among sandbox processes
 * through permission-protected broadcasts. A single instance is built with a stub. Its constructor
 * reads the "clipboard" config, probes which IClipboard signature the platform exposes, seeds the
 * cache from the system clipboard, asks running peers for their latest secure clip, and registers
 * both the broadcast receivers and a system clipboard listener. initBusiness then installs one
 * proxy that routes hooked calls into defaultInvoke. Mode bit flags in the config decide whether a
 * copy is pushed to the system clipboard whole, truncated or marked, whether it is broadcast to
 * peers, and which source a paste returns. mMyClipData is the value handed back on paste, and
 * setPrimaryClip, the receivers and the Handler all overwrite it.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.IOnPrimaryClipChangedListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garsadex.bugreport.easyapp.logger.Log;
import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.base.mirror.clip.IClipboard;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.Values;
import com.garsadex.sandbox.common.utils.SFIsolateUtils;
import com.garsadex.sandbox.config.ClipConfig;
import com.garsadex.sandbox.stub.clipboard.DefaultClipBoardStub;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.utils.BuildCompat;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DefaultClipBusinessV29 extends BaseBusiness {
    
    private static final String TAG = "DefaultClipBusiness";
    
    /**
     * Appended to this process's package name to form a per-package response action, so a peer's
     * reply reaches only the receiver of the process that asked.
     */
    private static final String ACTION_RESPOND_SECURE_CLIPBOARD_DATA_SUFFIX =
            ".action.ACTION_RESPOND_SECURE_CLIPBOARD_DATA";
    
    /**
     * Ordered broadcast a starting process sends to ask peers for the latest secure clip; peers
     * answer it in mSecureClipboardDataResponder.
     */
    private static final String ACTION_REQUEST_SECURE_CLIPBOARD_DATA =
            "com.garsadex.action.ACTION_REQUEST_SECURE_CLIPBOARD_DATA";
    
    /**
     * Sent when a copy happens with FLAG_CAN_COPY_TO_SECURE_CLIPBOARD set; each peer's
     * mSecureClipboardChangedListener takes its clip as the new secure clip.
     */
    private static final String ACTION_SECURE_CLIPBOARD_CHANGED =
            "com.garsadex.action.ACTION_SECURE_CLIPBOARD_CHANGED";
    
    /**
     * All three broadcasts are sent and received under this permission, so only processes holding
     * it take part in the exchange.
     */
    private static final String PERMISSION_SECURE_CLIPBOARD =
            "com.garsadex.permission.SECURE_CLIPBOARD";
    
    /**
     * Response extra carrying the responder's mLatest, either SYSTEM_CLIPBOARD (0) or
     * SECURE_CLIPBOARD (1).
     */
    private static final String EXTRALATEST = "extra_latest";
    
    /**
     * Extra naming the package that last copied into the secure clipboard; receivers pass it to
     * SFIsolateUtils to decide isolation.
     */
    private static final String EXTRALPACKAGENAME = "extra_packagename";
    
    /** extra name used to send desired action in request broadcast */
    private static final String EXTRA_RESPOND_ACTION = "extra_respond_action";
    
    /** extra name used to send current clipdata */
    private static final String EXTRA_CLIPDATA = "extra_clipdata";
    
    /**
     * Boolean extra set on the item intent of clips built by interceptClipData; updateClipData
     * skips clips carrying it, so a truncated copy never replaces the cached system clip.
     */
    private static final String KEY_IS_CLIPBORAD_INTERCEPT = "is_interceptedClipData";
    
    /**
     * Boolean extra set by markClipData; isSecureClipDataLatest treats a system clip carrying it
     * as one written from inside the sandbox.
     */
    private static final String KEY_IS_CLIPBORAD_SECURE_LATEST = "key_secure_latest";
    
    /**
     * Index into mClipData and a value of mLatest, paired with SECURE_CLIPBOARD.
     */
    private static final int SYSTEM_CLIPBOARD = 0;
    
    private static final int SECURE_CLIPBOARD = 1;
    
    /**
     * Message code the binder listener posts to mHandler when the system clipboard changes.
     */
    private static final int MSG_REPORT_PRIMARY_CLIP_CHANGED = 1;
    
    /** permit copy to corp secure clipboard */
    private static final int FLAG_CAN_COPY_TO_SECURE_CLIPBOARD = 0x0004;
    
    /** permit copy to system clipboard from corp secure clipboard */
    private static final int FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD = 0x0001;
    
    /** permit paste from corp secure clipboard */
    private static final int FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD = 0x0008;
    
    /** permit paste from system clipboard */
    private static final int FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD = 0x0002;
    
    /** clipdatas of different clipbaord */
    private ClipData[] mClipData = new ClipData[] {null, null};
    
    /**
     * Which clipboard changed last. It is set by the system-change Handler, updateClipData and the
     * secure-change listener, is adopted from a peer's reply at startup, and is forwarded to peers
     * in responses.
     */
    private int mLatest = SYSTEM_CLIPBOARD;
    
    /**
     * Android user id derived from the app uid in init and passed to the IClipboardC signatures.
     */
    private int mUserId;
    
    /**
     * False until this process knows the secure state, either from a peer's reply or from a
     * secure-change broadcast. While false it does not answer peers; once true it ignores further
     * init replies.
     */
    private boolean mSecureClipboardInited = false;
    
    /**
     * This process's package name, passed as the calling package to system clipboard calls.
     */
    private String mCallingPackage;
    
    /**
     * Package that last copied into the secure clipboard; given to SFIsolateUtils and forwarded to
     * peers in responses.
     */
    private String mLatestCopiedSecureApp;
    
    /**
     * Clip returned to the app on paste and checked by the has* and description calls; it stays
     * null until some allowed source fills it.
     */
    private ClipData mMyClipData = null;
    
    private static DefaultClipBusinessV29 sDefaultClipBusiness;
    
    /**
     * Stub the proxy is installed on; when it is null, initBusiness installs nothing.
     */
    private DefaultClipBoardStub mClipBoardStub;
    
    /** system clipboard service */
    private IInterface mBaseService;
    
    /** listener */
    private final List<IOnPrimaryClipChangedListener> mListeners =
            new ArrayList<IOnPrimaryClipChangedListener>();
    
    private Context mContext;
    
    private ClipConfig mConfig;
    
    /**
     * The three flags are set by checkIClipboardVersion and choose which mirror signature
     * (IClipboardA, B or C) each system call uses; when none is set, the A signature is used.
     */
    private boolean mUseCompat_IClipboard;
    
    private boolean mUseCompat_getPrimaryClip;
    
    /**
     * When true, the two B flags stay false because detection returns early.
     */
    private boolean mUseAndroidQ_IClipboard;
    
    /**
     * The config must be read before init, because init already tests mConfig's mode.
     */
    private DefaultClipBusinessV29(DefaultClipBoardStub stub) {
        mConfig = (ClipConfig) ConfigManager.getConfig("clipboard");
        this.mClipBoardStub = stub;
        init();
    }

    /**
     * Runs when SFIsolateUtils says a paste from the secure-copying package must be isolated. If
     * system paste is allowed, the current system clip replaces the secure one; otherwise a
     * plain-text placeholder holding the alert string is served, so the secure content is not
     * returned.
     */
    private void handleIsolateEvent(){
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            mMyClipData = getSystemClipData();
        } else {
            ClipData.Item item = new ClipData.Item(
                    Values.strings.ALERT_CANNOT_PASTE_FROM_SECURE_APP, null,
                    null);
            mMyClipData = new ClipData("text",
                    new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }, item);
        }
    }
    
    /**
     * Lazy creation under a class lock. The stub only matters on the first call; later calls
     * return the existing instance and ignore their argument.
     */
    public static DefaultClipBusinessV29 getInstance(DefaultClipBoardStub stub) {
        synchronized (DefaultClipBusiness.class) {
            if (sDefaultClipBusiness == null) {
                sDefaultClipBusiness = new DefaultClipBusinessV29(stub);
            }
        }
        return sDefaultClipBusiness;
    }
    
    /**
     * Order matters: the version probe must precede every system clipboard call, and the config
     * mode decides whether the initial system clip becomes the paste value.
     */
    private void init() {
        Context context = SandboxManager.getContext();
        mContext = context;
        mCallingPackage = context.getPackageName();
        
        mBaseService = SandboxManager.getBaseClipBoardManager();
        
        // Android packs the user into the uid in blocks of 100000; for example, uid 1010123 gives
        // user 10.
        int uid = mContext.getApplicationInfo().uid;
        mUserId = uid / 100000;
        
        // Later calls such as getSystemClipData pick their signature from the flags set here.
        checkIClipboardVersion();
        
        /** get Initial system Clipboard data */
        mClipData[SYSTEM_CLIPBOARD] = getSystemClipData();
        // Until a peer reply or broadcast says otherwise, the system clipboard counts as latest,
        // and it is pasted only when FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD (0x2) is set.
        mLatest = SYSTEM_CLIPBOARD;
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            mMyClipData = mClipData[SYSTEM_CLIPBOARD];
        }
        
        /** get latest corporate clipboard data from other running sandbox processes */
        startRequestLatestClipboardData();
        
        /**
         * answer requests of other sandbox processes for the latest corporate
         * clipboard data
         */
        Random random = new Random(System.currentTimeMillis());
        // The request is an ordered broadcast, so a random priority varies which peer hears it
        // first; the first initialized responder aborts it, stopping delivery to lower-priority
        // peers.
        IntentFilter filter2 = new IntentFilter(ACTION_REQUEST_SECURE_CLIPBOARD_DATA);
        filter2.setPriority(random.nextInt(1000));
        // Registered as exported so broadcasts from other sandbox processes can reach it, with
        // delivery gated by PERMISSION_SECURE_CLIPBOARD.
        mContext.registerReceiver(mSecureClipboardDataResponder, filter2, PERMISSION_SECURE_CLIPBOARD, null, Context.RECEIVER_EXPORTED);
        
        /** register the listener to monitor the latest clipboard data changed by corporate secure app */
        IntentFilter filter1 = new IntentFilter(ACTION_SECURE_CLIPBOARD_CHANGED);
        mContext.registerReceiver(mSecureClipboardChangedListener, filter1, PERMISSION_SECURE_CLIPBOARD, null, Context.RECEIVER_EXPORTED);
        
        /** register the listener to monitor clipboard data changed in platform (system) environment */
        startSystemClipboardMonitor();
        
    }
    
    /**
     * Installs a single proxy named "hook_all"; whether it is active is asked of the config by
     * that name, and every call it takes goes to defaultInvoke.
     */
    public void initBusiness() {
        if (mClipBoardStub == null)
            return;
        mClipBoardStub.addMethodProxy(new MethodProxy() {
            
            public boolean isEnable() {
                return mConfig.isMethodEnable(getMethodName());
            }

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                return defaultInvoke(who, method, args);
            }
            
            public String getMethodName() {
                return "hook_all";
            }
        });
    }
    
    /**
     * Dispatches on the intercepted method name. For setPrimaryClip the second argument, and for
     * hasPrimaryClip and hasClipboardText the first, replaces the calling package passed on.
     * getPrimaryClip and getPrimaryClipDescription ignore their arguments and answer from the
     * cache. Names not listed here fall through to the real service through reflection.
     */
    private Object defaultInvoke(final Object who, final Method method,
            final Object... args) throws Throwable {
        final String methodName = method.getName();
        String retPackage = mCallingPackage;
        String pkgName = "";
        
        SFLogN.info(TAG, "defaultInvoke called");
        
        if (methodName.equals("setPrimaryClip")) {
            if (args.length >= 2) {
                pkgName = (String) args[1];
                retPackage = pkgName;
            }
           // The clip is handled locally and the real service is not invoked directly, so null is
           // returned as the method's void result.
           this.setPrimaryClip((ClipData) args[0], retPackage);
           return null;
        } else if (methodName.equals("getPrimaryClip")) {
            if (args != null && args.length >= 1) {
               pkgName = (String) args[0];
            }
            return this.getPrimaryClip();
        } else if (methodName.equals("getPrimaryClipDescription")) {
            if (args != null && args.length >= 1) {
               pkgName = (String) args[0];
            }
            return this.getPrimaryClipDescription();
        } else if (methodName.equals("hasPrimaryClip")) {
            if (args != null && args.length >= 1) {
                pkgName = (String) args[0];
                retPackage = pkgName;
            }
            return this.hasPrimaryClip(retPackage);
        } else if (methodName.equals("addPrimaryClipChangedListener")) {
            if (args.length >= 2) {
               pkgName = (String) args[1];
            }
            this.addPrimaryClipChangedListener((IOnPrimaryClipChangedListener) args[0]);
            return null;
        } else if (methodName.equals("removePrimaryClipChangedListener")) {
            this.removePrimaryClipChangedListener((IOnPrimaryClipChangedListener) args[0]);
            return null;
        } else if (methodName.equals("hasClipboardText")) {
            if (args != null && args.length >= 1) {
               pkgName = (String) args[0];
                retPackage = pkgName;
            }
            return this.hasClipboardText(retPackage);
        } else if (methodName.equals("UpdateClipboardDB")) {
            return null;
        }else if (methodName.equals("addData")) {
            return null;
        }else if (methodName.equals("getData")) {
            return Collections.emptyList();
        }
        
        // Only names not handled above reach the system service unchanged.
        return method.invoke(who, args);
    }
    
    /**
     * Caches the full clip as the paste value and notifies listeners first; only afterwards does
     * it decide what reaches the system clipboard and the peers.
     */
    public void setPrimaryClip(final ClipData clip, final String pkgName) {
        SFLogN.debug(TAG, "setPrimaryClip");
        /**
         * ATTENTION: just cache the clipdata copied by any people inside. Real
         * restraint is done before paste.
         */
        mMyClipData = clip;
        notifyClipboardChanged();
        
        /** support copy from corp secure clipboard to system clipboard */
        if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD) != 0) {
            SFLogN.info(TAG,"setPrimaryClip FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD:");
            ClipData marked = markClipData(clip);
            try {
                /** call system clipboard manager's service */
                if(mUseAndroidQ_IClipboard) {
                    // The C signature takes package and user id, A takes only the package, and B
                    // takes the clip alone; the same choice repeats in each branch.
                    IClipboard.IClipboardC.setPrimaryClip.call(
                            mBaseService, marked, pkgName, mUserId);
                }
                else if(mUseCompat_IClipboard){
                    IClipboard.IClipboardB.setPrimaryClip.call(mBaseService, marked);
                }
                else{
                    IClipboard.IClipboardA.setPrimaryClip.call(mBaseService, marked, pkgName);
                }
            } catch (Exception e) {
                SFLogN.error(TAG, "setPrimaryClip Failed", e);
            }
            /** support specify a number of characters that can be copied */
        } else if (mConfig.getAllowCopyCharLength() > 0) {
            SFLogN.info(TAG,
                    "setPrimaryClip mPermittedCopyLen:"
                            + mConfig.getAllowCopyCharLength());
            ClipData mClipData = interceptClipData(clip);
            try {
                /** call system clipboard manager's service */
                if(mUseAndroidQ_IClipboard) {
                    IClipboard.IClipboardC.setPrimaryClip.call(
                            mBaseService, mClipData, pkgName, mUserId);
                }
                else if(mUseCompat_IClipboard){
                    IClipboard.IClipboardB.setPrimaryClip.call(mBaseService, mClipData);
                }
                else{
                    IClipboard.IClipboardA.setPrimaryClip.call(mBaseService, mClipData, pkgName);
                }
            } catch (Exception e) {
                SFLogN.error(TAG, "setPrimaryClip Failed", e);
            }
            
            /** re-mark the current system clipboard data */
        } else {
            // Only the first item's text survives marking, so a rich system clip comes back as
            // plain text.
            ClipData systemClip = getSystemClipData();
            if (systemClip != null) {
                /** load system clipboard data then mark it */
                ClipData marked = markClipData(systemClip);
                /** call system clipboard manager's service */
                if(mUseAndroidQ_IClipboard) {
                    IClipboard.IClipboardC.setPrimaryClip.call(
                            mBaseService, marked, pkgName, mUserId);
                }
                else if(mUseCompat_IClipboard){
                    IClipboard.IClipboardB.setPrimaryClip.call(mBaseService, marked);
                }
                else{
                    IClipboard.IClipboardA.setPrimaryClip.call(mBaseService, marked, pkgName);
                }
            }
        }
        /** support copy to corp secure clipboard */
        if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SECURE_CLIPBOARD) != 0) {
            Intent intent = new Intent(ACTION_SECURE_CLIPBOARD_CHANGED);
            putClipDataIntoIntent(intent, clip);
            putPackageNameIntoIntent(intent, mContext.getPackageName());
            mContext.sendBroadcast(intent, PERMISSION_SECURE_CLIPBOARD);
            SFLogN.info(TAG, "setPrimaryClip sendBroadcast:" + clip);
        }
    }
    
    /**
     * With system paste allowed, the system clip is adopted through updateClipData unless
     * isSecureClipDataLatest says to keep the cache; without it, whatever the cache holds is
     * returned, which may be the secure clip, a placeholder or null.
     */
    public ClipData getPrimaryClip() {
        SFLogN.debug(TAG, "getPrimaryClip");
        SFLogN.debug(TAG, "getPrimaryClip");
        /** support paste from system clipboard */
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            ClipData data = getSystemClipData();
            SFLogN.info(TAG, "getPrimaryClip data"+data);
            if (isSecureClipDataLatest(data)) {
                SFLogN.info(TAG, "getPrimaryClip SYSTEM_CLIPBOARD system:"+data);
                SFLogN.info(TAG, "getPrimaryClip SYSTEM_CLIPBOARD secure:"+mClipData[SECURE_CLIPBOARD]);
            } else {
                updateClipData(data);
                SFLogN.info(TAG, "getPrimaryClip 2:"+markClipData(data));
            }
        }
        return mMyClipData;
    }
    
    /**
     * Returns the clip unchanged if copying to the system clipboard is allowed, a truncated copy
     * if a character limit is set, and otherwise null.
     */
    public ClipData getClipdataNotSecure(ClipData clip){
    	if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD) != 0) {
    		return clip;
    	}else if (mConfig.getAllowCopyCharLength() > 0) {
    		return interceptClipData(clip);
    	}
    	return null;
    }
    
    /**
     * From Android 12 (S) onward, an empty cache is first filled from the system clipboard; null
     * is returned when there is still no clip.
     */
    private ClipDescription getPrimaryClipDescription() {
        if (mMyClipData == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mMyClipData = getSystemClipData();
            }
        }
        ClipDescription description = null;
        if (mMyClipData != null) {
            description = mMyClipData.getDescription();
            Log.info(TAG,"getPrimaryClipDescription "+description);
        }
        return description;
    }
    
    /**
     * Answers true if any allowed source has data. The system side always uses the IClipboardC
     * signature with the given package and user, while the secure side tests mMyClipData for at
     * least one item, even though that cache may hold system data.
     */
    public boolean hasPrimaryClip(String pkgName) {
        SFLogN.info(TAG, "hasPrimaryClip");
        
        boolean hasSystemClip = false, hasSecureClip = false;
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            hasSystemClip =  IClipboard.IClipboardC.hasPrimaryClip.call(
                    mBaseService, pkgName, mUserId);
            SFLogN.info(TAG, "hasPrimaryClip SYSTEM_CLIPBOARD:"+hasSystemClip);
        }
        
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0) {
            hasSecureClip = mMyClipData != null && mMyClipData.getItemCount() > 0;
            SFLogN.info(TAG, "hasPrimaryClip SECURE_CLIPBOARD:"+hasSecureClip);
        }
        
        return hasSystemClip || hasSecureClip;
    }
    
    private void addPrimaryClipChangedListener(IOnPrimaryClipChangedListener listener) {
        SFLogN.debug(TAG, "addPrimaryClipChangedListener");
        // Guarded by the same lock notifyClipboardChanged uses to snapshot the list.
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }
    
    private void removePrimaryClipChangedListener(IOnPrimaryClipChangedListener listener) {
        SFLogN.debug(TAG, "removePrimaryClipChangedListener");
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }
    
    /**
     * Same rule as hasPrimaryClip, but it asks the system for text rather than any clip.
     */
    private boolean hasClipboardText(String pkgName) {
        SFLogN.info(TAG, "hasClipboardText");
        
        boolean hasSystemText = false, hasSecureText = false;
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            hasSystemText =  IClipboard.IClipboardC.hasClipboardText.call(
                    mBaseService, pkgName, mUserId);
            SFLogN.info(TAG, "hasClipboardText SYSTEM_CLIPBOARD:"+hasSystemText);
        }
        
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0) {
            hasSecureText = mMyClipData != null && mMyClipData.getItemCount() > 0;
            SFLogN.info(TAG, "hasClipboardText SECURE_CLIPBOARD:"+hasSecureText);
        }
        
        return hasSystemText || hasSecureText;
    }
    
    /**
     * Probes the mirror methods in order: C wins and stops the search, while the two B methods are
     * checked separately. A probe that throws leaves its flag false, which falls back to the next
     * signature.
     */
    private void checkIClipboardVersion() {
        try {
            mUseAndroidQ_IClipboard = IClipboard.IClipboardC.hasPrimaryClip.isExist();
            if (mUseAndroidQ_IClipboard) {
                return;
            }
        } catch (Exception e) {
        }
        
        try {
            mUseCompat_getPrimaryClip = IClipboard.IClipboardB.getPrimaryClip.isExist();
        } catch (Exception e) {

        }
        
        try {
            mUseCompat_IClipboard = IClipboard.IClipboardB.hasPrimaryClip.isExist();
        } catch (Exception e) {
        }
    }
    
    /**
     * get ClipData from system clipboard
     */
    private ClipData getSystemClipData() {
        // Any failure is logged and null returned, so callers must handle a null clip.
        ClipData clipData = null;
        try {
            if(mUseAndroidQ_IClipboard) {
                clipData =  IClipboard.IClipboardC.getPrimaryClip.call(
                        mBaseService, mCallingPackage, mUserId);
            }
            else if(mUseCompat_getPrimaryClip){
                return IClipboard.IClipboardB.getPrimaryClip.call(mBaseService);
            }else{
                return IClipboard.IClipboardA.getPrimaryClip.call(mBaseService, mCallingPackage);
            }
        } catch (Exception e) {
            SFLogN.error(TAG, "Get SystemClipboard Data Failed", e);
        }
        return clipData;
    }
    
    /**
     * get latest copied secure data
     */
    private void startRequestLatestClipboardData() {
        /** register the receiver to receive clipboard data */
        String action = mContext.getPackageName()
                + ACTION_RESPOND_SECURE_CLIPBOARD_DATA_SUFFIX;
        // The action is unique per package, so the reply to this request lands only in this
        // process's init receiver.
        IntentFilter filter = new IntentFilter(action);
        mContext.registerReceiver(mSecureClipboardInitReceiver, filter, PERMISSION_SECURE_CLIPBOARD, null, Context.RECEIVER_EXPORTED);
        // Reset so the first reply is accepted; the responder stays silent until it turns true.
        mSecureClipboardInited = false;
        
        /**
         * ask other running sandbox processes for the latest clipboard data
         */
        Intent intent = new Intent(ACTION_REQUEST_SECURE_CLIPBOARD_DATA);
        intent.putExtra(EXTRA_RESPOND_ACTION, action); // notify others to
        // which action it should
        // respond
        mContext.sendOrderedBroadcast(intent, PERMISSION_SECURE_CLIPBOARD);
        return;
    }
    
    /**
     * Returns null for a clip with no items instead of throwing.
     */
    private ClipData.Item getFirstItem(final ClipData clipData) {
        if (clipData.getItemCount() > 0)
            return clipData.getItemAt(0);
        return null;
    }
    
    private CharSequence getFirstItemText(final ClipData clipData) {
        ClipData.Item item = getFirstItem(clipData);
        return item != null ? item.getText() : null;
    }
    
    /**
     * listener used for knowing latest clipboard data
     */
    private final BroadcastReceiver mSecureClipboardInitReceiver = new BroadcastReceiver() {
        
        // Accepts only the first reply, then adopts the peer's secure clip, source package and
        // mLatest, keeping the current mLatest if the extra is absent. Only when secure is latest
        // and secure paste (0x8) is allowed does the paste value change, either to an isolation
        // substitute or to the secure clip.
        public void onReceive(Context context, Intent intent) {
            if (!mSecureClipboardInited) {
                
                if (intent == null) {
                    return;
                }
                mSecureClipboardInited = true;
                
                mClipData[SECURE_CLIPBOARD] = getClipDataFromIntent(intent);
                mLatestCopiedSecureApp = getPackageNameFromIntent(intent);
                mLatest = intent.getIntExtra(EXTRALATEST, mLatest);
                SFLogN.info(TAG, "Clipboard Init Done," + "mLatest: "
                        + mLatest + ",mLatestCopiedSecureApp: "
                        + mLatestCopiedSecureApp);

                if(mLatest == SECURE_CLIPBOARD){
                    if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0) {
                        if(SFIsolateUtils.needIsolateForEvent(SFIsolateUtils.IsolateEvent.ISOLATE_EVENT_PASTEBOARD_IN,
                                mLatestCopiedSecureApp)){
                            handleIsolateEvent();
                        }
                        else{
                            mMyClipData = mClipData[SECURE_CLIPBOARD];
                        }
                    }
                }
                
            }
        }
        
    };
    
    /**
     * responder used to tell other new sandbox clients latest clipboard data
     */
    private final BroadcastReceiver mSecureClipboardDataResponder = new BroadcastReceiver() {
        // Only initialized processes answer. Aborting the ordered broadcast stops lower-priority
        // peers from also replying; if the requester gave no action, the broadcast is still
        // aborted but nothing is sent back.
        public void onReceive(Context context, Intent intent) {
            
            if (mSecureClipboardInited) {
                if (intent == null) {
                    return;
                }
                // Called before the action check, so an empty action still stops delivery to other
                // peers.
                this.abortBroadcast();
                String action = intent.getStringExtra(EXTRA_RESPOND_ACTION);
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                Intent respond = new Intent(action);
                putClipDataIntoIntent(respond, mClipData[SECURE_CLIPBOARD]);
                putPackageNameIntoIntent(respond, mLatestCopiedSecureApp);
                respond.putExtra(EXTRALATEST, mLatest);
                mContext.sendBroadcast(respond, PERMISSION_SECURE_CLIPBOARD);
            }
            
        }
        
    };
    
    /**
     * listener used for getting latest copied secure clipboard data
     */
    private final BroadcastReceiver mSecureClipboardChangedListener = new BroadcastReceiver() {
        
        // Any secure copy makes this process initialized and marks secure as latest, even if this
        // process may not paste it. Listeners are notified only when
        // FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD allows the new data to be served.
        public void onReceive(Context context, Intent intent) {
            
            SFLogN.info(TAG, "Secure Clipboard Changed");
            SFLogN.info(TAG, "Secure Clipboard Changed: "+GarsadexCore.getContext().getPackageName());
            
            mSecureClipboardInited = true;
            
            mClipData[SECURE_CLIPBOARD] = getClipDataFromIntent(intent);
            mLatest = SECURE_CLIPBOARD;
            mLatestCopiedSecureApp = getPackageNameFromIntent(intent);
            
            if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0) {

                if(SFIsolateUtils.needIsolateForEvent(SFIsolateUtils.IsolateEvent.ISOLATE_EVENT_PASTEBOARD_IN,
                        mLatestCopiedSecureApp)){
                    
                    SFLogN.info(TAG,"needIsolateForEvent, ture");
                    handleIsolateEvent();
                }
                else{
                    SFLogN.info(TAG,"needIsolateForEvent, false");
                    mMyClipData = mClipData[SECURE_CLIPBOARD];
                }
                
                notifyClipboardChanged();
            }
            
        }
        
    };
    
    /**
     * The listener array is copied under the lock and called outside it, so a listener that adds
     * or removes itself during dispatch does not change the list being iterated; a RemoteException
     * from one listener is logged and the others are still called.
     */
    private void notifyClipboardChanged() {
        final Object[] listeners;
        synchronized (mListeners) {
            if (mListeners.size() <= 0) {
                return;
            }
            listeners = mListeners.toArray();
        }
        for (int i = 0; i < listeners.length; i++) {
            try {
                ((IOnPrimaryClipChangedListener) listeners[i]).dispatchPrimaryClipChanged();
            } catch (RemoteException e) {
                SFLogN.error(TAG, "", e);
            }
        }
    }
    
    /**
     * Handler used to handle message related to clipboard
     */
    private final Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that built this instance, so
        // system clipboard changes are processed there rather than on the binder thread.
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_REPORT_PRIMARY_CLIP_CHANGED:
                    SFLogN.info(TAG, "System Clipboard Changed");
                    // The system slot and mLatest are refreshed on every change, but the paste
                    // value is replaced and listeners notified only with system paste allowed.
                    // Unlike updateClipData, this path does not skip intercept-marked clips.
                    mClipData[SYSTEM_CLIPBOARD] = getSystemClipData();
                    mLatest = SYSTEM_CLIPBOARD;
                    if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
                        mMyClipData = mClipData[SYSTEM_CLIPBOARD];
                        notifyClipboardChanged();
                    }
                default:
                    break;
            }
        }
        
    };
    
    /**
     * listener used to tell whether Clipboard data has changed
     */
    private final IOnPrimaryClipChangedListener.Stub mSystemClipboardChangedListener =
    		new IOnPrimaryClipChangedListener.Stub() {
    	
    	// Called by the system service on a binder thread; it only posts a message, and mHandler
    	// does the work.
    	@Override
    	public void dispatchPrimaryClipChanged() throws RemoteException {
    		mHandler.sendEmptyMessage(MSG_REPORT_PRIMARY_CLIP_CHANGED);
    	}
    	
    };
    
    /**
     * If registration fails it is only logged, and system changes are then seen only when
     * getPrimaryClip reads the clipboard.
     */
    private void startSystemClipboardMonitor() {
        try {
            /** register listener for system clipboard changed */
            if(mUseAndroidQ_IClipboard) {
                IClipboard.IClipboardC.addPrimaryClipChangedListener.call(
                        mBaseService, mSystemClipboardChangedListener, mCallingPackage, mUserId);
            }
            else if(mUseCompat_IClipboard){
                IClipboard.IClipboardB.addPrimaryClipChangedListener.call(mBaseService, mSystemClipboardChangedListener);
            }else{
                IClipboard.IClipboardA.addPrimaryClipChangedListener.call(mBaseService, mSystemClipboardChangedListener, mCallingPackage);
            }
        } catch (Exception e) {
            SFLogN.error(TAG, "startSystemClipboardMonitor failed ", e);
        }
    }
    
    /**
     * Must stay paired with putClipDataIntoIntent: when isAboveJellyBean4_1 is false the clip
     * travels as the EXTRA_CLIPDATA extra, otherwise as the intent's clip data.
     */
    private static ClipData getClipDataFromIntent(Intent intent) {
        if (!BuildCompat.isAboveJellyBean4_1()) {
            /** Intent clip data is only available above JELLY_BEAN */
            return (ClipData) intent.getParcelableExtra(EXTRA_CLIPDATA);
        } else {
            return intent.getClipData();
        }
    }
    
    private static Intent putClipDataIntoIntent(Intent intent, ClipData data) {
        if (!BuildCompat.isAboveJellyBean4_1()) {
            /** Intent clip data is only available above JELLY_BEAN */
            intent.putExtra(EXTRA_CLIPDATA, data);
        } else {
            intent.setClipData(data);
        }
        return intent;
    }
    
    // helper part
    private static Intent putPackageNameIntoIntent(Intent intent, String pkgName) {
        // Returns null instead of throwing, so callers that ignore the result lose nothing more
        // than the package extra.
        if (intent == null) {
            SFLogN.warn(TAG, "putPackageNameIntoIntent failed, reason: intent is null");
            return null;
        }
        intent.putExtra(EXTRALPACKAGENAME, pkgName);
        return intent;
    }
    
    /**
     * A missing extra yields null, which is then stored as the latest copying package.
     */
    private static String getPackageNameFromIntent(Intent intent) {
        if (intent == null) {
            SFLogN.warn(TAG, "getPackageNameFromIntent failed, reason: intent is null");
            return null;
        }
        return intent.getStringExtra(EXTRALPACKAGENAME);
    }
    
    /**
     * Keeps only the first item's text, cut to the allowed length, and wraps it in a new
     * plain-text clip whose item intent carries the intercept marker. For example, with a limit of
     * 3, "abcdef" becomes "abc"; a null text stays null.
     */
    private ClipData interceptClipData(final ClipData tobeCopied) {
        if (tobeCopied == null) {
            SFLogN.warn(TAG, "interceptClipData clipdata is null");
            return null;
        }
        /** note clipdTXT can be null */
        CharSequence clipdTXT = getFirstItemText(tobeCopied);
        // Each call re-reads the limit from mConfig, so the length test and the cut use the
        // current setting.
        synchronized (this) {
            /**
             * support limiting number of copied characters
             */
            if (mConfig.getAllowCopyCharLength() > 0 && clipdTXT != null && clipdTXT.length() > mConfig.getAllowCopyCharLength()) {
                clipdTXT = clipdTXT.subSequence(0,mConfig.getAllowCopyCharLength());
            }
        }
        
        Intent mIntent = new Intent();
        /**
         * mark that clipdata in system clipboard was copied by corporate secure
         * apps through setPrimaryClip of AndroidService
         */
        mIntent.putExtra(KEY_IS_CLIPBORAD_INTERCEPT, true);
        ClipData.Item item = new ClipData.Item(clipdTXT, mIntent, null);
        
        ClipData ret = new ClipData("text",
                new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }, item);
        
        return ret;
    }
    
    /**
     * Same reduction as interceptClipData without truncation: the first item's text is kept in
     * full and tagged with the secure-latest marker.
     */
    private ClipData markClipData(final ClipData tobeCopied) {
        if (tobeCopied == null) {
            SFLogN.warn(TAG, "interceptClipData clipdata is null");
            return null;
        }
        /** note clipdTXT can be null */
        CharSequence clipdTXT = getFirstItemText(tobeCopied);
        Intent mIntent = new Intent();
        mIntent.putExtra(KEY_IS_CLIPBORAD_SECURE_LATEST, true);
        ClipData.Item item = new ClipData.Item(clipdTXT, mIntent, null);
        ClipData ret = new ClipData("text",
                new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }, item);
        return ret;
    }
    
    /**
     * Decides whether getPrimaryClip keeps its cache. With no secure clip it returns false. With a
     * null clip or a null first item it returns true. With no item intent it returns false.
     * Otherwise it returns true if either marker extra is set.
     */
    private boolean isSecureClipDataLatest(final ClipData clipData) {
        if (mClipData[SECURE_CLIPBOARD] == null)
            return false;
        if (clipData == null || clipData.getItemCount() < 0 || clipData.getItemAt(0) == null) {
            SFLogN.warn(TAG, "isMarkedSysClipData clipdata is null");
            return true;
        }
        Intent mIntent = clipData.getItemAt(0).getIntent();
        if (mIntent == null)
            return false;
        return !mIntent.getBooleanExtra(KEY_IS_CLIPBORAD_SECURE_LATEST, false) &&
                !mIntent.getBooleanExtra(KEY_IS_CLIPBORAD_INTERCEPT, false) ? false : true;
    }
    
    /**
     * Skips null and intercept-marked clips; any other clip becomes the system slot, the latest
     * source and the paste value at once.
     */
    private void updateClipData(final ClipData clipData) {
        if (clipData == null) {
            SFLogN.info(TAG, "handleMessage clipData is null: ");
            return;
        }
        if (isInterceptedClipData(clipData)) {
            SFLogN.info(TAG, "handleMessage isInterceptedClipData:true "+clipData);
            return;
        }
        
        mClipData[SYSTEM_CLIPBOARD] = clipData;
        mLatest = SYSTEM_CLIPBOARD;
        mMyClipData = mClipData[SYSTEM_CLIPBOARD];
        SFLogN.info(TAG, "updateClipData success "+clipData);
    }
    
    /**
     * True only when the first item's intent has the intercept marker; empty clips, missing items
     * and missing intents all give false.
     */
    private boolean isInterceptedClipData(final ClipData clipData) {
        if (clipData == null) {
            SFLogN.warn(TAG, "isInterceptedClipData clipdata is null");
            return false;
        }
        if (clipData.getItemCount() < 1)
            return false;
        
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null)
            return false;
        
        Intent mIntent = item.getIntent();
        if (mIntent == null)
            return false;
        
        return mIntent.getBooleanExtra(KEY_IS_CLIPBORAD_INTERCEPT, false);
    }
    
}
