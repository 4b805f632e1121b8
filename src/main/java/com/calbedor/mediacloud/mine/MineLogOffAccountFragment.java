/*
 * Runs the account-cancellation screen: it loads the cancellation agreement from the configured
 * URL into a WebView and requires the agreement checkbox before showing a confirmation dialog.
 * Confirming calls logoff, which shows a waiting dialog; in onComplete it dismisses that dialog,
 * shows a success toast and runs logOffComplete. The cleanup matches MineFragment's logout, and it
 * also moves the saved login settings into a backup key. The garsadex VPN channel ends with the
 * SDK logout; every other path calls navigateToLogin, which clears the stored user, starts
 * LoginActivity and calls BaseFragmentActivity.clearActivity.
 */
package com.calbedor.mediacloud.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.calbedor.library.activity.BaseFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.databinding.MineFragmentLogOffBinding;
import com.calbedor.mediacloud.edit.util.GlideCacheUtil;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.main.PersonalRightsHolder;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.xinjiang.jmse.vpn.VpnConnector;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MineLogOffAccountFragment extends BaseImmersionFragment<MineProfileViewModel, MineFragmentLogOffBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_log_off;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected Class<MineProfileViewModel> getViewModelClass() {
        return MineProfileViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("账号注销");

        // The back arrow in the top bar closes the host activity.
        binding.rlTop.tvStart.setOnClickListener(v -> getActivity().finish());

        setUpWebView(binding.webView);

        binding.tvNextStep.setOnClickListener(v -> {
            // Nothing proceeds until the agreement checkbox is ticked; otherwise only a toast is
            // shown.
            if (!binding.cbRead.isChecked()) {
                TRSToastUtil.showLong("请阅读并同意注销协议");
                return;
            }
            // The positive slot carries the "取消" label and does nothing, while the negative slot
            // carries the "确定" label and starts logoff; tapping outside or pressing back also
            // dismisses the dialog.
            new TUIKitDialog(getActivity()).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您确定要注销账号？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoff();
                        }
                    }).show();
        });
    }

    /**
     * 真正注销逻辑
     */
    final void logoff() {
        showWaitingDialog("注销中...");
        // FIXME 添加注销api

        Observable.just("mock net work").delay(2, TimeUnit.SECONDS, Schedulers.io())
                .compose(RxTransformUtil.<String>defaultSchedulers()).subscribeWith(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            // The waiting dialog shown in logoff is dismissed only here, followed by the success
            // toast and the cleanup.
            @Override
            public void onComplete() {
                dismissWaitingDialog();
                TRSToastUtil.showLong("注销成功");
                logOffComplete();
            }
        });
    }

    /**
     * 注销完成后需要做的清理工作
     */
    private void logOffComplete() {
        // As on the mine tab, both TUIKit outcomes run the same cleanup, so an IM error cannot
        // leave the user half logged out.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                logout();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                logout();
            }

            private void logout() {
                WorkbenchRightHolder.getInstance().clearData();
                if (LocationService.getLocationSwitchStatus()) {
                    LocationService.stopLocService(getContext());
                    LocationService.stopUploadLocation();
                }
                IMUserInfo.getInstance().setToken("");
                IMUserInfo.getInstance().setAutoLogin(false);
                GlideCacheUtil.getInstance().clearImageMemoryCache(getContext());
                GlideCacheUtil.getInstance().clearImageDiskCache(getContext());
                PersonalRightsHolder.clear();
                // 备份并清空登录设置信息
                String loginSettingInfo = SPUtils.getInstance(AppUtils.getAppPackageName()).getString("SpLoginSettingInfo");
                // The old value is read before the key is blanked, so the settings survive under
                // SpLSI_LOGOFF; swapping these steps would back up an empty string.
                SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpLSI_LOGOFF", loginSettingInfo);
                SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpLoginSettingInfo", "");
                if (BasicApplication.appConfig.getConfig().isVPN()) {
                    if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                        // The garsadex branch returns without calling navigateToLogin; only the
                        // other VPN channel and the non-VPN case navigate from here.
                        SFMobileSecuritySDK.getInstance().logout();
                        return;
                    } else {
                        // 离开登录就断开VPN
                        VpnConnector.getInstance().disconnectVpn();
                    }
                }
                // Reached when the VPN is off or its channel is not garsadex.
                navigateToLogin();
            }
        });
    }

    /**
     * 跳转登录界面
     */
    private void navigateToLogin() {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpUserInfo", "");
        UserInfo.setCurrUserInfo(null);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Unlike the mine tab, which finishes only its own activity, this calls
        // BaseFragmentActivity.clearActivity after starting login.
        BaseFragmentActivity.clearActivity();
    }

    private void setUpWebView(WebView webView) {
        // WebView remote debugging is on only in debug builds of the app.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        WebSettings webSettings = webView.getSettings();
        // 允许 WebView 使用 DOM 存储 API
        webSettings.setDomStorageEnabled(true);
        // JavaScript is enabled along with DOM storage, so the agreement page can run its scripts.
        webSettings.setJavaScriptEnabled(true);
        // 加载注销协议
        String loadUrl = BaseApplication.appConfig.getText().getLog_off_url();
        webView.loadUrl(loadUrl);
    }
}
