package com.calbedor.mediacloud.login.entity;

/**
 * Reply of the app login (wcm/security/applogin). code 1 is a successful login; data is the
 * session value sent as "data" with every mlfappcenter call, token the one sent as "token".
 * Field names are the JSON keys.
 */
public class LoginInfo {
    private int code;
    private String msg;
    private String data;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
