/*
 * Holds login settings (a group, an account, a password and two flags) and reads them back from
 * JSON stored in the package-named preferences file under one of two keys. Gson maps the JSON by
 * field name, so renaming a field drops that value from data already saved.
 */
package com.calbedor.mediacloud.login.entity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

public class LoginSettingInfo {
    public final static String SP_LOGIN_SETTING_INFO = "SpLoginSettingInfo";
    /**
     * Second key, read by getLogOffLoginSettingInfo; it uses the same JSON shape as
     * SP_LOGIN_SETTING_INFO.
     */
    final static public String SP_LOGIN_SETTING_INFO_LOG_OFF = "SpLSI_LOGOFF";
    private Group group;
    private String account;
    private String pwd;
    private boolean isRememberPwd;
    private boolean isAutoLogin;

    public String getAccount() {
        return account;
    }

    /**
     * Returns the account only when isRememberPwd is true; with the flag false and account "abc",
     * it returns "".
     */
    public String getAccountByIsRememberPwd() {
        return isRememberPwd ? account : "";
    }

    public void setGroup(Group g) {
        this.group = g;
    }

    public Group getGroup() {
        return group;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * Applies the same rule as getAccountByIsRememberPwd to the password.
     */
    public String getPwdByIsRememberPwd() {
        return isRememberPwd ? pwd : "";
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean isRememberPwd() {
        return isRememberPwd;
    }

    public void setRememberPwd(boolean rememberPwd) {
        this.isRememberPwd = rememberPwd;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public static LoginSettingInfo getCurrentLoginSettingInfo() {
        String info = SPUtils.getInstance(AppUtils.getAppPackageName()).getString(LoginSettingInfo.SP_LOGIN_SETTING_INFO);
        return GsonUtils.fromJson(info, LoginSettingInfo.class);
    }

    public static LoginSettingInfo getLogOffLoginSettingInfo() {
        String info = SPUtils.getInstance(AppUtils.getAppPackageName()).getString(LoginSettingInfo.SP_LOGIN_SETTING_INFO_LOG_OFF);
        return GsonUtils.fromJson(info, LoginSettingInfo.class);
    }
}
