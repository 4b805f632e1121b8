// Stand-in for com.vincent.bottomnavigationbar.BottomItem (library not looked up / not served): one tab of the
// bottom bar: its text, text size and colours, and in DRAWABLE_MODE its active and inactive icons.
package com.vincent.bottomnavigationbar;

public class BottomItem {

    /** The item shows an icon above its text. */
    public static final int DRAWABLE_MODE = 1;

    private int mode;
    private String text;
    private float textSize = 12;
    private int activeTextColor = 0xFF3F8CFF;
    private int inactiveTextColor = 0xFF666666;
    private int activeIconResID;
    private int inactiveIconResID;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getActiveTextColor() {
        return activeTextColor;
    }

    public void setActiveTextColor(int activeTextColor) {
        this.activeTextColor = activeTextColor;
    }

    public int getInactiveTextColor() {
        return inactiveTextColor;
    }

    public void setInactiveTextColor(int inactiveTextColor) {
        this.inactiveTextColor = inactiveTextColor;
    }

    public int getActiveIconResID() {
        return activeIconResID;
    }

    public void setActiveIconResID(int activeIconResID) {
        this.activeIconResID = activeIconResID;
    }

    public int getInactiveIconResID() {
        return inactiveIconResID;
    }

    public void setInactiveIconResID(int inactiveIconResID) {
        this.inactiveIconResID = inactiveIconResID;
    }
}
