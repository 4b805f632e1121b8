/*
 * Shows one month in a collapsible calendar above a paged list of per-day entries loaded through
 * AgendaViewModel, and keeps the two in sync. Selecting a date stores it in the view model,
 * reloads the list and scrolls the list to that day's row. When the list comes to rest, the
 * calendar moves to the day of the first visible row. For the shown month, updateCurMonthInfo asks
 * the view model which days have entries; the observer then marks them on the calendar with a
 * short label. The scrollFromCalender flag is shared by the calendar listeners and the list scroll
 * listener. Edits signalled on the event bus, filter changes and deletions all run the same pair:
 * refreshList and updateCurMonthInfo(0, 0).
 */
package com.calbedor.mediacloud.tool.agenda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ToolAgendaFragmentBinding;
import com.calbedor.mediacloud.tool.LunarCalendarUtil;
import com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日(内含月)
 */
public class AgendaFragment extends ListFragmentBRVAH<AgendaViewModel, ToolAgendaFragmentBinding> {
    private BaseQuickAdapter listAdapter;
    /**
     * Event-bus key. Whenever a value is posted under this key, the list and the month markers are
     * reloaded.
     */
    public static final String EVENT_EDIT_COMPLETED = "tool_agenda_event_edit_completed";
    /**
     * Set to true when the list scroll comes from the calendar or from touch, and cleared when
     * scrolling goes idle.
     */
    boolean scrollFromCalender = false;

    /**
     * 跳转
     *
     * @param activity activity
     */
    public static void toAgenda(Activity activity) {
        // Opens this fragment alone inside WrapperActivity, with no arguments.
        WrapperActivity.go(activity, AgendaFragment.class.getName(), null);
    }

    /**
     * 跳转
     *
     * @param activity activity
     */
    public static void toAgenda(Fragment activity) {
        // Same as the Activity overload, but launched from a fragment.
        WrapperActivity.go(activity, AgendaFragment.class.getName(), null);
    }

