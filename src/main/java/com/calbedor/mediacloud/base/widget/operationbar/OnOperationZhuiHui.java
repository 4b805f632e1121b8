/*
 * Single-method callback whose onEventZhuiHui takes no arguments and returns nothing.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

public interface OnOperationZhuiHui {

    //追回
    void onEventZhuiHui();

}
