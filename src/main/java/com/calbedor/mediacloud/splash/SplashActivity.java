/*
 * Shows the splash screen and then routes to LoginActivity. onCreate sets up the immersive bar and
 * toasts when there is no network. It then either opens login at once after a crash start, or
 * starts a three-second RxJava timer whose emission or error opens it. Every route into login sets
 * Const.IS_NORMAL and finishes the splash, and a back press cancels the pending timer.
 */
package com.calbedor.mediacloud.splash;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.Const;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.crash.TRSCrashCallBack;
import com.calbedor.mediacloud.databinding.SplashActivityBinding;
import com.calbedor.mediacloud.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends DataBindingFragmentActivity<SplashViewModel, SplashActivityBinding> {

    /**
     * Delay in seconds: login opens three seconds after onCreate unless back is pressed first.
     */
    private static final int SPLASH_SHOW_SECONDS = 3;

    /**
     * Handle of the pending timer; it stays null on the crash-start path, which is why
     * stopSplashTimer checks for null.
     */
    private Disposable mShowTask;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    /**
     * Left empty because the splash screen reacts to no LiveData.
     */
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        preInit();
        // After a crash start the delay is skipped and login opens immediately, so mShowTask is
        // never set.
        if (TRSCrashCallBack.isCrashStart()) {
            showLogin();
        } else {
            startSplashTimer();
        }
    }

    private void preInit() {
        if (!NetworkUtils.isConnected()) {
            TRSToastUtil.showLong("");
        }
    }

    private void startSplashTimer() {
        // Observable.timer emits a single 0L after the delay on RxJava's computation scheduler by
        // default and then completes, so navigation happens in onNext.
        mShowTask = Observable.timer(SPLASH_SHOW_SECONDS, TimeUnit.SECONDS)
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        showLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also lead to login, so a failed timer never leaves the user on
                        // the splash.
                        showLogin();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopSplashTimer() {
        if (mShowTask != null && !mShowTask.isDisposed()) {
            mShowTask.dispose();
        }
    }

    private void showLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Set on every path into login, crash start included.
        Const.IS_NORMAL = true;
        showLogin(intent);
    }

    private void showLogin(Intent intent) {
        // finish() after startActivity removes the splash from the back stack, so pressing back
        // from login does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and disposing afterwards stops the timer from opening login
        // once the splash is gone.
        super.onBackPressed();
        stopSplashTimer();
    }

}
