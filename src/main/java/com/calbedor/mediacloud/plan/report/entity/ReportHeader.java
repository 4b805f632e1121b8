/*
 * Wraps a Report as a pinned list header with a type and title, passing all three straight to
 * PinnedHeader.
 */
package com.calbedor.mediacloud.plan.report.entity;

import com.calbedor.mediacloud.base.listheader.PinnedHeader;

public class ReportHeader extends PinnedHeader<Report> {
    public ReportHeader(Report report, int headerType, String headerTitle) {
        super(report, headerType, headerTitle);
    }
}
