/*
 * Records media upload outcomes in offline draft attachments. It registers once with the upload
 * library's global observer, only in the app's main process. Success JSON is parsed into a
 * MaterialEntity and stored as the attachment's upload result. Failures are classified by their
 * exception message into an error code.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.UploadObserver;

import java.util.concurrent.TimeoutException;

import net.gotev.uploadservice.observer.request.GlobalRequestObserver;

/**
 * 全局的上传监听者(将媒资上传结果写入离线稿件附件)
 */
public class GlobalUploadObserver implements UploadObserver {
    private static final String TAG = GlobalUploadObserver.class.getSimpleName();

    public static void bindApplication(Application application) {
        // 仅在主进程注册监听
        if (!isMainProcess(application)) return;
        // Wraps this observer in MediumUploadGlobalObserverDelegate and registers it with
        // GlobalRequestObserver.
        new GlobalRequestObserver(application, new MediumUploadGlobalObserverDelegate(new GlobalUploadObserver()));
    }

    @Override
    public void onProgress(long localAttachmentId, int progress) {
        // Progress is only logged and is not stored.
        Log.i(TAG, "onProgress(" + localAttachmentId + "):" + progress);
    }

    @Override
    public void onSuccess(long localAttachmentId, String resourceJson) {
        Log.i(TAG, "onSuccess(" + localAttachmentId + "):" + resourceJson);
        try {
            // If parsing fails, the exception is swallowed and the attachment is not marked
            // successful.
            MaterialEntity resourceEntity = GsonUtils.fromJson(resourceJson, MaterialEntity.class);
            OfflineDraftAttachmentUtil.setOfflineAttachmentUploadSuccess(localAttachmentId, resourceEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(long localAttachmentId, Throwable reason) {
        Log.i(TAG, "onError(" + localAttachmentId + "):" + reason.getMessage());
        // A failure counts as a timeout only when both the type and the exact message match the
        // TimeoutException that MediumDetailQueryTask raises.
        boolean isTimeOutErr = reason instanceof TimeoutException && "上传超时".equals(reason.getMessage());
        // The error is classified by message text. The two strings below match the
        // RuntimeException messages MediumDetailQueryTask uses for status -1 and for other failing
        // statuses. Any other message, such as its generic upload failure, keeps the upload-fail
        // code.
        int errorCode = OfflineDraftAttachmentUtil.ERR_TYPE_UPLOAD_FAIL;
        String message = reason.getMessage();
        if ("转码失败".equals(reason.getMessage())) {
            errorCode = OfflineDraftAttachmentUtil.ERR_TYPE_ZHUANGMA_FAIL;
        } else if ("审核失败".equals(reason.getMessage())) {
            errorCode = OfflineDraftAttachmentUtil.ERR_TYPE_SHENHE_FAIL;
        }
        OfflineDraftAttachmentUtil.setOfflineAttachmentUploadFailed(isTimeOutErr, localAttachmentId, errorCode, message);
    }

    @Override
    public void onCompleted(long localAttachmentId) {
    }

    /**
     * 检测是否运行在程序的主进程
     *
     * @param application
     * @return
     */
    private static boolean isMainProcess(Application application) {
        // A process with its own declared name has a name different from the package name, so it
        // does not register.
        return application.getPackageName().equals(getCurrentProcessName(application));
    }

    /**
     * 获取当前进程名
     *
     * @param context
     * @return 进程名
     */
    private static String getCurrentProcessName(Application context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If no entry matches this pid, the empty name is returned and isMainProcess is false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }
}
