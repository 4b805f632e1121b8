/*
 * Two integer codes for filter modes, precise and simple. @IntDef limits annotated ints to these
 * values, and SOURCE retention drops the annotation after compilation.
 */
package com.calbedor.mediacloud.edit.compare.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ CompareType.FILTER_TYPE_PRECISE, CompareType.FILTER_TYPE_SIMPLE })
@Retention(RetentionPolicy.SOURCE)
public @interface CompareType {
    /**
     * 精确类型
     */
    int FILTER_TYPE_PRECISE = 1;
    /**
     * 简洁类型
     */
    int FILTER_TYPE_SIMPLE = 2;
}
