package com.calbedor.mediacloud.im.signature;

/**
 * Reply of the instant message service (InstantMessageService/user/...): its payload in datas.
 */
public class IMKey<T> {
    private String code;
    private String message;
    private T datas;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getDatas() {
        return datas;
    }
}
