/*
 * Lists the resource drafts of one XHS channel for a single day, and lets the user change the day
 * or open child channels. When the channel has children, the list header is a plain spacer with
 * refresh and load-more off. The recycler header then has one row per child, and each row opens a
 * new instance of this fragment with that child and the current day. Without children, the header
 * holds a calendar strip and a search entry. A picked date goes out on LiveDataBus under a
 * per-channel key, and observeLiveData() receives it and reloads that day. The view model's
 * factory starts it on the whole of today.
 */
package com.calbedor.mediacloud.resource.xhs;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.ResourceFragmentListBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutFileBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutHeaderDateBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutTypeBinding;
import com.calbedor.mediacloud.resource.activity.ResourceXHSDetailActivity;
import com.calbedor.mediacloud.resource.base.DateSelectable;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.fragment.oper.search.ResourceXHSSearchFragment;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.utils.ExteriorCalendarView;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.List;

public class ResourceXHSListFragment extends ResourceListFragmentImp<ResourceXHSListViewModel>
        implements DateSelectable {

    /**
     * Assigned only when the date header is built, that is for channels without children, and null
     * otherwise. The calendar-related methods check for that null.
     */
    private ExteriorCalendarView eCalendarView;
    /**
     * Day handed over by the parent list when it opens this fragment for a child channel.
     * getHeader() applies it to the strip.
     */
    private Calendar selectedCalendar;

    /**
     * Any value posted under this key makes each observing instance reload its list from the
     * initial page.
     */
    public final static String EVENT_RESOURCE_XHS_LIST_REFRESH = "resource_xhs_event_refresh";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Read under ExteriorCalendarView's canonical name, the same key initChildTv() writes.
            // It stays null when that argument is absent.
            selectedCalendar = (Calendar) getArguments().getSerializable(ExteriorCalendarView.class.getCanonicalName());
        }
    }

    @Override
    protected void toDetail(Draft draft) {
        // Skipped when the fragment is detached, since the detail screen is started from the
        // activity.
        if (getActivity() != null)
            ResourceXHSDetailActivity.start(getActivity(),
                    draft,
                    getListType(),
                    channelItem,
                    0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared top bar hides its filter and end views and shows the calendar button instead,
        // which opens the strip's calendar through showCalender().
        getBinding().rlTop.tvFilter.setVisibility(View.GONE);
        getBinding().rlTop.tvEnd.setVisibility(View.GONE);
        getBinding().rlTop.rlCalendar.setVisibility(View.VISIBLE);
        getBinding().rlTop.rlCalendar.setOnClickListener(v -> showCalender(v));
    }

    @Override
    protected View getRecyclerHeaderView() {
        return getRecHeaderView();
    }

    @Override
    protected View getLayoutHeader() {
        return getHeader();
    }


    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        //监听日历
        LiveDataBus.get()
                .with(channelItem.getOnlyChannelInfo() + "ResourceDateChanged", String.class)
                .observe(this, date -> {
                    // The label is updated first. The request then starts over at the initial page
                    // with 20 items for the posted date.
                    eCalendarView.setTvRlFilterCenter(date);
                    //选择完成后进行请求
                    viewModel.loadListDataByDate(date, "",
                            getRequestUrl(), getInitPageIndex(), 20);
                });
        //监听刷新事件，重新加载列表
        LiveDataBus
                .get()
                .with(EVENT_RESOURCE_XHS_LIST_REFRESH)
                .observe(this, (value) -> viewModel.loadListData(getRequestUrl(),
                        getInitPageIndex(), 20));
    }

    /**
     * 配置日历
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignored until the base class marks the view as created. After that, each time the page
        // becomes visible the strip is reset to the current moment, replacing any earlier pick.
        if (!isCreated) return;

        if (isVisibleToUser) {
            if (eCalendarView != null)
                eCalendarView.setCurrentCalendar(android.icu.util.Calendar.getInstance());
        }
    }

    @Override
    protected Class<ResourceXHSListViewModel> getViewModelClass() {
        return ResourceXHSListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    /**
     * 显示日历
     */
    @Override
    public void showCalender(View v) {
        if (eCalendarView != null)
            eCalendarView.showCalender();
    }

    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The first window covers all of today: today's date in the base class's format, with
            // 00:00:00 and 23:59:59 appended.
            String startTime = TimeUtils.getNowString(format) + " 00:00:00";
            String endTime = TimeUtils.getNowString(format) + " 23:59:59";
            String channelId = channelItem.getChannelId();
            Boolean hasChild = true;
            // A channel with children is queried by its channel id with hasChild true. A leaf
            // channel, with a null or empty child list, is queried by LINECLASSIFYID with hasChild
            // false.
            if (channelItem.getCHILDLIST() == null || channelItem.getCHILDLIST().size() == 0) {
                channelId = channelItem.getLINECLASSIFYID();
                hasChild = false;
            }
            // Always builds a ResourceXHSListViewModel whatever modelClass asks for, so the
            // unchecked cast holds only for getViewModelClass().
            return (T) new ResourceXHSListViewModel(ResourceListViewModel.NORMAL,
                    startTime, endTime, channelItem.getDocType(),
                    channelId, channelItem.getChannelName(), hasChild, "");
        }
    }

    private View getHeader() {
        //有子栏目时只显示间隔占位，并关闭刷新和加载更多
        if (channelItem.getCHILDLIST() != null && channelItem.getCHILDLIST().size() > 0) {
            // For channels with children the header is a 12dp fully transparent spacer, and this
            // branch turns off pull-to-refresh and load-more.
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 12));
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.parseColor("#00000000"));
            getBinding().ptr.setEnableRefresh(false);
            getBinding().ptr.setEnableLoadMore(false);
            return view;
        }
        View headerView = getLayoutInflater().inflate(R.layout.resource_layout_header_date, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置header
        if (TextUtils.isEmpty(secondTitle)) {
            // With no second title the header gets 10dp above and below. Under a second title the
            // top margin is dropped.
            layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        } else {
            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        }
        headerView.setLayoutParams(layoutParams);
        ResourceLayoutHeaderDateBinding binding = DataBindingUtil.bind(headerView);
        eCalendarView = binding.eCalendarView;
        binding.rlSearch.setOnClickListener(v -> {
            if (channelItem == null) return;
            ResourceXHSSearchFragment.start(getActivity(), channelItem);
        });
        Bundle bundle = new Bundle();
        // The dialog calendar and the strip get the same limit arguments, anchored at the current
        // moment.
        bundle.putInt("SelectMode", CalendarFragment.LIMIT_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(bundle);
        android.icu.util.Calendar now = android.icu.util.Calendar.getInstance();
        calendarFragment.setLimitCalendar(now, true, 20);
        eCalendarView.setLimitCalendar(true, now, true, 20);
        Handler handler = new Handler();
        // Closing the dialog copies its selected day back onto the strip.
        calendarFragment.setOnDismissListener(dialog -> {
            eCalendarView.setCurrentCalendar(calendarFragment.getSelectedCalendar());
        });
        // A day inherited from the parent screen replaces the strip's default.
        if (selectedCalendar != null) {
            eCalendarView.setCurrentCalendar(selectedCalendar);
        }
        // Date changes are not applied here. They go out on the per-channel bus key and come back
        // through observeLiveData(), which updates the label and reloads.
        eCalendarView.setOnExteriorDateNotifyCallback(new ExteriorCalendarView.OnExteriorDateNotifyCallback() {
            @Override
            public void notify(String date) {
                LiveDataBus
                        .get()
                        .with(channelItem.getOnlyChannelInfo() +
                                "ResourceDateChanged")
                        .setValue(date);
            }
        });
        // Opens the dialog and scrolls it to the tapped day 10ms later. The delay comes after
        // show(), which commits the dialog's fragment transaction asynchronously, so its view may
        // not exist yet.
        eCalendarView.setOnExteriorDateSelectedCallback(calendar -> {
            calendarFragment.show(getChildFragmentManager(), "calendar");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendarFragment.scrollToSelectedCalendar(calendar);
                }
            }, 10);
        });
        return headerView;
    }

    private View getRecHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.resource_layout_type, null, false);
        // Returns null when the child list is null, and the layout inflated above is then thrown
        // away. An empty but non-null list still yields the header, with no rows.
        if (channelItem.getCHILDLIST() == null) {
            return null;
        }
        initChildTv(headerView, channelItem.getCHILDLIST());
        return headerView;
    }


    @Override
    public boolean isSupportDateSelectable() {
        // True only for leaf channels, because eCalendarView is assigned only in getHeader()'s
        // date branch.
        return eCalendarView != null;
    }

    private void initChildTv(View headerView, List<ResourceChannel> childList) {
        ResourceLayoutTypeBinding binding = DataBindingUtil.bind(headerView);
        binding.llNews.removeAllViews();
        // Builds one clickable row per child channel, labelled with its name, in list order.
        for (int index = 0; index < childList.size(); index++) {
            ResourceChannel childTemp = childList.get(index);
            View fileView = getLayoutInflater().inflate(R.layout.resource_layout_file, null, false);
            ResourceLayoutFileBinding fileBinding = DataBindingUtil.bind(fileView);
            if (fileBinding != null) {
                fileBinding.tvNews.setText(childTemp.getChannelName());
            }
            fileView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fileView.getLayoutParams();
            fileView.setLayoutParams(layoutParams);
            fileView.setOnClickListener(v -> {
                //此处跳转
                Bundle bundle = new Bundle();
                bundle.putString("resource_second_title", childTemp.getChannelName());
                //传递自定义的数据结构
                bundle.putSerializable(ResourceChannel.class.getCanonicalName(), childTemp);
                // Without a strip (this channel has children), no day is passed, so the child
                // starts with selectedCalendar null.
                if (eCalendarView != null) {
                    bundle.putSerializable(ExteriorCalendarView.class.getCanonicalName(), eCalendarView.getCurrentCalendar());
                }
                WrapperActivity.go(getActivity(),
                        R.color.colorPrimary,
                        false,
                        ResourceXHSListFragment.class.getCanonicalName(),
                        bundle);
            });
            binding.llNews.addView(fileView);
        }
        // The header stays visible over an empty list only when at least one child row was added.
        if (binding.llNews.getChildCount() > 0) {
            mAdapter.setHeaderWithEmptyEnable(true);
        } else {
            mAdapter.setHeaderWithEmptyEnable(false);
        }
    }

    /**
     * 按日历选中日期设置筛选时间
     */
    @Override
    public void onResume() {
        // Sets the filter window to the strip's selected day before super.onResume() runs, so the
        // view model already holds that day when the base class resumes. A selected day D becomes
        // D 00:00:00 to D 23:59:59.
        if (eCalendarView != null) {
            viewModel.setmFilterStartTime(eCalendarView.getSelectedDate() + " 00:00:00");
            viewModel.setmFilterEndTime(eCalendarView.getSelectedDate() + " 23:59:59");
            eCalendarView.setTvRlFilterCenter(eCalendarView.getSelectedDate());
        }
        super.onResume();
    }

    @Override
    protected int getListType() {
        return ResourceListType.XHS;
    }
}
