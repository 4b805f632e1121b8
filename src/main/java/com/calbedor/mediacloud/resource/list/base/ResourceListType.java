/*
 * Integer codes for each kind of resource list, used to tag int parameters; the annotation is
 * discarded after compilation.
 */
package com.calbedor.mediacloud.resource.list.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 资源列表类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResourceListType {
    int SHARE = 1;
    int XHS = 2;
    int XJRB = 3;
    int XR = 4;
    int ORDER = 5;
    int DEPT = 6;
    int UGC = 7;
    int PRODUCT = 8;
    int HISTORY = 9;
}
