/*
 * Codes that select how description text is built. ComparePicAdapter passes PICS to
 * DealStringUtil.getStringFromHistories.
 */
package com.calbedor.mediacloud.edit.compare.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ DescType.NEWS, DescType.PICS })
@Retention(RetentionPolicy.SOURCE)
public @interface DescType {
    /**
     * 新闻展示类型
     */
    int NEWS = 1;
    /**
     * 图片展示类型
     */
    int PICS = 2;
}
