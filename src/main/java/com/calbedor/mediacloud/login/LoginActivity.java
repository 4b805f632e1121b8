/*
 * Drives the login screen: it copies the typed account and password into the view model's
 * settings, makes sure a VPN session exists when the config asks for one, then asks the view model
 * to log in. It reacts to the view model's status LiveData by showing a wait dialog, a group
 * picker or the main screen. The config's channel string picks one of two VPN paths. One is
 * SFMobileSecuritySDK password auth, whose asynchronous callbacks may ask for a second factor
 * through a dialog built per auth type; the other is VpnConnector, which connects and logs in
 * through a callback. The tologin flag and the stored user name and password are shared between
 * the start of VPN auth and its later callbacks, so the app login follows a VPN success only when
 * a login was requested.
 */
package com.calbedor.mediacloud.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFChangePswMessage;
import com.garsadex.sdk.base.SFRegetRandCodeListener;
import com.garsadex.sdk.base.SFRegetSmsListener;
import com.garsadex.sdk.base.SFSmsMessage;
import com.garsadex.sdk.utils.SFLogN;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.upgrade.UpgradeManager;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.crash.TRSCrashCallBack;
import com.calbedor.mediacloud.base.util.CertUtils;
import com.calbedor.mediacloud.base.util.SFDialogHelper;
import com.calbedor.mediacloud.databinding.LoginActivityBinding;
import com.calbedor.mediacloud.login.adapter.GroupAdapter;
import com.calbedor.mediacloud.login.entity.Group;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;
import com.calbedor.mediacloud.main.MainActivity;
import com.xinjiang.jmse.vpn.VpnConnector;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Implements the three SDK listener interfaces itself, so this instance receives VPN auth results,
 * SMS resends and picture-code reloads; it is set as the auth listener in onCreate and cleared in
 * onDestroy, for the SFMobileSecuritySDK channel only.
 */
public class LoginActivity extends DataBindingFragmentActivity<LoginViewModel, LoginActivityBinding> implements SFAuthResultListener, SFRegetSmsListener, SFRegetRandCodeListener {


    /**
     * Set each time the VPN connect dialog is shown; onAuthSuccess checks it for null because a
     * login that reuses stored credentials never shows the dialog.
     */
    VpnConnectDialog vpnConnectDialog = null;


    /**
     * Seconds used by smsCountDownTimer whenever the SDK reports a negative countdown.
     */
    private static final int DEFAULT_SMS_COUN_TDOWN_TIME = 30;//短信验证码默认倒计时
    /**
     * Request code given to the file picker from the certificate auth dialog and matched again in
     * onActivityResult.
     */
    private static final int DIALOG_CERTFILE_REQUEST_CODE = 34;//证书认证文件选择返回码

    public static final int REQUEST_CODE_VPN_PERMISSION = 0x01;

    /**
     * Whether a successful VPN auth should go on to the app login: the auto path and the
     * login-triggered dialog set it true, the manual VPN button sets it false, and onAuthFailed
     * resets it.
     */
    private boolean tologin = false;

    /**
     * The open second-factor dialog; closeDialog dismisses it before a new one is shown or a form
     * is submitted.
     */
    private AlertDialog mAuthDialog = null;
    /**
     * Views kept as fields so SDK callbacks that arrive later can reach the certificate path box,
     * the picture-code image or the SMS resend button; each is set only when createDialogView
     * builds that auth type.
     */
    private EditText mCertPathDialogEditView = null;
    private View mRandCodeDialogView = null;
    private View mSmsCodeDialogView = null;

    /**
     * Credentials of the last password auth started or submitted; buildAuthParams reuses them for
     * the picture-code step, which must send them again with the code.
     */
    private String mUserName = "";
    private String mUserPassword = "";
    /**
     * Filled from the certificate dialog when it is submitted.
     */
    private String mCertPath = "";
    private String mCertPassword = "";


    private UpgradeManager mUpgradeManager;

    /**
     * Kept as a field so the dialog's OK handler reads the selection made in the list.
     */
    private GroupAdapter groupAdapter;

