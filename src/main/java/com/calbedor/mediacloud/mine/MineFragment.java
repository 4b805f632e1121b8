/*
 * Runs the "mine" tab, which shows the app version, the current user, the cache size and the
 * location switch, and starts cache clearing, location toggling and logout. Clearing the cache
 * runs on a worker thread that posts message 1 to mHandler, which then asks the view model to
 * recount the size; the count reaches the screen through the LiveData observed in observeLiveData.
 * Logout first logs out of TUIKit, then clears local state whether that call succeeds or fails.
 * Login navigation then happens directly, except on the garsadex VPN channel, where it waits for
 * the SDK's onLogout callback. That callback is registered in onResume and cleared in onPause.
 */
package com.calbedor.mediacloud.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFLogoutType;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.BitmapUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.BaseWebViewFragment;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MineFragmentBinding;
import com.calbedor.mediacloud.edit.util.GlideCacheUtil;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.main.PersonalRightsHolder;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.xinjiang.jmse.vpn.VpnConnector;

import java.io.File;

/**
 * The "mine" tab. It implements SFLogoutListener so that a logout finished by the garsadex SDK can
 * still send the user to the login screen.
 */
public class MineFragment extends BaseImmersionFragment<MineViewModel, MineFragmentBinding> implements SFLogoutListener {

