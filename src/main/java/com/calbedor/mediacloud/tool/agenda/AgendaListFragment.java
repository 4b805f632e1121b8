/*
 * Shows a month calendar above a paged list of days, where each day row holds that day's agenda
 * entries. The view model supplies two things: the days that have agenda, which become calendar
 * markers with a short label, and the list pages. Picking a date writes year, month and day into
 * the view model, reloads the list and scrolls the matching day row to the top. When a list scroll
 * comes to rest, the calendar moves to the first visible day. Edits announced on the event-bus
 * key, and deletes made from the per-entry popup, both reload the list.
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
import com.calbedor.mediacloud.databinding.ToolAgendaMonthFragmentBinding;
import com.calbedor.mediacloud.tool.LunarCalendarUtil;
import com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AgendaListFragment extends ListFragmentBRVAH<AgendaMonthListViewModel, ToolAgendaMonthFragmentBinding> {
    /**
     * Set to true while the list is being dragged or is settling, or when a calendar pick starts a
     * scroll; reset to false when the list goes idle.
     */
    boolean scrollFromCalender = false;
    public static final String EVENT_EDIT_COMPLETED = "tool_agenda_event_edit_completed";
    private BaseQuickAdapter listAdapter;
    /**
     * Counts automatic scrolls to today after a data load. The check refreshTime<1 allows this
     * only once for the life of the fragment instance.
     */
    private int refreshTime = 0;
    /**
     * Time of the last accepted item click, used to ignore clicks that come in less than one
     * second apart.
     */
    private long latestItemClickTime = 0;
    /**
     * Opens this fragment inside WrapperActivity by class name, with no arguments.
     */
    public static void toAgenda(Activity activity){
        WrapperActivity.go(activity, AgendaListFragment.class.getName(),null);
    }
    public static void toAgenda(Fragment fragment){
        WrapperActivity.go(fragment, AgendaListFragment.class.getName(),null);
    }
    @Override
    protected Class<AgendaMonthListViewModel> getViewModelClass() {
        return AgendaMonthListViewModel.class;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as lifecycle owner. A completed edit reloads the list from
        // page 1 and calls the month-label update.
        LiveDataBus.get().with(EVENT_EDIT_COMPLETED).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshList();
                updateCurMonthInfo(0,0);
            }
        });
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        // Each emission rebuilds every marker from scratch. Clearing first removes the mark from
        // days that no longer have agenda; an empty list leaves the calendar with no marks at all.
        viewModel.getTheDayWhichHasAgenda().observe(getViewLifecycleOwner(),calenders->{
            getBinding().calendarView.clearSchemeDate();
            if (calenders.size()>0){
                Map<String,Calendar> calendarMap=new HashMap();
                for (CalenderEntity calenderEntity:calenders){
                    Date date= TimeUtils.string2Date(calenderEntity.getDay(),"yyyy-MM-dd");
                    int index_year;
                    int index_moth;
                    int index_day;
                    String scheme="";
                    java.util.Calendar index = java.util.Calendar.getInstance();
                    index.setTime(date);
                    index_year = index.get(java.util.Calendar.YEAR);
                    // java.util.Calendar months start at 0, so 1 is added to match the 1-based
                    // months the calendar view uses.
                    index_moth = index.get(java.util.Calendar.MONTH) + 1;
                    index_day = index.get(java.util.Calendar.DAY_OF_MONTH);
                    // The marker label is the first entry's content cut to 3 characters plus
                    // "...". For example, a 5-character content keeps its first 3 characters. A
                    // day with no entries gets an empty label.
                    if (calenderEntity.getDailyarranges().size()>0){
                        scheme=calenderEntity.getDailyarranges().get(0).getContent();
                        if (scheme.length()>3){
                            scheme=scheme.substring(0,3)+"...";
                        }
                    }
                    // The map is keyed by the marker Calendar's toString(), so a second entity for
                    // the same day replaces the first one.
                    calendarMap.put(getSchemeCalendar(index_year,index_moth,index_day,scheme).toString(),
                            getSchemeCalendar(index_year,index_moth,index_day,scheme));

                }
                getBinding().calendarView.setSchemeDate(calendarMap);

            }
        });

        // Assumes the list already has a LinearLayoutManager; the scroll listener below reads
        // first-visible positions from it.
        LinearLayoutManager layoutManager=(LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // After a load, today is written as zero-padded year-month-day (month 3, day 7 give
        // "-03-07") and compared with each loaded row's day. Only rows already loaded can match,
        // and the scroll happens at most once because of refreshTime.
        viewModel.dataLoad.observe(getViewLifecycleOwner(),aBoolean -> {
            java.util.Calendar index = java.util.Calendar.getInstance();
            int index_year = index.get(java.util.Calendar.YEAR);
            int index_moth = index.get(java.util.Calendar.MONTH) + 1;
            int index_day = index.get(java.util.Calendar.DAY_OF_MONTH);
            String time=index_year+"-"+(index_moth<10?"0"+index_moth:index_moth)+"-"+(index_day<10?"0"+index_day:index_day);
            for (int i=0;i<mAdapter.getData().size();i++){
                CalenderEntity e=(CalenderEntity) mAdapter.getData().get(i);
                Log.e("Calendar",time+" "+e.getDay());
                if (time.equals(e.getDay())&&refreshTime<1){
                    scrollFromCalender=true;
                    scollToPosition(binding.recyclerView,i);
                    refreshTime++;
                    scrollFromCalender=false;
                    break;
                }
            }
        });

        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Updating the header also stores the date in the view model and reloads the list.
                updateCurSelectedDataInfo(calendar);
                int day = calendar.getDay();
                int year = calendar.getYear();
                int month = calendar.getMonth();
                // Uses the same zero-padded format as the row day strings, so the plain string
                // comparison below can match. If no loaded row equals the date, nothing scrolls.
                String time=year+"-"+(month<10?"0"+month:month)+"-"+(day<10?"0"+day:day);
                {
                    for (int i=0;i<mAdapter.getData().size();i++){
                        CalenderEntity e=(CalenderEntity) mAdapter.getData().get(i);
                        Log.e("Calendar",time+" "+e.getDay());
                        if (time.equals(e.getDay())){
                            scrollFromCalender=true;
                            scollToPosition(binding.recyclerView,i);
                            break;
                        }
                    }
                }
            }
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        // Paging the calendar to another month updates the month label with that year and month.
        getBinding().calendarView.setOnMonthChangeListener((year,month)->{
            updateCurMonthInfo(year,month);
        });
        // The values -1 and null make both helpers fall back to the calendar's current month and
        // selected day. The second call also triggers the first list load.
        updateCurMonthInfo(-1,-1);
        updateCurSelectedDataInfo(null);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the user drags or the list settles, the flag marks the scroll as in
                // progress; on idle it is cleared and the calendar is synced to the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING){
                    scrollFromCalender=true;
                }else if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    scrollFromCalender=false;
                    // Syncs the calendar only when the first visible row differs from the last
                    // synced one. That row's day is parsed back into year, month (adding 1) and
                    // day for scrollToCalendar.
                    int position=layoutManager.findFirstVisibleItemPosition();
                    Log.e("Position",position+" "+currentPosition);
                    if (position!=RecyclerView.NO_POSITION && position!=currentPosition){
                        if (!scrollFromCalender){
                            Date date= TimeUtils.string2Date(((CalenderEntity)mAdapter.getData().get(position)).getDay(),"yyyy-MM-dd");
                            java.util.Calendar index = java.util.Calendar.getInstance();
                            index.setTime(date);
                            int index_year = index.get(java.util.Calendar.YEAR);
                            int index_moth = index.get(java.util.Calendar.MONTH) + 1;
                            int index_day = index.get(java.util.Calendar.DAY_OF_MONTH);
                            getBinding().calendarView.scrollToCalendar(index_year,index_moth,index_day);
                            currentPosition=position;
                        }
                    }

                    Log.e("State",scrollFromCalender+" ");
                }
            }
            // Field of the anonymous listener, starting at 0, so coming to rest on the first row
            // does not move the calendar.
            int currentPosition=0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moves up. An expanded calendar then collapses,
                // the month label is hidden and the icon is set to "expand", the same steps as the
                // collapse branch of onMoreToggle.
                if (dy>0){
                    if (getBinding().calendarLayout.isExpand()){
                        getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand,0,0,0);
                        getBinding().calendarLayout.shrink();
                        getBinding().tvCurrentMonth.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * scrollToPositionWithOffset with offset 0 pins the row to the top of the list. A position of
     * -1 is ignored.
     */
    public void scollToPosition(RecyclerView recyclerView,int position){
        if (position!=-1){
            recyclerView.scrollToPosition(position);
            // place the item at the top of the list
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 筛选
     * @param cotegoryId
     */
    public void onFilter(int cotegoryId){
        // Stores the category in the view model before reloading, so the new page 1 request uses
        // the filter.
        viewModel.setFilterType(cotegoryId);
        refreshList();
        updateCurMonthInfo(0,0);
    }

    /**
     * A negative year or month is replaced by the calendar's current value. If either ends up 0,
     * as with the (0,0) calls elsewhere, the label text is left unchanged.
     */
    private void updateCurMonthInfo(int year,int moth){
        if (year<0){
            year= getBinding().calendarView.getCurYear();
        }
        if (moth<0){
            moth= getBinding().calendarView.getCurMonth();
        }
        if (year!=0&&moth!=0){
            getBinding().tvCurrentMonth.setText(year+"年"+moth+"月");
        }

    }
    /**
     * A null argument means the calendar's selected day is used. The header shows the solar date,
     * then the lunar month passed through LunarCalendarUtil.getMoth, then the lunar day text. The
     * date is pushed into the view model before reloading.
     */
    private void updateCurSelectedDataInfo(Calendar calendar){
        if (calendar==null){
            calendar=getBinding().calendarView.getSelectedCalendar();
        }
        Calendar lunarCalendar=calendar.getLunarCalendar();
        getBinding().tvCurrentDate.setText(calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日"
                +" 农历"+LunarCalendarUtil.getMoth(lunarCalendar.getMonth())+"月"+lunarCalendar.getLunar());
        viewModel.setSelectedYear(calendar.getYear());
        viewModel.setSelectedMoth(calendar.getMonth());
        viewModel.setSelectedDay(calendar.getDay());
        refreshList();
    }
    private void refreshList() {
        // Always restarts at the first page (index 1) with the default page size, passing an empty
        // string as the first argument.
        viewModel.loadListData("", getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Starts with an empty list. A tap on an entry's menu opens MenuPopup to the left of the
        // tapped view, with no dimmed background.
        listAdapter = new AgendaMonthListAdapter(new ArrayList<CalenderEntity>(),new AgendaMonthListAdapter.OnCalenderClickListener() {
            @Override
            public void onCalenderClick(View view, AgendaEntity agendaEntity) {
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Left)
                        .atView(view)
                        .asCustom(new MenuPopup(getContext(),agendaEntity))
                        .show();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            long now=System.currentTimeMillis();
            long interval=now-latestItemClickTime;
            // Debounce: with a click accepted at 0 ms, a click at 600 ms is dropped and one at
            // 1200 ms is accepted.
            if (interval<1*1000){
                return;
            }
            latestItemClickTime=now;
            CalenderEntity calenderEntity= (CalenderEntity) adapter.getData().get(position);
        });
        return listAdapter;
    }
    /**
     * Expanding shows the month label and a "collapse" icon; shrinking hides the label and shows
     * an "expand" icon.
     */
    public void onMoreToggle(View view){
        if (!getBinding().calendarLayout.isExpand()){
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse,0,0,0);
            getBinding().calendarLayout.expand();
            getBinding().tvCurrentMonth.setVisibility(View.VISIBLE);
        }else{
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand,0,0,0);
            getBinding().calendarLayout.shrink();
            getBinding().tvCurrentMonth.setVisibility(View.GONE);
        }

    }
    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is driven by the ptr view, which getListRootView also returns as the
        // list root.
        return new PtrProviderSmart(getBinding().ptr,this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().ptr;
    }
    /**
     * Popup attached beside an entry, offering compose and delete for the AgendaEntity it was
     * built with.
     */
    private class MenuPopup extends HorizontalAttachPopupView{
        private AgendaEntity agendaEntity;
        public MenuPopup(@NonNull Context context, AgendaEntity agendaEntity) {
            super(context);
            this.agendaEntity=agendaEntity;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Closes the popup first, then opens the compose screen for the entry.
            findViewById(R.id.tv_compose).setOnClickListener(view -> {
                dismiss();
                AgendaComposeActivity.compose(getContext(),agendaEntity);
            });
            findViewById(R.id.tv_delete).setOnClickListener(view -> {
                // Asks for confirmation. After OK, the delete result is observed: an empty message
                // means success and triggers a reload, while any other text is shown as an error
                // tip.
                MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该日程?", "")
                        .setOkButton("确定", (baseDialog, v) -> {
                            dismiss();
                            viewModel.deleteAgenda(agendaEntity.getId()).observe(AgendaListFragment.this, msg->{
                                if (TextUtils.isEmpty(msg)){
                                    TipDialog.show((AppCompatActivity) getActivity(),"删除成功", TipDialog.TYPE.SUCCESS);
                                    refreshList();
                                    updateCurMonthInfo(0,0);
                                }else{
                                    TipDialog.show((AppCompatActivity) getActivity(),msg, TipDialog.TYPE.ERROR);
                                }
                            });
                            return false;
                        }).setCancelButton("再想想", (baseDialog, v) -> false);
                // The popup closes as soon as the confirmation dialog is shown, so the dialog
                // stays on screen alone.
                dismiss();
            });
        }
        @Override
        protected int getImplLayoutId() {
            return R.layout.tool_agenda_layout_item_operation_menu;
        }
    }
    /**
     * Builds a marker for one day with an empty lunar text; the scheme text is the label the
     * calendar shows on that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar("");
        calendar.setScheme(text);
        return calendar;
    }
    @Override
    protected String getRequestUrl() {
        // Returns no URL; list data comes from viewModel.loadListData instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tool_agenda_month_fragment;
    }


    @Override
    protected int getInitPageIndex() {
        return 1;
    }
}
