/*
 * Process-wide singleton that wires up file sandboxing. initBusiness loads the "file_operation"
 * FileConfig, creates and installs the ActivityManager and StorageVolume stubs, and hands them to
 * ActivityManagerBusinessProxy and StorageVolumeProxy so they can register their interceptors. It
 * then creates the external cache directory. Native file hooks and the exit receiver are installed
 * only when the config's hook and enable switches are both on and the process is not isolated.
 * Config updates are passed on to CryptoFilesManager.
 */
package com.garsadex.sandbox.business.file;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.file.jni.CryptoFilesManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.compat.ProcessCompat;
import com.garsadex.sandbox.config.FileConfig;
import com.garsadex.sandbox.receiver.MultiProcessExitReceiver;
import com.garsadex.sandbox.stub.activity.ActivityManagerStub;
import com.garsadex.sandbox.stub.storage.StorageVolumeStub;
import com.garsadex.sdk.utils.SFLogN;

import java.io.File;

/**
 * @Description: 文件业务
 */
public class FileBusiness extends BaseBusiness {

    private static final String TAG = "FileBusiness";
    private static FileBusiness sFileBusiness = null;
    private FileConfig mConfig;
    private ActivityManagerStub mActivityManagerStub;
    private StorageVolumeStub mStorageVolumeStub;

    /**
     * Creation is lazy and guarded by the class lock, so at most one instance is built.
     */
    public static FileBusiness getInstance() {
        synchronized (FileBusiness.class) {
            if (sFileBusiness == null) {
                sFileBusiness = new FileBusiness();
            }
        }
        return sFileBusiness;
    }

    private FileBusiness() {

    }

    /**
     * Throws when the config is null, so initBusiness must load it first. If hooking is disabled
     * by config, this returns early and leaves both stubs null, so the two proxies later register
     * nothing.
     */
    private void initHook() {
        if (null == mConfig) {
            SFLogN.error(TAG, "initHook failed." + "config is null");
            throw new RuntimeException("config is null");
        }

        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "file sandbox hook invalid by config");
            return;
        }

        SFLogN.info(TAG, "file sandbox hook valid ,config " + mConfig.toString());

        mActivityManagerStub = ActivityManagerStub.initHooker();

        // An install failure is only logged; the stub reference is kept and still passed to the
        // proxies.
        if (installHooker(mActivityManagerStub)) {
            SFLogN.info(TAG, "hook PackageManager success in file business");
        } else {
            SFLogN.error(TAG, "hook PackageManager failed in file business");
        }


        mStorageVolumeStub = StorageVolumeStub.initHooker();

        if (installHooker(mStorageVolumeStub)) {
            SFLogN.info(TAG, "hook StorageVolume success in file business");
        } else {
            SFLogN.error(TAG, "hook StorageVolume failed in file business");
        }

        // Isolated processes keep the stub hooks but never get the native file hooks.
        if(ProcessCompat.isIsolated()){
            SFLogN.info(TAG, "Isolated Process, can't Enable File Separate");
            return;
        }

        if(mConfig.isEnabled()){
            installSandboxHook();
        }

    }

    private void installSandboxHook(){
        CryptoFilesManager.getInstance().installFileHook(SandboxManager.getContext(), mConfig);
        if(!ProcessCompat.isIsolated()){
            MultiProcessExitReceiver.installExitReceiver(SandboxManager.getContext());
        }
    }


    @Override
    public void initBusiness() {
        mConfig = (FileConfig) ConfigManager.getConfig("file_operation");

        //初始化Hook，依据业务须要，Hook须要的类、方法
        initHook();

        // Built after initHook so the proxies receive the stubs it set, or null when hooking was
        // skipped.
        BaseBusiness activityManagerBusiness = new ActivityManagerBusinessProxy(mActivityManagerStub);
        activityManagerBusiness.initBusiness();

        BaseBusiness storageVolumeProxy = new StorageVolumeProxy(mStorageVolumeStub);
        storageVolumeProxy.initBusiness();

        mkCommonDir();
    }


    private void mkCommonDir() {
        SFLogN.info(TAG, "mkCommonDir");

        // getExternalCacheDir can return null when external storage is unavailable, and that case
        // is logged. mkdir creates only the last path component.
        File[] dirs = new File[1];
        dirs[0] = SandboxManager.getContext().getExternalCacheDir();

        for (File dir : dirs) {
            if (null == dir) {
                SFLogN.error2(TAG, "mkCommonDir error", "dir is null,please check.");
            } else if (!dir.exists()) {
                SFLogN.info(TAG, "mkCommonDir mkdir cache succ:" + dir.mkdir());
            }
        }
    }

    @Override
    public void onConfigUpdated(){
        // Passes the mConfig loaded in initBusiness, so initBusiness must have run first.
        CryptoFilesManager.getInstance().onPolicyUpdated(mConfig);
    }

}
