/*
 * Registers three method interceptors on an ActivityManagerStub: getContentProvider, the broadcast
 * call, and getIntentSender. The constructor reads the "file_operation" FileConfig and classifies
 * the host package into a SafeComponentType, and that type decides which provider authorities are
 * redirected. For getContentProvider, the provider field of the returned holder is swapped in
 * place for a java.lang.reflect.Proxy. Its handler receives the original provider and, for media
 * and downloads, a second provider fetched under a sandbox authority. Media-scan broadcasts for
 * file URIs are rewritten to a private action aimed at a fixed receiver, and the first Intent
 * given to getIntentSender has its data URI rewritten by prefix.
 */
package com.garsadex.sandbox.business.file;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.base.mirror.ContentProviderHolder;
import com.garsadex.sandbox.base.mirror.IContentProvider;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.file.contentprovider.ContentProviderHandler;
import com.garsadex.sandbox.business.file.contentprovider.DocumentsProviderHandle;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.compat.StorageManagerCompat;
import com.garsadex.sandbox.common.sec.SafeComponentType;
import com.garsadex.sandbox.config.FileConfig;
import com.garsadex.sandbox.stub.activity.ActivityManagerStub;
import com.garsadex.sdk.utils.BuildCompat;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * @Description: Activity管理Proxy
 */
class ActivityManagerBusinessProxy extends BaseBusiness {
    private static final String TAG="ContentProviderProxy";
    /**
     * Written into media-scan broadcasts in place of ACTION_MEDIA_SCANNER_SCAN_FILE, together with
     * an explicit receiver component in the com.garsadex.emm.media package.
     */
    private static final String ACTION_SAFE_MEDIA_SCANNER_SCAN_FILE =
            "garsadex.intent.action.MEDIA_SCAN";
    /**
     * May be null, in which case each hook method returns without registering anything.
     */
    private ActivityManagerStub mActivityManagerStub;
    private FileConfig mConfig;
    private String mPackageName;
    /**
     * Set once in init(). SAFE_MEDIA_SERVICE and SECURE_READER skip media redirection,
     * SAFE_DOWNLOADS skips downloads redirection, and NONE covers every other package.
     */
    private SafeComponentType mCurrentAppType;

    public ActivityManagerBusinessProxy(ActivityManagerStub activityManagerStub) {
        mActivityManagerStub = activityManagerStub;
        // Read once at construction, but isEnabled() and isMethodEnable() are queried again on
        // every intercepted call, so the hooks follow this object's current state without being
        // registered again.
        mConfig = (FileConfig) ConfigManager.getConfig("file_operation");
        init();
    }


    /**
     * Maps the host package name to a SafeComponentType by exact string match; an unlisted or null
     * name yields NONE.
     */
    private void init(){
        mPackageName = SandboxManager.getPackageName();
        if("com.garsadex.emm.media".equals(mPackageName)){
            mCurrentAppType = SafeComponentType.SAFE_MEDIA_SERVICE;
        }
        else if("com.garsadex.providers.downloads".equals(mPackageName)){
            mCurrentAppType = SafeComponentType.SAFE_DOWNLOADS;
        }
        else if("com.garsadex.securereader".equals(mPackageName)){
            mCurrentAppType = SafeComponentType.SECURE_READER;
        }
        else{
            mCurrentAppType = SafeComponentType.NONE;
        }
    }

    @Override
    public void initBusiness() {
        // Each hook is registered independently, and with a null stub all three return without
        // registering.
        hookGetContentProvider();
        hookBroadCastIntent();
        hookGetIntentSender();
    }

