package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报纸样报权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightPaperSample {
    //批注
    String PI_ZHU = "paper.dysy.reviewopinions";
    //查看
    String CHA_KAN = "paper.dysy.chakan";
    //强制解锁
    String QIANG_ZHI_JIE_SUO = "paper.dysy.qiangzhijiesuo";
    //签发
    String QIAN_FA = "paper.dysy.publishornot";
    //导出
    String DAO_CHU = "paper.dysy.daochu";
}