    @Override
    protected Class<AgendaViewModel> getViewModelClass() {
        return AgendaViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment and tied to the fragment lifecycle, not the view lifecycle.
        // LiveData only delivers while the fragment is at least started.
        LiveDataBus.get().with(EVENT_EDIT_COMPLETED).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshList();
                // Zero year and month leave the month label as it is, but the zeros are still
                // passed on to queryDayWhichHasAgenda.
                updateCurMonthInfo(0, 0);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        // Rebuilds the calendar markers each time the month query returns. The old markers are
        // cleared first, so an empty result leaves the month unmarked.
        viewModel.getTheDayWhichHasAgenda().observe(getViewLifecycleOwner(), list -> {
            getBinding().calendarView.clearSchemeDate();
            if (list.size() > 0) {
                Map<String, Calendar> map = new HashMap<>();
                for (CalenderEntity entity : list) {
                    // Days arrive as yyyy-MM-dd text. java.util.Calendar counts months from 0, so
                    // 1 is added to get the 1 to 12 range that CalendarView uses.
                    Date date = TimeUtils.string2Date(entity.getDay(), "yyyy-MM-dd");
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(java.util.Calendar.YEAR);
                    int month = calendar.get(java.util.Calendar.MONTH) + 1;
                    int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                    // A day with no arrangements still gets a marker, with an empty label.
                    String scheme = "";
                    if (entity.getDailyarranges().size() > 0) {
                        scheme = entity.getDailyarranges().get(0).getContent();
                        // Only the first arrangement's text is used. Labels longer than three
                        // chars become three chars plus "...", so "ABCDE" shows as "ABC...", while
                        // "ABC" stays as it is.
                        if (scheme.length() > 3) scheme = scheme.substring(0, 3) + "...";
                    }
                    // The key is the marker's toString, so two entries for the same day collapse
                    // to the last one put.
                    map.put(getSchemeCalendar(year, month, day, scheme).toString(), getSchemeCalendar(year, month, day, scheme));
                }
                getBinding().calendarView.setSchemeDate(map);
            }
        });

        // Assumes the RecyclerView uses a LinearLayoutManager. The listeners below capture this
        // one reference.
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Updating the selected date also reloads the list through
                // updateCurSelectedDataInfo.
                updateCurSelectedDataInfo(calendar);
                int day = calendar.getDay();
                int year = calendar.getYear();
                int month = calendar.getMonth();
                // Builds a zero-padded key in the same yyyy-MM-dd form as CalenderEntity.getDay;
                // for example, month 3 and day 7 give "-03-07" after the year.
                String title = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? "0" + day : day);
                // Linear search of the rows loaded so far. It scrolls to the first matching day,
                // and does not scroll if the day is not loaded.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CalenderEntity item = (CalenderEntity) mAdapter.getData().get(i);
                    Log.e("Calendar", title + " " + item.getDay());
                    if (title.equals(item.getDay())) {
                        scrollFromCalender = true;
                        manager.scrollToPosition(i);
                        break;
                    }
                }
            }
        });

        // On a month swipe, reloads the markers for the new month and jumps the list back to its
        // top.
        getBinding().calendarView.setOnMonthChangeListener((year, month) -> {
            updateCurMonthInfo(year, month);
            scrollFromCalender = true;
            manager.scrollToPosition(0);
        });

        // Negative values make updateCurMonthInfo use the calendar's current year and month.
        updateCurMonthInfo(-1, -1);
        // A null date falls back to the calendar's selected date; this also performs the first
        // list load.
        updateCurSelectedDataInfo(null);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position last synced to the calendar. It starts at 0, so coming to rest on the first
            // row does not move the calendar.
            int currentPosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollFromCalender = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollFromCalender = false;
                    int position = manager.findFirstVisibleItemPosition();
                    Log.e("Position", position + " " + currentPosition);
                    if (position != RecyclerView.NO_POSITION && position != currentPosition && !scrollFromCalender) {
                        CalenderEntity item = (CalenderEntity) mAdapter.getData().get(position);
                        Date date = TimeUtils.string2Date(item.getDay(), "yyyy-MM-dd");
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(java.util.Calendar.YEAR);
                        int month = calendar.get(java.util.Calendar.MONTH) + 1;
                        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                        // Month is 1-based here, matching the conversion above.
                        getBinding().calendarView.scrollToCalendar(year, month, day);
                        currentPosition = position;
                    }
                    Log.e("State", scrollFromCalender + " ");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll of content while the calendar is expanded collapses it, with
                // the same icon and label changes as onMoreToggle's collapse branch.
                if (dy > 0) {
                    if (getBinding().calendarLayout.isExpand()) {
                        getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
                        getBinding().calendarLayout.shrink();
                        getBinding().tvCurrentMonth.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Called by the container's adapter. The type is stored in the view model before reloading, so
     * both the list load and the month query run with the new filter.
     */
    public void onFilter(int type) {
        viewModel.setFilterType(type);
        refreshList();
        updateCurMonthInfo(0, 0);
    }

    /**
     * 更新当前月份信息
     */
    private void updateCurMonthInfo(int year, int month) {
        // Only negative values are replaced by the calendar's current year or month; zero is kept.
        // For example, (-1, -1) in month 3 shows "...3月", while (0, 0) skips the label update.
        if (year < 0) year = getBinding().calendarView.getCurYear();
        if (month < 0) month = getBinding().calendarView.getCurMonth();
        if (year != 0 && month != 0) {
            getBinding().tvCurrentMonth.setText(year + "年" + month + "月");
        }
        viewModel.queryDayWhichHasAgenda(year, month);
    }

    /**
     * 更新当前选择日期信息
     */
    private void updateCurSelectedDataInfo(Calendar calendar) {
        // Falls back to the calendar's selected date when called without one.
        if (calendar == null) calendar = getBinding().calendarView.getSelectedCalendar();
        Calendar lunarCalender = calendar.getLunarCalendar();
        // Shows the Gregorian date, then the lunar month name from LunarCalendarUtil and the lunar
        // day text.
        getBinding().tvCurrentDate.setText(calendar.getYear() + "年" + calendar.getMonth() + "月"
                + calendar.getDay() + "日 " + "农历"
                + LunarCalendarUtil.getMoth(lunarCalender.getMonth()) + "月" + lunarCalender.getLunar());
        // The selected date is stored before refreshList so the load uses it.
        viewModel.setSelectedYear(calendar.getYear());
        viewModel.setSelectedMoth(calendar.getMonth());
        viewModel.setSelectedDay(calendar.getDay());
        refreshList();
    }

    private void refreshList() {
        // Always restarts at page 1 (getInitPageIndex) with the default page size, replacing the
        // paged data.
        viewModel.loadListData("", getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    /**
     * Time of the last item tap that was accepted, used to drop repeat taps.
     */
    private long latestItemClickTime = 0L;

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Each row's menu callback shows a MenuPopup for that row's entity, attached to the left
        // of the tapped view and with no dimmed background.
        listAdapter = new AgendaMonthListAdapter(new ArrayList(), (view, agendaEntity) -> new XPopup.Builder(getContext()).hasShadowBg(false).popupPosition(PopupPosition.Left).atView(view).asCustom(new MenuPopup(getContext(), agendaEntity)).show());
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            long timeMillis = System.currentTimeMillis();
            // Taps within 1000 ms of the last accepted tap are ignored. For example, taps at 5000
            // and 5600 ms keep only the first, and a tap at 6100 ms is accepted again.
            if ((timeMillis - latestItemClickTime) < 1000) {
                return;
            }
            latestItemClickTime = timeMillis;
            CalenderEntity item = (CalenderEntity) adapter.getData().get(position);
        });
        return listAdapter;
    }

    /**
     * Attached menu offering edit and delete for one agenda entry.
     */
    private class MenuPopup extends HorizontalAttachPopupView {
        private AgendaEntity agendaEntity;

        public MenuPopup(@NonNull Context context, AgendaEntity agendaEntity) {
            super(context);
            this.agendaEntity = agendaEntity;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Closes the menu, then opens the compose screen for editing this entry.
            findViewById(R.id.tv_compose).setOnClickListener(view -> {
                dismiss();
                AgendaComposeActivity.compose(getContext(), agendaEntity);
            });
            findViewById(R.id.tv_delete).setOnClickListener(view -> {
                // Asks for confirmation before deleting. An empty result string from deleteAgenda
                // means success and triggers the usual reload pair; any other string is shown as
                // the error text.
                MessageDialog.show((AppCompatActivity) AgendaFragment.this.getActivity(), "确定删除该日程?", "").setOkButton("确定", (baseDialog, v) -> {
                    dismiss();
                    // Observed with the fragment as owner, so the result is still handled after
                    // the popup is gone.
                    viewModel.deleteAgenda(agendaEntity.getId()).observe(AgendaFragment.this, s -> {
                        if (TextUtils.isEmpty(s)) {
                            TipDialog.show((AppCompatActivity) AgendaFragment.this.getActivity(), "删除成功", TipDialog.TYPE.SUCCESS);
                            refreshList();
                            updateCurMonthInfo(0, 0);
                        } else {
                            TipDialog.show((AppCompatActivity) AgendaFragment.this.getActivity(), s, TipDialog.TYPE.ERROR);
                        }
                    });
                    return false;
                }).setCancelButton("再想想", (baseDialog, v) -> false);
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.tool_agenda_layout_item_operation_menu;
        }
    }

    /**
     * Toggles the calendar between expanded and collapsed. The arrow icon and the month label are
     * switched to match.
     */
    public void onMoreToggle(View view) {
        if (!getBinding().calendarLayout.isExpand()) {
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            getBinding().calendarLayout.expand();
            getBinding().tvCurrentMonth.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            getBinding().calendarLayout.shrink();
            getBinding().tvCurrentMonth.setVisibility(View.GONE);
        }
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is backed by the ptr view, with this fragment passed as the second
        // argument.
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().ptr;
    }

    @Override
    protected String getRequestUrl() {
        // No URL; refreshList loads through viewModel.loadListData instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tool_agenda_fragment;
    }

    @Override
    protected int getInitPageIndex() {
        // Page numbers start at 1, which refreshList passes on each reload.
        return 1;
    }

    /**
     * Builds a marker with no lunar text. Equal year, month, day and label give equal toString
     * keys in the marker map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar("");
        calendar.setScheme(scheme);
        return calendar;
    }
}
