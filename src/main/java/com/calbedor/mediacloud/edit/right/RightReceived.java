/*
 * Received-item operation keys under iwo.received (RightType.RECEIVED). They mirror
 * RightPersonal's suffixes but lack xinjian and daoru and add tuigao.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 往来权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightReceived {
    /*直接发稿权限*/
    String FAGAODAN = "iwo.received.fagaodan";
    /*部门投稿权限*/
    String BUMENTIJIAO = "iwo.received.bumentijiao";
    /*直接组版权限*/
    String MERGEPIC = "iwo.received.mergepic";
    /*推稿权限*/
    String PUSHREPORT = "iwo.received.pushnewport";
    /*新建权限  （投稿权限）*/
    String TIJIAO = "iwo.received.tijiao";
    /*快速修改权限*/
    String BIANJI = "iwo.received.bianji";
    /**
     * Same suffixes as RightPersonal.CHUANGAO and FEIGAO; only the prefix differs.
     */
    String CHUANGAO = "iwo.received.chuangao";
    String FEIGAO = "iwo.received.feigao";
    /*取稿并编辑权限*/
    String QUGANGCHUANGAO = "iwo.received.qugangchuangao";
    /*取稿并编辑----分享到----权限*/
    String FENXIANG = "iwo.received.fenxiang";
    /*取稿并编辑----共享到----权限*/
    String GONGXIANG = "iwo.received.gongxiang";
    /*外发权限*/
    String WAIFA = "iwo.received.waifa";
    /*退稿*/
    String TUIGAO = "iwo.received.tuigao";
    /*手动归档*/
    String SHOUDONGGUIDANG = "iwo.received.shoudongguidang";

}
