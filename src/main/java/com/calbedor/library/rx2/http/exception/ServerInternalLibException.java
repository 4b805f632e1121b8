package com.calbedor.library.rx2.http.exception;

/**
 * The server answered but reported an internal error in its reply; code is the reply's code.
 */
public class ServerInternalLibException extends RuntimeException {

    public final int code;
    public final String msg;

    public ServerInternalLibException(int code, String message) {
        super(message);
        this.code = code;
        this.msg = message;
    }
}
