/*
 * Server check response with every field held as a String: prompt style, message, code, a callback
 * flag and an optional backend address.
 */
package com.calbedor.mediacloud.edit.sign.entity.net;

public class TRSCheckResult {
    // CODE=0：不必提示或不必阻断操作
    // CODE!=0：阻断操作，且必须提示
    // NEEDCALL=1：点击【确定】时阻断操作，不继续调用后台提供的操作
    // NEEDCALL=0：点击【确定】时不阻断操作，可继续调用后台提供的操作
    private String TYPE;    //提示样式类型
    private String MESSAGE; //提示信息
    private String CODE;    //CODE值
    private String NEEDCALL;//是否必须调用回调接口
    private String URL;     //选填；后台接口地址
    // {"TYPE":"","CODE":"","MESSAGE":"待审超时未办理提示","NEEDCALL":"","URL":"/interface/wcmstep.jsp"}


    public static final String DATA_CHECK_OK = "0";


    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getNEEDCALL() {
        return NEEDCALL;
    }

    public void setNEEDCALL(String NEEDCALL) {
        this.NEEDCALL = NEEDCALL;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
