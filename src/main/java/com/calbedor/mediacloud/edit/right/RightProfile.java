/*
 * Document-record operation keys under the iwo.docrecord prefix held by RightType.PROFILE.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 稿件档案权限控制
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightProfile {
    /*取稿修改*/
    String FUZHIJIANXINGAO = "iwo.docrecord.fuzhijianxingao";
    /*替签*/
    String BIANJI = "iwo.docrecord.bianji";
    /*比对*/
    String COMPARE = "iwo.docrecord.compare";
    /*外发*/
    String WAIFA = "iwo.docrecord.waifa";
    /**
     * The same string as RightSignature.WITHDRAW, so both constants match one server right.
     */
    String FEIGAO="iwo.docrecord.feigao";
}
