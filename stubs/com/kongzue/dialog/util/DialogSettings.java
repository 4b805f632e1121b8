// Stand-in for Kongzue DialogV3's com.kongzue.dialog.util.DialogSettings (library not served): the global style
// settings the app sets at start. Dialogs here draw one plain style; the dark tip theme is honoured.
package com.kongzue.dialog.util;

import android.content.Context;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static STYLE style = STYLE.STYLE_IOS;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.DARK;

    private DialogSettings() {
    }

    public static void init() {
    }

    /** The library blurs backgrounds with RenderScript when present; dialogs here draw no blur. */
    public static void checkRenderscriptSupport(Context context) {
    }
}
