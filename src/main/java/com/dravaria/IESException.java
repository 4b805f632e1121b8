package com.dravaria;

/**
 * Error of the VPN/portal SDK, identified by its code (1 connect failed, 2 timeout, 101 refused
 * by the server with its message, 102 bad reply, 4xxx/9xxx gateway and tunnel errors ...).
 */
public class IESException extends Exception {

    private final int errorCode;

    public IESException(int errorCode) {
        super("IES error " + errorCode);
        this.errorCode = errorCode;
    }

    public IESException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