    /**
     * Guards onResume so auto-login fires at most once per activity instance.
     */
    private boolean autoLoginStarted = false;

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Maps each login or VPN status to a UI action; any other value is ignored. The group case
        // reads the groups LiveData at that moment, so the view model must set it before posting
        // that status.
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                switch (integer) {
                    case LoginViewModel.LOGIN_STATUS_IDLE:
                        dismissWaitingDialog();
                        break;
                    case LoginViewModel.LOGIN_STATUS_LOGINING:
                        //loading状态
                        showWaitingDialog("登录中...");
                        break;
                    case LoginViewModel.LOGIN_STATUS_GROUP_CHOOSE:
                        //选择组织
                        List<Group> groups = viewModel.getUsrGroups().getValue();
                        showGroupDialog(groups);
                        break;
                    case LoginViewModel.LOGIN_STATUS_NAVIGATE_TO_MAIN:
                        showMain();
                        break;
                    case LoginViewModel.VPN_STATUS_LOGINING:
                        //vpn认证中
                        showWaitingDialog("VPN登录中...");
                        break;
                    // All three VPN outcomes only close the wait dialog; their messages come from
                    // the SDK callbacks and dialogs in this class.
                    case LoginViewModel.VPN_STATUS_LOGIN_SUCC:
                    case LoginViewModel.VPN_STATUS_LOGIN_FAIL:
                    case LoginViewModel.VPN_STATUS_LOGIN_AUTH_PROGRESS:
                        //vpn认证成功、失败或进行中
                        dismissWaitingDialog();
                        break;
                    default:
                        break;
                }
            }
        });

        // Runs whenever the settings LiveData changes, for example after initLoginSettingInfo in
        // initView, so the delete button matches the remembered account.
        viewModel.getLoginSettingInfo().observe(this, new Observer<LoginSettingInfo>() {
            @Override
            public void onChanged(@Nullable LoginSettingInfo info) {
                //有账号显示删除按钮
                if (info.getAccountByIsRememberPwd() != null && !TextUtils.isEmpty(info.getAccountByIsRememberPwd())) {
                    getBinding().ivUserNameDelete.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivUserNameDelete.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将登录页移出页面列表
        if (activities.contains(this)) {
            activities.remove(this);
        }
        //初始化升级
        checkUpgrade();

        // Only the "product" environment shows the plain version name; any other value appends
        // _beta to it.
        if ("product".equals(BasicApplication.appConfig.getConfig().getEnvironment())) {
            getBinding().tvSupport.setText(BasicApplication.appConfig.getText().getCloud_platform() + " v" + AppUtils.getAppVersionName());
        } else {
            getBinding().tvSupport.setText(BasicApplication.appConfig.getText().getCloud_platform() + " v" + AppUtils.getAppVersionName() + "_beta");
        }

        //状态栏颜色修改
        ImmersionBar.with(this).statusBarColor("#FFFFFF").statusBarDarkFont(true).init();
        getBinding().setClicker(this);
        getBinding().setViewmodel(viewModel);
        // Loads the saved settings that onResume later reads for auto-login, so it must run during
        // onCreate.
        initView();

        // With the SFMobileSecuritySDK channel this instance becomes the auth listener; any other
        // channel value hands the activity to VpnConnector instead.
        if (BasicApplication.appConfig.getConfig().isVPN()) {
            if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                SFMobileSecuritySDK.getInstance().setAuthResultListener(this);
            } else {
                VpnConnector.getInstance().onActivityCreate(this);
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener only for the channel that set it, so the SDK stops calling into a
        // destroyed activity.
        if (BasicApplication.appConfig.getConfig().isVPN() && "garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
            SFMobileSecuritySDK.getInstance().setAuthResultListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //自动登录
        if (!autoLoginStarted && viewModel.getLoginSettingInfo().getValue() != null) {
            // This runs once per activity instance, on the first resume, whenever
            // auto-login is set or the app was restarted after a crash.
            if (viewModel.getLoginSettingInfo().getValue().isAutoLogin() || (TRSCrashCallBack.isCrashStart())) {
                // Set before doLogin so later resumes do not start a second login.
                autoLoginStarted = true;
                doLogin(null);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }


    /**
     * Runs once from onCreate: it loads saved settings, seeds the password-visibility tag with
     * false (onTogglePwdVisible casts that tag to boolean, so it must exist before the first tap),
     * underlines the VPN link, shows that link only when VPN is enabled, and keeps the account
     * delete button in step with the typed text.
     */
    private void initView() {
        viewModel.initLoginSettingInfo();
        //密码定义可视状态
        getBinding().ivPwdVisible.setTag(false);
        //添加下划线
        SpannableString content = new SpannableString(getBinding().tvVpnConnect.getText());
        // The underline spans the whole text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().tvVpnConnect.setText(content);
        //默认vpn是否显示
        getBinding().tvVpnConnect.setVisibility(BasicApplication.appConfig.getConfig().isVPN() ? View.VISIBLE : View.INVISIBLE);

        //账号改变时,改变删除按钮的显示
        getBinding().etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable et) {
                // Any non-empty text shows the delete button; clearing the field, as onClearText
                // does, hides it.
                if (et != null && !TextUtils.isEmpty(et.toString())) {
                    //显示删除按钮
                    getBinding().ivUserNameDelete.setVisibility(View.VISIBLE);
                } else {
                    //隐藏删除按钮
                    getBinding().ivUserNameDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 显示组织选择对话框
     *
     * @param groups
     */
    private void showGroupDialog(List<Group> groups) {
        // Inflated with a null parent, so the layout params are set by hand to fill the width.
        View view = LayoutInflater.from(this).inflate(R.layout.login_dialog_group, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new adapter is made for each dialog, and row 0 is preselected so OK has a choice when
        // the list holds at least one group.
        groupAdapter = new GroupAdapter(groups);
        RecyclerView rvGroup = view.findViewById(R.id.rv_group);
        rvGroup.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvGroup.setLayoutManager(new LinearLayoutManager(this));
        rvGroup.setAdapter(groupAdapter);
        //默认选中第一个组织
        groupAdapter.setSelection(0);
        MessageDialog.show(this, "选择组织", "", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    viewModel.initGroupForLoginUser(groupAdapter.getSelectItemGroup(), true);
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    return false;
                }).setCustomView(view);
    }


    /**
     * finish removes the login screen, so Back from the main screen does not return here.
     */
    private void showMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 登陆
     *
     * @param view
     */
    public void doLogin(View view) {
        //账号 密码
        if (viewModel.getLoginSettingInfo().getValue() != null) {
            // Writes the current text into the settings object in place, so the view model's
            // doLogin reads what is on screen; when the settings are null nothing is copied.
            if (getBinding().etAccount.getText() != null) {
                viewModel.getLoginSettingInfo().getValue().setAccount(getBinding().etAccount.getText().toString());
            }
            if (getBinding().etPwd.getText() != null) {
                viewModel.getLoginSettingInfo().getValue().setPwd(getBinding().etPwd.getText().toString());
            }
        }


        // Without VPN the login goes straight to the view model. On the SFMobileSecuritySDK
        // channel a session already at AuthStatusAuthOk logs in at once, and any other status
        // falls through to gotoConnectVpnAndDirectLogin. The other channel checks its status
        // asynchronously and logs in when connected; when not connected, and also on error, it
        // connects first.
        if (BasicApplication.appConfig.getConfig().isVPN()) {
            if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                //先判断VPN的连接状态
                SFAuthStatus authStatus = SFMobileSecuritySDK.getInstance().getAuthStatus();
                if (authStatus == SFAuthStatus.AuthStatusAuthOk) {
                    viewModel.doLogin();
                    return;
                }
            } else {
                VpnConnector.getInstance().isConnected(new VpnConnector.OnGetVpnConnectStatusCallback() {
                    @Override
                    public void onGetConnectStatus(boolean isConnected) {
                        if (isConnected) {
                            viewModel.doLogin();
                        }else {
                            gotoConnectVpnAndDirectLogin();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        gotoConnectVpnAndDirectLogin();
                    }
                });

                // Returns while the status check is still pending, so the connect call below is
                // not reached a second time.
                return;
            }

            gotoConnectVpnAndDirectLogin();
        } else {
            viewModel.doLogin();
        }

    }


    /**
     * vpn未连接,去连接VPN,并自动登陆
     */
    private void gotoConnectVpnAndDirectLogin() {
        //尝试获取用户信息
        String jsonStr = SPUtils.getInstance(AppUtils.getAppPackageName()).getString("SpVpnLoginInfo");
        // Credentials saved earlier under SpVpnLoginInfo let the VPN reconnect without asking;
        // when none are saved the user grants permissions and is shown the connect dialog.
        if (!TextUtils.isEmpty(jsonStr)) {
            //尝试连接VPN
            VpnConnectDialog.VPNLoginInfo loginInfo = GsonUtils.fromJson(
                    jsonStr
                    , VpnConnectDialog.VPNLoginInfo.class);
            if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                // tologin is set so that onAuthSuccess goes on to the app login; the credentials
                // are kept for a later picture-code step.
                viewModel.setVpnStatus(4);
                tologin = true;
                mUserName = loginInfo.getAccount();
                mUserPassword = loginInfo.getPwd();
                SFMobileSecuritySDK.getInstance().startPasswordAuth(BasicApplication.appConfig.getConfig().getVpnUrl(), loginInfo.getAccount(), loginInfo.getPwd());
            } else {
                // When VpnConnector is not initialized the user is told and initialization starts,
                // but this method does not retry the login, so it has to be tapped again.
                if (VpnConnector.getInstance().isInitialized()) {
                    //连接
                    final TipDialog dialog = WaitDialog.show(this, "正在连接VPN");
                    // The telecom URL is set first, so a channel value other than 0, 1 or 2 keeps
                    // it; 1 picks the mobile address and 2 the getVpnH3UrlUnic address.
                    VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlTelecom();

                    int channle = loginInfo.getChannle();
                    switch (channle) {
                        case 0:
                            VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlTelecom();
                            break;
                        case 1:
                            VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlMobile();
                            break;
                        case 2:
                            VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlUnic();
                            break;

                    }

                    // On success the app login starts directly; this path neither shows nor
                    // touches vpnConnectDialog.
                    VpnConnector.getInstance().connectAndLoginVpn(this, loginInfo.getAccount(), loginInfo.getPwd(), "domain", new VpnConnector.OnVpnLoginCallback() {

                        @Override
                        public void onMoreThanOneDomain(List<String> urls) {
                            dialog.doDismiss();
                            TipDialog.show(LoginActivity.this, "VPN地址存在多个域", TipDialog.TYPE.ERROR);
                        }

                        @Override
                        public void onVpnLogin(boolean success, int errorCode, String errorMsg) {
                            dialog.doDismiss();
                            if (success) {
                                //开始登陆
                                viewModel.doLogin();
                            } else {
                                TipDialog.show(LoginActivity.this, "连接失败:" + errorMsg, TipDialog.TYPE.ERROR);
                            }

                        }
                    });
                } else {
                    TRSToastUtil.showLong("正在初始化VPN");
                    VpnConnector.getInstance().initializeSdk();
                }

            }


        } else {
            //弹出vpn连接对话框
            RxPermissions rxPermissions = new RxPermissions(this);
            // Same permission request as onVpnConnect, but this dialog's callback passes true, so
            // a successful connect continues into the app login.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean o) {
                            // RxPermissions emits true only when all three permissions are
                            // granted.
                            if (o) {
                                //have permission
                                final VpnConnectDialog.OnVpnConnectCallback onVpnConnectCallback = new VpnConnectDialog.OnVpnConnectCallback() {
                                    @Override
                                    public void doConnect(String account, String pwd) {
                                        doVpnConnect(account, pwd, true);


                                    }
                                };
                                TRSToastUtil.showLong("请先连接VPN");
                                vpnConnectDialog = VpnConnectDialog.showConnectDialog(getSupportFragmentManager(), onVpnConnectCallback);

                            } else {
                                //no permission
                                TRSToastUtil.showLong("没有权限 无法继续");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                        }
                    });
        }
    }


    public void onVpnConnect(View v) {
        //rx权限获取
        RxPermissions rxPermissions = new RxPermissions(this);
        // Manual connect from the VPN link: the callback passes false, so a success only saves the
        // VPN info and closes the dialog.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) {
                        if (o) {
                            //have permission
                            final VpnConnectDialog.OnVpnConnectCallback onVpnConnectCallback = new VpnConnectDialog.OnVpnConnectCallback() {

                                @Override
                                public void doConnect(String account, String pwd) {
                                    doVpnConnect(account, pwd, false);
                                }
                            };

                            vpnConnectDialog = VpnConnectDialog.showConnectDialog(getSupportFragmentManager(), onVpnConnectCallback);
                        } else {
                            //no permission
                            TRSToastUtil.showLong("没有权限 无法继续");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                    }
                });
    }

    /**
     * dovpn连接
     *
     * @param account
     * @param pwd
     * @param tologin
     */
    final void doVpnConnect(String account, String pwd, boolean tologin) {
        // Both fields must be non-empty; otherwise only a toast is shown and no connection starts.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
            // Stored in the field for the SFMobileSecuritySDK path, whose result arrives later in
            // onAuthSuccess; the VpnConnector callback below reads the parameter, which shadows
            // the field.
            this.tologin = tologin;
            if ("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())) {
                viewModel.setVpnStatus(4);
                mUserName = account;
                mUserPassword = pwd;
                // Asynchronous: the result comes back through onAuthSuccess, onAuthFailed or
                // onAuthProgress.
                SFMobileSecuritySDK.getInstance().startPasswordAuth(BasicApplication.appConfig.getConfig().getVpnUrl(), account, pwd);
            } else {

                if (VpnConnector.getInstance().isInitialized()) {
                    //连接
                    final TipDialog dialog = WaitDialog.show(this, "正在连接VPN");
                    VpnConnector.getInstance().connectAndLoginVpn(this, account, pwd, "domain", new VpnConnector.OnVpnLoginCallback() {

                        @Override
                        public void onMoreThanOneDomain(List<String> urls) {
                            dialog.doDismiss();
                            TipDialog.show(LoginActivity.this, "VPN地址存在多个域", TipDialog.TYPE.ERROR);
                        }

                        @Override
                        public void onVpnLogin(boolean success, int errorCode, String errorMsg) {
                            dialog.doDismiss();
                            if (success) {
                                // vpnConnectDialog here is the one shown by onVpnConnect or
                                // gotoConnectVpnAndDirectLogin before the user pressed connect.
                                vpnConnectDialog.setVpnLoginInfo();
                                vpnConnectDialog.dismiss();
                                TipDialog.show(LoginActivity.this, "VPN连接成功", TipDialog.TYPE.SUCCESS);
                                if (tologin) {
                                    //开始登陆
                                    viewModel.doLogin();
                                }

                            } else {
                                // On failure the dialog stays open and its connect button is reset
                                // for another try.
                                TipDialog.show(LoginActivity.this, "连接失败:" + errorMsg, TipDialog.TYPE.ERROR);
                                vpnConnectDialog.reSetBtnConnect();
                            }
                        }
                    });
                } else {
                    TRSToastUtil.showLong("正在初始化VPN");
                    VpnConnector.getInstance().initializeSdk();
                }
            }
        } else {
            TRSToastUtil.showLong("账号或密码不能为空!");
        }

    }


    public void onTogglePwdVisible(View v) {
        // The tag holds the current state, and true means the password is shown as plain text. For
        // example, on the first tap the tag is false, so the else branch reveals the text and the
        // tag becomes true.
        boolean isVisible = (boolean) v.getTag();
        if (isVisible) {
            getBinding().etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            getBinding().ivPwdVisible.setImageResource(R.drawable.login_ic_pwd_invisible);
        } else {
            //恢复密码字体
            getBinding().etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            getBinding().ivPwdVisible.setImageResource(R.drawable.login_ic_pwd_visible);
            getBinding().etPwd.setTypeface(Typeface.SERIF);
        }

        v.setTag(!isVisible);
    }


    /**
     * 清空用户名输入框
     *
     * @param v
     */
    public void onClearText(View v) {
        // Emptying the field fires the watcher from initView, which hides the delete button.
        getBinding().etAccount.setText("");
    }


    public void onForget(View v) {
        startActivity(new Intent(this, ForgetActivity.class));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VpnConnector gets every result whenever VPN is on, whatever the channel, before the
        // certificate check runs.
        if (BasicApplication.appConfig.getConfig().isVPN()) {
            VpnConnector.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        // mCertPathDialogEditView is set only when the certificate dialog is built. A result
        // arriving without that dialog is ignored.
        if (requestCode == DIALOG_CERTFILE_REQUEST_CODE && mCertPathDialogEditView != null) {
            String certPath = "";
            if (resultCode == RESULT_OK) {//resultCode等于RESULT_OK说明已选择文件
                // A cancelled picker leaves certPath empty, which clears the box.
                certPath = CertUtils.fromUriGetRealPath(this, data.getData()).trim();
            }
            mCertPathDialogEditView.setText(certPath);
        }
    }


    /**
     * 软件升级
     */
    private void checkUpgrade() {
        // The null check makes the upgrade check run once per activity, even if this is called
        // again.
        if (mUpgradeManager == null) {
            mUpgradeManager = new UpgradeManager(this);
            // The action is invoked directly, not after a permission grant, with isNeedToast
            // false.
            onStorageGranted = new OnStorageGranted(false);
            onStorageGranted.onAction();
        }

    }

    private PermissionUtil.OnGrantedAction onStorageGranted;

    /**
     * Starts the upgrade check with the configured channel and URL, passing isNeedToast through
     * unchanged.
     */
    private class OnStorageGranted implements PermissionUtil.OnGrantedAction {
        private boolean isNeedToast;

        public OnStorageGranted(boolean isNeedToast) {
            this.isNeedToast = isNeedToast;
        }

        @Override
        public void onAction() {
            mUpgradeManager.checkUpgrade(
                    BasicApplication.appConfig.getConfig().getUpchannel(),
                    BasicApplication.appConfig.getConfig().getUpgradeUrl(),
                    isNeedToast);
        }
    }

    private TipDialog waitDialog;

    @Override
    public void onAuthSuccess(SFBaseMessage sfBaseMessage) {

        // SDK callbacks post their UI and LiveData work to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets VPN status 5, closes the connect dialog if one was shown, and starts the
                // app login only when the path that began auth set tologin.
                viewModel.setVpnStatus(5);
                showToast(getString(R.string.auth_success));
                if (vpnConnectDialog != null) {
                    vpnConnectDialog.setVpnLoginInfo();
                    vpnConnectDialog.dismiss();
                }
                if (tologin) {
                    viewModel.doLogin();

                }
            }
        });
    }

    @Override
    public void onAuthFailed(SFAuthType sfAuthType, SFBaseMessage sfBaseMessage) {
        // Cleared at once, so a later success logs in only if a new auth start sets the flag
        // again.
        tologin = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.setVpnStatus(6);
                // Ticket auth failures show a fixed string; others show the SDK's error text in an
                // alert.
                if (sfAuthType.equals(SFAuthType.AUTH_TYPE_TICKET)) {
                    showToast(getString(R.string.ticket_auth_failed));
                } else {
                    showErrorMessage(sfBaseMessage.mErrStr);
                }
            }
        });
    }

    @Override
    public void onAuthProgress(SFAuthType sfAuthType, SFBaseMessage sfBaseMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second factor is needed, so the dialog for that type is built, replacing any
                // open one.
                viewModel.setVpnStatus(7);
                showAuthDialog(sfAuthType, sfBaseMessage);
            }
        });
    }

    @Override
    public void onRegetRandCode(boolean result, final byte[] pictureData, int nCode) {
        final Drawable drawable;
        // Decoding runs on the callback's thread and only the view update is posted. A failed
        // fetch leaves drawable null, which shows the error image instead of the code.
        if (result) {
            InputStream is = new ByteArrayInputStream(pictureData);
            drawable = Drawable.createFromStream(is, "rand_code");
        } else {
            SFLogN.error2("", "get RandCode failed", "maybe network is wrong");
            drawable = null;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view exists only after a picture-code dialog was built; a callback before
                // that only shows a toast.
                if (mRandCodeDialogView == null) {
                    showToast("图形校验码对话框视图未加载");
                    return;
                }

                final ImageView errView = (ImageView) mRandCodeDialogView.findViewById(R.id.randcode_imgError);
                final ImageView picView = (ImageView) mRandCodeDialogView.findViewById(R.id.iv_graphCode);
                // Exactly one of the two images is visible. Stamping the tag afterwards restarts
                // the 3-second tap throttle.
                errView.setVisibility(drawable == null ? View.VISIBLE : View.GONE);
                picView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
                picView.setImageDrawable(drawable);

                //记录刷新验证码时间
                picView.setTag(System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onRegetSmsCode(final boolean b, SFSmsMessage sfSmsMessage) {
        // sfSmsMessage is dereferenced here and below, so the SDK must pass a message for both
        // results.
        SFLogN.info("", "onRegetSmsCode result: " + b + ", msg: " + sfSmsMessage.mErrStr);


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSmsCodeDialogView == null) {
                    showToast("短信验证码对话框视图未加载");
                    return;
                }

                final Button button = (Button) mSmsCodeDialogView.findViewById(R.id.bt_getVerficationCode);
                // On success the SDK's countdown restarts the timer; on failure the button,
                // disabled when tapped, is enabled again at once.
                if (b) {
                    smsCountDownTimer(button, sfSmsMessage.getCountDown());
                    showToast(getString(R.string.reget_sms_code_success));
                } else {
                    button.setEnabled(true);
                    showToast(getString(R.string.reget_sms_code_failed) + sfSmsMessage.mErrStr);
                }
            }
        });
    }

    /**************** vpn认证开始 ***********************/

    public void showAuthDialog(SFAuthType sfAuthType, SFBaseMessage sfMessage) {
        // Closes any open second-factor dialog first, so only one is shown. An auth type with no
        // title is reported as unsupported and no dialog is built.
        closeDialog();

        String title = SFDialogHelper.getDialogTitle(sfAuthType);
        if (TextUtils.isEmpty(title)) {
            showErrorMessage("暂不支持此种认证类型(" + sfAuthType.toString() + ")");
            return;
        }

        int layoutId = SFDialogHelper.getAuthDialogViewId(sfAuthType);
        final View dialogView = createDialogView(sfAuthType, layoutId, sfMessage);

        // Not cancelable, so the user must either submit or press cancel.
        mAuthDialog = new AlertDialog.Builder(this).setTitle(title)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(R.string.str_commit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The dialog closes before validation; on an input error only the alert is
                        // shown and this dialog does not reopen.
                        closeDialog();

                        HashMap<String, String> paramsMap = new HashMap<>();
                        String err = buildAuthParams(sfAuthType, dialogView, paramsMap);
                        if (TextUtils.isEmpty(err)) {
                            //二次认证的提交认证的方法是异步的
                            //提交成功后的回调在onAuthSuccess,onAuthFailed,onAuthProgress
                            viewModel.setVpnStatus(4);
                            // Status 4 is set before the asynchronous second-factor submission, as
                            // it is when password auth starts.
                            SFMobileSecuritySDK.getInstance().doSecondaryAuth(sfAuthType, paramsMap);
                        } else {
                            showErrorMessage(err);
                        }
                    }
                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        closeDialog();
                    }
                })
                .create();
        mAuthDialog.show();

    }

    private void closeDialog() {
        if (mAuthDialog != null && mAuthDialog.isShowing()) {
            mAuthDialog.dismiss();
            mAuthDialog = null;
        }
    }

    private View createDialogView(SFAuthType sfAuthType, int layoutId, SFBaseMessage sfBaseMessage) {
        // One view is inflated per dialog. Each branch wires only the views its auth type's layout
        // holds, and several keep the view in a field for callbacks that arrive later.
        final View dialogView = getLayoutInflater().inflate(layoutId, null);
        switch (sfAuthType) {
            case AUTH_TYPE_CERTIFICATE:
                //证书
                mCertPathDialogEditView = (EditText) dialogView.findViewById(R.id.et_certPath);
                TextView certPathTextView = dialogView.findViewById(R.id.tv_certPath);
                certPathTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectCertFile(DIALOG_CERTFILE_REQUEST_CODE);
                    }
                });
                break;
            case AUTH_TYPE_SMS:
                //短信验证码
                mSmsCodeDialogView = dialogView;
                TextView textView = dialogView.findViewById(R.id.tv_tel);
                final Button button = dialogView.findViewById(R.id.bt_getVerficationCode);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stays disabled until onRegetSmsCode either restarts the countdown or
                        // enables it again.
                        view.setEnabled(false);
                        SFMobileSecuritySDK.getInstance().regetSmsCode(LoginActivity.this);
                    }
                });

                // The SMS type's message is cast to SFSmsMessage; an empty phone number shows a
                // fixed failure text.
                SFSmsMessage message = (SFSmsMessage) sfBaseMessage;
                String phoneNum = message.getPhoneNum();
                if (TextUtils.isEmpty(phoneNum)) {
                    textView.setText(R.string.get_phone_number_failed);
                } else {
                    textView.setText(getString(R.string.phone_number) + phoneNum);
                }

                if (message.isStillValid()) {
                    //如果短信验证码仍在有效期
                    showToast("上次发送的短信验证码仍在有效期");
                }

                // The countdown starts when the dialog is built, using the SDK's value, or 30
                // seconds when that value is negative.
                smsCountDownTimer(button, message.getCountDown());
                break;
            case AUTH_TYPE_TOKEN:
                break;
            case AUTH_TYPE_RADIUS:
                break;
            case AUTH_TYPE_RAND:
                //图形校验码
                mRandCodeDialogView = dialogView;
                final ImageView errView = (ImageView) dialogView.findViewById(R.id.randcode_imgError);
                final ImageView picView = (ImageView) dialogView.findViewById(R.id.iv_graphCode);

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps within 3000 ms of the last request are ignored. For example, a tap
                        // 1200 ms after the last fetch does nothing, while one at 3500 ms asks for
                        // a new code and restamps the tag.
                        long curTs = (long) picView.getTag();
                        long tsDiff = System.currentTimeMillis() - curTs;
                        if (tsDiff < 3000) {
                            //刷新间隔不足3秒时不刷新
                        } else {
                            SFMobileSecuritySDK.getInstance();
                            SFMobileSecuritySDK.getInstance().regetRandCode(LoginActivity.this);
                            picView.setTag(System.currentTimeMillis());
                        }
                    }
                };
                errView.setOnClickListener(listener);
                picView.setOnClickListener(listener);

                // A first code is requested while the dialog is built, and the tag is stamped so
                // the listener's cast to long never sees null.
                SFMobileSecuritySDK.getInstance();
                SFMobileSecuritySDK.getInstance().regetRandCode(LoginActivity.this);
                picView.setTag(System.currentTimeMillis());
                break;
            case AUTH_TYPE_RENEW_PASSWORD:
                //密码修改
                TextView tvPolicy = dialogView.findViewById(R.id.tv_policy);
                String policyStr = "";
                // Only an SFChangePswMessage carries a policy; any other message, or an empty
                // policy, shows the no-policy text.
                if (sfBaseMessage instanceof SFChangePswMessage) {
                    policyStr = ((SFChangePswMessage) sfBaseMessage).policyMsg;
                }
                if (TextUtils.isEmpty(policyStr)) {
                    //TextView文字设置成不带密码规则策略的文字
                    tvPolicy.setText(R.string.str_no_policy);
                } else {
                    tvPolicy.setText(getString(R.string.str_policy_hint) + "\n" + policyStr);
                }

                break;
            case AUTH_TYPE_PASSWORD:
                break;
            default:
                break;
        }
        return dialogView;
    }

    /**
     * 选择证书文件
     */
    private void selectCertFile(int requestCode) {
        // Any MIME type is allowed; CATEGORY_OPENABLE limits the picker to content that can be
        // opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Fills paramsMap for the given auth type and returns an error message, or an empty string
     * when the input is valid. A type with no case returns an error, so doSecondaryAuth is never
     * called for it.
     */
    private String buildAuthParams(SFAuthType sfAuthType, View view, Map<String, String> paramsMap) {
        switch (sfAuthType) {
            case AUTH_TYPE_PASSWORD:
                //密码认证
                EditText userNameEdit = (EditText) view.findViewById(R.id.et_username);
                EditText passwordEdit = (EditText) view.findViewById(R.id.et_password);
                // Stored even when validation fails; only the user name must be non-empty, and an
                // empty password is sent as it is.
                mUserName = userNameEdit.getText().toString();
                mUserPassword = passwordEdit.getText().toString();
                if (TextUtils.isEmpty(mUserName)) {
                    return "用户名不能为空";
                }
                paramsMap.put("svpn_name", mUserName);
                paramsMap.put("svpn_password", mUserPassword);
                break;
            case AUTH_TYPE_RAND:
                //图形校验码
                paramsMap.put("svpn_name", mUserName);
                paramsMap.put("svpn_password", mUserPassword);
                EditText etCode = (EditText) view.findViewById(R.id.et_graphCode);
                String str = etCode.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    return "图形校验码不能为空";
                }
                paramsMap.put("svpn_rand_code", str);
                break;
            case AUTH_TYPE_CERTIFICATE:
                //证书认证
                EditText etCertPath = (EditText) view.findViewById(R.id.et_certPath);
                mCertPath = etCertPath.getText().toString();
                EditText etCertPwd = (EditText) view.findViewById(R.id.et_certPwd);
                mCertPassword = etCertPwd.getText().toString();
                // Only the path is required; the certificate password may be empty.
                if (TextUtils.isEmpty(mCertPath)) {
                    return "证书路径不能为空";
                }
                paramsMap.put("svpn_cert_path", etCertPath.getText().toString());
                paramsMap.put("svpn_cert_password", etCertPwd.getText().toString());
                break;

            case AUTH_TYPE_RADIUS:
                //Radius认证
                EditText etAuthAnswer = (EditText) view.findViewById(R.id.et_authAnswer);
                String authAnswer = etAuthAnswer.getText().toString();
                if (TextUtils.isEmpty(authAnswer)) {
                    return "认证答案不能为空";
                }
                paramsMap.put("svpn_inputradius", authAnswer);
                break;
            case AUTH_TYPE_TOKEN:
                //动态口令
                EditText etToken = (EditText) view.findViewById(R.id.et_dynamicToken);
                String dynamicToken = etToken.getText().toString();
                if (TextUtils.isEmpty(dynamicToken)) {
                    return "动态口令不能为空";
                }
                paramsMap.put("svpn_inputtoken", dynamicToken);
                break;
            case AUTH_TYPE_RENEW_PASSWORD:

                EditText etNewPwd = (EditText) view.findViewById(R.id.et_newpwd);
                EditText etOldPwd = (EditText) view.findViewById(R.id.et_oldpwd);
                EditText etRePwd = (EditText) view.findViewById(R.id.et_renewpwd);
                String pripsw = etOldPwd.getText().toString();
                String newpsw = etNewPwd.getText().toString();
                String renewpsw = etRePwd.getText().toString();
                // The old password is not checked for emptiness. The new and confirm fields must
                // match exactly, so abc and abC fail.
                if (TextUtils.isEmpty(newpsw) || TextUtils.isEmpty(renewpsw)) {
                    return "新密码不能为空";
                } else if (!newpsw.equals(renewpsw)) {
                    return "新密码与确认密码不一致";
                }
                paramsMap.put("pripsw", pripsw);
                paramsMap.put("newpsw", newpsw);
                break;
            case AUTH_TYPE_SMS:
                //短信验证码
                EditText codeEdit = (EditText) view.findViewById(R.id.et_verficationCode);
                String code = codeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    return "短信验证码不能为空";
                }
                paramsMap.put("svpn_inputsms", code);
                break;
            default:
                return "暂不支持的认证类型";
        }

        // An empty string tells the commit handler in showAuthDialog that the input is valid.
        return "";
    }

    /**
     * Disables the button on each tick and enables it at the end. A negative value uses 30
     * seconds, and zero ends at once. The label shows whole seconds by integer division, so 4500
     * ms left shows 4.
     */
    private void smsCountDownTimer(final Button button, final int countDownSeconds) {
        int time = countDownSeconds;
        if (time < 0) {
            time = DEFAULT_SMS_COUN_TDOWN_TIME;
        }
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + getString(R.string.after_time_resend));
                button.setTextColor(Color.parseColor("#708090"));
                button.setEnabled(false);
            }

            public void onFinish() {
                button.setText(R.string.str_resend);
                button.setTextColor(Color.parseColor("#000000"));
                button.setEnabled(true);
            }
        };

        //启动倒计时
        timer.start();
    }

    /**
     * Posts to the UI thread, so SDK callbacks on other threads can call it.
     */
    public void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows a one-button alert on the UI thread; the text comes from validation or from the SDK.
     */
    public void showErrorMessage(final String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(LoginActivity.this)
                        .setTitle(getString(R.string.info))
                        .setMessage(errMsg)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
            }
        });
    }


}
