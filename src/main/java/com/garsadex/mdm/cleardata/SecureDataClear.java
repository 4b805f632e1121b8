/*
 * Deletes the app's secure data in two passes, started from clearData. The first pass runs rm -rf
 * on the sandbox folder under each of four fixed storage roots. The second, cleanSelfData, repeats
 * that pass and then asks ActivityManager to clear the app's user data. When that call is
 * unavailable or returns false, it deletes the files, cache, databases and shared_prefs
 * directories with rm instead. Each rm process goes through awaitAndClose, which blocks until it
 * ends, so deletions run one after another and only the application Context is shared between
 * them.
 */
package com.garsadex.mdm.cleardata;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.garsadex.sdk.utils.SFLogN;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wipes this app's secure data: the sandbox folder under each known shared-storage root, then the
 * app's private data. Every deletion waits for rm to finish without checking its result, and
 * failures are logged or ignored, never returned.
 */
public class SecureDataClear {

    /**
     * Relative path appended to each storage root in cleanData, e.g. "/sdcard" becomes
     * "/sdcard/.garsadex/isofs".
     */
    public static final String SANDBOX_NAME = ".garsadex/isofs";

    private static final String TAG = "SecureDataClear";

    private Context mContext;

    public SecureDataClear(Context context) {
        // The application context is kept rather than the caller's, so this object does not hold a
        // short-lived component such as an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 仅清理安全数据的逻辑
     */
    public void clearData() {
        // 清理sdcard中的安全数据
        // 清理当前沙箱中的安全数据
        SFLogN.info(TAG, "### clear secure data begin ###");
        // Order is storage first, then private data; cleanSelfData also calls cleanSecureSdcard,
        // so the storage pass runs twice in one clearData call.
        cleanSecureSdcard();
        cleanSelfData();
        // Logged whatever happened, since none of the steps reports failure back here.
        SFLogN.info(TAG, "### clear secure data success ###");
        // 清理接口没有返回值，因此不考虑其结果
    }


    private void cleanSecureSdcard() {
        // Several roots can name the same storage, and rm -rf with -f exits quietly on a path that
        // is already gone, so repeats cost only a process start.
        String[] sdcardRoots = new String[]{
            "/storage/emulated/0", "/storage/sdcard0",
            "/storage/sdcard1", "/sdcard"
        };
        // Each root is handled separately, so an exception for one root is logged inside cleanData
        // and the loop goes on to the next.
        for (String sdcardRoot : sdcardRoots) {
            cleanData(sdcardRoot, SANDBOX_NAME);
        }
    }

    private void cleanSelfData() {
        // clear sdcard
        cleanSecureSdcard();

        ActivityManager manager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // clearApplicationUserData exists only from KitKat (API 19); a null manager or an older
        // device goes straight to the rm fallback.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On success the system wipes all of the app's data and stops its process, so the
            // lines after this may not run.
            boolean result = manager.clearApplicationUserData();
            // Logged at warn level for both outcomes; the result text shows which one it was.
            SFLogN.warn2(TAG, "AM Clear application user data failed!", "result:" + result);
            if (!result) {
                //4.4以上AM删除返回Fasle，则使用命令删除
                cleanPrivateDir();
            }
        } else {
            //小于4.4是没有AM删除的接口的，则使用命令删除
            cleanPrivateDir();
        }
    }

    /**
     * Builds e.g. "rm -rf /storage/sdcard1/.garsadex/isofs" from baseDir "/storage/sdcard1" and
     * deletePath SANDBOX_NAME.
     */
    private void cleanData(String baseDir, String deletePath) {
        try {
            // Runtime.exec(String) splits the command on whitespace, so a path with a space
            // becomes separate arguments. rm is waited on and its streams are closed, but its
            // exit status is not checked.
            String command = String.format("rm -rf %s",
                    String.format("%s/%s", baseDir, deletePath));
            awaitAndClose(Runtime.getRuntime().exec(command));
        } catch (Exception e) {
            // Any exception from exec, such as IOException or SecurityException, is printed and
            // logged, and the method returns normally.
            e.printStackTrace();
            SFLogN.error2(TAG, "cleanData throw exception", "", e);
        }
    }

    /**
     * /data/user/0/pkgName/ 下面的目录
     * files
     * cache
     * shared_prefs
     * databases
     */
    private void cleanPrivateDir() {
        // Each directory is removed by its own rm process, so one failing does not stop the rest.
        cleanFilesDir();
        cleanCacheDir();
        cleanDatabases();
        cleanSharedPrefs();
    }

    private void cleanFilesDir() {
        // For a package this is typically "/data/user/0/<pkg>/files".
        String command = String.format("rm -rf %s",
                mContext.getFilesDir().getAbsolutePath());
        try {
            awaitAndClose(Runtime.getRuntime().exec(command));
        } catch (IOException e) {
        }
    }

    private void cleanCacheDir() {
        String command = String.format("rm -rf %s",
                mContext.getCacheDir().getAbsolutePath());
        try {
            awaitAndClose(Runtime.getRuntime().exec(command));
        } catch (IOException e) {
        }
    }

    private void cleanDatabases() {
        // The parent of the files directory is the app's data directory, so this resolves to its
        // sibling "databases", e.g. "/data/user/0/<pkg>/databases".
        File parentFile = new File(mContext.getFilesDir().getParent() + File.separator + "databases");
        String command = String.format("rm -rf %s", parentFile.getAbsolutePath());
        try {
            awaitAndClose(Runtime.getRuntime().exec(command));
        } catch (IOException e) {
        }
    }

    private void cleanSharedPrefs() {
        // Same derivation as cleanDatabases, giving the sibling "shared_prefs" directory.
        File parentFile = new File(mContext.getFilesDir().getParent() + File.separator + "shared_prefs");
        String command = String.format("rm -rf %s", parentFile.getAbsolutePath());
        try {
            awaitAndClose(Runtime.getRuntime().exec(command));
        } catch (IOException e) {
        }
    }

    /**
     * Closes the child's stdin so it never waits for input, and reads stderr to the end so the
     * child cannot block on a full pipe. Only then does it wait, so waitFor returns once rm has
     * exited.
     */
    private static void awaitAndClose(Process process) {
        try {
            process.getOutputStream().close();
            InputStream err = process.getErrorStream();
            byte[] buffer = new byte[512];
            while (err.read(buffer) != -1) {
                // rm reports failures here; the output is discarded.
            }
            process.waitFor();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the call stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        } catch (IOException e) {
        } finally {
            // Runs even after an interrupt or IOException, releasing the pipe descriptors of every
            // process started here.
            for (Closeable c : new Closeable[]{process.getInputStream(), process.getErrorStream()}) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
