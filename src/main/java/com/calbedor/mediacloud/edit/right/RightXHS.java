package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新华社稿件权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightXHS {
    //直接签发
    String ZHI_JIE_QIAN_FA = "source.xinhuadoc.zhijieqianfa";
}
