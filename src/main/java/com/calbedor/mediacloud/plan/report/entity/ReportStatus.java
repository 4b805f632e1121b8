/*
 * Source-retained annotation whose three int constants, -1, 0 and 1, give the ALL, PRESENT and
 * REPORT codes.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//在列表数据中区分是否为报告
@Retention(RetentionPolicy.SOURCE)
public @interface ReportStatus {
    int ALL = -1;
    int PRESENT = 0;
    int REPORT = 1;
}
