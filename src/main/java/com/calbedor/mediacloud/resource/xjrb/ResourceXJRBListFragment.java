/*
 * Shows one channel's XJRB drafts as a paged list under a date header, and lets the user pick a
 * day, search, or open a draft's detail screen. The header's calendar view reports a chosen date
 * by posting it on a LiveDataBus key made of the channel info plus "ResourceDateChanged".
 * observeLiveData listens on that same key, updates the header text and asks the view model to
 * reload that date. eCalendarView is assigned only in getHeader, so the header must be built
 * before a date event arrives. A date passed in the arguments becomes the header's first
 * selection.
 */
package com.calbedor.mediacloud.resource.xjrb;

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
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.ResourceLayoutHeaderDateBinding;
import com.calbedor.mediacloud.resource.activity.ResourceXJRBDetailActivity;
import com.calbedor.mediacloud.resource.base.DateSelectable;
import com.calbedor.mediacloud.resource.fragment.oper.search.ResourceXJRBSearchFragment;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.utils.ExteriorCalendarView;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

public class ResourceXJRBListFragment
        extends ResourceListFragmentImp<ResourceXJRBListViewModel>
        implements DateSelectable {
    /**
     * Set when getHeader binds the header; the bus observer and showCalender use it without a null
     * check.
     */
    private ExteriorCalendarView eCalendarView;
    /**
     * Date handed in through the fragment arguments, stored under ExteriorCalendarView's canonical
     * class name; when absent it stays null and the header's date is left untouched.
     */
    private Calendar selectedCalendar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedCalendar = (Calendar) getArguments().getSerializable(ExteriorCalendarView.class.getCanonicalName());
        }
    }

    @Override
    protected void toDetail(Draft draft) {
        if (getActivity() != null) {
            // The detail screen gets the index name from the latest loaded page summary, or an
            // empty string when no summary has arrived yet.
            String summary = viewModel.getSummaryInfo() != null
                    && viewModel.getSummaryInfo().getValue() != null
                    ? viewModel.getSummaryInfo().getValue().getIndexName() : "";
            ResourceXJRBDetailActivity.start(getActivity(),
                    draft, getListType(), channelItem, summary, 0);
        }
    }

    @Override
    protected View getLayoutHeader() {
        return getHeader();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // The key includes the channel info, so only fragments built for the same channel react.
        // Each date updates the header text and restarts loading from the initial page with 20
        // items per page.
        LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceDateChanged",
                String.class)
                .observe(this, date -> {
                    eCalendarView.setTvRlFilterCenter(date);
                    viewModel.loadListDataByDate(date, "", getRequestUrl(), getInitPageIndex(), 20);
                });
    }

    @Override
    protected Class<ResourceXJRBListViewModel> getViewModelClass() {
        return ResourceXJRBListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    @Override
    public void showCalender(View v) {
        eCalendarView.showCalender();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before the fragment is created, so nothing is touched
        // until isCreated is set.
        if (!isCreated) {
            return;
        }

        // Each time the tab becomes visible again, the header resets to the current date.
        if (isVisibleToUser) {
            if (eCalendarView != null) {
                eCalendarView.setCurrentCalendar(android.icu.util.Calendar.getInstance());
            }
        }
    }

    private View getHeader() {
        View header = getLayoutInflater().inflate(R.layout.resource_layout_header_date, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Without a second title the header gets 10dp above and below; with one, it gets 10dp only
        // below.
        if (TextUtils.isEmpty(secondTitle)) {
            layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        } else {
            layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        }

        header.setLayoutParams(layoutParams);

        ResourceLayoutHeaderDateBinding binding = DataBindingUtil.bind(header);
        eCalendarView = binding.eCalendarView;

        Bundle args = new Bundle();
        args.putInt("SelectMode", CalendarFragment.LIMIT_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(args);

        // Today is the latest selectable date, and the same limit settings go to both the popup
        // calendar and the header view so the two agree.
        android.icu.util.Calendar maxCalendar = android.icu.util.Calendar.getInstance();

        calendarFragment.setLimitCalendar(maxCalendar, true, 20);
        eCalendarView.setLimitCalendar(true, maxCalendar, true, 20);

        Handler mHandler = new Handler();
        // When the popup closes, the day it holds becomes the header's date.
        calendarFragment.setOnDismissListener(dialog -> eCalendarView.setCurrentCalendar(calendarFragment.getSelectedCalendar()));

        if (selectedCalendar != null) {
            eCalendarView.setCurrentCalendar(selectedCalendar);
        }

        // Header date changes go out over the bus rather than straight to the view model, so
        // observeLiveData is the one place that reacts to them.
        eCalendarView.setOnExteriorDateNotifyCallback(new ExteriorCalendarView.OnExteriorDateNotifyCallback() {
            @Override
            public void notify(String date) {
                LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceDateChanged").setValue(date);
            }
        });

        // Tapping the header date opens the popup. show commits its transaction asynchronously, so
        // the scroll to the header's day is delayed by 10 ms.
        eCalendarView.setOnExteriorDateSelectedCallback(calendar -> {
            calendarFragment.show(getChildFragmentManager(), "calendar");
            // scroll once the dialog has been shown
            mHandler.postDelayed(() -> calendarFragment.scrollToSelectedCalendar(calendar), 10);
        });

        binding.rlSearch.setOnClickListener(v -> {
            // Search needs the channel; without one, the tap does nothing.
            if (channelItem == null) return;

            ResourceXJRBSearchFragment.start(getActivity(), channelItem);
        });

        return header;
    }

    @Override
    protected int getListType() {
        return ResourceListType.XJRB;
    }

    @Override
    protected View getRecyclerHeaderView() {
        return null;
    }

    /**
     * Supplies constructor arguments the default provider cannot pass: today as both the start and
     * end of the time filter (formatted with the inherited format), the draft type filter
     * "1;2;4;7", this channel's id and name, and an empty search key.
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory{
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            String startTime = TimeUtils.getNowString(format);
            String endTime = TimeUtils.getNowString(format);

            return (T) new ResourceXJRBListViewModel(ResourceListViewModel.NORMAL,
                    startTime,
                    endTime,
                    "1;2;4;7", channelItem.getChannelId(), channelItem.getChannelName(),
                    "");
        }
    }
}
