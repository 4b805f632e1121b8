/*
 * Revision keys under iwo.xiuding, the prefix in RightType.XIUDING. XIUDING here is the finish
 * key, not RightType.XIUDINGEND.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 修订权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightXiuding {
    String BIANJI = "iwo.xiuding.bianji";
    String XIUDING = "iwo.xiuding.finish";
}
