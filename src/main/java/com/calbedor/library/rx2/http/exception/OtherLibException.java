package com.calbedor.library.rx2.http.exception;

/**
 * Any other failure of a request: a body that can't be read, a server reply that reports an error.
 */
public class OtherLibException extends RuntimeException {

    public final int code;
    public final String msg;

    public OtherLibException(int code, String message) {
        super(message);
        this.code = code;
        this.msg = message;
    }
}
