/*
 * Keys for signing, withdrawing, sending, passing and editing documents, plus cancel-issue keys
 * for paper, app and website. Several values repeat keys defined elsewhere, so matching either
 * constant checks one right.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 返稿，编辑批注功能 权限设定
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightSignature {
    /**
     * The same value as RightProfile.BIANJI, while BIANJI below is a different key,
     * iwo.docrecord.edit.
     */
    String SIGN = "iwo.docrecord.bianji";
    /**
     * The same value as RightProfile.FEIGAO.
     */
    String WITHDRAW = "iwo.docrecord.feigao";
    String SEND = "iwo.docrecord.send";
    String PASS = "iwo.docrecord.pass";
    String BIANJI = "iwo.docrecord.edit";
    //报纸的取消签发
    String PAPER_QXQF = "paper.yqg.quxiaoqianfa";
    /*应用的取消签发*/
    String APP_QXQF = "app.yiqianfa.quxiaoqianfa";
    /*web的取消签发*/
    String WEBSITE_QXQF = "web.yiqianfa.chegao";


}
