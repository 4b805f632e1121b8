/*
 * Integer codes for the three filter row kinds. CompareFilterItem stores one of them as its type,
 * and CompareFilterAdapter uses it as the RecyclerView view type.
 */
package com.calbedor.mediacloud.edit.compare.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files, but it is not visible at runtime.
 */
@IntDef({ CompareFilterType.ALL, CompareFilterType.PERSONAL,
    CompareFilterType.DATE })
@Retention(RetentionPolicy.CLASS)
public @interface CompareFilterType {
    /**
     * 全部
     */
    int ALL = 1;
    /**
     * 个人
     */
    int PERSONAL = 2;
    /**
     * 时间
     */
    int DATE = 3;
}