    /**
     * Hook 点：getContentProvider
     * 替换返回的ContentProvider，media 和 downloads 重定向到沙盒ContentProvider
     */
    private void hookGetContentProvider(){
        if(null == mActivityManagerStub){
            return;
        }
        mActivityManagerStub.addMethodProxy(new MethodProxy() {

            @Override
            public boolean isEnable() {
                return mConfig.isMethodEnable(getMethodName());
            }

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                String authority;
                Object holder = null;
                Object redirectHolder = null;
                //authority位置参数在AndroidQ和其它版本上位置不一样
                if(BuildCompat.AboveOrEqualAndroidQ()){
                    // The same index is overwritten below when the request is redirected, so both
                    // reads and writes must use the version check.
                    authority = (String)args[2];
                }
                else{
                    authority = (String)args[1];
                }
                // Read once, so the whole decision below uses a single reading of the global
                // switch.
                boolean isFileEnable = mConfig.isEnabled();

                // The original holder is fetched first, and a null holder is returned as is, so no
                // redirect call is made for a provider that did not resolve.
                holder = super.call(who, method, args);
                if (null == holder) {
                    return null;
                }

                boolean bReplace = false;
                // External-storage documents are wrapped by DocumentsProviderHandle only when the
                // sandbox is enabled and an external SD card is mounted. The early return skips
                // the bReplace path. If either condition is false, the request falls to the final
                // else branch.
                if("com.android.externalstorage.documents"
                        .equals(authority) && isFileEnable &&
                        StorageManagerCompat.isExternalSDCardMounted(SandboxManager.getContext())){
                    replaceDocumentsProvider(authority, holder);
                    return holder;
                }
                else if("media".equals(authority)){
                    // The sandbox media service and the secure reader get the real media holder
                    // back unwrapped.
                    if(mCurrentAppType == SafeComponentType.SAFE_MEDIA_SERVICE ||
                            mCurrentAppType == SafeComponentType.SECURE_READER){
                        SFLogN.info(TAG, "no need redirect mediaProvider for safe media!");
                        bReplace = false;
                    }
                    else{
                        // The authority is rewritten inside args before the second call. The
                        // redirect holder may be null, and replaceContentProvider then wraps with
                        // a null redirect provider.
                        if(BuildCompat.AboveOrEqualAndroidQ()){
                            args[2] = "com.garsadex.emm.providers.media";
                        }
                        else{
                            args[1] = "com.garsadex.emm.providers.media";
                        }
                        redirectHolder = super.call(who, method, args);
                        SFLogN.info(TAG, "redirectHolder " + redirectHolder);
                        // The redirect holder is fetched even when the sandbox is disabled, but
                        // wrapping happens only when isFileEnable is true.
                        bReplace = isFileEnable;
                    }
                }
                else if(mCurrentAppType != SafeComponentType.SAFE_DOWNLOADS &&
                        "downloads".equals(authority)){
                    SFLogN.info(TAG, "DownloadProvider detected");
                    String authoritySan = "garsadex_downloads";
                    if(BuildCompat.AboveOrEqualAndroidQ()){
                        args[2] = authoritySan;
                    }
                    else{
                        args[1] = authoritySan;
                    }
                    redirectHolder = super.call(who, method, args);
                    SFLogN.info(TAG, "redirectHolder " + redirectHolder);
                    bReplace = true;
                }
                else{
                    // Any other authority, including external documents with no SD card mounted,
                    // is wrapped with a null redirect provider whenever the sandbox is enabled.
                    bReplace = isFileEnable;
                }

                if (bReplace) {
                    // Mutates the holder that super.call returned, so the caller receives the same
                    // object with its provider field swapped.
                    replaceContentProvider(authority, holder, redirectHolder);
                }

                return holder;
            }

            @Override
            public String getMethodName() {
                return "getContentProvider";
            }
        });
    }

    /**
     * hook 点：broadcastIntent / broadcastIntentWithFeature
     * 修改媒体扫描action
     */
    private void hookBroadCastIntent(){
        // Read once at registration. Both the intercepted method name and the Intent argument
        // index depend on it.
        int sdkVersion = Build.VERSION.SDK_INT;
        if(null == mActivityManagerStub){
            return;
        }
        mActivityManagerStub.addMethodProxy(new MethodProxy() {

            @Override
            public boolean isEnable() {
                return mConfig.isMethodEnable(getMethodName());
            }

            private boolean isLowAndroidR(){
                return sdkVersion < Build.VERSION_CODES.R;
            }

            @Override
            public String getMethodName() {
                // Below R (API 30) the call is broadcastIntent. From R on it is
                // broadcastIntentWithFeature, whose extra leading argument moves the Intent from
                // index 1 to 2.
                if(isLowAndroidR()){
                    return "broadcastIntent";
                }
                else{
                    return "broadcastIntentWithFeature";
                }
            }

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                // With the file sandbox disabled, the broadcast is forwarded untouched.
                if (!mConfig.isEnabled()) return super.call(who, method, args);
                int intentArgIndex;
                if(isLowAndroidR()){
                    intentArgIndex = 1;
                }
                else{
                    intentArgIndex = 2;
                }
                Intent intent = (Intent) args[intentArgIndex];
                String action = (null != intent) ? intent.getAction() : null;
                if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(action)
                        && intent.getData() != null
                        && "file".equals(intent.getData().getScheme())) {
                    // Starts the fixed MediaScannerService component before the rewritten
                    // broadcast is sent.
                    startMediaScannerService(SandboxManager.getContext());
                    SFLogN.info(TAG, "hook sendBroadcastIntent, use action garsadex.intent.action.MEDIA_SCAN " +
                            "replace android.intent.action.MEDIA_SCANNER_SCAN_FILE.");
                    intent.setAction(ACTION_SAFE_MEDIA_SCANNER_SCAN_FILE);

                    // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach a receiver whose
                    // package is in the stopped state. The explicit component limits delivery to
                    // MediaScannerReceiver alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        intent.setComponent(new ComponentName("com.garsadex.emm.media",
                                "com.garsadex.emm.providers.media.MediaScannerReceiver"));
                    }
                    // The Intent was mutated in place; this assignment stores that same object
                    // back into args.
                    args[intentArgIndex] = intent;
                }
                return super.call(who, method, args);
            }
        });
    }

    /**
     * hook点：getIntentSender
     */
    private void hookGetIntentSender() {
        if (null == mActivityManagerStub) {
            return;
        }
        mActivityManagerStub.addMethodProxy(new MethodProxy() {
            @Override
            public boolean isEnable() {
                return mConfig.isMethodEnable(getMethodName());
            }

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                SFLogN.debug(TAG, "hookGetIntentSender called");
                // args[5] is cast to Intent[], and only its first element is rewritten; any
                // further intents are forwarded as they are. With fewer than six args, a null
                // array or an empty array, the call is only logged and forwarded.
                if (args.length >= 6 && args[5] != null) {
                    Intent[] intents = (Intent[]) args[5];
                    if (intents.length <= 0) {
                        SFLogN.warn2(TAG, "hookGetIntentSender do nothing", "getIntentSender intent[] is empty");
                        return super.call(who, method, args);
                    }

                    SFLogN.debug(TAG, "hookGetIntentSender " + intents[0]);
                    Intent intent = intents[0];
                    modifyIntentURI(intent);
                    SFLogN.info(TAG, "Final Intent:" + intent);
                } else {
                    SFLogN.warn2(TAG, "hookGetIntentSender do nothing", "getIntentSender intent[] of args[5] is null");
                }
                return super.call(who, method, args);
            }

            @Override
            public String getMethodName() {
                return "getIntentSender";
            }
        });
    }

    /**
     * 修改Intent URI, 替换为沙盒化的URI
     */
    private void modifyIntentURI(Intent intent) {
        // A null intent, null data or an empty authority leaves the intent unchanged.
        if (intent == null) {
            SFLogN.info(TAG, "intent is null, no need modifyIntentURI");
            return;
        }

        //如果没有设置URI，直接返回
        Uri uri = intent.getData();
        if (uri == null || TextUtils.isEmpty(uri.getAuthority())) {
            SFLogN.info(TAG, "uri or authority is null, no need modifyIntentURI: " + uri);
            return;
        }
        String strUri = uri.toString();
        SFLogN.debug(TAG, "Authority = " + uri.getAuthority() + ", uri = " + strUri);
        // URI_NEED_REPLACE and URI_TO_REPLACE are parallel arrays read by the same index. The
        // first matching prefix wins and the loop breaks, so at most one replacement happens.
        // replaceFirst treats the entry as a regular expression.
        for(int i = 0; i < ContentProviderHandler.URI_NEED_REPLACE.length; i++) {
            if (strUri.startsWith(ContentProviderHandler.URI_NEED_REPLACE[i])) {
                strUri = strUri.replaceFirst(ContentProviderHandler.URI_NEED_REPLACE[i],
                        ContentProviderHandler.URI_TO_REPLACE[i]);
                // setDataAndType keeps the existing MIME type, because Intent.setData on its own
                // would clear it.
                intent.setDataAndType(Uri.parse(strUri), intent.getType());
                break;
            }
        }
    }


    /**
     * 使用自定义IContentProvider代理替换系统服务中原始ContentProvider
     *
     * @param authority                  单个ContentProvider授权名
     * @param originalContentProviderHolder 原始的ContentProviderHolder对象
     * @param redirectContentProviderHolder 对应沙盒ContentProviderHolder对象
     */
    private void replaceContentProvider(
            String authority,
            Object originalContentProviderHolder,
            Object redirectContentProviderHolder) {
        try {
            // 获取原始的原始的IContentProvider代理对象
            Object originalContentProvider = ContentProviderHolder.provider.get(originalContentProviderHolder);
            // A holder with no provider is left untouched.
            if (null == originalContentProvider) {
                return;
            }

            Object redirectContentProvider = null;
            if (null != redirectContentProviderHolder) {
                redirectContentProvider = ContentProviderHolder.provider.get(redirectContentProviderHolder);
            }

            // The proxy implements only IContentProvider, so every call on it reaches
            // ContentProviderHandler with the original and redirect providers. Any reflection
            // failure is logged and swallowed, and the holder keeps its original provider if the
            // set was not reached.
            Class<?>[] interfaces = new Class<?>[]{IContentProvider.TYPE};
            //原始的IContentProvider对于构建新的ContentProviderHolder对象
            ContentProviderHandler handle = new ContentProviderHandler(authority,
                    originalContentProvider, redirectContentProvider);
            Object proxyInstance = Proxy.newProxyInstance(IContentProvider.TYPE.getClassLoader(), interfaces, handle);

            // 绑定到系统服务中
            ContentProviderHolder.provider.set(originalContentProviderHolder, proxyInstance);
        } catch (Exception e) {
            SFLogN.error(TAG, "replaceContentProvider failed...", e);
        }
    }


    /**
     * Same swap as replaceContentProvider, but the handler is DocumentsProviderHandle and there is
     * no redirect provider. It is static because it reads no instance state.
     */
    private static void replaceDocumentsProvider(String authority, Object originalContentProviderHolder) {
        try {
            // 获取原始的原始的IContentProvider代理对象
            Object originalContentProvider = ContentProviderHolder.provider.get(originalContentProviderHolder);
            if (null == originalContentProvider) {
                return;
            }
            Class<?>[] interfaces = new Class<?>[]{IContentProvider.TYPE};

            DocumentsProviderHandle handle = new DocumentsProviderHandle(authority,
                    originalContentProvider);

            Object proxyInstance = Proxy.newProxyInstance(IContentProvider.TYPE.getClassLoader(), interfaces, handle);

            // 绑定到系统服务中
            ContentProviderHolder.provider.set(originalContentProviderHolder, proxyInstance);
        } catch (Exception e) {
            SFLogN.error(TAG, "replaceContentProvider failed...", e);
        }
    }

    /**
     * Starts the service by explicit component in the sandbox media package with an empty Intent
     * carrying no data or extras.
     */
    public static void startMediaScannerService(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.garsadex.emm.media",
                "com.garsadex.emm.providers.media.MediaScannerService"));
        context.startService(intent);
    }
}
