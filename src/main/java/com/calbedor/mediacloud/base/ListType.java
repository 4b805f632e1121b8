/*
 * Source-only IntDef that lets lint check ints tagged @ListType against eleven list kinds numbered
 * 1 to 11; nothing remains at runtime.
 */
package com.calbedor.mediacloud.base;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ListType.SHARE, ListType.XHS, ListType.XJRB, ListType.XR, ListType.ORDER,
        ListType.DEPT, ListType.UGC, ListType.PERSONAL,ListType.RECEIVED, ListType.PROFILE, ListType.SIGN})
public @interface ListType {
    int SHARE = 1;
    int XHS = 2;
    int XJRB = 3;
    int XR = 4;
    int ORDER = 5;
    int DEPT = 6;
    int UGC = 7;
    int PERSONAL = 8;
    int RECEIVED = 9;
    int PROFILE = 10;
    int SIGN = 11;

}
