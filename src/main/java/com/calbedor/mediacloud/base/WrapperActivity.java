/*
 * Hosts a fragment, named by its class in the launching intent, inside one generic activity. A go
 * overload packs the following into intent extras: status-bar color, dark-font flag, fragment
 * class name, fragment arguments, request code and back-key flag. onCreate reads them back,
 * instantiates and adds the fragment, then styles the status bar with ImmersionBar. Every exit
 * goes through onFinish. When a request code was given, it reports RESULT_OK, optionally with a
 * bundle from the delegate set via setDelegate. The fragment can block back navigation by
 * implementing OnBackPressedInterface.
 */
package com.calbedor.mediacloud.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.activity.BaseFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.mediacloud.R;

public class WrapperActivity extends BaseFragmentActivity {


    /**
     * Key for the request code; -1, also the default, means plain startActivity and no result is
     * set on finish.
     */
    public static final String REQUEST_CODE = "RequestCode";//回退时发送结果的参数, RESULT_BUNDLE为结果内容的Bundle
    public static final String RESULT_BUNDLE = "ResultBundle";//回退时发送结果的参数, RESULT_BUNDLE为结果内容的Bundle
    /**
     * Key for whether back navigation attaches the delegate's bundle; RESULT_OK is set either way
     * once a request code exists.
     */
    public static final String BACK_KEY_SEND_RESULT_BUNDLE = "BackKeySendResultBundle";//非正常返回是否发送结果,

    //状态栏色值与暗色状态
    public static final String STATUS_BAR_COLOR = "StatusBarColor";
    public static final String STATUS_BAR_DARK_FONT = "StatusBarDarkFont";

    //请求跳转的fragment
    public static final String WRAP_FRAGMENT = "WrapFragment";
    /**
     * WrapFragment must be a fully qualified Fragment class name; BundleFragment becomes that
     * fragment's arguments.
     */
    public static final String BUNDLE_FRAGMENT = "BundleFragment";

    private String wrapFragment;
    public Bundle bundleFragment;


    //回退时发送结果的参数
    private int requestCode;
    /**
     * Null until setDelegate is called; while null, onFinish returns RESULT_OK without a bundle.
     */
    private onFinishDelegate resultDelegate;
    private boolean backKeySendResultBundle;

    public interface onFinishDelegate {

        Bundle getResultBundle();
    }


    //状态栏相关
    private int statusBarColor = -1;
    private boolean statusBarDarkFont;
    /**
     * Spacer that ImmersionBar sizes to the status bar, so initView must run before the
     * ImmersionBar setup in onCreate.
     */
    private View topHolder;
    private Fragment currentFragment;


