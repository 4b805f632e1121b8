/*
 * An unchecked exception that carries the parsed ErrorBean along with a readable message.
 */
package com.calbedor.mediacloud.base.net.error;

public class TRSEditException extends RuntimeException {
    ErrorBean errorBean;

    public TRSEditException(String message, ErrorBean errorBean) {
        super(message);
        this.errorBean = errorBean;
    }

    public ErrorBean getErrorBean() {
        return errorBean;
    }
}
