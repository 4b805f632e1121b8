/*
 * Callback fired when the status view's back text is clicked.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl.base;

public interface BackListener {
    void onBackPress();
}
