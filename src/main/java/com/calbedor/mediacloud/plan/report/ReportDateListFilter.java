/*
 * A drawer popup where the user picks filters for the report list: one query date, an approval
 * status and a creation-date range. On confirm it sends them as a ReportListFilter on the
 * "ReportFilterChanged" LiveDataBus channel. Quick-pick radio groups and two calendar pickers all
 * write to shared Calendar fields: mCalendar holds the query date, and
 * mCreateCalendarF/mCreateCalendarT hold the creation range. sysCal and sysCalCreateTime show
 * those fields as text, while sysRG and sysCreateRG reselect the radio item that matches a date
 * picked on a calendar. A background request fetches the newest report date, which the "latest"
 * option uses.
 */
package com.calbedor.mediacloud.plan.report;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.plan.report.list.ReportListRepo;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportDateListFilter extends DrawerPopupView {

    private TextView timeto;
    private TextView createtimeto;
    CalendarSelectFragment mCalendarFragment;
    /**
     * Query date shown in timeto; null means the date is unrestricted.
     */
    private Calendar mCalendar;
    /**
     * Start of the creation-date range; null means no range, and sysCalCreateTime then shows the
     * all label without reading mCreateCalendarT.
     */
    private Calendar mCreateCalendarF;
    private Calendar mCreateCalendarT;
    private static String RADIOITEM_ID_JT = "1";
    private static String RADIOITEM_ID_ZT = "2";
    private static String RADIOITEM_ID_ZUIXIN = "0";
    private static String RADIOITEM_ID_BU_XIANZHI = "3";
    /**
     * These ids repeat values used by the query-date ids above, which is harmless because each
     * group's listener only compares ids from its own group.
     */
    private static String RADIOITEM_ID_7_DAY = "1";
    private static String RADIOITEM_ID_30_DAY = "2";
    private static String RADIOITEM_ID_ALL = "0";
    private RadioGroup dateRG;
    private RadioGroup statusRG;
    private RadioGroup createdateRG;
    /**
     * Date string put into the filter on confirm: null before any choice or after reset, "" for
     * unrestricted, otherwise yyyy-MM-dd.
     */
    String selectDate;
    /**
     * Newest report date from the server; it stays empty until the request succeeds.
     */
    String netDate;
    String latestDate = "";
    private View llStatus;
    String groupId;
    String isPresent;
    private Disposable latestDateDisposable;

    @Override
    protected void onShow() {
        super.onShow();
        // Requests the newest date again only if the previous subscription has been disposed, as
        // onDismiss does, and no date has arrived yet.
        if (latestDateDisposable != null && latestDateDisposable.isDisposed() && TextUtils.isEmpty(netDate)) {
            getLatestDate(groupId, isPresent);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (latestDateDisposable != null) {
            latestDateDisposable.dispose();
        }
    }


    public ReportDateListFilter(Context context,String groupId,String isPresent) {
        super(context);
        this.groupId = groupId;
        this.isPresent = isPresent;
        Calendar cal=Calendar.getInstance();
        com.haibin.calendarview.Calendar currentDate = new com.haibin.calendarview.Calendar();
        currentDate.setYear(cal.get(Calendar.YEAR));
        currentDate.setMonth(cal.get(Calendar.MONTH) + 1);
        currentDate.setDay(cal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirm = findViewById(R.id.tv_confirm);
        timeto = findViewById(R.id.timeto);
        createtimeto = findViewById(R.id.createtimeto);
        confirm.setOnClickListener((V) -> {
            // Builds a fresh filter from the current selections, so fields left untouched keep the
            // ReportListFilter defaults (status -1, null range).
            ReportListFilter f = new ReportListFilter();
            f.setFilterTime(selectDate);
            if (!TextUtils.isEmpty(selectStatus)) {
                // selectStatus holds one of the status radio ids "-1", "0" or "1", so it always
                // parses.
                f.setFilter(Integer.valueOf(selectStatus));
            }
            if (mCreateCalendarF != null) {
                f.setStartCrTime(getSelectedDate(mCreateCalendarF));
            }
            if (mCreateCalendarT != null) {
                f.setEndCrTime(getSelectedDate(mCreateCalendarT));
            }
            // Listeners on this channel receive the filter first, and then the popup closes.
            LiveDataBus.get().with("ReportFilterChanged").setValue(f);
            dismiss();
        });
        TextView reset = findViewById(R.id.tv_reset);
        reset.setOnClickListener(v -> {
            mCreateCalendarF = null;
            mCreateCalendarT = null;
            createdateRG.reset();
            dateRG.reset();
            statusRG.reset();
            selectDate = null;
            selectStatus = null;
            // Resets the query date to today, while selectDate stays null until the user picks
            // again.
            mCalendar = Calendar.getInstance();
            sysCal();
            sysCalCreateTime();
        });

        // initCalc must run first because it creates mCalendarFragment, which the status listener
        // set up in initStatus calls.
        initCalc();
        initCalCreateTime();

    }


    public void initCalCreateTime() {
        // 数据部分
        createdateRG = findViewById(R.id.createdateRG);

        final List<RadioItem> radioItems = new ArrayList<>();
        radioItems.add(new RadioItem("全部", RADIOITEM_ID_ALL, false));
        radioItems.add(new RadioItem("最近七天", RADIOITEM_ID_7_DAY, true));
        radioItems.add(new RadioItem("最近三十天", RADIOITEM_ID_30_DAY, false));
        createdateRG.setRadioGroupGrid(radioItems, 3);

        createdateRG.setListener(item -> {
            if (RADIOITEM_ID_ALL.equals(item.id)) {
                mCreateCalendarF = null;
                mCreateCalendarT = null;

            } else if (RADIOITEM_ID_7_DAY.equals(item.id)) {
                mCreateCalendarF = Calendar.getInstance();
                mCreateCalendarT = Calendar.getInstance();
                // Going back 6 days gives a 7-day range that includes today; the 30-day option
                // uses -29 the same way.
                mCreateCalendarF.add(Calendar.DAY_OF_MONTH, -6);

            } else if (RADIOITEM_ID_30_DAY.equals(item.id)) {
                mCreateCalendarF = Calendar.getInstance();
                mCreateCalendarT = Calendar.getInstance();
                mCreateCalendarF.add(Calendar.DAY_OF_MONTH, -29);

            }
            sysCalCreateTime();

        });
        // The default range is the last 7 days, matching the item that is pre-checked above.
        mCreateCalendarF = Calendar.getInstance();
        mCreateCalendarT = Calendar.getInstance();
        mCreateCalendarF.add(Calendar.DAY_OF_MONTH, -6);
        sysCalCreateTime();
        findViewById(R.id.createtimelayout).setOnClickListener(v -> {
            showCalendarWatch();
        });
    }
    public void sysCalCreateTime() {
        if (mCreateCalendarF == null) {
            createtimeto.setText("全部");
            return;
        }
        final String from = getSelectedDate(mCreateCalendarF);
        final String to = getSelectedDate(mCreateCalendarT);
        createtimeto.setText(from + " 至 " + to);
    }

    public void initCalc() {

        // 日历部分
        Bundle arguments = new Bundle();
        // The query-date picker runs in single-date mode, while the creation-date picker in
        // showCalendarWatch uses range mode.
        arguments.putInt("SelectMode", CalendarSelectFragment.SINGLE_MODE);
        mCalendarFragment = CalendarSelectFragment.newInstance(arguments);
        mCalendarFragment.setGroupId(groupId);
        mCalendarFragment.setIsPresent(isPresent);

        Calendar mc = Calendar.getInstance();
        mCalendarFragment.setLimitCalendar(mc, true, 20);

        final Handler handler = new Handler();
        // When the picker closes, its date becomes the selection, is parsed into mCalendar, shown
        // as text, and mapped back onto a quick-pick item.
        mCalendarFragment.setOnDismissListener(dialog -> {
            selectDate = mCalendarFragment.getSelectedDate();
            setCurrentCalendar(selectDate);
            sysCal();
            sysRG();

        });
        // 数据部分
        dateRG = findViewById(R.id.dateRG);

        final List<RadioItem> radioItems = new ArrayList<>();
        radioItems.add(new RadioItem("不限", RADIOITEM_ID_BU_XIANZHI, true));
        radioItems.add(new RadioItem("今天", RADIOITEM_ID_JT, false));
        radioItems.add(new RadioItem("昨天", RADIOITEM_ID_ZT, false));
        radioItems.add(new RadioItem("最新", RADIOITEM_ID_ZUIXIN, false));
        dateRG.setRadioGroupGrid(radioItems, 3);

        dateRG.setListener(item -> {
            if (RADIOITEM_ID_BU_XIANZHI.equals(item.id)) {
                mCalendar = null;
                selectDate = "";
            } else if (RADIOITEM_ID_JT.equals(item.id)) {
                mCalendar = Calendar.getInstance();
                selectDate = getSelectedDate(mCalendar);

            } else if (RADIOITEM_ID_ZT.equals(item.id)) {
                mCalendar = Calendar.getInstance();
                mCalendar.add(Calendar.DAY_OF_MONTH, -1);
                selectDate = getSelectedDate(mCalendar);

            } else if (RADIOITEM_ID_ZUIXIN.equals(item.id)) {
                // The latest option uses the server date once it has arrived; until then, or if
                // the request failed, it falls back to today.
                if (!TextUtils.isEmpty(netDate)) {
                    selectDate = netDate;
                    setCurrentCalendar(latestDate);
                } else {
                    mCalendar = Calendar.getInstance();
                    selectDate = getSelectedDate(mCalendar);
                }
            }
            sysCal();
        });
        sysCal();

        // The picker opens scrolled to mCalendar, or with no target date when the query date is
        // unrestricted.
        findViewById(R.id.timelayout).setOnClickListener(v -> {
            updateWindow(mCalendarFragment, handler, getCalendar());
        });
        initStatus();

        llStatus = findViewById(R.id.ll_status);
        // When isPresent is "1", the title uses the first label and the status section is hidden;
        // any other value shows the status choices.
        if (isPresent.equals("1")) {
            ((TextView) findViewById(R.id.fiter_title)).setText("选题时间");
            llStatus.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.fiter_title)).setText("报题时间");
            llStatus.setVisibility(View.VISIBLE);
        }
      // Starts the request for the newest date; onShow repeats it if it was disposed before any
      // result arrived.
      getLatestDate(groupId,isPresent);

    }
      /// 点击创建时间后出现的日期范围选择器fragment
      private void showCalendarWatch(){
          final Bundle arguments = new Bundle();
          arguments.putInt("SelectMode", CalendarFragment.RANGE_MODE);
          final CalendarFragment fragment = CalendarFragment.newInstance(arguments);
          final Handler handler = new Handler();
          fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "calendar");
          // The scroll and range preset are posted 10 ms later rather than run at once, so they
          // run after show() has returned and queued main-thread work has been handled.
          handler.postDelayed(() -> {
              fragment.scrollToSelectedCalendar(androidCalendar2Calendar(mCreateCalendarF));
              fragment.setSelectRange(androidCalendar2Calendar(mCreateCalendarF),androidCalendar2Calendar(mCreateCalendarT));
          }, 10);
          // The chosen range comes back as epoch milliseconds and replaces both range ends, and
          // then the matching quick-pick item is reselected.
          fragment.setOnDateRangeSelectedCallback((fromMillis, toMillis) -> {
              final Calendar from = Calendar.getInstance();
              from.setTimeInMillis(fromMillis);
              mCreateCalendarF = from;

              final Calendar to = Calendar.getInstance();
              to.setTimeInMillis(toMillis);
              mCreateCalendarT = to;
              sysCalCreateTime();
              sysCreateRG();
          });

    }

    /**
     * Converts to the calendar view's date type, turning the 0-based MONTH into a 1-based month; a
     * null input gives null.
     */
    public com.haibin.calendarview.Calendar androidCalendar2Calendar(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        final com.haibin.calendarview.Calendar calendar2 = new com.haibin.calendarview.Calendar();
        calendar2.setYear(calendar.get(Calendar.YEAR));
        calendar2.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendar2.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return calendar2;
    }
    private String selectStatus;

    private void initStatus() {
        // 数据部分
        statusRG = findViewById(R.id.status_RG);
        
        final List<RadioItem> radioItems2 = new ArrayList<>();
        radioItems2.add(new RadioItem("全部", String.valueOf(-1), true));
        radioItems2.add(new RadioItem("待审报题", String.valueOf(0), false));
        radioItems2.add(new RadioItem("已审报题", String.valueOf(1), false));
        statusRG.setRadioGroupGrid(radioItems2, 3);
        statusRG.setListener(item -> { selectStatus = item.id;
            // The chosen status id is also passed to the picker fragment through setIsPresent.
            mCalendarFragment.setIsPresent(selectStatus);

        });
    }

    /**
     * Same conversion as androidCalendar2Calendar, applied to the query date mCalendar.
     */
    public com.haibin.calendarview.Calendar getCalendar() {
        Calendar calendar = mCalendar;
        if (calendar == null) {
            return null;
        }
        final com.haibin.calendarview.Calendar calendar2 = new com.haibin.calendarview.Calendar();
        calendar2.setYear(calendar.get(Calendar.YEAR));
        calendar2.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendar2.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return calendar2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.report_dete_list_filter;
    }

    private void sysCal() {
        // 查询时间
        if (mCalendar == null) {
            timeto.setText("不限");
            return;
        }
        final String to = getSelectedDate(mCalendar);
        timeto.setText(to);
    }
    /**
     * If mCalendar is neither today nor yesterday, no setSelectedItemByID call is made; the
     * adapter is refreshed in either case.
     */
    private void sysRG() {
        if (dateRG == null) {
            return;
        }
        dateRG.reSetEmpty(false);
        if (mCalendar == null) {
            dateRG.setSelectedItemByID(RADIOITEM_ID_BU_XIANZHI);
        } else if (isToday(mCalendar)) {
            dateRG.setSelectedItemByID(RADIOITEM_ID_JT);
        }else if (isYesterday(mCalendar, -1)) {
            dateRG.setSelectedItemByID(RADIOITEM_ID_ZT);
        }
        if (dateRG.getAdapter() != null) {
            dateRG.getAdapter().notifyDataSetChanged();
        }
    }
    private void sysCreateRG(){
        if (createdateRG == null) {
            return;
        }
        createdateRG.reSetEmpty(false);
        if (mCreateCalendarF == null) {
            createdateRG.setSelectedItemByID(RADIOITEM_ID_ALL);
        } else if (is7Day(mCreateCalendarF,mCreateCalendarT)) {
            createdateRG.setSelectedItemByID(RADIOITEM_ID_7_DAY);
        } else if (is30Day(mCreateCalendarF,mCreateCalendarT)){
            createdateRG.setSelectedItemByID(RADIOITEM_ID_30_DAY);
        }
        if (createdateRG.getAdapter() != null) {
            createdateRG.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Dates are compared as yyyy-MM-dd strings, so the time of day is ignored: a range qualifies
     * only if it starts 6 days ago and ends today.
     */
    private boolean is7Day(Calendar date,Calendar date2) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        return getSelectedDate(date).equals(getSelectedDate(calendar))&&getSelectedDate(date2).equals(getSelectedDate(calendar1));
    }

    private boolean is30Day(Calendar date,Calendar date2) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        return getSelectedDate(date).equals(getSelectedDate(calendar))&&getSelectedDate(date2).equals(getSelectedDate(calendar1));
    }

    private boolean isToday(Calendar date) {
        Calendar calendar = Calendar.getInstance();
            return getSelectedDate(date).equals(getSelectedDate(calendar));
    }

    /**
     * dayOffset is added to today, so -1 checks against yesterday.
     */
    private boolean isYesterday(Calendar date, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return getSelectedDate(date).equals(getSelectedDate(calendar));
    }

    /**
     * Zero-pads month and day: MONTH index 2 becomes month 3, written "03", and day 5 is written
     * "05", which keeps string comparisons consistent.
     */
    public static String getSelectedDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder sb = new StringBuilder();
        sb.append(year).append("-")
                .append(month < 10 ? "0" + month : month).append("-")
                .append(day < 10 ? "0" + day : day);
        return sb.toString();
    }

    /**
     * 设置当前日期
     *
     * @param dateString yyyy-MM-dd
     */
    public void setCurrentCalendar(String dateString) {
        Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If parsing fails, mCalendar keeps its previous value and only a stack trace is
            // printed.
            Date date = simpleDateFormat.parse(dateString);
            if (mCalendar == null) {
                mCalendar = Calendar.getInstance();
            }
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the single-date picker and, after a 10 ms delay, scrolls it to the given date (null
     * when the date is unrestricted).
     */
    private void updateWindow(CalendarSelectFragment fragment, Handler handler, com.haibin.calendarview.Calendar selectedCalendar) {
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "calendar");
        // 滚动至选中日期
        handler.postDelayed(() -> fragment.scrollToSelectedCalendar(selectedCalendar), 10);
    }

    public void getLatestDate(String groupId, String isPresent) {
        latestDateDisposable = ReportListRepo.queryReportNewestDate(groupId, isPresent)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // Both fields get the same value: netDate becomes the selectDate string,
                        // and latestDate is parsed into mCalendar by the latest option.
                        netDate = s;
                        latestDate = netDate;
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                    }
                });
    }
}
