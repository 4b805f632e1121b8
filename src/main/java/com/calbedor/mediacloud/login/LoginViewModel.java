/*
 * Drives the login screen's state through a chain of network calls, publishing progress through
 * LiveData that the view observes. doLogin validates and persists the entered settings, then posts
 * a login request; on success getServerConfig runs alongside getCurrUserInfo, which leads in turn
 * to getToken, getModules, initIMAndLogin, queryGroups and initGroupForLoginUser. Each step stores
 * its result in static holders or SharedPreferences before starting the next, so the order
 * matters. Most failures in that chain set the status back to LOGIN_STATUS_IDLE and show a toast.
 * The flow ends with LOGIN_STATUS_NAVIGATE_TO_MAIN, or with LOGIN_STATUS_GROUP_CHOOSE when the
 * user must pick one of several groups.
 */
package com.calbedor.mediacloud.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.helper.ConfigHelper;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.im.signature.GenerateTestUserSig;
import com.calbedor.mediacloud.im.signature.IMConfig;
import com.calbedor.mediacloud.im.signature.IMKey;
import com.calbedor.mediacloud.login.entity.Group;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;
import com.calbedor.mediacloud.login.entity.ServerModuleConfig;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.yalantis.ucrop.task.BitmapLoadTask;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Every request is added to mCompositeDisposable from the base class, so pending calls are tied to
 * this view model's lifetime.
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * Login states posted to the status LiveData; the view switches between idle, loading, group
     * picker and navigation on these values.
     */
    public static final int LOGIN_STATUS_IDLE = 0;
    public static final int LOGIN_STATUS_LOGINING = 1;
    public static final int LOGIN_STATUS_GROUP_CHOOSE = 2;
    public static final int LOGIN_STATUS_NAVIGATE_TO_MAIN = 3;

    /**
     * VPN states share the same status LiveData through setVpnStatus, so their values continue
     * after the login ones and must not overlap them.
     */
    public static final int VPN_STATUS_LOGINING = 4;
    public static final int VPN_STATUS_LOGIN_SUCC = 5;
    public static final int VPN_STATUS_LOGIN_FAIL = 6;
    public static final int VPN_STATUS_LOGIN_AUTH_PROGRESS = 7;

    /**
     * Used both to serialise objects into SharedPreferences and, in doLogin, to write the whole
     * LoginInfo response.
     */
    private Gson gson = new Gson();

    /**
     * SharedPreferences keys, in the store named after the app package, for the raw login and
     * user-info JSON.
     */
    public static final String SP_LOGIN_INFO = "SpLoginInfo";
    public static final String SP_USER_INFO = "SpUserInfo";

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<Group>> getUsrGroups() {
        return usrGroups;
    }

    public MutableLiveData<LoginSettingInfo> getLoginSettingInfo() {
        return loginSettingInfo;
    }

    /**
     * Holds both login and VPN state codes; observers receive each setValue in order on the
     * calling thread.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Filled only when the group query returns more than one group, just before the group-choice
     * state is posted.
     */
    private final MutableLiveData<List<Group>> usrGroups = new MutableLiveData<>();
    /**
     * Two-way holder of the account and password the user enters; doLogin and isLocLogOff read its
     * current value.
     */
    private final MutableLiveData<LoginSettingInfo> loginSettingInfo = new MutableLiveData<>();

    /**
     * Falls back to an empty LoginSettingInfo when none is saved, so later getValue calls do not
     * return null after this runs.
     */
    public void initLoginSettingInfo() {
        LoginSettingInfo loginSettingInfo = LoginSettingInfo.getCurrentLoginSettingInfo();
        if (loginSettingInfo == null)
            loginSettingInfo = new LoginSettingInfo();

        getLoginSettingInfo().setValue(loginSettingInfo);
    }

    /**
     * Serialises the current settings, including the password field, under "SpLoginSettingInfo";
     * both doLogin and initGroupForLoginUser call it.
     */
    private void storeLoginSettingInfo() {
        String loginSettingInfo = gson.toJson(getLoginSettingInfo().getValue());
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpLoginSettingInfo", loginSettingInfo);
    }

    /**
     * Lets VPN code reuse the login status channel; callers are expected to pass one of the
     * VPN_STATUS values.
     */
    public void setVpnStatus(int vpnStatus) {
        getStatus().setValue(vpnStatus);
    }

    /**
     * Returns true when a locally recorded deregistered account matches the account and password
     * now entered. The check is skipped when the channel metadata is missing or empty.
     */
    private boolean isLocLogOff() {
        String channelValue = MetaDataUtils.getMetaDataInApp("UPLOAD_CHANNEL_VALUE");
        // 渠道为 firpgy 时不拦截
        if (!TextUtils.isEmpty(channelValue) && !"firpgy".equals(channelValue)) {
            LoginSettingInfo logOffLoginSettingInfo = LoginSettingInfo.getLogOffLoginSettingInfo();
            // The account must be non-empty and both account and password must equal the entered
            // values exactly; for example, the same account with a different password is not
            // blocked.
            if (logOffLoginSettingInfo != null && !TextUtils.isEmpty(logOffLoginSettingInfo.getAccount()) && logOffLoginSettingInfo.getAccount().equals(getLoginSettingInfo().getValue().getAccount()) &&
                    logOffLoginSettingInfo.getPwd().equals(getLoginSettingInfo().getValue().getPwd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point of the login chain; the checks run in order, from null settings to empty fields
     * to a deregistered account, and each one stops with a toast before any request is made.
     */
    public void doLogin() {
        if (getLoginSettingInfo().getValue() == null) {
            TRSToastUtil.showLong("登录信息为空");
            return;
        }
        if (TextUtils.isEmpty(getLoginSettingInfo().getValue().getAccount()) || TextUtils.isEmpty(getLoginSettingInfo().getValue().getPwd())) {
            TRSToastUtil.showLong("请输入账号和密码");
            return;
        }
        if (isLocLogOff()) {
            TRSToastUtil.showLong("该账号已注销");
            return;
        }
        // 存储用户填写的登录设置
        storeLoginSettingInfo();
        // Shows the loading state before the request so that the error paths below can return to
        // idle.
        getStatus().setValue(LOGIN_STATUS_LOGINING);
        // The request runs only after the settings are stored, so the entered values are persisted
        // even if the login fails.
        Disposable disposable = LoginRepo.doLogin(getLoginSettingInfo().getValue().getAccount(), getLoginSettingInfo().getValue().getPwd()).subscribeWith(new HttpDisposableObserver<LoginInfo>() {
            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                // Here a parse failure is read as wrong credentials, unlike dealException, which
                // reports it as a data-parsing error.
                if (e instanceof JsonParseException) {
                    TRSToastUtil.showLong("用户名或密码错误");
                } else
                    dealException(e);
            }

            @Override
            public void onNext(LoginInfo loginInfo) {
                if (loginInfo == null) {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    TRSToastUtil.showLong("登录接口返回为空");
                } else {
                    // A code of 1 means success; any other code keeps the user on the screen and
                    // shows the server's message.
                    if (loginInfo.getCode() == 1) {
                        String loginInfoStr = gson.toJson(loginInfo);
                        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_LOGIN_INFO, loginInfoStr);
                        // The static session data and token are set before the follow-up calls so
                        // that their requests can use them.
                        BaseRepo.data = loginInfo.getData();
                        BaseRepo.token = loginInfo.getToken();
                        // The user-info chain and the server config fetch start together; only the
                        // former leads on to navigation.
                        getCurrUserInfo();
                        //去拉取服务端的配置
                        getServerConfig();
                    } else {
                        getStatus().setValue(LOGIN_STATUS_IDLE);
                        TRSToastUtil.showLong(loginInfo.getMsg());
                    }
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Saves the user profile, then registers for push and starts the material-token step; a null
     * body or an error ends the chain at idle.
     */
    public void getCurrUserInfo() {
        Disposable disposable = LoginRepo.getCurrUserInfo().subscribeWith(new HttpDisposableObserver<UserInfo>() {
            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo == null) {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    TRSToastUtil.showLong("用户信息接口返回为空");
                } else {
                    String userInfoStr = gson.toJson(userInfo);
                    SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_USER_INFO, userInfoStr);
                    UserInfo.setCurrUserInfo(userInfo);
                    // Runs after setCurrUserInfo so that drafts of other users are pruned relative
                    // to the newly logged-in user.
                    OfflineDraft.clearOtherUsersOfflineDraftsInDB();
                    // 注册RegistrationId，用于消息推送
                    saveUserAppRegId(userInfo.getID());
                    // 设置极光推送别名
                    JPushInterface.setAlias(BasicApplication.getInstance(), 0, userInfo.getID());
                    //拉取用户信息之后，再拉取素材token
                    getToken(userInfo);
                }

            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 初始化IM
     */
    private void initIMAndLogin(UserInfo userInfo) {
        // Pre-initialises the IM UI kit, then fetches the SDK app id from the server; a null
        // response neither advances the chain nor changes the status.
        ConfigHelper configHelper = new ConfigHelper();
        // 配置IMSDK的一些基本信息
        TUIKit.preInit(DemoApplication.instance(), configHelper.getConfigs());
        Disposable disposable = LoginRepo.getTencentIMSdkConfig().subscribeWith(new HttpDisposableObserver<IMKey<IMConfig>>() {
            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }

            @Override
            public void onNext(IMKey<IMConfig> imConfigIMKey) {
                if (imConfigIMKey != null) {
                    String sdkAppId = imConfigIMKey.getDatas().getSdkappid();
                    // The id arrives as a string and is parsed before init; init is called
                    // whatever its value.
                    int sdkAppId2int = Integer.parseInt(sdkAppId);
                    TUIKit.init(sdkAppId2int);
                    // Only app ids above 1 go through key fetch and IM login; otherwise group
                    // querying follows directly without IM.
                    if (sdkAppId2int > 1) {
                        Disposable disposable = LoginRepo.getTencentKey(userInfo.getID()).subscribeWith(new HttpDisposableObserver<IMKey<String>>() {
                            @Override
                            public void onNext(IMKey<String> imKey) {
                                String key;
                                if (imKey != null && imKey.getDatas() != null) {
                                    key = imKey.getDatas();
                                } else {
                                    LogUtils.e("登录失败:获取IMKey失败，重新登录。");
                                    // When the server gives no signature, one is generated locally
                                    // from the user id so that IM login can still be attempted.
                                    key = GenerateTestUserSig.genTestUserSig(userInfo.getID()); // [ 从业务后台获取sig失败，本地生成 ]
                                }
                                // Both callbacks continue to queryGroups, so IM login failure does
                                // not stop app login; only the success flag stored on the
                                // application differs.
                                TUIKit.login(userInfo.getID(), key, new IUIKitCallBack() {
                                    @Override
                                    public void onError(String module, final int code, final String desc) {
                                        DemoApplication.instance().setLoginIMCSuccess(false);
                                        LogUtils.e("登录失败, errCode = " + code + ", errInfo = " + desc);
                                        queryGroups();
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        DemoApplication.instance().setLoginIMCSuccess(true);
                                        IMUserInfo.getInstance().setAutoLogin(true);
                                        queryGroups();
                                    }
                                });
                            }

                            @Override
                            public void _onError(RuntimeException e) {
                                getStatus().setValue(LOGIN_STATUS_IDLE);
                                dealException(e);
                            }
                        });
                        mCompositeDisposable.add(disposable);
                    } else {
                        queryGroups();
                    }

                }

            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取服务端的配置
     */
    public void getServerConfig() {
        // Uses a plain Observer whose onError is empty, so config failures are silent and do not
        // touch the login status.
        LoginRepo.getEditCenterModuleConfig().subscribe(new Observer<SummaryHttpPageData<List<ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(SummaryHttpPageData<List<ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO>>> listSummaryHttpPageData) {
                // Only a string code of "200" with a non-empty list is applied; anything else
                // leaves the current global config unchanged.
                if (!"200".equals(listSummaryHttpPageData.getCode())) {
                    return;
                }
                if (listSummaryHttpPageData.getDatas() == null || listSummaryHttpPageData.getDatas().size() == 0) {
                    return;
                }
                // Only the first module config and its first config value are read; for example, a
                // shield value of true becomes 1 for the security tip flag.
                ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO> serverModuleConfig = listSummaryHttpPageData.getDatas().get(0);
                if (serverModuleConfig.getConfigvalue() != null && serverModuleConfig.getConfigvalue().size() > 0) {
                    List<ServerModuleConfig.ConfigvalueDTO> configvalue = serverModuleConfig.getConfigvalue();
                    //是否开启安全提示
                    ServerModuleConfig.ConfigvalueDTO.DraftSecretDTO isEnableSecurityTip = configvalue.get(0).getDraftSecret();
                    if (isEnableSecurityTip != null && isEnableSecurityTip.getValue() != null && isEnableSecurityTip.getValue().getShield() != null) {
                        int isEnable = isEnableSecurityTip.getValue().getShield() ? 1 : 0;
                        BaseApplication.appConfig.getGlobal().setIsEnableSecurityTip(isEnable);
                    }

                    //是否开启原件
                    ServerModuleConfig.ConfigvalueDTO.DraftDefaultOriginDTO isEnableOriginalType = configvalue.get(0).getDraftDefaultOrigin();
                    if (isEnableOriginalType != null && isEnableOriginalType.getValue() != null && isEnableOriginalType.getValue().getOrigin() != null) {
                        int isEnable = isEnableOriginalType.getValue().getOrigin() ? 1 : 0;
                        BaseApplication.appConfig.getGlobal().setIsEnableOriginalTypeInner(isEnable);
                    }
                }

            }

            // Errors are ignored on purpose here; the main login chain proceeds independently.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Reads a Boolean from a nested map shaped as value → shield; any other shape, including a
     * missing key, yields false.
     */
    private Boolean isShow(Object value) {
        if (value instanceof HashMap) {
            if (((HashMap<?, ?>) value).containsKey("value")) {
                HashMap<?, ?> valueObj = (HashMap<?, ?>) ((HashMap<?, ?>) value).get("value");
                if (valueObj.containsKey("shield")) {
                    return (Boolean) valueObj.get("shield");
                }
            }
        }
        return false;
    }


    /**
     * Stores the material token in two static fields, BaseRepo and the crop library's
     * BitmapLoadTask, so that both requests and image loading can carry it; a null body ends at
     * idle.
     */
    public void getToken(UserInfo userInfo) {
        Disposable disposable = LoginRepo.getToken().subscribeWith(new HttpDisposableObserver<LoginRepo.MaterialToken>() {

            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }

            @Override
            public void onNext(LoginRepo.MaterialToken tokenEntity) {
                if (tokenEntity != null) {
                    BaseRepo.materialToken = tokenEntity.getTOKEN();
                    BitmapLoadTask.materialToken = tokenEntity.getTOKEN();
                    getModules(userInfo);
                } else {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    dealException(new RuntimeException("获取Token失败"));
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取媒体大数据模块列表
     */
    public void getModules(UserInfo userInfo) {

        // Publishes the media big-data module list to the workbench holder and only then starts IM
        // setup; a null list ends the chain with an error toast.
        Disposable disposable = MediaBigDataRepo.getModuleList().subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaBigDataModuleNameEntity>>>() {
            @Override
            public void onNext(SummaryHttpPageData<List<MediaBigDataModuleNameEntity>> listSummaryHttpPageData) {
                if (listSummaryHttpPageData.getDatas() != null) {
                    WorkbenchRightHolder.getInstance().setMediaBigDataModuleNameEntities(listSummaryHttpPageData.getDatas());
                    //拉取完媒体大数据模块，就去拉取IM相关信息
                    initIMAndLogin(userInfo);
                } else {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    dealException(new RuntimeException("获取媒体大数据失败"));
                }
            }

            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Picks the next state by group count: an empty or null list stops at idle, one group is
     * initialised directly, and several need a user choice.
     */
    public void queryGroups() {
        Disposable disposable = LoginRepo.queryGroups().subscribeWith(new HttpDisposableObserver<List<Group>>() {
            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }

            @Override
            public void onNext(List<Group> groups) {
                if (groups == null || groups.isEmpty()) {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    TRSToastUtil.showLong("用户分组信息接口返回为空");
                } else {
                    if (groups.size() == 1) {
                        // Passes false because the status is already LOGIN_STATUS_LOGINING from
                        // doLogin.
                        initGroupForLoginUser(groups.get(0), false);
                    } else {
                        // Idle is posted first to clear the loading state, then the list is set
                        // before GROUP_CHOOSE so that an observer reacting to that state can
                        // already read usrGroups.
                        getStatus().setValue(LOGIN_STATUS_IDLE);
                        getUsrGroups().setValue(groups);
                        getStatus().setValue(LOGIN_STATUS_GROUP_CHOOSE);
                    }
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Also called by the view after the user picks a group; showLoading restores the loading
     * state, since queryGroups had set it back to idle.
     */
    public void initGroupForLoginUser(Group group, boolean showLoading) {
        if (showLoading)
            getStatus().setValue(LOGIN_STATUS_LOGINING);
        // 存储登录设置
        storeLoginSettingInfo();

        Disposable disposable = LoginRepo.initGroupForLoginUser(group).subscribeWith(new HttpDisposableObserver<String>() {
            @Override
            public void _onError(RuntimeException e) {
                getStatus().setValue(LOGIN_STATUS_IDLE);
                dealException(e);
            }

            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    getStatus().setValue(LOGIN_STATUS_IDLE);
                    TRSToastUtil.showLong("初始化分组信息接口返回为空");
                } else {
                    // This is a substring test on the raw response, so any body containing "true"
                    // navigates to main; any other non-empty text is shown as the error.
                    if (s.contains("true"))
                        getStatus().setValue(LOGIN_STATUS_NAVIGATE_TO_MAIN);
                    else {
                        getStatus().setValue(LOGIN_STATUS_IDLE);
                        TRSToastUtil.showLong(s);
                    }
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 保存注册推送的RegistrationId
     */
    public void saveUserAppRegId(String userId) {
        // Sends the push registration id kept in preferences under "JPushRegistrationId" along
        // with the user id.
        Disposable disposable = LoginRepo.saveUserAppRegId(userId, SPUtils.getInstance(AppUtils.getAppPackageName()).getString("JPushRegistrationId")).subscribeWith(new HttpDisposableObserver<OperationResult>() {

            @Override
            public void _onError(RuntimeException e) {
                // Failure only shows a toast and leaves the status alone, so push registration
                // never blocks login.
                TRSToastUtil.showLong("注册推送RegistrationId失败");
            }

            @Override
            public void onNext(OperationResult operationResult) {
                OperationResult.dealSingleOperationResult(operationResult, "注册推送RegistrationId失败");
            }
        });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Maps errors to messages: parse errors and network library errors get fixed texts, and
     * anything else shows its own message.
     */
    private void dealException(RuntimeException e) {
        if (e instanceof JsonParseException) {
            TRSToastUtil.showLong("返回数据解析异常");
        } else if (e instanceof HttpLibException) {
            TRSToastUtil.showLong("网络连接异常");
        } else
            TRSToastUtil.showLong(e.getMessage());
    }

}
