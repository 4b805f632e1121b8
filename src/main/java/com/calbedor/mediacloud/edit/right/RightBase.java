package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通用接口的权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightBase {
    /**
     * 更多
     */
    String GENGDUO = "all.gengduo";
}
