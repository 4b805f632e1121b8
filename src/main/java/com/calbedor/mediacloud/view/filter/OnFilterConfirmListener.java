/*
 * A callback that receives the confirmed filter title and its mapped value; either one may be
 * null.
 */
package com.calbedor.mediacloud.view.filter;

public interface OnFilterConfirmListener<V> {
    void confirmFilter(String title,V val);
}
