/*
 * Package-private default colours for AppRight, parsed once when the class loads; #666666 becomes
 * an opaque gray ARGB int and #FFFFFF opaque white.
 */
package com.calbedor.mediacloud.edit.right2.base;

import android.graphics.Color;

class Holder {
    static final int DEFAULT_TV_COLOR =  Color.parseColor("#666666");
    static final int DEFAULT_BG_COLOR =  Color.parseColor("#FFFFFF");
    static final int DEFAULT_IC_COLOR =  Color.parseColor("#666666");
}
