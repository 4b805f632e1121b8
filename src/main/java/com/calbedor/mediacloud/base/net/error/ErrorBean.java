/*
 * Read-only holder for the status, detail and message strings of a server error reply. It has no
 * setters or constructor arguments, so each getter returns null until the fields are filled by
 * some other means.
 */
package com.calbedor.mediacloud.base.net.error;

/**
 * 服务器返回的错误信息：{"status":"-1","detail":"...","message":"..."}
 */
public class ErrorBean {
    private String status;
    private String detail;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }

    public String getMessage() {
        return message;
    }
}
