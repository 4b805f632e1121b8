/*
 * Checks a remote endpoint for a newer app build and, when one exists, shows an update dialog that
 * downloads the APK and hands it to the installer. checkUpgrade picks one of three request paths
 * by channel or URL, and each path maps its response to UpgradeInfo and feeds UpgradeObserver.
 * UpgradeObserver compares version codes and builds the dialog, whose upgrade button asks for
 * storage permission before startDownload queues the file and drives the progress bar and buttons.
 * The lifecycle callback, the connectivity receiver and the dismiss listener share the dialog,
 * download manager and task id fields. Dismissal unregisters the receiver and stops an unfinished
 * download, and destroying the activity dismisses the dialog.
 */
package com.calbedor.library.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.calbedor.library.R;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

@SuppressWarnings("unused")
public class UpgradeManager implements LifecycleObserver {
    /**
     * Host activity, used for permissions, receiver registration, dialogs and strings; it is also
     * the lifecycle this object observes.
     */
    private FragmentActivity ctx;
    /**
     * Holds only the most recent version request, so a second checkUpgrade call replaces it and
     * dispose cancels just this one.
     */
    private Disposable disposable;

    /**
     * Created anew for each download and released on dismiss; it stays null until the first
     * download starts, which the dismiss listener checks.
     */
    private ThinDownloadManager mManager;
    /**
     * Built once in the constructor, registered only when the update dialog is shown and
     * unregistered in OnDismissListener, so the two calls must stay paired.
     */
    private NetworkStatusReceiver mReceiver;

    /**
     * The dialog currently shown; the view fields below are read again each time
     * createUpgradeDialog runs.
     */
    private Dialog mDialog;
    /**
     * Null until a dialog exists, which is why setNetworkNotice returns early on it.
     */
    private TextView mNotice;

    private ImageView mBtnCancel;
    private ImageView mBtnUpgrade;
    private ProgressBar mProgressBar;

    /**
     * Id returned by the download manager; -1 means nothing has been queued, so dismissal skips
     * the status query.
     */
    private int mTaskID = -1;
    /**
     * Local path of the last finished download, handed to the installer.
     */
    private String apkPath;


    /**
     * Registering as an observer here is what makes dispose run when the activity is destroyed, so
     * no manual teardown call is needed.
     */
    public UpgradeManager(FragmentActivity context) {
        ctx = context;
        context.getLifecycle().addObserver(this);
        mReceiver = new NetworkStatusReceiver();
    }

    /**
     * 检测更新操作
     *
     * @param channel     渠道
     * @param upgradeUrl  更新API接口
     * @param isNeedToast 是否需要提示最新版本
     */
    public void checkUpgrade(String channel, String upgradeUrl, boolean isNeedToast) {
        // Without a channel the URL decides: it is checked for the pgyer marker first, then the
        // second host marker, and anything else goes to the official endpoint. With a channel the
        // same order applies to the channel string, so a channel containing both names takes the
        // pgyer path.
        if (TextUtils.isEmpty(channel)) {
            //如果不知道渠道 自己从URL中判断
            if (upgradeUrl.contains("pgyer")) {
                upforPgyer(upgradeUrl, isNeedToast);
            } else if (upgradeUrl.contains("api.appmeta.cn")) {
                upforFir(upgradeUrl, isNeedToast);
            } else {
                upforOfficial(upgradeUrl, isNeedToast);
            }
        } else {
            //清楚指定渠道，直接走对应渠道
            if (channel.contains("pgyer")) {
                upforPgyer(upgradeUrl, isNeedToast);
            } else if (channel.contains("fir")) {
                upforFir(upgradeUrl, isNeedToast);
            } else {
                //默认走 官方版本 自己服务器返回的版本信息
                upforOfficial(upgradeUrl, isNeedToast);
            }
        }
    }


    /**
     * pgyer 版本更新
     */
    private void upforPgyer(String upgradeUrl, boolean isNeedToast) {
        // Both keys come from the app config and are sent as POST form parameters. The response is
        // converted into the shared UpgradeInfo before scheduling, so UpgradeObserver sees the
        // same type on every path.
        HashMap<String, String> params = new HashMap<>();
        params.put("_api_key", BaseApplication.appConfig.getVendor().getPgyer().get_api_key());
        params.put("appKey", BaseApplication.appConfig.getVendor().getPgyer().getAppId());
        disposable = HttpUtil.getInstance()
                .postData(upgradeUrl, params, UpgradeInfoPgyer.class)
                .flatMap((Function<UpgradeInfoPgyer, ObservableSource<UpgradeInfo>>) pgyerInfo -> Observable
                        .just(UpgradeInfoPgyer.parseToUpgradeInfo(pgyerInfo)))
                .compose(RxTransformUtil.<UpgradeInfo>defaultSchedulers())
                .subscribeWith(new UpgradeObserver(isNeedToast));
    }

