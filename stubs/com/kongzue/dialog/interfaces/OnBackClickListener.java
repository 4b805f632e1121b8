// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnBackClickListener (library not served).
// Returning true consumes the back key, so the dialog stays.
package com.kongzue.dialog.interfaces;

public interface OnBackClickListener {
    boolean onBackClick();
}
