/*
 * Serves the meeting summary list from the report given to the constructor, with no network call;
 * the request, page and limit arguments are ignored.
 */
package com.calbedor.mediacloud.plan.report.detail;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.plan.report.entity.Report;

/**
 * 简报详情——会议纪要Fragment的VM
 */
public class ReportDetailMeetingSummaryViewModel extends ListViewModelBRVAH {
    private Report report;

    @Override
    public void loadListData(String requestUrl, int page, int limit) {
        // A missing report or list sets the load-failed status and an empty list sets the empty
        // status; otherwise the whole list is delivered at once with page info (0, 1).
        if (report != null && report.getMEETINGSUMMARY() != null) {
            if (report.getMEETINGSUMMARY().size() == 0) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            Pair pair = Pair.create(
                    new LibPageInfo(0, 1),
                    report.getMEETINGSUMMARY());
            getData().setValue(pair);
        } else {
            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int page, int limit) {
        loadListData(requestUrl, page, limit);
    }

    public ReportDetailMeetingSummaryViewModel(Report report) {
        this.report = report;
    }
}
