/*
 * Maps a right-type key to one of four values: iwo.received, iwo.docrecord and
 * deptmentaldoc.deptmentaldoc come back unchanged, and anything else, such as iwo.sent, becomes
 * iwo.personal.
 */
package com.calbedor.mediacloud.edit.right;

import android.text.TextUtils;

public class StringConvertRightTypeUtils {
    public static String convert(String str){
        // TextUtils.isEmpty treats null like an empty string, so a null input never reaches
        // equals.
        if(TextUtils.isEmpty(str)){
            return "iwo.personal";
        }
        if(str.equals("iwo.received")){
            return "iwo.received";
        }
        if(str.equals("iwo.docrecord")){
            return "iwo.docrecord";
        }
        if(str.equals("deptmentaldoc.deptmentaldoc")){
            return "deptmentaldoc.deptmentaldoc";
        }
        return "iwo.personal";
    }
}
