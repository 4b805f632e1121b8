/*
 * Specializes the privacy-consent check screen. On tablets it applies the configured orientation
 * before the base class sets itself up. It opens the privacy policy and user agreement as web
 * pages whose URLs come from the app config. On onSetUnCheck it also passes WrapperActivity.class
 * to CheckApp's uncheck.
 */
package com.calbedor.mediacloud.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.calbedor.app.privacy.CheckActivity;
import com.calbedor.app.privacy.CheckApp;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.SettingUtil;

public class HKBCheckActivity extends CheckActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Config value 1 locks to landscape, 2 follows the sensor, and any other value leaves
        // orientation alone; phones are never changed here.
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
        // Orientation is requested before super.onCreate here, whereas WrapperActivity requests it
        // after.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void openPrivacyPolicy() {
        BaseWebViewFragment.loadUrl(this, "隐私协议", BaseApplication.appConfig.getText().getPrivacy_policy());
    }

    @Override
    protected void openUserAgreement() {
        BaseWebViewFragment.loadUrl(this, "用户协议", BaseApplication.appConfig.getText().getUser_agreement());
    }


    @Override
    protected void onSetUnCheck() {
        super.onSetUnCheck();
        CheckApp.getApp().uncheck(WrapperActivity.class);
    }

}
