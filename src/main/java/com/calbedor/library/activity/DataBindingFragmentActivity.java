/*
 * Extends the base activity with a data-binding layout and a ViewModel chosen by the subclass,
 * plus window rules read from BaseApplication.appConfig. onCreate applies screenshot blocking and
 * tablet orientation before calling super. It then inflates the binding, creates the ViewModel,
 * registers it as a lifecycle observer and finally calls observeLiveData, so subclasses can use
 * both binding and viewModel there. onStop runs three AntiHijackingUtil checks and shows a toast
 * when none of them passes.
 */
package com.calbedor.library.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.AntiHijackingUtil;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.library.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBindingFragmentActivity<VM extends BaseViewModel ,VDB extends ViewDataBinding> extends BaseFragmentActivity {
    /**
     * This is separate from the base class's activityList and holds only these activities. Each is
     * added after super.onCreate and removed in onDestroy.
     */
    public static List<Activity> activities = new ArrayList<>();

    protected VM viewModel;

    protected VDB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A value of 0 sets FLAG_SECURE, which keeps this window out of screenshots and screen
        // recordings. Any other value leaves the window as is.
        if (BaseApplication.appConfig.getGlobal().getIsCloseBanScreenshot()==0){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Only tablets are forced: 1 gives landscape, 2 gives full sensor rotation, and any other
        // value keeps the existing setting. The inequality checks skip a request that is already
        // in effect.
        if(SettingUtil.isPad(this)){
            if(BaseApplication.appConfig.getGlobal().getScreenOrientation()==1){
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

            }else if(BaseApplication.appConfig.getGlobal().getScreenOrientation()==2){
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
            }

        }

        super.onCreate(savedInstanceState);
        activities.add(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // 生命周期感知的对象需要绑定LifeCycleOwner
        binding.setLifecycleOwner(this);
        // When getViewModelFactory returns null, ViewModelProviders uses its default factory,
        // which needs a no-argument or Application-argument constructor.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        //绑定到生命周期
        getLifecycle().addObserver(viewModel);
        observeLiveData();
    }

    protected VDB getBinding() {
        return binding;
    }

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    protected abstract void observeLiveData();

    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }



    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("currentActivity---------------->"+getClass().getCanonicalName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (BaseApplication.appConfig.getGlobal().getIsCloseBanScreenshot()==1){
            return;
        }
        // The checks run off the main thread; the toast is shown on the main thread, so this
        // worker ends once the checks are done.
        new Thread(() -> {
            boolean isApp=AntiHijackingUtil.checkActivity(getApplicationContext());
            boolean isHome=AntiHijackingUtil.isHome(getApplicationContext());
            boolean isScreen=AntiHijackingUtil.isReflectScreen(getApplicationContext());
            // The toast shows only when all three checks return false.
            if(!isApp&&!isHome&&!isScreen) {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), AppUtils.getAppName()+"已切换至后台运行！", Toast.LENGTH_LONG).show());
            }
        }).start();
    }
}
