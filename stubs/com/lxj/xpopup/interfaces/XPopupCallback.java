// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (library not served): a popup's life cycle.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** Returns true when the callback handled the back key itself. */
    boolean onBackPressed();
}
