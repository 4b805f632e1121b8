/*
 * Base screen that sets pad orientation and status-bar colours, keeps a static list of live
 * instances and logs each lifecycle step. A static IM listener, registered with TUIKit from
 * onCreate, logs the user out when the account is forced offline. It also turns custom notice
 * messages into dialogs on the newest listed activity. onStart sends the user to login when the
 * auto-login flag is off, and logout is the shared path that clears session state and restarts at
 * LoginActivity.
 */
package com.calbedor.mediacloud.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.Const;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.im.utils.ClickUtils;
import com.calbedor.mediacloud.im.utils.DemoLog;
import com.calbedor.mediacloud.im.workremind.RemindOperType;
import com.calbedor.mediacloud.im.workremind.WorkRemindEntity;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.mine.LocationService;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    private final static String TAG = BaseActivity.class.getSimpleName();
    /**
     * Instances kept in creation order: onCreate adds and onDestroy removes, so the last entry is
     * the most recently created activity not yet destroyed, which getCurrentActivity returns.
     */
    private static List<BaseActivity> activityList = new ArrayList<>();

    /**
     * Maps the entity's opertype to RemindOperType and shows a dialog only for the two handled
     * types; any other type shows nothing. The cast to AppCompatActivity holds for callers passing
     * getCurrentActivity, since every listed entry is a BaseActivity.
     */
    private static void interceptImportantMsg(Activity activity, WorkRemindEntity remindEntity){
        RemindOperType remindOperType = RemindOperType.valueOfId(remindEntity.getOpertype());
        switch (remindOperType){
            case IM_WORK_DRAFT_NEED_REVIEW: {   //稿件指定审核
                MessageDialog.show((AppCompatActivity) activity, "稿件指定审核", null)
                        .setMessage(remindEntity.getDoctitle())
                        .setOkButton("立即处理", (baseDialog, v) -> {
                            // A site id of 0 blocks navigation, and the user only sees a toast.
                            if (remindEntity.getSiteid() == 0) {
                                ToastUtil.toastShortMessage("报纸ID为空，无法处理");
                                return false;
                            }
                            // This intent names no target and only carries the OP_TYPE=1 extra
                            // handed to toDetail; numeric ids go as strings, e.g. siteid 12
                            // becomes "12".
                            Intent intent = new Intent();
                            intent.putExtra("OP_TYPE",1);
                            ManuscriptSignDetailActivity.toDetail(activity,
                                    String.valueOf(remindEntity.getMediatype()),
                                    String.valueOf(remindEntity.getDocid()),
                                    String.valueOf(remindEntity.getChnldocid()),
                                    String.valueOf(remindEntity.getDoctype()),
                                    "" + remindEntity.getSiteid() ,
                                    intent );
                            return false;
                        })
                        .setCancelButton("取消", (baseDialog, v) -> false);
                break;
            }
            case SYSTEM_REMIND_SUBMIT_DRAFR: {   //系统提醒
                MessageDialog.show((AppCompatActivity) activity, "提示", remindEntity.getDoctitle())
                        .setOkButton("查看", (baseDialog, v) -> {
                            // The report id goes as a string extra keyed by the simple name of
                            // Report, i.e. "Report", which ReportDetailActivity has to read with
                            // the same key.
                            Intent intent1 = new Intent(activity, ReportDetailActivity.class);
                            intent1.putExtra(Report.class.getSimpleName(), remindEntity.getNewReportId()+"");
                            activity.startActivity(intent1);
                            return false;
                        })
                        .setCancelButton("取消", (baseDialog, v) -> false);
                break;
            }
            default:
                break;
        }
    }


    /**
     * One listener shared by all instances; because it is static it is tied to no single activity
     * and finds its target through getCurrentActivity at message time.
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            //注销
            logout(DemoApplication.instance());
        }

        @Override
        public void onNewMessage(V2TIMMessage msg) {
            super.onNewMessage(msg);
            DemoLog.e(TAG, "消息来了");
            // Text and image messages are ignored, and only custom elements are parsed.
            switch (msg.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    DemoLog.e(TAG, "强弹框 消息来了");
                    //解析自定义
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    SendMessageBody sendMessageBody = null;
                    try {
                        // The raw bytes are decoded with the platform default charset and parsed
                        // as SendMessageBody; a parse failure is logged and leaves the body null,
                        // which the check below catches.
                        sendMessageBody = new Gson().fromJson(new String(customElem.getData()), SendMessageBody.class);
                    } catch (Exception e) {
                        DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                    if (sendMessageBody == null){
                        DemoLog.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                    }else {
                        SendBean.MessageBodiesBean bean = sendMessageBody.getBody();
                        // Only bodies typed NOTICE_MESSAGE carry a remind, and their extraInfo
                        // string is a second JSON layer parsed into WorkRemindEntity.
                        if(bean != null && "NOTICE_MESSAGE".equals(bean.getMessageType())){
                            WorkRemindEntity remindEntity = null;
                            try {
                                remindEntity = new Gson().fromJson(bean.getExtraInfo(), WorkRemindEntity.class);
                            } catch (Exception e) {
                                DemoLog.w(TAG, "invalid json: " + bean.getExtraInfo() + " " + e.getMessage());
                            }
                            Activity activity = getCurrentActivity();
                            // No dialog is shown when no activity is alive or extraInfo did not
                            // parse.
                            if (activity != null && remindEntity != null){
                                interceptImportantMsg(activity, remindEntity);
                            }
                        }
                    }
            }
        }
    };

    private static Activity getCurrentActivity() {
        Activity activity = null;
        // An empty list gives null instead of an index error.
        if (activityList.size() > 0) activity = activityList.get(activityList.size() - 1);
        return activity;
    }

    /**
     * 账号登出
     */
    public static void logout(Context context) {
        DemoLog.i(TAG, "logout");
        // Clears cached workbench rights and, only when the location switch is on, stops both
        // location tracking and upload before the session token is emptied.
        WorkbenchRightHolder.getInstance().clearData();
        if (LocationService.getLocationSwitchStatus() == true) {
            LocationService.stopLocService(context);
            LocationService.stopUploadLocation();
        }
        // onStart reads this auto-login flag back through isAutoLogin, so while it stays false
        // each BaseActivity that starts logs out and closes.
        IMUserInfo.getInstance().setToken("");
        IMUserInfo.getInstance().setAutoLogin(false);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing task so Back cannot return to screens of the
        // old session; the logout extra is set to true for LoginActivity to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("logout",true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DemoLog.i(TAG, "onCreate");
        // Orientation is requested before super.onCreate so it is in place when the base classes
        // set up the window; only pads are affected, where config value 1 forces landscape, 2
        // follows the sensor in all directions, and any other value keeps the default.
        if (SettingUtil.isPad(this)){
            if (BaseApplication.appConfig.getGlobal().getScreenOrientation() == 1){
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }else if (BaseApplication.appConfig.getGlobal().getScreenOrientation() == 2){
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
            }
        }
        super.onCreate(savedInstanceState);
        // When restored from saved state with Const.IS_NORMAL false, the whole app is relaunched;
        // there is no return here, so the rest of onCreate still runs.
        if (savedInstanceState != null && !Const.IS_NORMAL){
            Log.e("appdev","非正常的启动================");
            AppUtils.relaunchApp(true);
        }
        // Paired with the removal in onDestroy, keeping activityList in step with live instances.
        activityList.add(this);
        //设置嵌入状态栏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
            // ORs the light-bar flags into the current visibility so flags already set are kept;
            // light bars draw dark icons over the configured bar colours.
            int uiOptions = getWindow().getDecorView().getSystemUiVisibility()| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        TUIKit.addIMEventListener(mIMEventListener);
    }

    @Override
    protected void onStart() {
        DemoLog.i(TAG, "onStart");
        super.onStart();
        // Checked on every start, including returns from the background, so a session ended
        // elsewhere closes this screen.
        if (!IMUserInfo.getInstance().isAutoLogin()) {
            logout(DemoApplication.instance());
            finish();
        }
    }

    @Override
    protected void onResume() {
        DemoLog.i(TAG, "onResume");
        super.onResume();
        ClickUtils.clear();
    }

    @Override
    protected void onPause() {
        DemoLog.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        DemoLog.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        DemoLog.i(TAG, "onDestroy");
        super.onDestroy();
        // Removed only after super.onDestroy, so until then getCurrentActivity can still return
        // this instance.
        activityList.remove(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        DemoLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

}
