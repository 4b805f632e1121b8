/*
 * Requests Android runtime permissions through the AndPermission library and runs a caller's
 * callback once they are granted. Each named grant method passes a fixed set of manifest
 * permissions to grantPermission, which builds one request with three parts. A rationale dialog
 * lets the user continue or stop, and a granted callback runs the action or shows a failure toast.
 * A denied callback offers the system settings page, started with the caller's request code, when
 * the library reports the permissions as always denied. The caller's Activity starts the request
 * and owns every dialog, so it must still be alive while the flow runs.
 */
package com.calbedor.library.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.calbedor.library.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class PermissionUtil {

    /**
     * Distinct codes, one per permission group; a value passed as requestCodeOnSettingBack is the
     * request code the settings page is started with, so the caller can tell which group came
     * back.
     */
    public final static int REQUEST_CODE_ON_SETTING_STORAGE_GRANTED = 10000;
    public final static int REQUEST_CODE_ON_SETTING_LOCATION_GRANTED = 10001;
    public final static int REQUEST_CODE_ON_SETTING_CAMERA_GRANTED = 10002;
    public final static int REQUEST_CODE_ON_SETTING_PHONE_STATE_GRANTED = 10003;
    public final static int REQUEST_CODE_ON_SETTING_RECORD_GRANTED = 10004;

    /**
     * Run only when the granted list is non-null and non-empty; it takes no arguments, so the
     * caller is not told which permissions were granted.
     */
    public interface OnGrantedAction {
        void onAction();
    }

    /**
     * 申请存储权限
     * Manifest.permission.READ_EXTERNAL_STORAGE
     * Manifest.permission.WRITE_EXTERNAL_STORAGE
     *
     * @param requestCodeOnSettingBack
     */
    public static void grantStoragePermission(final Activity ctx, final OnGrantedAction onGrantedAction, final int requestCodeOnSettingBack) {
        grantPermission(ctx, onGrantedAction, requestCodeOnSettingBack, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void grantLocationPermission(final Activity ctx, final OnGrantedAction onGrantedAction, final int requestCodeOnSettingBack) {
        grantPermission(ctx, onGrantedAction, requestCodeOnSettingBack, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void grantRecordPermission(final Activity ctx, final OnGrantedAction onGrantedAction, final int requestCodeOnSettingBack) {
        // Microphone and both storage permissions go in one request, so a single rationale or
        // settings dialog lists all three together.
        grantPermission(ctx, onGrantedAction, requestCodeOnSettingBack, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void grantCameraPermission(final Activity ctx, final OnGrantedAction onGrantedAction, final int requestCodeOnSettingBack) {
        grantPermission(ctx, onGrantedAction, requestCodeOnSettingBack, Manifest.permission.CAMERA);
    }

    public static void grantPhoneStatePermission(final Activity ctx, final OnGrantedAction onGrantedAction, final int requestCodeOnSettingBack) {
        // Six phone-related permissions are asked for at once and are listed together in any
        // rationale or denied dialog.
        grantPermission(ctx, onGrantedAction, requestCodeOnSettingBack
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.USE_SIP
                , Manifest.permission.READ_PHONE_NUMBERS
                , Manifest.permission.ANSWER_PHONE_CALLS
                , Manifest.permission.ADD_VOICEMAIL);
    }

    /**
     * Starts the request and returns at once; results arrive later through the callbacks below.
     * ctx is captured by every dialog and by the settings launcher. requestCodeOnSettingBack is
     * used only if the user, after an always-denied result, chooses to open settings.
     */
    public static void grantPermission(final Activity ctx, final OnGrantedAction onGrantedAction
            , final int requestCodeOnSettingBack
            , String... permisionNames) {
        AndPermission.with(ctx)
                .runtime()
                .permission(permisionNames)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        List<String> permissionNames = Permission.transformText(context, data);
                        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
                        // The dialog is built on ctx, the Activity, not on the context parameter
                        // that the message text came from.
                        new AlertDialog.Builder(ctx)
                                .setCancelable(true)
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        // 如果用户关闭弹窗：
                                        executor.cancel();
                                    }
                                })
                                .setTitle(context.getString(R.string.permission_application))
                                .setMessage(message)
                                .setPositiveButton(context.getString(R.string.resume), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 如果用户继续：
                                        executor.execute();
                                    }
                                })
                                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 如果用户中断：
                                        executor.cancel();
                                    }
                                })
                                .create()
                                .show();
                    }
                })
                // 准许权限申请回调
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A null or empty granted list falls to the failure toast, and the
                        // caller's action is not run.
                        if (permissions != null && permissions.size() > 0) {
                            onGrantedAction.onAction();
                        } else {
                            TRSToastUtil.showLong(R.string.permission_application_fail);
                        }
                    }
                })
                // 拒绝权限申请回调
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(ctx, data)) {
                            // Kept final so the negative-button listener can reuse the same
                            // readable names in its toast.
                            final List<String> permissionNames = Permission.transformText(ctx, data);
                            String message = ctx.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
                            // 这种情况下用户已经拒绝申请权限，弹窗询问是否跳转到设置页面去自行打开权限
                            new AlertDialog.Builder(ctx)
                                    .setCancelable(true)
                                    .setTitle(ctx.getString(R.string.permission_application))
                                    .setMessage(message)
                                    .setPositiveButton(ctx.getString(R.string.resume), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果用户继续：跳转到权限设去置页面
                                            AndPermission.with(ctx)
                                                    .runtime()
                                                    .setting()
                                                    .start(requestCodeOnSettingBack);
                                        }
                                    })
                                    .setNegativeButton(ctx.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果用户中断：给个友好提示
                                            TRSToastUtil.showLong(StringUtils.getString(R.string.permission_application_deny) +
                                                    TextUtils.join(",", permissionNames));
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    }
                }).start();
    }
}
