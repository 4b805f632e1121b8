package com.calbedor.library.rx2.http.exception;

/**
 * A failure with no cause to report (the stream ended with a null throwable).
 */
public class UnknownLibException extends RuntimeException {

    public UnknownLibException() {
        super("未知错误");
    }
}
