/*
 * Groups the department-document operation keys as string constants inside a source-retention
 * annotation. Any use of it as an annotation is dropped from class files, while the constants stay
 * usable as plain values.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fields of an annotation type are implicitly public static final compile-time constants, so
 * callers inline them and must be recompiled if a value changes. GENGDUO repeats RightBase's
 * value.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightDept {

    /**
     * 传递
     */
    String CHUANDI = "deptmentaldoc.deptmentaldoc.chuandi";

    /**
     * 部门提交
     */
    String BUMENTIJIAO = "deptmentaldoc.deptmentaldoc.bumentijiao";

    /**
     * 提交
     */
    String TIJIAO = "deptmentaldoc.deptmentaldoc.tijiao";

    /**
     * 取稿
     */
    String QUGAO = "deptmentaldoc.deptmentaldoc.qugao";

    /**
     * 强制解锁
     */
    String FORCEDUNLOCK = "deptmentaldoc.deptmentaldoc.forcedunLock";

    /**
     * 查看
     */
    String CHAKAN = "deptmentaldoc.deptmentaldoc.chakan";

    /**
     * 复制共享
     */
    String COPYGONGXIANG = "deptmentaldoc.deptmentaldoc.copygongxiang";

    /**
     * 共享
     */
    String GONGXIANG = "deptmentaldoc.deptmentaldoc.gongxiang";

    /**
     * 发稿单
     */
    String FAGAODAN = "deptmentaldoc.deptmentaldoc.fagaodan";

    /**
     * 编辑
     */
    String BIANJI = "deptmentaldoc.deptmentaldoc.bianji";

    /**
     * 退稿
     */
    String TUIGAO = "deptmentaldoc.deptmentaldoc.tuigao";

    /**
     * 导出
     */
    String DAOCHU = "deptmentaldoc.deptmentaldoc.daochu";

    /**
     * 更多
     */
    String GENGDUO = "all.gengduo";

}
