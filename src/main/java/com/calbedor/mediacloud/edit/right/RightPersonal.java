/*
 * Personal-library operation keys, all under the iwo.personal prefix that RightType.PERSONAL
 * holds. RightReceived repeats most suffixes under iwo.received, so code that accepts either kind
 * must choose the prefix first.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 个人稿库权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightPersonal {
    /*直接发稿权限*/
    String FAGAODAN = "iwo.personal.fagaodan";
    /*部门投稿权限*/
    String BUMENTIJIAO = "iwo.personal.bumentijiao";
    /*直接组版权限*/
    String MERGEPIC = "iwo.personal.mergepic";
    /*推稿权限*/
    String PUSHREPORT = "iwo.personal.pushnewport";
    /*新建权限  （投稿权限）*/
    String TIJIAO = "iwo.personal.tijiao";
    /*快速修改权限*/
    String BIANJI = "iwo.personal.bianji";
    /**
     * These three have no comment of their own; XINJIAN is a separate key from TIJIAO even though
     * TIJIAO is described as the new-item right.
     */
    String CHUANGAO = "iwo.personal.chuangao";
    String FEIGAO = "iwo.personal.feigao";
    String XINJIAN = "iwo.personal.xinjian";
    /*取稿并编辑权限*/
    String QUGANGCHUANGAO = "iwo.personal.qugangchuangao";
    /*取稿并编辑----分享到----权限*/
    String FENXIANG = "iwo.personal.fenxiang";
    /*取稿并编辑----共享到----权限*/
    String GONGXIANG = "iwo.personal.gongxiang";
    /*外发权限*/
    String WAIFA = "iwo.personal.waifa";
    /*导入权限*/
    String DAORU = "iwo.personal.daoru";
    /*手动归档*/
    String SHOUDONGGUIDANG = "iwo.personal.shoudongguidang";

}
