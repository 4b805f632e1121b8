package com.calbedor.mediacloud.push;

/**
 * Envelope of the push service's replies: a code, a message for the user and the payload. Code
 * "200" is success.
 */
public class BaseEntity<T> {

    private String code;
    private String msg;
    private T data;

    public boolean isSuccessful() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
