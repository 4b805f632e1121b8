// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served). Popups here show without
// animation; the value is kept on the popup's options.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