    /**
     * fir 版本升级
     */
    private void upforFir(String upgradeUrl, boolean isNeedToast) {
        // A plain GET whose response is converted into UpgradeInfo the same way as on the pgyer
        // path.
        disposable = HttpUtil.getInstance()
                .getData(upgradeUrl, UpgradeInfoFir.class)
                .flatMap((Function<UpgradeInfoFir, ObservableSource<UpgradeInfo>>) firInfo -> Observable
                        .just(UpgradeInfoFir.parseToUpgradeInfo(firInfo)))
                .compose(RxTransformUtil.<UpgradeInfo>defaultSchedulers())
                .subscribeWith(new UpgradeObserver(isNeedToast));
    }

    /**
     * 官方版本升级
     */
    private void upforOfficial(String upgradeUrl, boolean isNeedToast) {
        // The server already returns the UpgradeInfo shape, so no conversion step is needed.
        disposable = HttpUtil.getInstance()
                .getData(upgradeUrl, UpgradeInfo.class)
                .compose(RxTransformUtil.<UpgradeInfo>defaultSchedulers())
                .subscribeWith(new UpgradeObserver(isNeedToast));
    }


    /**
     * Runs on ON_DESTROY through the observer registered in the constructor.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        // Stops a version request still in flight so its callback cannot build a dialog for a
        // destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mDialog != null && mDialog.isShowing()) {
            // Clearing the listener first keeps the cleanup from running a second time through the
            // dialog's own dismiss callback. Calling a fresh OnDismissListener directly then
            // unregisters the receiver and cancels the download right away, while the activity is
            // still available.
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            new OnDismissListener().onDismiss(mDialog);
        }
    }

    // 版本信息请求回调
    private class UpgradeObserver extends HttpDisposableObserver<UpgradeInfo> {
        private boolean isNeedToast;

        public UpgradeObserver(boolean isNeedToast) {
            this.isNeedToast = isNeedToast;
        }

        @Override
        public void _onError(RuntimeException e) {
            // Errors reach the user only when the caller asked for toasts.
            if (isNeedToast) {
                TRSToastUtil.showLong(R.string.request_version_msg_fail);
            }
        }

        @Override
        public void onNext(UpgradeInfo upgradeInfo) {
            // A response with isDebug 1 is ignored entirely, with no toast even when isNeedToast
            // is set.
            if (upgradeInfo.getIsDebug() == 1) {
                return;
            }

            // Version codes are compared as integers, so the code must be a decimal integer
            // string. A server code "105" against an installed 104 opens the dialog, while 105 or
            // higher installed shows the newest-version toast if requested.
            int auditCode = Integer.parseInt(upgradeInfo.getVersionCode());
            int currentCode = AppUtils.getAppVersionCode();

            if (currentCode < auditCode) {
                // The connectivity receiver is registered just before the dialog appears, matching
                // the unregister in OnDismissListener.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ctx.registerReceiver(mReceiver, intentFilter);

                mDialog = createUpgradeDialog(upgradeInfo);
                mDialog.show();
            } else if (isNeedToast) {
                TRSToastUtil.showLong(R.string.newest_version);
            }
        }
    }


    private Dialog createUpgradeDialog(UpgradeInfo upgradeInfo) {
        // setCancelable runs after setCanceledOnTouchOutside, so for forced updates (isForce 1) it
        // turns off both back-key and outside-touch dismissal. Otherwise either one closes the
        // dialog.
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(upgradeInfo.getIsForce() != 1);
        dialog.setContentView(R.layout.layout_upgrade);
        centerStyle(dialog);

        // Every way the dialog closes goes through this listener, which owns the receiver and
        // download cleanup.
        dialog.setOnDismissListener(new OnDismissListener());

        //标题
        TextView tvTitle = dialog.findViewById(R.id.tv_upgrade_title);
        tvTitle.setText(upgradeInfo.getTitle());
        //版本号
        TextView tvVersion = dialog.findViewById(R.id.tv_version);
        tvVersion.setText(String.format(StringUtils.getString(R.string.newest_version_title), upgradeInfo.getVersion()));
        //更新包大小
        TextView tvApkCount = dialog.findViewById(R.id.tv_apk_count);
        // Only the unit is stripped before formatting, e.g. "12.5MB" becomes "12.5"; the size must
        // be non-null.
        String fsize = upgradeInfo.getFsize().replace("MB", "");
        tvApkCount.setText(String.format(StringUtils.getString(R.string.file_size), fsize));
        //发布时间
        TextView tvPTime = dialog.findViewById(R.id.tv_ptime);
        // An empty release time hides the row instead of showing an empty formatted string.
        if (TextUtils.isEmpty(upgradeInfo.getPtime())) {
            tvPTime.setVisibility(View.GONE);
        } else {
            tvPTime.setText(String.format(StringUtils.getString(R.string.release_time), upgradeInfo.getPtime()));
        }
        //版本更新内容
        TextView tvContent = dialog.findViewById(R.id.tv_version_content);
        tvContent.setText(upgradeInfo.getChangelog());

        // These fields are overwritten for each new dialog and are read later by the download
        // callbacks.
        mProgressBar = dialog.findViewById(R.id.pgb_upgrade);
        mBtnUpgrade = dialog.findViewById(R.id.btn_upgrade);
        mBtnCancel = dialog.findViewById(R.id.btn_upgrade_close);
        // Only a value of 1 shows the download button; any other value leaves the dialog with no
        // way to start a download.
        if (upgradeInfo.getDisplayDownloadBtn() == 1) {
            mBtnUpgrade.setVisibility(View.VISIBLE);
        } else {
            mBtnUpgrade.setVisibility(View.GONE);
        }

        mNotice = dialog.findViewById(R.id.tv_notice);
        // Sets the mobile-data warning for the network state at creation time, and the receiver
        // updates it afterwards.
        setNetworkNotice();

        // 点击安装按钮，开始下载
        mBtnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 首先检测sd卡的读写权限
                new RxPermissions(ctx)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // Both storage permissions must be granted together for the download
                            // to start.
                            if (granted) {
                                // 设置不在类型提示
                                mNotice.setVisibility(View.GONE);
                                // A non-forced update swaps the upgrade button for the close
                                // button during the download. A forced one keeps the button
                                // visible but unclickable, so a second tap cannot queue another
                                // download.
                                if (upgradeInfo.getIsForce() != 1) {
                                    mBtnUpgrade.setVisibility(View.INVISIBLE);
                                    mBtnCancel.setVisibility(View.VISIBLE);
                                } else {
                                    mBtnUpgrade.setClickable(false);
                                }
                                // The bar stays indeterminate until the first progress callback
                                // switches it to a percentage.
                                mProgressBar.setIndeterminate(true);
                                startDownload(upgradeInfo);
                            } else {
                                TRSToastUtil.showLong("没有权限 无法继续");
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                        });
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal triggers OnDismissListener, which cancels the running download.
                mDialog.dismiss();
            }
        });

        RelativeLayout bgLayout = dialog.findViewById(R.id.layout_upgrade_content);
        // The layout's background must be an AnimationDrawable or this cast fails; the two-second
        // fades blend its frames.
        final AnimationDrawable anim = (AnimationDrawable) bgLayout.getBackground();
        anim.setEnterFadeDuration(2000);
        anim.setExitFadeDuration(2000);
        anim.start();

        return dialog;
    }


    // 开始下载
    private void startDownload(UpgradeInfo upgradeInfo) {
        Uri downloadUri = Uri.parse(upgradeInfo.getInstallUrl());
        // A timestamped name in the app cache directory gives each attempt its own file, e.g.
        // <package>_<millis>.apk.
        Uri destinationUri = Uri.parse(Utils.getApp().getCacheDir() + File.separator + AppUtils.getAppPackageName() + "_" + System.currentTimeMillis() + ".apk");


        // A manager left from an earlier attempt is released before a new one is created, so only
        // one is active at a time.
        if (mManager != null) {
            mManager.release();
        }
        mManager = new ThinDownloadManager();
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri);
        // Downloads restart from zero rather than resuming, and the destination file is deleted on
        // failure.
        downloadRequest.setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri)
                .setDownloadResumable(false)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDeleteDestinationFileOnFailure(true)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        // The buttons are restored so the user can start again if the install does
                        // not go ahead. The install request then asks for the install-package
                        // permission, showing the rationale dialog first when needed.
                        apkPath = downloadRequest.getDestinationURI().getPath();
                        mBtnUpgrade.setVisibility(View.VISIBLE);
                        mBtnCancel.setVisibility(View.INVISIBLE);
                        mBtnUpgrade.setClickable(true);
                        AndPermission.with(ctx).install()
                                .file(new File(apkPath))
                                .rationale(new Rationale<File>() {
                                    @Override
                                    public void showRationale(Context context, File data, RequestExecutor executor) {
                                        new AlertDialog.Builder(ctx)
                                                .setCancelable(true)
                                                .setOnCancelListener(dialog -> executor.cancel())
                                                .setTitle(StringUtils.getString(R.string.install_permission))
                                                .setMessage(StringUtils.getString(R.string.message_permission_install))
                                                .setPositiveButton(StringUtils.getString(R.string.resume)
                                                        , new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                executor.execute();
                                                            }
                                                        })
                                                .setNegativeButton(ctx.getString(R.string.cancel)
                                                        , new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                executor.cancel();
                                                            }
                                                        })
                                                .create()
                                                .show();
                                    }
                                })
                                .onGranted(new Action<File>() {
                                    @Override
                                    public void onAction(File data) {
                                        // The update dialog closes once the install is allowed,
                                        // which also runs the dismiss cleanup; the finishing check
                                        // skips dismissing a dialog whose activity is going away.
                                        if (!ctx.isFinishing() && mDialog != null && mDialog.isShowing()) {
                                            mDialog.dismiss();
                                        }
                                    }
                                })
                                .onDenied(new Action<File>() {
                                    @Override
                                    public void onAction(File data) {
                                        TRSToastUtil.showLong(R.string.install_permission_deny);
                                    }
                                }).start();
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        // A failed download re-enables the upgrade button so the user can retry,
                        // and the notice row is reused for the error.
                        mBtnUpgrade.setVisibility(View.VISIBLE);
                        mBtnCancel.setVisibility(View.INVISIBLE);
                        mBtnUpgrade.setClickable(true);

                        mNotice.setVisibility(View.VISIBLE);
                        // Error code 1001 shows the storage-permission text, and every other code
                        // shows the generic failure text.
                        if (errorCode == 1001) {
                            mNotice.setText(ctx.getString(R.string.storage_permission_deny));
                        } else {
                            mNotice.setText(ctx.getString(R.string.download_fail));
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                        // The first progress event switches off indeterminate mode so the
                        // percentage is visible.
                        if (mProgressBar.isIndeterminate()) {
                            mProgressBar.setIndeterminate(false);
                        }
                        mProgressBar.setProgress(progress);
                    }
                });
        // The id is kept so the dismiss listener can query and cancel this request.
        mTaskID = mManager.add(downloadRequest);
    }


    private class OnDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Relies on the receiver having been registered, which onNext does before any dialog
            // is shown.
            ctx.unregisterReceiver(mReceiver);

            // No download was ever started, so there is nothing to cancel or release.
            if (mManager == null) {
                return;
            }

            if (mTaskID != -1) {
                int status = mManager.query(mTaskID);
                // Statuses 16, 32 and 64 leave the task alone; any other status cancels it before
                // the manager is released.
                switch (status) {
                    // 如果任务已经结束，就不再主动取消
                    case 16:
                    case 32:
                    case 64:
                        break;
                    default:
                        mManager.cancel(mTaskID);
                        break;
                }
            }
            // Released on every dismiss that reaches here; startDownload builds a new manager for
            // the next attempt.
            mManager.release();
        }
    }


    @SuppressWarnings("unused")
    private int getVersionInt(String versionName) {
        // Strips every dot and parses the rest, e.g. "1.2.10" becomes 1210.
        String toIntStr = versionName.replaceAll("\\.", "");
        return Integer.parseInt(toIntStr);
    }

    // 当网络状态发生变化时，显示提示语 提示流量
    private void setNetworkNotice() {
        if (mNotice == null) {
            return;
        }
        // Any network type other than Wi-Fi, including no connection, shows the mobile-data
        // warning.
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            mNotice.setVisibility(View.VISIBLE);
            mNotice.setText(ctx.getString(R.string.non_wifi_download));
        } else {
            mNotice.setVisibility(View.GONE);
        }
    }


    public class NetworkStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires on each connectivity broadcast while the dialog is up and refreshes the
            // warning row.
            setNetworkNotice();
        }
    }


    // 设置dialog居中效果
    private void centerStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A fully transparent window background lets the layout's own animated background define
        // the dialog's look.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        window.setWindowAnimations(R.style.upgrade_dialog_anim_center);
        window.setGravity(Gravity.CENTER);
        // Side padding centers a content area as wide as the dp_220 dimension. On a 1080 px screen
        // with that dimension at 660 px, each side gets (1080 - 660) / 2 = 210 px.
        int px = ScreenUtils.getScreenWidth() - ctx.getResources().getDimensionPixelOffset(R.dimen.dp_220);
        px = px / 2;
        window.getDecorView().setPadding(px, 0, px, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full width so the padding, not the window size, sets the content
        // width, and the height follows the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