    /**
     * Overloads without a request code pass -1, so nothing is returned; overloads without a color
     * pass R.color.colorPrimary.
     */
    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment) {
        go(activity, statusBarColor, statusBarDarkFont, wrapFragment, null, -1, false);
    }

    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundleFragment) {
        go(activity, statusBarColor, statusBarDarkFont, wrapFragment, bundleFragment, -1, false);
    }

    public static void go(Activity activity, String wrapFragment, Bundle bundleFragment, int requestCode, boolean backKeySendResultBundle) {
        go(activity, R.color.colorPrimary, false, wrapFragment, bundleFragment, requestCode, backKeySendResultBundle);
    }

    public static void go(Activity activity, String wrapFragment, Bundle bundleFragment) {
        go(activity, R.color.colorPrimary, false, wrapFragment, bundleFragment, -1, false);
    }

    /**
     * statusBarColor is a color resource id handed to ImmersionBar.statusBarColor, not an ARGB
     * value.
     */
    public static void go(Activity activity, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundleFragment, int requestCode, boolean backKeySendResultBundle) {
        Intent goWrapper = new Intent(activity, WrapperActivity.class);
        goWrapper.putExtra(STATUS_BAR_COLOR, statusBarColor);
        goWrapper.putExtra(STATUS_BAR_DARK_FONT, statusBarDarkFont);
        goWrapper.putExtra(WRAP_FRAGMENT, wrapFragment);
        goWrapper.putExtra(BUNDLE_FRAGMENT, bundleFragment);
        goWrapper.putExtra(REQUEST_CODE, requestCode);
        goWrapper.putExtra(BACK_KEY_SEND_RESULT_BUNDLE, backKeySendResultBundle);
        // Example: with requestCode 7 this calls startActivityForResult(intent, 7) and onFinish
        // later sets RESULT_OK; with -1 it just starts the activity.
        if (requestCode == -1) {
            activity.startActivity(goWrapper);
        } else {
            activity.startActivityForResult(goWrapper, requestCode);
        }
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, String wrapFragment) {
        go(fragment, statusBarColor, statusBarDarkFont, wrapFragment, null, -1, false);
    }

    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundleFragment) {
        go(fragment, statusBarColor, statusBarDarkFont, wrapFragment, bundleFragment, -1, false);
    }

    public static void go(Fragment fragment, String wrapFragment, Bundle bundleFragment, int requestCode, boolean backKeySendResultBundle) {
        go(fragment, R.color.colorPrimary, false, wrapFragment, bundleFragment, requestCode, backKeySendResultBundle);
    }

    public static void go(Fragment fragment, String wrapFragment, Bundle bundleFragment) {
        go(fragment, R.color.colorPrimary, false, wrapFragment, bundleFragment, -1, false);
    }

    /**
     * Starting through the fragment means a requested result is delivered back to that fragment.
     */
    public static void go(Fragment fragment, int statusBarColor, boolean statusBarDarkFont, String wrapFragment, Bundle bundleFragment, int requestCode, boolean backKeySendResultBundle) {
        Intent goWrapper = new Intent(fragment.getContext(), WrapperActivity.class);
        goWrapper.putExtra(STATUS_BAR_COLOR, statusBarColor);
        goWrapper.putExtra(STATUS_BAR_DARK_FONT, statusBarDarkFont);
        goWrapper.putExtra(WRAP_FRAGMENT, wrapFragment);
        goWrapper.putExtra(BUNDLE_FRAGMENT, bundleFragment);
        goWrapper.putExtra(REQUEST_CODE, requestCode);
        goWrapper.putExtra(BACK_KEY_SEND_RESULT_BUNDLE, backKeySendResultBundle);
        if (requestCode == -1) {
            fragment.startActivity(goWrapper);
        } else {
            fragment.startActivityForResult(goWrapper, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same tablet rule as HKBCheckActivity, but applied after super.onCreate: 1 forces
        // landscape, 2 follows the sensor.
        if (SettingUtil.isPad(this)){
            if (BaseApplication.appConfig.getGlobal().getScreenOrientation() == 1) {
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else if (BaseApplication.appConfig.getGlobal().getScreenOrientation() == 2) {
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
            }
        }
        setContentView(R.layout.base_activity_wrapper);
        initView();
        // initData must precede inflateData, which reads wrapFragment and bundleFragment; with no
        // intent, no fragment is added and statusBarColor stays -1.
        if (getIntent() != null) {
            initData();
            inflateData();
        }

        //顶部沉浸式
        if (statusBarColor == -1) {
            // A -1 color, whether passed explicitly or left at the default, falls back to
            // colorPrimary; both branches pass a color resource id.
            ImmersionBar.with(this)
                    .statusBarView(topHolder)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(statusBarDarkFont)
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarView(topHolder)
                    .statusBarColor(statusBarColor)
                    .statusBarDarkFont(statusBarDarkFont)
                    .keyboardEnable(true)
                    .init();
        }
    }

    private void initView() {
        topHolder = findViewById(R.id.top_holder);
    }

    private void initData() {
        // Missing extras default to no custom color, light font, no request code and no back-key
        // bundle; a missing WrapFragment leaves wrapFragment null.
        statusBarColor = getIntent().getIntExtra(STATUS_BAR_COLOR, -1);
        statusBarDarkFont = getIntent().getBooleanExtra(STATUS_BAR_DARK_FONT, false);
        wrapFragment = getIntent().getStringExtra(WRAP_FRAGMENT);
        bundleFragment = getIntent().getBundleExtra(BUNDLE_FRAGMENT);

        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        backKeySendResultBundle = getIntent().getBooleanExtra(BACK_KEY_SEND_RESULT_BUNDLE, false);
    }

    private void inflateData() {
        // Instantiation by class name through the FragmentFactory throws if the class is unknown
        // or cannot be instantiated.
        currentFragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                getClassLoader(),
                wrapFragment
        );
        if (bundleFragment != null) {
            currentFragment.setArguments(bundleFragment);
        }
        //添加
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_content, currentFragment);
        // Does not throw when state is already saved, but the add can then be lost.
        ft.commitAllowingStateLoss();
    }

    /**
     * Without a request code this simply finishes. Otherwise it always reports RESULT_OK, adding
     * ResultBundle only when a delegate is set and sendResultBundle is true.
     */
    public void onFinish(boolean sendResultBundle) {
        if (requestCode == -1) {
            finish();
            return;
        }

        Intent result = new Intent();
        // Example: with requestCode 7 and backKeySendResultBundle false, back calls
        // onFinish(false), so the caller gets RESULT_OK with an empty intent even though a
        // delegate exists.
        if (resultDelegate != null && sendResultBundle) {
            Bundle resultBundle = resultDelegate.getResultBundle();
            result.putExtra(RESULT_BUNDLE, resultBundle);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The registered delegate supplies the bundle returned on finish; a later call replaces the
     * earlier one.
     */
    public void setDelegate(onFinishDelegate resultDelegate) {
        this.resultDelegate = resultDelegate;
    }


    @Override
    public void onBackPressed() {
        // A fragment that does not implement OnBackPressedInterface never blocks back; one that
        // does blocks it by returning false.
        if (!(currentFragment instanceof OnBackPressedInterface)
                || ((OnBackPressedInterface) currentFragment).canBackPressed()) {
            onFinish(backKeySendResultBundle);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!(currentFragment instanceof OnBackPressedInterface)
                    || ((OnBackPressedInterface) currentFragment).canBackPressed()) {
                onFinish(backKeySendResultBundle);
            }
            // Back is consumed even when the fragment vetoes it, and super is skipped, so
            // Activity's default back-key handling does not also run.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the hosted fragment once it
        // exists.
        if (currentFragment != null)
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
