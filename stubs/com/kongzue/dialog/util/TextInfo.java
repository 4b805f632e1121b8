// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.TextInfo (library not served): text style of a
// dialog's text or button.
package com.kongzue.dialog.util;

public class TextInfo {
    // 1 means no colour was set.
    private int fontColor = 1;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }
}
