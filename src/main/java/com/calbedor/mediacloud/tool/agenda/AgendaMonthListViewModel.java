/*
 * Backs a screen that shows agenda entries for one month or for a whole year. Every load goes
 * through AgendaRepo and RxJava, and each subscription is added to the inherited
 * mCompositeDisposable. Results reach the UI only through LiveData: the base class's page data and
 * load status, a list of the month's entries, and a flag for the first year load. Callers set the
 * selected year, month and filter type through the setters before calling loadListData or the
 * zero-argument month queries, since those read the fields.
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

public class AgendaMonthListViewModel extends ListViewModelBRVAH {

    /**
     * Passed to the repository as the type filter; it is sent only when greater than 0, so the
     * default 0 asks for every entry.
     */
    private int filterType = 0;
    private int selectedYear ;
    /**
     * Holds a 1-based month; it is reduced by one before it goes into Calendar.MONTH.
     */
    private int selectedMoth;
    private int selectedDay;
    /**
     * Filled by queryDayWhichHasAgenda; after any response or error it holds a non-null list,
     * which is empty when the request fails.
     */
    private MutableLiveData<List<CalenderEntity>> theDayWhichHasAgenda = new MutableLiveData<>();
    /**
     * Starts false and is set to true only by loadListData after a successful, non-empty year
     * load; nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> dataLoad = new MutableLiveData<>(false);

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
        // Day of month goes to 1 before the month changes because Calendar is lenient: staying on
        // day 31 and moving to a 30-day month would roll into the next month and format the wrong
        // "yyyy-MM". Positive year and month are used as given, both zero fall back to the
        // selected fields, and any other pair keeps the current month. Example: month 3 becomes
        // Calendar.MONTH 2 and formats as "-03".
        calendar.set(Calendar.DAY_OF_MONTH,1);
        if (year>0 && month>0){
            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month-1);
        }else if(year ==0 && month==0){
            calendar.set(Calendar.YEAR,selectedYear);
            calendar.set(Calendar.MONTH,selectedMoth-1);
        }
        // Only the first page of up to 100 entries for the month is requested.
        Disposable disposable = AgendaRepo.getSchemes(1, 100, TimeUtils.date2String(calendar.getTime(),"yyyy-MM"), filterType).subscribeWith(new HttpDisposableObserver<AgendaHttpResult<List<CalenderEntity>>>() {
            @Override
            public void onNext(AgendaHttpResult<List<CalenderEntity>> agendaHttpResult) {
                if (agendaHttpResult.isSuccess()){
                    // A null list in a successful response is replaced by an empty one, so
                    // observers never receive null.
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
        // An empty string means success; otherwise the value is the server's message, or a fixed
        // failure text when the request errors.
        MutableLiveData ret = new MutableLiveData();
        Disposable disposable = AgendaRepo.delete(id).subscribeWith(new HttpDisposableObserver<AgendaHttpResult<Object>>() {
            @Override
            public void onNext(AgendaHttpResult<Object> objectAgendaHttpResult) {
                if (objectAgendaHttpResult.isSuccess()) {
                    ret.setValue("");
                    // The local alert for this id is cancelled only after the server confirms the
                    // delete, so a failed delete keeps it.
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
     * 加载某个月的日程
     * @param year
     * @param month
     */
    public void loadSchemes(int year,int month){
        // Resolves the month the same way as queryDayWhichHasAgenda; unlike loadListData, it posts
        // no loading status before the request.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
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
                    // A total of 0 shows the empty state. If the total is nonzero but the list is
                    // null or empty, neither data nor status changes.
                    if (agendaHttpResult.getSummary_info().getTotal() == 0){
                        getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                    }else if(agendaHttpResult.getDatas()!=null && agendaHttpResult.getDatas().size()>0){
                        // Page count rounds up: a total of 250 at page size 100 gives 2, and the
                        // remainder 50 adds one, for 3 pages.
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

            @Override
            public void _onError(RuntimeException future) {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListData(@NonNull String groupId, int pageNum, int pageSize) {
        // The page size argument is ignored. This asks for the given page, 100 entries each,
        // covering the whole selected year.
        getStatus().setValue(Gloading.STATUS_LOADING);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,selectedYear);
        //加载该年的日程
        Disposable disposable = AgendaRepo.getSchemesByYear(pageNum, 100,selectedYear+"-01-01,"+selectedYear+"-12-31", filterType).subscribeWith(new HttpDisposableObserver<AgendaHttpResult<List<CalenderEntity>>>() {
            @Override
            public void onNext(AgendaHttpResult<List<CalenderEntity>> agendaHttpResult) {
                if (agendaHttpResult.isSuccess()){
                    if (agendaHttpResult.getSummary_info().getTotal() == 0){
                        getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                    }else if(agendaHttpResult.getDatas()!=null && agendaHttpResult.getDatas().size()>0){
                        int totalPage = agendaHttpResult.getSummary_info().getTotal()/agendaHttpResult.getSummary_info().getPageSize();
                        if(agendaHttpResult.getSummary_info().getTotal()%agendaHttpResult.getSummary_info().getPageSize()!=0)
                            totalPage++;
                        Pair pageinfo = Pair.create(new LibPageInfo(agendaHttpResult.getSummary_info().getPageNum(),totalPage), agendaHttpResult.getDatas());
                        getData().setValue(pageinfo);
                        getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        // Set after data and status, so observers of dataLoad find the list
                        // already published.
                        dataLoad.setValue(true);
                    }
                }else{
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                }
            }

            @Override
            public void _onError(RuntimeException future) {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Left empty, so a cache-then-network load does nothing in this view model.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(@NonNull String groupId, int pageNum, int pageSize) {

    }
}
