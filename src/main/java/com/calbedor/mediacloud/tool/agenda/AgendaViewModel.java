/*
 * Backs a screen that lists the agenda entries for one selected day, and also queries a month's
 * entries and deletes entries. loadListData posts the loading status and calls getDay with the
 * selected fields. getDay then publishes a page pair and a status through the base class's
 * LiveData. Callers set the selected year, month, day and filter type first, and every
 * subscription is added to mCompositeDisposable. The month query and delete code match
 * AgendaMonthListViewModel.
 */
package com.calbedor.mediacloud.tool.agenda;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.tool.agenda.alert.LocalAlertHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AgendaViewModel extends ListViewModelBRVAH {

    private int filterType = 0;
    private int selectedYear ;
    private int selectedMoth;
    private int selectedDay;
    private MutableLiveData<List<CalenderEntity>> theDayWhichHasAgenda = new MutableLiveData<>();

    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    public void setSelectedMoth(int selectedMoth) {
        this.selectedMoth = selectedMoth;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public LiveData<List<CalenderEntity>> getTheDayWhichHasAgenda() {
        return theDayWhichHasAgenda;
    }

    /**
     * 查询该月有哪几天存在日程
     * @param year
     * @param month
     */
    public void queryDayWhichHasAgenda(int year,int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.DATE is the same field as DAY_OF_MONTH. Setting it to 1 first stops the later
        // month change from rolling over, as day 31 would in a 30-day month.
        calendar.set(Calendar.DATE,1);
        if (year>0 && month>0){
            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month-1);
        }else if(year ==0 && month==0){
            calendar.set(Calendar.YEAR,selectedYear);
            calendar.set(Calendar.MONTH,selectedMoth-1);
        }
        Disposable disposable = AgendaRepo.getSchemes(1, 100, TimeUtils.date2String(calendar.getTime(),"yyyy-MM"), filterType).subscribeWith(new HttpDisposableObserver<AgendaHttpResult<List<CalenderEntity>>>() {
            @Override
            public void onNext(AgendaHttpResult<List<CalenderEntity>> agendaHttpResult) {
                if (agendaHttpResult.isSuccess()){
                    theDayWhichHasAgenda.setValue((agendaHttpResult.getDatas()!=null? agendaHttpResult.getDatas():new ArrayList<>()));
                }else {
                    theDayWhichHasAgenda.setValue(new ArrayList<>());
                }
            }

            @Override
            public void _onError(RuntimeException future) {
                theDayWhichHasAgenda.setValue(new ArrayList<>());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 删除日程
     * @param id
     * @return
     */
    public LiveData<String> deleteAgenda (final int id) {
        MutableLiveData ret = new MutableLiveData();
        Disposable disposable = AgendaRepo.delete(id).subscribeWith(new HttpDisposableObserver<AgendaHttpResult<Object>>() {
            @Override
            public void onNext(AgendaHttpResult<Object> objectAgendaHttpResult) {
                if (objectAgendaHttpResult.isSuccess()) {
                    ret.setValue("");
                    LocalAlertHelper.cancelAlert(BasicApplication.getInstance(), id);
                }else {
                    ret.setValue(objectAgendaHttpResult.getMsg());
                }
            }

            @Override
            public void _onError(RuntimeException future) {
                ret.setValue("删除失败");
            }
        });
        mCompositeDisposable.add(disposable);
        return  ret;
    }

    /**
     * Positive year and month use the arguments, both zero use the selected fields, and any other
     * pair queries today. The day is not checked against the month: Calendar is lenient, so day 31
     * in a 30-day month becomes the first of the next month, and day 0 becomes the last day of the
     * previous one. Example: month 4 and day 5 format as "-04-05".
     */
    public void getDay(int year,int month,int day){
        Calendar calendar = Calendar.getInstance();
        if (year>0 && month>0){
            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month-1);
            calendar.set(Calendar.DATE,day);
        }else if(year ==0 && month==0){
            calendar.set(Calendar.YEAR,selectedYear);
            calendar.set(Calendar.MONTH,selectedMoth-1);
            calendar.set(Calendar.DATE,selectedDay);
        }
        // Only the first page of up to 100 entries for the day is requested, whatever page the
        // list asked for.
        Disposable disposable = AgendaRepo.getDay(1, 100, TimeUtils.date2String(calendar.getTime(),"yyyy-MM-dd"), filterType)
                .subscribeWith(new HttpDisposableObserver<AgendaHttpResult<List<CalenderEntity>>>() {
            @Override
            public void _onError(RuntimeException future) {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }

            @Override
            public void onNext(AgendaHttpResult<List<CalenderEntity>> agendaHttpResult) {
                if (agendaHttpResult.isSuccess()){
                    // A total of 0 posts the empty state. A nonzero total with a null or empty
                    // list posts nothing; otherwise the page pair and STATUS_LOAD_SUCCESS are
                    // published.
                    if (agendaHttpResult.getSummary_info().getTotal() == 0){
                        getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                    }else if(agendaHttpResult.getDatas()!=null && agendaHttpResult.getDatas().size()>0){
                        // Rounds up: 101 entries at page size 100 give 1, plus one for the
                        // remainder, for 2 pages.
                        int totalPage = agendaHttpResult.getSummary_info().getTotal()/agendaHttpResult.getSummary_info().getPageSize();
                        if(agendaHttpResult.getSummary_info().getTotal()%agendaHttpResult.getSummary_info().getPageSize()!=0)
                            totalPage++;
                        Pair pageinfo = Pair.create(new LibPageInfo(agendaHttpResult.getSummary_info().getPageNum(),totalPage), agendaHttpResult.getDatas());
                        getData().setValue(pageinfo);
                        getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                    }
                }else{
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListData(@NonNull String groupId, int pageNum, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // groupId, pageNum and pageSize are not used. The selected fields go straight into getDay,
        // so they must be set before each load.
        getDay(selectedYear,selectedMoth,selectedDay);
    }

    /**
     * Left empty, so a cache-then-network load does nothing here.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(@NonNull String groupId, int pageNum, int pageSize) {

    }
}
