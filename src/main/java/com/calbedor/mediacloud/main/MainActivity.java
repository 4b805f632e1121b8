/*
 * Hosts the main screen: a bottom navigation bar whose items come from the view model's menu list.
 * Each item has one fragment, added on first selection and afterwards only shown or hidden.
 * Fragments are tagged with their position as a string, and mCurrentIndex keeps the selected
 * position across recreation. The activity also handles logout and back-to-exit, which clear
 * workbench rights, location tracking and the IM token; for the "garsadex" VPN channel, finishing
 * is left to the security SDK's logout callback. While started, it receives unread-message events
 * to update the first item's badge.
 */
package com.calbedor.mediacloud.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFLogoutType;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.upgrade.UpgradeManager;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.crash.TRSCrashCallBack;
import com.calbedor.mediacloud.contact.ContactManager;
import com.calbedor.mediacloud.databinding.MainActivityBinding;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.entity.Menu;
import com.calbedor.mediacloud.main.entity.UnreadMessageSumEvent;
import com.calbedor.mediacloud.mine.LocationService;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.vincent.bottomnavigationbar.BottomItem;
import com.vincent.bottomnavigationbar.BottomNavigationBar;
import com.xinjiang.jmse.vpn.VpnConnector;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends DataBindingFragmentActivity<MainViewModel, MainActivityBinding> implements SFLogoutListener {


    private static final String CURRENT_INDEX = "CurrentIndex";
    private FragmentManager mFragmentManager;
    /**
     * Starting selection; when menus arrive, the index of the workbench menu replaces this value
     * if that menu is in the list.
     */
    private int mCurrentIndex = 2;
    private long exitTime = 0;
    /**
     * Placeholder returned for negative positions, so the first transaction, called with old
     * position -1, has a fragment to hide.
     */
    static Fragment emptyFragment = new Fragment();
    private UpgradeManager mUpgradeManager;
    private PermissionUtil.OnGrantedAction onStorageGrantedToast;

    /**
     * Static, so the same listener instance is added to TUIKit on every onCreate. On forced
     * offline it logs out through the application instance rather than through an activity.
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            MainActivity.logout(DemoApplication.instance());
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BasicApplication.getInstance().isNavBarVisible = BarUtils.isNavBarVisible(this); // 检测是否底部留有空间
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getMenus().observe(this, new Observer<List<Menu>>() {
            @Override
            public void onChanged(List<Menu> menus) {
                // Builds one bar item per menu. The active icon is looked up by the menu's image
                // name and the inactive one by that name plus "_unselected". getIdentifier yields
                // 0 when no drawable has that name.
                int idx = 0;
                for (Menu menu : menus) {
                    BottomItem bottomItem = new BottomItem();
                    bottomItem.setMode(BottomItem.DRAWABLE_MODE);
                    bottomItem.setText(menu.getTitle());
                    bottomItem.setActiveIconResID(getResources().getIdentifier(menu.getImg(), "drawable", getApplicationInfo().packageName));
                    bottomItem.setInactiveIconResID(getResources().getIdentifier(menu.getImg() + "_unselected", "drawable", getApplicationInfo().packageName));
                    getBinding().bnb.addItem(bottomItem);
                    // 为mCurrentIndex赋值，默认选中工作台
                    if(menu.getTitle().equals(MainRepo.Menu_WF.getTitle())){
                        mCurrentIndex = idx;
                    }
                    idx ++;
                }
                // 通过反射设置突出显示的位置，菜单数为偶数时不突出显示
                try {
                    // Example: five menus with the workbench at index 2 give bigIndex 2, while
                    // four menus give -1. Reflection failures are only printed, and the field
                    // keeps its previous value.
                    Field bigIndex = getBinding().bnb.getClass().getDeclaredField("bigIndex");
                    bigIndex.setAccessible(true);
                    bigIndex.set(getBinding().bnb, menus.size() % 2 == 0 ? -1 : mCurrentIndex);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                // Selection is set before initialize builds the bar. The fragment swap passes -1
                // as the old position, because no menu fragment is shown yet, so
                // findFragmentByChannel returns the placeholder.
                getBinding().bnb.setSelectedPosition(mCurrentIndex);
                getBinding().bnb.initialize();
                transactionFragment(-1, mCurrentIndex);
            }
        });

    }

    /**
     * Static so the IM listener can call it without an activity. It clears workbench rights, stops
     * the location service and upload when tracking is on, clears the IM token and auto-login, and
     * then opens LoginActivity with a "logout" extra. FLAG_ACTIVITY_NEW_TASK is needed because the
     * context may be the application. Each activity in activities is finished only after the login
     * screen has been started.
     */
    public static void logout(Context context) {
        WorkbenchRightHolder.getInstance().clearData();
        if (LocationService.getLocationSwitchStatus()) {
            LocationService.stopLocService(context);
            LocationService.stopUploadLocation();
        }
        IMUserInfo.getInstance().setToken("");
        IMUserInfo.getInstance().setAutoLogin(false);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logout", true);
        context.startActivity(intent);
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIKit.addIMEventListener(mIMEventListener);

        // Restores the position written by onSaveInstanceState, or 0 if the key is missing.
        if (savedInstanceState != null) {
            mCurrentIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
        }
        initView();
        viewModel.loadMenu();
        viewModel.loadPersonalRights();
        LocationService.doLocation(this, LocationService.getLocationSwitchStatus());
        //启动时顺便同步一下通讯录
        ContactManager manager = new ContactManager();
        // Starts a contact sync only when the new ContactManager reports no sync in progress.
        if (!manager.isSyncing()) {
            manager.startSync();
        }
    }

    /**
     * 下载检测更新
     */
    public void checkUpgradeToast() {
        // Runs only once per activity. The first call creates the manager and checks for an
        // upgrade with a toast; later calls do nothing because mUpgradeManager is already set. The
        // granted action is invoked directly, without a permission request.
        if (mUpgradeManager == null) {
            mUpgradeManager = new UpgradeManager(this);
            onStorageGrantedToast = new OnStorageGranted(true);
            onStorageGrantedToast.onAction();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The logout listener is registered only when VPN is enabled and the channel is "garsadex".
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            SFMobileSecuritySDK.getInstance().registerLogoutListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            SFMobileSecuritySDK.getInstance().registerLogoutListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            // Passing null removes the listener from the SDK, under the same condition used in
            // onResume.
            SFMobileSecuritySDK.getInstance().registerLogoutListener(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_INDEX, mCurrentIndex);
    }

    /**
     * Runs the upgrade check with the channel and URL from the app config, passing isNeedToast to
     * checkUpgrade unchanged.
     */
    private class OnStorageGranted implements PermissionUtil.OnGrantedAction {
        private boolean isNeedToast;

        public OnStorageGranted(boolean isNeedToast) {
            this.isNeedToast = isNeedToast;
        }
        @Override
        public void onAction() {
            mUpgradeManager.checkUpgrade(BasicApplication.appConfig.getConfig().getUpchannel(), BasicApplication.appConfig.getConfig().getUpgradeUrl(), isNeedToast);
        }
    }

    private void initView() {
        ImmersionBar.with(this).init();
        mFragmentManager = getSupportFragmentManager();
        // The listener swaps fragments using the positions it receives and only then stores the
        // new one, so transactionFragment does not depend on mCurrentIndex.
        getBinding().bnb.setOnSelectedListener(new BottomNavigationBar.OnSelectedListener() {
            @Override
            public void OnSelected(int oldPosition, int newPosition) {
                transactionFragment(oldPosition, newPosition);
                mCurrentIndex = newPosition;
            }
        });
        getBinding().bnb.setSelectedPosition(mCurrentIndex);
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt(CURRENT_INDEX, mCurrentIndex);
    }

    /**
     * Hides the old fragment and either adds the new one under its position tag or, if a fragment
     * with that tag is already added, shows it, all in one committed transaction. E.g. the first
     * switch from 2 to 0 adds a fragment tagged "0"; switching back later only shows the one
     * tagged "2".
     */
    private void transactionFragment(int oldState, int newState) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        Fragment oldFragment = findFragmentByChannel(oldState);
        Fragment newFragment = findFragmentByChannel(newState);
        if (!isAdded(String.valueOf(newState))) {
            fragmentTransaction.hide(oldFragment).add(R.id.frame_content, newFragment, String.valueOf(newState));
        } else {
            fragmentTransaction.hide(oldFragment).show(newFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Negative positions map to the placeholder. Otherwise an existing fragment with the position
     * tag is reused, or a new one is created from the menu's class name, with the menu URL in the
     * "FragmentUrl" argument. When menus are not loaded and no fragment has the tag, the result is
     * null.
     */
    private Fragment findFragmentByChannel(int position) {
        if (position < 0) {
            return emptyFragment;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(String.valueOf(position));
        if (fragment == null && viewModel.getMenus().getValue() != null) {
            Bundle args = new Bundle();
            args.putString("FragmentUrl", viewModel.getMenus().getValue().get(position).getUrl());
            fragment = Fragment.instantiate(this, viewModel.getMenus().getValue().get(position).getType(), args);
        }
        return fragment;
    }

    private boolean isAdded(String tag) {
        if (mFragmentManager.findFragmentByTag(tag) == null) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onLogout(final SFLogoutType type, SFBaseMessage message) {
        // finish is posted through runOnUiThread, so it runs on the UI thread whichever thread
        // delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the app. E.g. with exitTime 0, a press at 10000 ms
        // shows the toast and sets exitTime to 10000. A press at 11500 ms is 1500 ms later and
        // takes the exit path, while one at 12500 ms shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                TRSToastUtil.showShort("再按一次退出" + AppUtils.getAppName());
                exitTime = System.currentTimeMillis();
            } else {
                // Same cleanup as logout, but without opening the login screen.
                WorkbenchRightHolder.getInstance().clearData();
                if (LocationService.getLocationSwitchStatus()) {
                    LocationService.stopLocService(this);
                    LocationService.stopUploadLocation();
                }
                IMUserInfo.getInstance().setToken("");
                IMUserInfo.getInstance().setAutoLogin(false);
                if (BasicApplication.appConfig.getConfig().isVPN()) {
                    if("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                        // 退出由登出回调完成
                        SFMobileSecuritySDK.getInstance().logout();
                        return true;
                    }
                    // Non-garsadex VPN channels disconnect here and then finish directly.
                    VpnConnector.getInstance().disconnectVpn();
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows a restart toast only when the crash handler flagged this start, then clears the
        // flag so later creations show no toast.
        if (TRSCrashCallBack.isCrashStart()) {
            TRSToastUtil.showLong("应用重启成功");
        }
        TRSCrashCallBack.crashStartFinish();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so unread counts arrive only while the
        // activity is visible; onStop checks isRegistered before unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnreadMessageSumEvent event) {
        // Only events of type 1 update the badge at position 0; while the bar has no badges, the
        // event is ignored.
        if (event.getType() == 1) {
            if (getBinding().bnb.getBadges().size() == 0) {
                return;
            }
            getBinding().bnb.setBadgeNumber(0, event.getUnreadMessageSum());
        }
    }
}
