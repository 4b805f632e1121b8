/*
 * Maps each VPN secondary authentication step type to the title and layout resource of its dialog.
 * Both switches list the same seven types. Any other type gets an empty title and layout id 0, so
 * either value tells a caller that the step has no dialog.
 */
package com.calbedor.mediacloud.base.util;

import com.garsadex.sdk.base.SFAuthType;
import com.calbedor.mediacloud.R;

/**
 * Title and dialog layout of each VPN secondary authentication step. An auth type without a title
 * is not supported.
 */
public class SFDialogHelper {

    public static String getDialogTitle(SFAuthType sfAuthType) {
        // A null type gets the same empty title as an unsupported one.
        if (sfAuthType == null) {
            return "";
        }
        switch (sfAuthType) {
            case AUTH_TYPE_PASSWORD:
                return "用户名密码认证";
            case AUTH_TYPE_RAND:
                return "图形校验码认证";
            case AUTH_TYPE_CERTIFICATE:
                return "证书认证";
            case AUTH_TYPE_SMS:
                return "短信验证码认证";
            case AUTH_TYPE_RADIUS:
                return "Radius认证";
            case AUTH_TYPE_TOKEN:
                return "动态口令认证";
            case AUTH_TYPE_RENEW_PASSWORD:
                return "修改密码";
            default:
                return "";
        }
    }

    /**
     * 0 is not a valid layout id, so a caller has to check the result before inflating it.
     */
    public static int getAuthDialogViewId(SFAuthType sfAuthType) {
        switch (sfAuthType) {
            case AUTH_TYPE_PASSWORD:
                return R.layout.login_auth_dialog_password;
            case AUTH_TYPE_RAND:
                return R.layout.login_auth_dialog_rand;
            case AUTH_TYPE_CERTIFICATE:
                return R.layout.login_auth_dialog_certificate;
            case AUTH_TYPE_SMS:
                return R.layout.login_auth_dialog_sms;
            case AUTH_TYPE_RADIUS:
                return R.layout.login_auth_dialog_radius;
            case AUTH_TYPE_TOKEN:
                return R.layout.login_auth_dialog_token;
            case AUTH_TYPE_RENEW_PASSWORD:
                return R.layout.login_auth_dialog_renew_password;
            default:
                return 0;
        }
    }
}
