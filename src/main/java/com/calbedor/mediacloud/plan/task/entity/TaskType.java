package com.calbedor.mediacloud.plan.task.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskType {
    /**
     * 任务
     */
    int TASK = 0;
    /**
     * 命令
     */
    int COMMAND = 1;
}
