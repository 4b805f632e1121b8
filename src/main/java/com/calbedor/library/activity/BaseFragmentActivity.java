/*
 * Base activity that keeps a static list of its instances, lazily wraps itself in a Gloading
 * status view and offers dialog and toast helpers. onCreate appends each activity to activityList
 * and onDestroy removes it, so the static getters find the newest one at the end. The show* state
 * methods build the status holder on first use. A retry shows loading, then calls onRetry 500 ms
 * later on the main thread. On API 26 exactly, translucent or floating activities have their
 * orientation cleared by reflection, and later orientation requests are ignored.
 */
package com.calbedor.library.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.Const;
import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * 维护着一个 Activity 集合，当不再使用时可销毁
     */
    private static List<BaseFragmentActivity> activityList = new ArrayList<>();
    private final String TAG = BaseFragmentActivity.class.getName();

    protected Disposable timerDispose;

    private TipDialog wDialog;

    protected Gloading.Holder mHolder;

    /**
     * Subclasses return an adapter to use their own status views. Null falls back to Gloading's
     * default.
     */
    protected Gloading.Adapter getGloadingAdatper() {
        return null;
    }

    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            Gloading.Adapter gloadingAdatper = getGloadingAdatper();
            mHolder = (gloadingAdatper == null
                    ? Gloading.getDefault()
                    : Gloading.from(gloadingAdatper))
                    .wrap(this)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            // The handle is kept so onDestroy can dispose a timer that is still
                            // pending.
                            timerDispose = Observable
                                    .timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            onRetry();
                                        }
                                    });
                        }
                    });
        }
    }

    // 点击重试后延迟500毫秒回调，子类可覆写
    protected void onRetry() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state. While
        // Const.IS_NORMAL is still false, the whole app is relaunched instead of restoring.
        if(savedInstanceState!=null&&!Const.IS_NORMAL) {
            Log.e("lee","非正常的启动================");
            AppUtils.relaunchApp(true);
        }

        // On API 26 only, a translucent or floating activity gets its stored orientation reset to
        // unspecified, because that release rejects a fixed orientation there. The result is only
        // logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            Log.i(TAG, "onCreate fixOrientation when Oreo, result = " + result);
        }
        activityList.add(this);
    }

    public static FragmentActivity getCurrentActivity() {
        // Returns the newest activity still listed: for [A, B, C] that is C, and null when the
        // list is empty.
        if (activityList == null || activityList.size() == 0) return null;
        return activityList.get(activityList.size() - 1);
    }

    public static void clearActivity() {
        // Reversing first makes the newest activity finish before older ones. Removing through the
        // iterator empties the list, so the later onDestroy calls find nothing left to remove.
        Collections.reverse(activityList);
        for (Iterator<BaseFragmentActivity> iterator = activityList.iterator(); iterator.hasNext(); ) {
            BaseFragmentActivity activity = iterator.next();
            activity.finish();
            iterator.remove();
        }
    }

    public static FragmentActivity getLastActivity() {
        // For [A, B, C] this returns B. It returns null when fewer than two activities are listed.
        if (activityList == null || activityList.size() <= 1) return null;
        return activityList.get(activityList.size() - 2);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This uses the same test as onCreate, so on API 26 every orientation request from a
        // translucent or floating activity is dropped, including the ones subclasses make.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            Log.i(TAG, "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onDestroy() {
        // Without this, a pending retry timer would call onRetry on a destroyed activity.
        if (timerDispose != null && !timerDispose.isDisposed()) {
            timerDispose.dispose();
        }

        if (activityList != null) {
            activityList.remove(this);
        }
        super.onDestroy();
    }

    public void showLoading() {
        // Each show* method builds the holder first, so any of them can be the first one called.
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    public void showNetworkError() {
        initLoadingStatusViewIfNeed();
        mHolder.showNetworkError();
    }

    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    /**
     * 展示等待的loading，带文字
     * @param text
     */
    protected void showWaitingDialog(String text) {
        wDialog = WaitDialog.show(this,text);
        wDialog.showNoAutoDismiss();
    }

    /**
     * 隐藏等待的loading
     */
    protected void dismissWaitingDialog() {
        if (wDialog == null) return;

        // The reference is cleared only if the dialog was showing. An already dismissed dialog
        // stays referenced until the next showWaitingDialog replaces it.
        if (wDialog.isShow) {
            wDialog.doDismiss();
            wDialog = null;
        }
    }


    /**
     * 返回按钮点击事件
     * @param view
     */
    public void onBtnBackClick(View view) {
        finish();
    }

    /**
     * Reads the hidden Window styleable and calls the hidden ActivityInfo.isTranslucentOrFloating
     * through reflection. Any exception leaves the answer false, and the API 26 handling is then
     * skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Edits Activity's private mActivityInfo field directly. Any reflection failure
            // returns false, which onCreate only logs.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("current activity"+getClass().getName());
    }

    protected void showFailureResult(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {

                }).show();

    }

    protected void showSuccessfulResult(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
