/*
 * Generic response wrapper with a success flag, a typed payload in data, and a haveRight flag that
 * starts true until it is set otherwise.
 */
package com.calbedor.mediacloud.resource.entity;

public class UgcResult<T> {
    public boolean success;
    public T data;
    private boolean haveRight = true;
    public boolean isHaveRight() {
        return haveRight;
    }

    public void setHaveRight(boolean haveRight) {
        this.haveRight = haveRight;
    }
}
