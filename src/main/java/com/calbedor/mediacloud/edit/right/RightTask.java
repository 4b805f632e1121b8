package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务相关权限控制
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightTask {
    //送审任务
    String SONGSHENTASK = "rwzl.rwzl.songshentask";
    //审核任务
    String SHENHETASK = "rwzl.rwzl.shenhetask";
    //新建任务
    String XINJIANTASK = "rwzl.rwzl.xinjiantask";
    //新建指令
    String XINJIANCOMMAND = "rwzl.rwzl.xinjiancommand";
}
