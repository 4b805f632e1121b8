/*
 * Loads the reports of all groups in a single request and reshapes them into one flat list, where
 * each group's header row is followed by its numbered reports. loadListData needs the group list
 * already stored in getGroups(), which the fragment fills from its arguments. The response goes
 * through packData, and the result is posted to getData() as one page.
 */
package com.calbedor.mediacloud.plan.report.list;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.entity.ReportHeader;
import com.calbedor.mediacloud.plan.report.entity.ReportListAllItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportListAllViewModel extends ReportListViewModel {
    public ReportListAllViewModel(String mDefaultFilterTime){
        super(ReportListViewModel.NORMAL, mDefaultFilterTime, "");
    }

    @Override
    public void loadListData(String time, int pageIndex, int pageSize) {
        // Groups drive both the order and the headers of the list, so without them nothing is
        // requested and the empty state is shown.
        if(getGroups().getValue() == null){
            TRSToastUtil.showLong("分组信息为空，请重试!");
            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
            return;
        }

        getStatus().setValue(Gloading.STATUS_LOADING);

        // The page arguments are ignored because every report comes back at once; filter is sent
        // as the isPass value.
        Disposable disposable = ReportListRepo.queryAllReports(getTime(), startCrTime, endCrTime, isPresent, filter)
                .flatMap((Function<List<ReportListAllItem>, ObservableSource<List<ReportHeader>>>) result -> Observable.just(packData(result)))
                .subscribeWith(new HttpDisposableObserver<List<ReportHeader>>() {
                    @Override
                    public void _onError(RuntimeException exception) {
                        dealException(exception);
                    }

                    @Override
                    public void onNext(List<ReportHeader> data) {
                        Pair<LibPageInfo, List> pair;
                        pair = Pair.create(new LibPageInfo(1, 1), data);

                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    private List<ReportHeader> packData(List<ReportListAllItem> data) {
        List<Report> reports = new ArrayList<>();
        for (ReportListAllItem item : data) {
            if (item.getDATA() != null)
                reports.addAll(item.getDATA());
        }

        List<ReportHeader> reportHeaders = new ArrayList<>();
        if (reports.size() == 0)
            return reportHeaders;

        for (ReportGroup group : getGroups().getValue()) {
            List<ReportHeader> headers = new ArrayList<>();
            // Each group starts with a type 1 header whose data is null. The header only gets a
            // placeholder Report when at least one report matches, so the removal pass below drops
            // headers of empty groups.
            reportHeaders.add(new ReportHeader(null, 1, group.getGNAME()));
            for (Report report : reports) {
                // Reports whose GROUPID matches none of the groups are not shown.
                if (report.getGROUPID().equals(group.getGROUPID())) {
                    headers.add(new ReportHeader(report, 2, group.getGNAME()));
                    reportHeaders.get(reportHeaders.size() - 1).setData(new Report());
                }
            }
            for (int i=0; i < headers.size(); i++) {
                // Numbering restarts at 1 in each group and changes the Report objects' titles in
                // place; for example, reports a and b in one group become "1、a" and "2、b".
                headers.get(i).getData().setTITLE((i + 1) + "、" + headers.get(i).getData().getTITLE());
            }
            reportHeaders.addAll(headers);
        }

        Iterator<ReportHeader> it = reportHeaders.iterator();
        while(it.hasNext()){
            ReportHeader header = it.next();
            if(header.getData() == null)
                it.remove();
        }

        return reportHeaders;
    }
}
