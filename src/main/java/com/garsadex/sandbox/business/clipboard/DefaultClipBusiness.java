/*
 * Keeps a sandboxed app's clipboard view apart from the real one: it answers the app's clipboard
 * calls from a local clip and copies data to and from the system clipboard and a shared "secure"
 * clipboard only where the configured mode bitmask allows. getInstance builds the single instance,
 * and init then reads the system clip, asks running peer processes for the secure clipboard's
 * state by ordered broadcast, registers the broadcast receivers and subscribes to system clipboard
 * changes. initBusiness must be called afterwards to install the catch-all proxy that sends every
 * intercepted call to defaultInvoke. All paths share three pieces of state: the two-slot
 * mClipData, the mLatest slot index and mMyClipData, the clip the app actually sees, which
 * listeners in mListeners are told about.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.IOnPrimaryClipChangedListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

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

public class DefaultClipBusiness extends BaseBusiness {

    private static final String TAG = "DefaultClipBusiness";

    /**
     * Sent as an ordered broadcast by a starting process; a peer that already holds secure
     * clipboard state answers it and stops its delivery.
     */
    private static final String ACTION_REQUEST_SECURE_CLIPBOARD_DATA = "com.garsadex.action.ACTION_REQUEST_SECURE_CLIPBOARD_DATA";

    /**
     * Broadcast by setPrimaryClip to carry a new secure clip and its source package to every
     * registered process.
     */
    private static final String ACTION_SECURE_CLIPBOARD_CHANGED = "com.garsadex.action.ACTION_SECURE_CLIPBOARD_CHANGED";

    /**
     * Required both to send and to receive every secure clipboard broadcast here, so only holders
     * of this permission take part.
     */
    private static final String PERMISSION_SECURE_CLIPBOARD = "com.garsadex.permission.SECURE_CLIPBOARD";

    /**
     * Appended to this process's package name to form its private reply action, so each requester
     * gets only replies meant for it.
     */
    private static final String ACTION_RESPOND_SECURE_CLIPBOARD_DATA_SUFFIX = ".action.ACTION_RESPOND_SECURE_CLIPBOARD_DATA";

    private static final String EXTRA_RESPOND_ACTION = "extra_respond_action";

    private static final String EXTRA_CLIPDATA = "extra_clipdata";

    private static final String EXTRA_LATEST = "extra_latest";

    /**
     * Indexed by SYSTEM_CLIPBOARD (0) and SECURE_CLIPBOARD (1); each slot holds the last clip seen
     * from that source and may be null.
     */
    private ClipData[] mClipData = new ClipData[2];

    /**
     * Index of the slot updated most recently; it is forwarded in replies so a new process knows
     * which source was copied last.
     */
    private int mLatest = SYSTEM_CLIPBOARD;

    /**
     * What getPrimaryClip, hasPrimaryClip and related calls return to the app; it can differ from
     * both slots when isolation replaces it with an alert clip.
     */
    private ClipData mMyClipData = null;

    private static final int MSG_REPORT_PRIMARY_CLIP_CHANGED = 1;

    private static final int SYSTEM_CLIPBOARD = 0;
    private static final int SECURE_CLIPBOARD = 1;
    /**
     * Source package of the current secure clip; isolation checks are made against it.
     */
    private String mLatestCopiedSecureApp;

    private ClipConfig mConfig;
    private static final String EXTRAL_PACKAGENAME = "extra_packagename";

    private Context mContext;
    private IInterface mBaseService;
    private String mCallingPackage;
    /**
     * Set by checkIClipboardVersion to pick which IClipboard call signature is used; the Android Q
     * variant wins over the compat ones, with IClipboardA as the fallback.
     */
    private boolean mUseCompat_IClipboard;
    private boolean mUseCompat_getPrimaryClip;
    private boolean mUseAndroidQ_IClipboard;
    /**
     * Android user id taken from the app uid, passed to the Q-style calls.
     */
    private int mUserId;


    //集中控制粘贴板的能力
    public static final int FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD = 1<< 0;
    public static final int FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD = 1 << 1;
    public static final int FLAG_CAN_COPY_TO_SECURE_CLIPBOARD = 1 << 2;
    public static final int FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD = 1 << 3;

    /**
     * All four flags together, 0b1111 = 15, a mode that lets data move in every direction.
     */
    public static final int DISABLE_CLIPBOARD_ISOLATE = FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD
            | FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD
            | FLAG_CAN_COPY_TO_SECURE_CLIPBOARD
            | FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD;

    private DefaultClipBoardStub mClipBoardStub;
    private static DefaultClipBusiness sDefaultClipBusiness;

    /**
     * Used when isolation forbids pasting the secure clip in: the app gets the system clip if the
     * mode lets it paste from there, otherwise a single plain-text item holding the alert string.
     * Only mMyClipData changes; both slots keep their data.
     */
    private void handleIsolateEvent() {
        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            mMyClipData = getSystemClipData();
        } else {
            ClipData.Item item = new ClipData.Item(Values.strings.ALERT_CANNOT_PASTE_FROM_SECURE_APP, null, null);
            mMyClipData = new ClipData("text", new String[]{"text/plain"}, item);
        }
    }


    /**
     * 接收其他应用响应的安全剪切板初始数据
     */
    private final BroadcastReceiver mSecureClipboardInitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the first reply after a request is taken; once the flag is set, later replies
            // from other peers are dropped.
            if (mSecureClipboardInited || intent == null) {
                return;
            }

            mSecureClipboardInited = true;

            mClipData[SECURE_CLIPBOARD] = getClipDataFromIntent(intent);
            mLatestCopiedSecureApp = getPackageNameFromIntent(intent);
            // A reply without the extra leaves mLatest as init set it.
            mLatest = intent.getIntExtra(EXTRA_LATEST, mLatest);
            SFLogN.info(TAG, "Clipboard Init Done,mLatest: " + mLatest + ",mLatestCopiedSecureApp: " + mLatestCopiedSecureApp);
            // The secure clip is exposed only if the responder's latest source was secure and the
            // mode allows pasting from it; otherwise mMyClipData keeps the system clip (or null)
            // from init. Listeners are not notified on this path.
            if (mLatest == SECURE_CLIPBOARD && ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0)) {

                if (SFIsolateUtils.needIsolateForEvent(SFIsolateUtils.IsolateEvent.ISOLATE_EVENT_PASTEBOARD_IN, mLatestCopiedSecureApp)) {
                    handleIsolateEvent();
                } else {
                    mMyClipData = mClipData[SECURE_CLIPBOARD];
                }
            }
        }
    };

    private final BroadcastReceiver mSecureClipboardDataResponder = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The requesting process is itself registered for requests but its flag is still
            // false, so it returns without aborting and the request passes on to peers.
            if (!mSecureClipboardInited || intent == null) {
                return;
            }
            // Stops the ordered request here, so only the first initialised peer by priority
            // answers.
            abortBroadcast();

            String responseAction = intent.getStringExtra(EXTRA_RESPOND_ACTION);

            if (TextUtils.isEmpty(responseAction)) {
                return;
            }

            Intent responseIntent = new Intent(responseAction);
            putClipDataIntoIntent(responseIntent, mClipData[SECURE_CLIPBOARD]);
            putPackageNameIntoIntent(responseIntent, mLatestCopiedSecureApp);
            responseIntent.putExtra(EXTRA_LATEST, mLatest);
            // The reply action is built from the requester's package name, so only that
            // requester's init receiver matches it.
            mContext.sendBroadcast(responseIntent, PERMISSION_SECURE_CLIPBOARD);
        }
    };

    private final BroadcastReceiver mSecureClipboardChangedListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SFLogN.info(TAG, "Secure Clipboard Changed");
            SFLogN.info(TAG, "Secure Clipboard Changed: " + GarsadexCore.getContext().getPackageName());

            // A change from a peer also counts as initialisation, so a late init reply is ignored
            // afterwards.
            mSecureClipboardInited = true;

            mClipData[SECURE_CLIPBOARD] = getClipDataFromIntent(intent);

            mLatest = SECURE_CLIPBOARD;

            mLatestCopiedSecureApp = getPackageNameFromIntent(intent);

            // When the mode denies pasting from the secure clipboard, the slot is updated but the
            // app's clip and its listeners stay unchanged.
            if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD) != 0) {
                if (SFIsolateUtils.needIsolateForEvent(SFIsolateUtils.IsolateEvent.ISOLATE_EVENT_PASTEBOARD_IN, mLatestCopiedSecureApp)) {
                    SFLogN.info(TAG, "needIsolateForEvent, ture");
                    handleIsolateEvent();
                } else {
                    SFLogN.info(TAG, "needIsolateForEvent, false");
                    mMyClipData = mClipData[SECURE_CLIPBOARD];
                }
                notifyClipboardChanged();
            }
        }
    };

    private final List<IOnPrimaryClipChangedListener> mListeners = new ArrayList<IOnPrimaryClipChangedListener>();
    /**
     * Called on a binder thread; it only posts a message so the state changes run in the handler's
     * thread.
     */
    private final IOnPrimaryClipChangedListener.Stub mSystemClipboardChangedListener = new IOnPrimaryClipChangedListener.Stub() {

        @Override
        public void dispatchPrimaryClipChanged() throws RemoteException {
            mHandler.sendEmptyMessage(MSG_REPORT_PRIMARY_CLIP_CHANGED);
        }
    };

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REPORT_PRIMARY_CLIP_CHANGED:
                    SFLogN.info(TAG, "System Clipboard Changed");
                    ClipData clipData = getSystemClipData();

                    // 本应用截取后写入的数据，忽略
                    if (isInterceptedClipData(clipData)) {
                        SFLogN.info(TAG, "handleMessage isInterceptedClipData:true " + clipData);
                        return;
                    }

                    // Reached only for clips not marked as intercepted, so the truncated copy this
                    // class writes itself never replaces the system slot or the app's clip.
                    mClipData[SYSTEM_CLIPBOARD] = clipData;

                    mLatest = SYSTEM_CLIPBOARD;

                    // mLatest moves to the system slot even when the mode hides the new clip from
                    // the app.
                    if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
                        mMyClipData = mClipData[SYSTEM_CLIPBOARD];
                        notifyClipboardChanged();
                    }
                    break;
            }
        }
    };

    /**
     * Reset to false just before the initial request is sent, then set by whichever of the init
     * reply or a change broadcast arrives first.
     */
    private boolean mSecureClipboardInited = false;

    /**
     * 构造方法
     * @param clipBoardStub
     */
    private DefaultClipBusiness(DefaultClipBoardStub clipBoardStub) {
        // Reads the mode and the copy length limit from the "clipboard" config before init uses
        // them.
        mConfig = (ClipConfig) ConfigManager.getConfig("clipboard");
        mClipBoardStub = clipBoardStub;
        init();
    }

    /**
     * 单例模式获取实例对象
     * @return
     */
    public static DefaultClipBusiness getInstance(DefaultClipBoardStub clipBoardStub) {
        // The first caller's stub is kept; later calls get the same instance and their argument is
        // ignored.
        synchronized (DefaultClipBusiness.class) {
            if (sDefaultClipBusiness == null) {
                sDefaultClipBusiness = new DefaultClipBusiness(clipBoardStub);
            }
        }

        return sDefaultClipBusiness;
    }

    private void init() {
        mContext = SandboxManager.getContext();
        mCallingPackage = mContext.getPackageName();
        mBaseService = SandboxManager.getBaseClipBoardManager();
        // Android uids pack the user id in steps of 100000, e.g. uid 1010123 gives user 10.
        mUserId = mContext.getApplicationInfo().uid / 100000;
        // Must run before any system clipboard call, since every call picks its signature from the
        // flags set here.
        checkIClipboardVersion();

        // The system clip is read first so the app has data before any secure reply arrives.
        mClipData[SYSTEM_CLIPBOARD] = getSystemClipData();

        mLatest = SYSTEM_CLIPBOARD;

        if ((mConfig.getMode() & FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD) != 0) {
            mMyClipData = mClipData[SYSTEM_CLIPBOARD];
        }

        // Registers the init receiver before sending the request, so a reply cannot come back
        // before anything listens for it.
        startRequestLatestClipboardData();

        Random random = new Random(System.currentTimeMillis());

        IntentFilter requestDataFilter = new IntentFilter(ACTION_REQUEST_SECURE_CLIPBOARD_DATA);
        // A random priority from 0 to 999 orders peers for the ordered request; since the first
        // initialised peer answers and aborts, different peers end up answering.
        requestDataFilter.setPriority(random.nextInt(1000));
        mContext.registerReceiver(mSecureClipboardDataResponder, requestDataFilter, PERMISSION_SECURE_CLIPBOARD, null);

        IntentFilter clipboardChangedFilter = new IntentFilter(ACTION_SECURE_CLIPBOARD_CHANGED);

        mContext.registerReceiver(mSecureClipboardChangedListener, clipboardChangedFilter, PERMISSION_SECURE_CLIPBOARD, null);

        startSystemClipboardMonitor();
    }

    @Override
    public void initBusiness() {
        // Registers one proxy named "hook_all"; whether it is active is looked up in the config by
        // that name, and every call it takes goes through defaultInvoke.
        if(mClipBoardStub != null){
            mClipBoardStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    return defaultInvoke(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "hook_all";
                }
            });
        }

    }

    /**
     * Dispatches by method name to the local handlers. The package argument sits at args[1] for
     * setPrimaryClip and addPrimaryClipChangedListener and at args[0] for the getters; when
     * absent, this process's own package is used.
     */
    private Object defaultInvoke(Object receiver, Method method, Object... args) throws Throwable {
        String methodName = method.getName();
        String packageName = mCallingPackage;

        SFLogN.info(TAG, "defaultInvoke called");

        if (methodName.equals("setPrimaryClip")) {
            if (args.length >= 2)
                packageName = (String) args[1];
            setPrimaryClip((ClipData) args[0], packageName);
            return null;
        } else if (methodName.equals("getPrimaryClip")) {
            if (args != null && args.length >= 1)
                packageName = (String) args[0];
            return getPrimaryClip(packageName);
        } else if (methodName.equals("getPrimaryClipDescription")) {
            if (args != null && args.length >= 1)
                packageName = (String) args[0];
            return getPrimaryClipDescription(packageName);
        } else if (methodName.equals("hasPrimaryClip")) {
            if (args != null && args.length >= 1)
                packageName = (String) args[0];
            return hasPrimaryClip(packageName);
        } else if (methodName.equals("addPrimaryClipChangedListener")) {
            if (args.length >= 2)
                packageName = (String) args[1];
            addPrimaryClipChangedListener((IOnPrimaryClipChangedListener) args[0], packageName);
            return null;
        } else if (methodName.equals("removePrimaryClipChangedListener")) {
            removePrimaryClipChangedListener((IOnPrimaryClipChangedListener) args[0]);
            return null;
        } else if (methodName.equals("hasClipboardText")) {
            if (args != null && args.length >= 1)
                packageName = (String) args[0];
            return hasClipboardText(packageName);
        } else if (methodName.equals("UpdateClipboardDB")) {
            return null;
        } else if (methodName.equals("addData")) {
            return null;
        } else if (methodName.equals("getData")) {
            return Collections.emptyList();
        }

        // Fall back to the original method
        return method.invoke(receiver, args);
    }

    /**
     * The app's own clip is set and listeners told before the mode is checked, so the app always
     * sees its own copy. With mode 4 (secure copy only) and a 10-character limit, copying "Hello,
     * sandbox world" writes "Hello, san", marked as intercepted, to the system clipboard, while
     * peers get the full clip; with a limit of 0 the system clipboard is left alone.
     */
    public void setPrimaryClip(ClipData clip, String callingPackage) throws RemoteException {
        SFLogN.debug(TAG, "setPrimaryClip");

        mMyClipData = clip;
        notifyClipboardChanged();

        if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD) != 0) {
            try {
                if (mUseAndroidQ_IClipboard) {
                    IClipboard.IClipboardC.setPrimaryClip.call(mBaseService, clip, callingPackage, mUserId);
                } else if (mUseCompat_IClipboard) {
                    IClipboard.IClipboardB.setPrimaryClip.call(mBaseService, clip);
                } else {
                    IClipboard.IClipboardA.setPrimaryClip.call(mBaseService, clip, callingPackage);
                }
            } catch (Exception e) {
                SFLogN.error(TAG, "setPrimaryClip Failed", e);
            }

        } else {
            synchronized (this) {
                if (mConfig.getAllowCopyCharLength() > 0) {
                    // The marker set by interceptClipData makes the system change that follows get
                    // ignored by the handler.
                    ClipData newCD = interceptClipData(clip);
                    try {
                        if (mUseAndroidQ_IClipboard) {
                            IClipboard.IClipboardC.setPrimaryClip.call(mBaseService, newCD, callingPackage, mUserId);
                        } else if (mUseCompat_IClipboard) {
                            IClipboard.IClipboardB.setPrimaryClip.call(mBaseService, newCD);
                        } else {
                            IClipboard.IClipboardA.setPrimaryClip.call(mBaseService, newCD, callingPackage);
                        }
                    } catch (Exception e) {
                        SFLogN.error(TAG, "setPrimaryClip Failed", e);
                    }

                }
            }
        }

        if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SECURE_CLIPBOARD) != 0) {
            Intent clipBoardChangedBroadcast = new Intent(ACTION_SECURE_CLIPBOARD_CHANGED);
            putClipDataIntoIntent(clipBoardChangedBroadcast, clip);
            // The source is always this process's package, not the calling package passed in.
            putPackageNameIntoIntent(clipBoardChangedBroadcast, mContext.getPackageName());
            mContext.sendBroadcast(clipBoardChangedBroadcast, PERMISSION_SECURE_CLIPBOARD);
        }
    }

    /**
     * Answered from local state whatever package is given; the system clipboard is not read here.
     */
    public ClipData getPrimaryClip(String callingPackage) throws RemoteException {
        SFLogN.debug(TAG, "getPrimaryClip");

        return mMyClipData;
    }

    /**
     * Gives what a target outside the secure group may receive: the full clip if copying to the
     * system clipboard is allowed, a truncated plain-text copy if a length limit is set, otherwise
     * null.
     */
    public ClipData getClipdataNotSecure(ClipData newCD) {
        ClipData clip;

        if ((mConfig.getMode() & FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD) != 0) { // 从安全应用拷贝数据到普通应用
                clip = newCD;
            } else { // 不允许拷贝到系统剪切板时，按长度限制截取，否则置空
                clip = null;
                if (mConfig.getAllowCopyCharLength() > 0) {
                    clip = interceptClipData(newCD);
                }
            }
            return clip;
    }

    private ClipDescription getPrimaryClipDescription(String callingPackage) throws RemoteException {
        if (mMyClipData != null) {
            return mMyClipData.getDescription();
        } else {
            return null;
        }
    }

    public boolean hasPrimaryClip(String callingPackage) throws RemoteException {
        SFLogN.debug(TAG, "hasPrimaryClip");
        return mMyClipData != null && mMyClipData.getItemCount() > 0;
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per change.
     */
    private void addPrimaryClipChangedListener(IOnPrimaryClipChangedListener listener, String callingPackage) throws RemoteException {
        SFLogN.debug(TAG, "addPrimaryClipChangedListener");

        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    private void removePrimaryClipChangedListener(IOnPrimaryClipChangedListener listener) throws RemoteException {
        SFLogN.debug(TAG, "removePrimaryClipChangedListener");

        synchronized (mListeners) {
            // ArrayList.remove(Object) drops only the first matching entry.
            mListeners.remove(listener);
        }
    }

    private boolean hasClipboardText(String callingPackage) throws RemoteException {
        SFLogN.debug(TAG, "hasClipboardText");
        // Only the first item's text is checked; a clip whose first item holds just a URI or
        // Intent counts as having no text.
        return mMyClipData != null && mMyClipData.getItemCount() > 0 && !TextUtils.isEmpty(mMyClipData.getItemAt(0).getText());
    }

    private void checkIClipboardVersion() {
        // The do/while(false) lets the break skip both compat probes once the Q signature is
        // found. A probe that throws leaves its flag false.
        do {
            try {
                if (mUseAndroidQ_IClipboard = IClipboard.IClipboardC.hasPrimaryClip.isExist()) {
                    break;
                }
            } catch (Exception e) {
                // do nothing
            }

            try {
                mUseCompat_getPrimaryClip = IClipboard.IClipboardB.getPrimaryClip.isExist();
            } catch (Exception e) {
                // do nothing
            }

            try {
                mUseCompat_IClipboard = IClipboard.IClipboardB.hasPrimaryClip.isExist();
            } catch (Exception e) {
                // do nothing
            }
        } while (false);
    }

    /**
     * Uses mUseCompat_getPrimaryClip rather than mUseCompat_IClipboard, since the two compat
     * probes are made separately. Returns null on any failure.
     */
    private ClipData getSystemClipData() {
        try {
            if (mUseAndroidQ_IClipboard) {
                return IClipboard.IClipboardC.getPrimaryClip.call(mBaseService, mCallingPackage, mUserId);
            }

            if (mUseCompat_getPrimaryClip) {
                return IClipboard.IClipboardB.getPrimaryClip.call(mBaseService);
            } else {
                return IClipboard.IClipboardA.getPrimaryClip.call(mBaseService, mCallingPackage);
            }
        } catch (Exception e) {
            SFLogN.error(TAG, "Get SystemClipboard Data Failed", e);
            return null;
        }
    }

    private void startRequestLatestClipboardData() {
        String response = mContext.getPackageName() + ACTION_RESPOND_SECURE_CLIPBOARD_DATA_SUFFIX;

        IntentFilter responseFilter = new IntentFilter(response);

        mContext.registerReceiver(mSecureClipboardInitReceiver, responseFilter, PERMISSION_SECURE_CLIPBOARD, null);

        // Reset after registering and before sending, so the first reply to this request is
        // accepted.
        mSecureClipboardInited = false;

        Intent intent = new Intent(ACTION_REQUEST_SECURE_CLIPBOARD_DATA);

        intent.putExtra(EXTRA_RESPOND_ACTION, response);

        // 当至少有一个应用存活时，当前进程能收到剪切板的初始化数据
        mContext.sendOrderedBroadcast(intent, PERMISSION_SECURE_CLIPBOARD);
    }

    /**
     * Intent clip data exists from Android 4.1; earlier versions carry the clip as a parcelable
     * extra, and the matching put method mirrors this choice.
     */
    private static ClipData getClipDataFromIntent(Intent intent) {
        if (BuildCompat.isAboveJellyBean4_1()) {
            return intent.getClipData();
        } else {
            return intent.getParcelableExtra(EXTRA_CLIPDATA);
        }
    }

    private static Intent putClipDataIntoIntent(Intent intent, ClipData clip) {
        if (BuildCompat.isAboveJellyBean4_1()) {
            intent.setClipData(clip);
        } else {
            intent.putExtra(EXTRA_CLIPDATA, clip);
        }

        return intent;
    }

    /**
     * The list is copied under the lock and callbacks run outside it, so a slow or re-entrant
     * listener cannot block add or remove calls. A listener that throws RemoteException is logged
     * but stays in the list.
     */
    private void notifyClipboardChanged() {
        final Object[] listeners;
        synchronized (mListeners) {
            if (mListeners.size() <= 0) {
                return;
            }

            listeners = mListeners.toArray();
        }

        for (int i = 0; i < listeners.length; ++i) {
            try {
                ((IOnPrimaryClipChangedListener) listeners[i]).dispatchPrimaryClipChanged();
            } catch (RemoteException e) {
                // caller already dead
                SFLogN.error(TAG, "", e);
            }
        }
    }

    /**
     * Failure is only logged; the app then misses system clipboard changes but the rest keeps
     * working.
     */
    private void startSystemClipboardMonitor() {
        try {
            if (mUseAndroidQ_IClipboard) {
                IClipboard.IClipboardC.addPrimaryClipChangedListener.call(mBaseService, mSystemClipboardChangedListener, mCallingPackage, mUserId);
            } else if (mUseCompat_IClipboard) {
                IClipboard.IClipboardB.addPrimaryClipChangedListener.call(mBaseService, mSystemClipboardChangedListener);
            } else {
                IClipboard.IClipboardA.addPrimaryClipChangedListener.call(mBaseService, mSystemClipboardChangedListener, mCallingPackage);
            }

        } catch (Exception e) {
            SFLogN.error(TAG, "startSystemClipboardMonitor failed ", e);
        }
    }

    /**
     * 获得剪切板数据中第一个item的文本内容
     * @param clip
     * @return
     */
    private CharSequence getFirstItemText(ClipData clip) {
        // 获得数据中的第一条item数据
        ClipData.Item item = getFirstItem(clip);
        // Returns null when the first item holds no text.
        if (item != null) {
            return item.getText(); // 返回的文本内容
        } else {
            return null;
        }
    }

    /**
     * 获得剪切板中第一个item对象
     * @param clip
     * @return
     */
    private ClipData.Item getFirstItem(ClipData clip) {
        // Expects a non-null clip; returns null only when it has no items.
        return clip.getItemCount() > 0 ? clip.getItemAt(0) : null;
    }

    /**
     * Returns the same intent so calls can be chained; a null intent yields null.
     */
    private static Intent putPackageNameIntoIntent(Intent intent, String packageName) {
        if (intent == null) {
            SFLogN.warn(TAG, "putPackageNameIntoIntent failed, reason: intent is null");
            return null;
        }

        intent.putExtra(EXTRAL_PACKAGENAME, packageName);
        return intent;
    }

    private static String getPackageNameFromIntent(Intent intent) {
        if (intent == null) {
            SFLogN.warn(TAG, "getPackageNameFromIntent failed, reason: intent is null");
            return null;
        }

        return intent.getStringExtra(EXTRAL_PACKAGENAME);
    }

    /**
     * Extra key set on the Intent of each clip built by interceptClipData and read back by
     * isInterceptedClipData.
     */
    private static final String KEY_IS_CLIPBORAD_INTERCEPT = "is_interceptedClipData";

    /**
     * Checks only the first item's Intent extra; a null clip, no items or no Intent all count as
     * not intercepted.
     */
    private boolean isInterceptedClipData(ClipData clipData) {
        if (clipData == null) {
            SFLogN.warn(TAG, "isInterceptedClipData clipdata is null");
            return false;
        }

        if (clipData.getItemCount() < 1) {
            return false;
        }

        ClipData.Item item = clipData.getItemAt(0);

        if (item == null) {
            return false;
        }

        Intent intent = item.getIntent();

        if (intent == null) {
            return false;
        }

        return intent.getBooleanExtra(KEY_IS_CLIPBORAD_INTERCEPT, false);
    }

    /**
     * Keeps only the first item's text, cut to the limit, e.g. limit 5 turns "abcdefgh" into
     * "abcde"; other items and non-text content are dropped. The result is one plain-text item
     * whose Intent carries the marker, with null text if the first item had none.
     */
    private ClipData interceptClipData(ClipData clip) {
        if (clip == null) {
            SFLogN.warn(TAG, "interceptClipData clipdata is null");
            return null;
        }

        // 剪切板数据的第一个item中的文本内容
        CharSequence clipText = getFirstItemText(clip);

        synchronized (this) {
            if (mConfig.getAllowCopyCharLength() > 0) {

                // Text already within the limit is kept whole.
                if (clipText != null && clipText.length() > mConfig.getAllowCopyCharLength()) {
                    clipText = clipText.subSequence(0, mConfig.getAllowCopyCharLength());
                }
            }
        }

        // item的Intent参数
        Intent intent = new Intent();
        intent.putExtra(KEY_IS_CLIPBORAD_INTERCEPT, true);

        ClipData.Item newItem = new ClipData.Item(clipText, intent, null);

        return new ClipData("text", new String[]{"text/plain"}, newItem);
    }
}
