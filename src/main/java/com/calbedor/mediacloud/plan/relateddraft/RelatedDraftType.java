/*
 * Int constants naming which library and which flow, report or task, a related-draft list or tab
 * screen serves. IntDef with SOURCE retention lets lint check int arguments against these six
 * values, and nothing is kept at runtime.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({RelatedDraftType.REPORT_PERSONAL, RelatedDraftType.REPORT_RECEIVED, RelatedDraftType.REPORT_PROFILE, RelatedDraftType.TASK_PERSONAL, RelatedDraftType.TASK_RECEIVED, RelatedDraftType.TASK_PROFILE})
public @interface RelatedDraftType {
    /**
     * 选题-上报选题-个人稿库
     */
    int REPORT_PERSONAL = 1;
    /**
     * 选题-上报选题-已收稿库
     */
    int REPORT_RECEIVED = 2;
    /**
     * 选题-上报选题-档案稿库
     */
    int REPORT_PROFILE = 6;
    /**
     * 选题-选题任务-个人稿库
     */
    int TASK_PERSONAL = 3;
    /**
     * 选题-选题任务-已收稿库
     */
    int TASK_RECEIVED = 4;
    /**
     * 选题-选题任务-档案稿库
     */
    int TASK_PROFILE = 5;
}
