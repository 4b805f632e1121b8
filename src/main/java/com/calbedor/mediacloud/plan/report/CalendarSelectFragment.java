/*
 * Shows a month calendar in a dialog for picking either one date or a start/end range, and marks
 * the days that have reports. onViewCreated wires the calendar view's callbacks, fills unset year,
 * month and day with today, and replays a limit or scroll target that setters stored before the
 * view existed. Each month change the view reports updates the header and asks ReportListRepo for
 * that month's report days, whose answer setSchmeData draws as scheme marks. In single and limit
 * modes a user click dismisses the dialog; the dismissal is forwarded to the listener set here,
 * after which getSelectedDate or getSelectedCalendar give the choice.
 */
package com.calbedor.mediacloud.plan.report;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.list.ReportListRepo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CalendarSelectFragment extends DialogFragment implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    /**
     * groupId and isPresent are passed unchanged to every report-day query, so they need to be set
     * before the first month change fires.
     */
    String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    /**
     * Bundle key read once in onViewCreated; missing arguments or a missing key leave SINGLE_MODE.
     */
    public static final String SELECT_MODE = "SelectMode";
    public static final int SINGLE_MODE = 0;
    public static final int RANGE_MODE = 1;

    String isPresent;

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    /**
     * Restricts mode values to the three constants; RetentionPolicy.SOURCE keeps the check at lint
     * and compile time only.
     */
    @IntDef({SINGLE_MODE, RANGE_MODE, LIMIT_MODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {
    }



    /**
     * 起始时间：时间戳，毫秒
     */
    private long startTime = -1;
    /**
     * 结束时间：时间戳，毫秒
     */
    private long endTime = -1;
    public static final int LIMIT_MODE = 2;


    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private CalendarView mCalendarView;
    private TextView tv_year_month;
    private TextView tv_current_day;
    /**
     * Zero in any of these means unset, and onViewCreated fills each zero with today's value.
     * Later selections overwrite all three, while month changes overwrite only year and month, so
     * getSelectedDate can pair a new month with the last selected day.
     */
    public int mYear, mMonth, mDay;


    /**
     * Null until setLimitCalendar runs; onCalendarIntercept reads it without a null check, which
     * is why the intercept listener is attached only once a limit exists.
     */
    private Calendar limit_Calendar;
    // 限制选择日期的区间，默认10年
    private int limit_RangeDurationYear = 10;
    // 限制选择日期，默认为false，如果为false，为日期为正方向区间内；反之，为负方向区间内
    private boolean limit_MyCalendarIsMax;
    /**
     * Invoked from onDismiss after the superclass has handled the dismissal, whatever closed the
     * dialog.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    /**
     * Holds the report-day requests; cleared in onDestroyView so a late response cannot reach
     * mCalendarView after the view is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * mode
     * 这个mode是用来控制
     * 因为默认单时间选择模式需要
     * 当手动点击一次日期控件后
     * 弹出框关闭
     * 默认改为0
     */
    private int mode = SINGLE_MODE;
    /**
     * Arguments are attached here so that onViewCreated can read SELECT_MODE from them.
     */
    public static CalendarSelectFragment newInstance(Bundle bundle) {
        CalendarSelectFragment dialogFragment = new CalendarSelectFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public CalendarSelectFragment() {
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * 初始化日历视图
         */
        mCalendarView = view.findViewById(R.id.calendarView);
        /**设置月份变化监听*/
        mCalendarView.setOnMonthChangeListener(this);
        /**设置日期变化监听*/
        mCalendarView.setOnCalendarSelectListener(this);
        /**设置日期范围变化监听*/
        mCalendarView.setOnCalendarRangeSelectListener(this);
        // Covers a limit set before the view existed; setLimitCalendar attaches the listener
        // itself when the view is already built.
        if (limit_Calendar != null) {
            mCalendarView.setOnCalendarInterceptListener(this);
        }
        if (getArguments() != null) {
            mode = getArguments().getInt(SELECT_MODE, SINGLE_MODE);
        }
        if (mode == RANGE_MODE) {
            // Only RANGE_MODE changes the view; single and limit modes keep its default selection
            // behaviour.
            mCalendarView.setSelectRangeMode();
        }

        if (mYear == 0) {
            /**
             * 默认展示当前年
             */
            mYear = mCalendarView.getCurYear();
        }
        if (mMonth == 0) {
            /**
             * 默认显示当前月
             */
            mMonth = mCalendarView.getCurMonth();
        }
        /**
         * 默认选中当天
         */
        if (mDay == 0) {
            mDay = mCalendarView.getCurDay();
        }
        tv_year_month = view.findViewById(R.id.tv_year_month);
        // Header is month, the character 月, a space, then year: March 2024 shows "3月 2024".
        tv_year_month.setText(mMonth + "月" + ' ' + mYear);

        tv_current_day = view.findViewById(R.id.tv_current_day);
        // Always today's day number, independent of the selected day.
        tv_current_day.setText(String.valueOf(mCalendarView.getCurDay()));

        rl_right = view.findViewById(R.id.rl_right);
        rl_left = view.findViewById(R.id.rl_left);
        /**
         * 向右，+1
         */
        rl_right.setOnClickListener((v) -> {
            changeMoth(true);
        });
        /**
         * 向左，-1
         */
        rl_left.setOnClickListener((v) -> {
            changeMoth(false);
        });
        FrameLayout fl_current = view.findViewById(R.id.fl_current);
        /**
         * 返回当前月份
         */
        fl_current.setOnClickListener(v -> {
            mCalendarView.scrollToCurrent();
        });
        // A nonzero setYear means scrollToCalendar was called, possibly before the view existed,
        // so the stored target is replayed now that the view is built.
        if (setYear != 0) {
            mCalendarView.scrollToCalendar(setYear, setMonth, setDay);
        }
    }

    /**
     * 切换月份，next 为 true 时切到下一月，否则切到上一月
     */
    private void changeMoth(boolean next) {
        // Without a usable selection, paging starts from day 1 of today's month. Example: a
        // selection in January 2024 with mDay 31 and next true gives February 2024 and day min(31,
        // 29) = 29, so the view scrolls to 2024-02-29.
        Calendar selected = mCalendarView.getSelectedCalendar();
        if (!selected.isAvailable()) {
            selected = new Calendar();
            selected.setYear(mCalendarView.getCurYear());
            selected.setMonth(mCalendarView.getCurMonth());
            selected.setDay(1);
        }
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        calendar.set(selected.getYear(), selected.getMonth() - 1, 1);
        calendar.add(android.icu.util.Calendar.MONTH, (next ? 1 : -1));
        // The previous mDay is reused for the target day of the scroll, capped at the target month's length. The
        // header, mYear and mMonth follow from the calendar's callbacks, so a scroll it refuses (a day past the
        // limit) leaves them on the month it still shows.
        mCalendarView.scrollToCalendar(calendar.get(android.icu.util.Calendar.YEAR), calendar.get(android.icu.util.Calendar.MONTH) + 1,
                Math.min(mDay, calendar.getActualMaximum(android.icu.util.Calendar.DAY_OF_MONTH)), true);
    }

    /**
     * 日历日期选择事件
     *
     * @param calendar  选择日期
     * @param isClick   是否为手动点击选择
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        tv_year_month.setText(mMonth + "月" + ' ' + mYear);

        // Only a user click closes the dialog; programmatic selections such as those from
        // scrollToCalendar arrive with isClick false and leave it open.
        if (mode == LIMIT_MODE || mode == SINGLE_MODE) {
            if (isClick) {
                dismiss();
            }
        }
    }

    /**
     * 日期范围选择事件
     *
     * @param calendar 选择日期
     * @param isEnd    是否为范围选择的结束（点击的第二次生效）
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The first tap of a range arrives with isEnd false and the second with true; both times
        // are milliseconds, and -1 marks a bound not yet chosen.
        if (!isEnd) {
            startTime = calendar.getTimeInMillis();
            // 要开始，先结束
            endTime = -1;
        } else {
            endTime = calendar.getTimeInMillis();
        }
    }

    /**
     * These out-of-range and intercept callbacks have empty bodies, so taps on blocked days give
     * no feedback from this class.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {
    }

    /**
     * 超出范围时间 例如：当前日期为今年2月，当点击3月时
     *
     * @param calendar 选择日期
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    /**
     * 选择日期变化，Select Out Of Range
     *
     * @param calendar 选择日期
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    /**
     * 月份选择事件
     *
     * @param year  年份
     * @param month 月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        mMonth = month;
        mYear = year;
        tv_year_month.setText(mMonth + "月" + ' ' + mYear);
        // 查询本月有报告的日期并标记
        queryIsHasReportByTime(getMonthStartDay(year,month),getMonthEndDay(year,month));
    }
   /**
    * onNext merges the response and redraws the marks; _onError does nothing, so a failed query
    * leaves the current marks unchanged.
    */
   public void  queryIsHasReportByTime(String StartTime, String EndTime){
       Disposable disposable= ReportListRepo.queryIsHasReportByTime(groupId,isPresent,StartTime,EndTime).subscribeWith(new HttpDisposableObserver<List<Map<String,String>>>(){
            @Override
            public void onNext(List<Map<String, String>> map) {
                // Each list entry maps "yyyy-MM-dd" date strings to flags; all entries are merged
                // into one map, where a later entry for the same date wins. A null list still
                // reaches setSchmeData with an empty map, which clears the marks.
                HashMap<String, String> data=new HashMap<>();
                if (map!=null){
                    for (Map<String, String> member : map) {
                        Iterator entries = member.keySet().iterator();
                        while (entries.hasNext()) {
                            String key = entries.next().toString();
                            data.put(key,member.get(key));
                        }
                    }
                }
                setSchmeData(data);
            }

            @Override
            public void _onError(RuntimeException e) {

            }
        });
       mDisposables.add(disposable);
   }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests but keeps the container usable, so queries work again if
        // the view is recreated.
        mDisposables.clear();
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * 返回选择的日期，格式：yyyy-MM-dd
     */
    public String getSelectedDate() {
        // Pads month and day to two digits: year 2024, month 3, day 5 gives "2024-03-05".
        return mYear + "-" + (mMonth < 10 ? ("0" + mMonth) : mMonth) + "-" + (mDay < 10 ? ("0" + mDay) : mDay);
    }

    /**
     * 返回选择的日期，自带字段
     */
    public Calendar getSelectedCalendar() {
        if (mCalendarView != null) {
            return mCalendarView.getSelectedCalendar();
        }
        // Before the view exists a blank library Calendar is returned instead of null.
        return new Calendar();
    }

    /**
     * 滑动到选择的日期
     */
    public void scrollToSelectedCalendar(Calendar calendar) {
        if (mCalendarView != null && calendar != null) {
            mCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            // Requests report marks for the target month directly from here.
            queryIsHasReportByTime(getMonthStartDay(calendar.getYear(),calendar.getMonth()),getMonthEndDay(calendar.getYear(),calendar.getMonth()));
        }
    }

    /**
     * 获取月的起始日期
     * @param year 年
     * @param month 月
     */
    private String getMonthStartDay(int year, int month) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        // 设置年月，日为1
        calendar.set(year, month - 1, 1);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        calendar.add(android.icu.util.Calendar.MONTH, 0);
        calendar.set(android.icu.util.Calendar.DATE,1);
        // The result is always the first of the month: year 2024, month 2 gives "2024-02-01".
        return dft.format(calendar.getTime());
    }

    /**
     * 获取月的结束日期
     *
     * @param year  年
     * @param month 月
     */
    private String getMonthEndDay(int year, int month) {
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        // 设置年月，日为1
        calendar.set(year, month - 1, 1);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        // Moving to the next month's first day and then setting day 0 rolls back to the last day
        // of the requested month: for month 2 of 2024 the calendar goes to 2024-03-01, then day 0
        // yields "2024-02-29", so start and end cover the whole month.
        calendar.add(android.icu.util.Calendar.MONTH, 1);
        calendar.set(android.icu.util.Calendar.DATE,0);
        return dft.format(calendar.getTime());
    }

    /**
     * 设置日期限制：isMax 为 true 时只可选择不晚于 max 的日期，否则只可选择不早于 max 的日期
     */
    public void setLimitCalendar(android.icu.util.Calendar max ,boolean isMax, int rangeDurationYear) {
        // ICU months run from 0 while the library Calendar uses 1 to 12, so ICU month 0 becomes 1;
        // only year, month and day are copied.
        Calendar maxCalendar = new Calendar();
        maxCalendar.setYear(max.get(android.icu.util.Calendar.YEAR));
        maxCalendar.setMonth( max.get(android.icu.util.Calendar.MONTH) + 1);
        maxCalendar.setDay(max.get(android.icu.util.Calendar.DATE));
        limit_Calendar = maxCalendar;

        limit_MyCalendarIsMax = isMax;
        limit_RangeDurationYear=rangeDurationYear;
        if (mCalendarView != null) {
            mCalendarView.setOnCalendarInterceptListener(this);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        // Stored so onViewCreated can replay the scroll when this is called before the view
        // exists.
        setYear = year;
        setMonth = month;
        setDay = day;

       
        if (mCalendarView != null) {
            mCalendarView.scrollToCalendar(year, month, day);
        }
    }
    int setYear;
    int setMonth;
    int setDay;
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
       // Returning true blocks a day. With limit_MyCalendarIsMax true, days after limit_Calendar
       // are blocked, otherwise days before it; the limit day itself stays selectable either way.
       if(limit_MyCalendarIsMax){
            return calendar.getTimeInMillis() <= limit_Calendar.getTimeInMillis() ? false : true;
        }else{
            return calendar.getTimeInMillis() >= limit_Calendar.getTimeInMillis() ?false : true;
        }

    }

    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Needs mCalendarView to exist. Old marks are cleared first so days from a previously shown
     * month drop away; keys are parsed as "yyyy-MM-dd" and only a value equal to "1" marks a day.
     */
    public void setSchmeData(HashMap<String,String> map){
        mCalendarView.clearSchemeDate();
        Iterator entries = map.keySet().iterator();
        Map<String, Calendar> schemeDate = new HashMap<>();
        while (entries.hasNext()){
            String key = (String)entries.next();
            Date date = TimeUtils.string2Date(key,"yyyy-MM-dd");
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);

            int year =calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar 的月份从零开始
            int month = calendar.get(java.util.Calendar.MONTH)+1;
            int day =calendar.get(java.util.Calendar.DAY_OF_MONTH);
            //如果此日期有日程安排
            if(map.get(key).equals("1")){
                // The scheme map is keyed by the Calendar's toString(); the scheme text is empty,
                // so the mark carries no label.
                schemeDate.put(getSchemeCalendar(year, month, day,"").toString(),getSchemeCalendar(year, month, day,""));
            }
        }
        mCalendarView.setSchemeDate(schemeDate);
    }
}
