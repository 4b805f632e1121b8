package com.calbedor.mediacloud.im;

/**
 * Reply of zmy_im.sendMessage: its code and message.
 */
public class IMSendResult {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
