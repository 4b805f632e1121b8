// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (library not served): gets the chosen list item.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
