/*
 * Builds the app's login, user, group, messaging-setup and server-configuration requests as RxJava
 * Observables. Each method fills parameter maps and sends them through the HttpUtil singleton to a
 * path under the inherited portal prefix. It then applies RxTransformUtil.defaultSchedulers to the
 * result. Calls to the mlfappcenter.do and imgappcenter.do endpoints pick the server action with
 * the methodname and serviceid keys and attach the shared data value. The messaging and
 * tenant-config calls send the shared token instead. Login can encrypt credentials through
 * DesUtil, depending on the loaded app configuration.
 */
package com.calbedor.mediacloud.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.im.signature.IMConfig;
import com.calbedor.mediacloud.im.signature.IMKey;
import com.calbedor.mediacloud.login.entity.Group;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.ServerModuleConfig;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.tool.DesUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginRepo extends BaseRepo {
    public static final String URL_LOGIN="/wcm/security/applogin";

    public static Observable<LoginInfo> doLogin(String userName, String password, String captchaCode){
        Map<String, String> params = new HashMap<>();
        // Encryption is on only when the global config value equals exactly 1; any other number
        // sends the credentials as given.
        int is_login_encrypt=BasicApplication.appConfig.getGlobal().getIsLoginEncrypt();
        boolean isEncry = is_login_encrypt == 1;
        // If DesUtil throws, the exception is only printed and the request still goes out. If the
        // user name fails, neither credential is added; if only the password fails, UserName is
        // sent and Password is not.
        try {
            // Newlines are stripped from the encrypted text so the form field holds a single line.
            String USERNAME = isEncry ? DesUtil.encrypt(userName).replace("\n", "") : userName;
            params.put("UserName", USERNAME);
            String PASSWORD = isEncry ? DesUtil.encrypt(password).replace("\n", "") : password;
            params.put("Password", PASSWORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tells the server whether UserName and Password are encrypted, so it must match the
        // branch taken above.
        params.put("isEncry", isEncry ? "true" : "false");
        // A null or empty captcha leaves the Code key out entirely, rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(captchaCode)) {
            params.put("Code", captchaCode);
        }
        return HttpUtil.getInstance().postData(portal + URL_LOGIN, params, LoginInfo.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Passes an empty captcha, so logins through this overload never include a Code field.
     */
    public static Observable<LoginInfo> doLogin(String userName, String password) {
        return doLogin(userName, password, "");
    }



    /**
     * 获取当前用户信息
     */
    public static Observable<UserInfo> getCurrUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getCurrUserInfo");
        params.put("serviceid", "mlf_extuser");
        params.put("data", data);
        // The form needs only the action keys and the shared data value; the server resolves which
        // user is current.
        return HttpUtil.getInstance().postData(portal+ "/wcm/mlfappcenter.do",
                params, UserInfo.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<IMKey<String>> getTencentKey(String id){
        HashMap<String, String> data = new HashMap<>();
        data.put("userId", id);

        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The anonymous TypeToken subclass keeps the generic IMKey<String> type at runtime for
        // deserialization. The token goes in the first map and userId in the second.
        return HttpUtil.getInstance().getData(portal+ "/InstantMessageService/user/getUserSig",params,data
                , new TypeToken<IMKey<String>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取腾讯IM SDK配置
     */
    public static Observable<IMKey<IMConfig>> getTencentIMSdkConfig() {
        // Left empty because this request needs no arguments beyond the token.
        HashMap<String, String> data = new HashMap<>();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return HttpUtil.getInstance().getData(portal+ "/InstantMessageService/user/getTencentIMSdkConfig",params,data
                , new TypeToken<IMKey<IMConfig>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取当前租户的素材token
     */
    public static Observable<MaterialToken> getToken() {
        HashMap<String, String> data = new HashMap<>();
        data.put("serviceid", "mlf_token");
        data.put("methodname", "getToken");

        // Dereferences UserInfo.getCurrUserInfo() directly, so the current user info has to be
        // available before this method is called.
        String tenantId= UserInfo.getCurrUserInfo().getTENANTID();
        data.put("tenantId", tenantId);
        // Here the token travels under the data key. The whole request uses a single map, unlike
        // the messaging calls, which pass two.
        data.put("data", token);
        return HttpUtil.getInstance().getData(portal+ "/wcm/mlfappcenter.do", data,
                new TypeToken<MaterialToken>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询用户所属的用户组
     */
    public static Observable<List<Group>> queryGroups() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryGroups");
        params.put("serviceid", "mlf_extuser");
        params.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params,
                new TypeToken<List<Group>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 初始化给登录用户指定所属组的验证信息
     */
    public static Observable<String> initGroupForLoginUser(Group gruop) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "initGroupForLoginUser");
        params.put("serviceid", "mlf_extuser");
        params.put("data", data);
        // The group must be non-null; its id and path are copied straight into the form.
        params.put("GroupId", gruop.getGROUPID());
        params.put("GroupPath", gruop.getGROUPPATH());
        // postString returns the raw response body without mapping it to a type.
        return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<OperationResult> saveUserAppRegId(String userId, String userAppRegId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "saveUserAppRegId");
        // Uses the mlf_yuncloud service rather than mlf_extuser, although the endpoint is the
        // same.
        params.put("serviceid", "mlf_yuncloud");
        params.put("data", data);

        params.put("UserId", userId);
        params.put("UserAppRegId", userAppRegId);
        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<OperationResultItem> saveUserHeader(String headerDesc, String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "saveUserHead");
        params.put("serviceid", "mlf_extuser");

        // Builds a one-element JSON array by hand. Both values go through jsonEscape first, so a
        // quote in a path cannot end the string early: a"b becomes a\"b inside the quotes.
        params.put("UserHead", String.format("[\n" +
                "  {\n" +
                "    \"appFile\" : \"%s\",\n" +
                "    \"appDesc\" : \"%s\"\n" +
                "  }\n" +
                "]", jsonEscape(filePath), jsonEscape(headerDesc)));
        params.put("data", data);

        // Posts to imgappcenter.do, not mlfappcenter.do like the other form calls.
        return HttpUtil.getInstance().postData(portal+ "/wcm/imgappcenter.do", params, OperationResultItem.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Returns the body of a JSON string literal, for placing between quotes that already exist in
     * a template.
     */
    private static String jsonEscape(String s) {
        String quoted = new Gson().toJson(String.valueOf(s));
        // Drops the opening and closing quote that toJson always adds. For example, the literal
        // "x\\y" becomes x\\y.
        return quoted.substring(1, quoted.length() - 1);
    }

    public static Observable<SummaryHttpPageData<List<ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO>>>>
    getEditCenterModuleConfig(){
        // A thin wrapper that fixes the keyword to editCenter.
        return getServerModuleConfig("editCenter");
    }
    /**
     * Calls the same endpoint as getServerModuleConfig, but each config value is read as a generic
     * map instead of ConfigvalueDTO.
     */
    public static Observable<SummaryHttpPageData<List<ServerModuleConfig<HashMap<String, Object>>>>>
    getPlanningCenterConfig(){
        String url= portal +
                "/api/tenantcenter/funcionConfig/getFunctionByFunctionName";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);

        HashMap<String,String> data=new HashMap<>();
        data.put("keyWord","planningCenter");
        return HttpUtil.getInstance().getData(url,params,data,
                new TypeToken<SummaryHttpPageData<List<ServerModuleConfig<HashMap<String, Object>>>>>(){}.getType()).
                compose(RxTransformUtil.defaultSchedulers());
    }
    public static Observable<SummaryHttpPageData<List<ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO>>>>
    getServerModuleConfig(String keyWord) {
        String url= portal +
                "/api/tenantcenter/funcionConfig/getFunctionByFunctionName";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);

        HashMap<String,String> data=new HashMap<>();
        // The keyword selects which function's configuration the tenant center returns.
        data.put("keyWord",keyWord);
        return HttpUtil.getInstance().getData(url,params,data,
                new TypeToken<SummaryHttpPageData<List<ServerModuleConfig<ServerModuleConfig.ConfigvalueDTO>>>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * Holds the response of getToken. Its single TOKEN field is read through the getter after the
     * request completes.
     */
    public static class MaterialToken {
        private String TOKEN;

        public String getTOKEN() {
            return TOKEN;
        }

        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
        }
    }
}