    /**
     * 缓存清理完成后刷新缓存大小
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that constructs the fragment,
        // so handleMessage runs there and not on the cache-clearing worker thread.
        @Override
        public void handleMessage(Message msg) {
            // Only message 1, sent after cache deletion, triggers a recount, and only while the
            // fragment still has a context to pass to initCacheSize.
            if (msg.what == 1 && getContext() != null) {
                viewModel.initCacheSize(getContext());
            }
        }
    };

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarView(binding.topHolder)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The activity is the lifecycle owner, so the size text keeps updating for as long as the
        // activity lives, not just the fragment's view.
        viewModel.getCacheCount().observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String string) {
                binding.tvReleaseCacheCount.setText(string);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cache size is recomputed each time the tab is shown again; the null check skips this
        // if the view model has not been assigned yet.
        if (!hidden) {
            if (viewModel != null) {
                viewModel.initCacheSize(getContext());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // In the "product" environment a version name of 2.0 shows as "v2.0"; in any other
        // environment it shows as "v 2.0_beta".
        if ("product".equals(BasicApplication.appConfig.getConfig().getEnvironment())) {
            binding.tvVersionName.setText("v" + AppUtils.getAppVersionName());
        } else {
            binding.tvVersionName.setText("v " + AppUtils.getAppVersionName() + "_beta");
        }
        binding.ivBgTop.setImageBitmap(BitmapUtil.getCMBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mine_bg_top)));

        UserInfo userInfo = UserInfo.getCurrUserInfo();
        binding.setUser(userInfo);
        // The switch icon's selected state mirrors the stored location-switch status, the same
        // flag that onLocation flips.
        binding.ivSwitchNight.setSelected(LocationService.getLocationSwitchStatus());

        viewModel.initCacheSize(getContext());
    }

    /**
     * 检查版本更新
     */
    public void onVersion(View view) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).checkUpgradeToast();
        }
    }

    /**
     * 清除缓存
     */
    public void onReleaseCache(View view) {
        MessageDialog.show((AppCompatActivity) getActivity(), "确定清除缓存?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    // A separate thread is used because Glide's clearDiskCache must not run on the
                    // main thread, and file deletion is blocking I/O as well.
                    new Thread(() -> {
                        Glide.get(BasicApplication.getInstance()).clearDiskCache();
                        deleteFilesByDirectory(BasicApplication.getInstance().getCacheDir());
                        // 清除video的缓存
                        deleteFilesByDirectory(new File(BasicApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator + "video" + File.separator));
                        // This is posted only after all three deletions finish, so the recount in
                        // mHandler sees the emptied directories.
                        mHandler.sendEmptyMessage(1);
                    }).start();
                    return false;
                })
                .setCancelButton("取消", (baseDialog, v) -> false);
    }

    /**
     * 删除目录下的文件
     *
     * @param directory：路径
     */
    private static void deleteFilesByDirectory(File directory) {
        // Only direct children are deleted, and File.delete fails on a non-empty subdirectory, so
        // nested folders with content survive; a missing path or a plain file is skipped.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File file : directory.listFiles()) {
                file.delete();
            }
        }
    }

    /**
     * 二维码
     */
    public void onQrCode(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, MineQrCodeFragment.class.getCanonicalName());
    }

    /**
     * 版权信息
     */
    public void onCopyRight(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, MineCopyRightFragment.class.getCanonicalName());
    }

    /**
     * 隐私协议
     */
    public void checkPolicy(View view) {
        BaseWebViewFragment.loadUrl(this, "隐私协议", BaseApplication.appConfig.getText().getPrivacy_policy());
    }

    /**
     * 用户协议
     */
    public void checkAgreement(View view) {
        BaseWebViewFragment.loadUrl(this, "用户协议", BaseApplication.appConfig.getText().getUser_agreement());
    }

    /**
     * 定位
     */
    public void onLocation(View view) {
        if (getActivity() == null) {
            return;
        }
        // This is a toggle based on the stored flag. If it was true, doLocation gets false,
        // uploading stops, the icon is deselected and false is stored; if it was false, the
        // reverse happens, with no stop call.
        boolean isStart = LocationService.getLocationSwitchStatus();
        LocationService.doLocation(getActivity(), !isStart);
        if (isStart) {
            LocationService.stopUploadLocation();
        }
        binding.ivSwitchNight.setSelected(!isStart);
        LocationService.putLocationSwitchStatus(!isStart);
    }

    /**
     * 退出登录
     */
    public void onLogout(View view) {
        MessageDialog.show((AppCompatActivity) getActivity(), "确定退出登录?", "")
                .setOkButton("确定", (baseDialog, view1) -> {
                    // Both TUIKit callbacks route to the same logout, so an IM logout error never
                    // blocks the local sign-out.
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
                            // The location service and upload are stopped only if the switch is
                            // on, which matches what onLocation started.
                            if (LocationService.getLocationSwitchStatus()) {
                                LocationService.stopLocService(getContext());
                                LocationService.stopUploadLocation();
                            }
                            // The IM token is blanked and auto-login is disabled, so the next
                            // launch does not sign back into IM with the old session.
                            IMUserInfo.getInstance().setToken("");
                            IMUserInfo.getInstance().setAutoLogin(false);
                            GlideCacheUtil.getInstance().clearImageMemoryCache(getContext());
                            GlideCacheUtil.getInstance().clearImageDiskCache(getContext());
                            PersonalRightsHolder.clear();
                            // VPN teardown comes last, after all local state is cleared, because
                            // the garsadex branch returns without reaching navigateToLogin.
                            if (BasicApplication.appConfig.getConfig().isVPN()) {
                                if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                                    // 跳转登录由 SFLogoutListener 回调完成
                                    SFMobileSecuritySDK.getInstance().logout();
                                    return;
                                } else {
                                    // 离开登录就断开VPN
                                    VpnConnector.getInstance().disconnectVpn();
                                }
                            }
                            // This is reached for non-VPN configurations and for VPN channels
                            // other than garsadex, after the VPN has been disconnected.
                            MineFragment.this.navigateToLogin();
                        }
                    });
                    return false;
                })
                .setCancelButton("取消", (baseDialog, view1) -> false);
    }

    /**
     * 跳转登录界面
     */
    final void navigateToLogin() {
        // The saved user string and the in-memory user are both cleared before login starts, so
        // LoginActivity and any later reader see no user; the host activity is finished when it is
        // still attached.
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpUserInfo", "");
        UserInfo.setCurrUserInfo(null);
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 个人资料
     */
    public void onClickAvatar(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, MineProfileFragment.class.getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = UserInfo.getCurrUserInfo();
        binding.setUser(userInfo);

        // The SDK listener is registered only for the garsadex VPN channel, and only while
        // resumed; onPause undoes this by passing null.
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            SFMobileSecuritySDK.getInstance().registerLogoutListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            SFMobileSecuritySDK.getInstance().registerLogoutListener(null);
        }
    }

    @Override
    public void onLogout(SFLogoutType sfLogoutType, SFBaseMessage sfBaseMessage) {
        // Navigation is posted to the UI thread so the activity launch and finish run there,
        // whatever thread the SDK invokes this from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                navigateToLogin();
            }
        });
    }
}
