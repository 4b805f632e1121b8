package com.calbedor.library.rx2.http.exception;

/**
 * A transport failure or an HTTP error answer (connection refused, time-out, a non-200 code).
 */
public class HttpLibException extends RuntimeException {

    public final int code;
    public final String msg;

    public HttpLibException(int code, String message) {
        super(message);
        this.code = code;
        this.msg = message;
    }
}
