// Stand-in for Kongzue DialogV3's com.kongzue.dialog.interfaces.OnMenuItemClickListener (library not served):
// gets the tapped bottom-menu item.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
