package com.calbedor.mediacloud.plan.task.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskStatus {
    /**
     * 待送审
     */
    int WAIT_TO_SEND_AUDIT = 0;
    /**
     * 待审核
     */
    int WAIT_TO_AUDIT = 1;
    /**
     * 已驳回
     */
    int  REJECT= -1;
    /**
     * 执行中
     */
    int EXECUTING = 3;

    /**
     * 已完成
     */
    int COMPLETED = 5;
    /**
     * 全部
     */
    int ALL = -1000;
}
