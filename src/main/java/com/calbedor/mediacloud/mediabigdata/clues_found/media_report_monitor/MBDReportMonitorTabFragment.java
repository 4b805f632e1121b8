/*
 * Builds the tip-off monitoring screen: a two-page pager with one list fragment per entry of
 * TITLES, a tab strip bound to it, and a calendar button that sets the date range both lists
 * share. The range lives in static setters on the list view model. onViewCreated clears it first,
 * and onSelectTime writes it and then raises the refresh event on LiveDataBus. TITLES feeds the
 * pager count, the page titles and the strip, so the three stay in step.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataReportMonitorTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list.MBDReportMonitorListFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list.MBDReportMonitorListViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @description 爆料监控 Tab: the tip-offs sent in (normal source) and the Weibo accounts' bursts
 * (Weibo source), one list each, under a shared date range.
 */
public class MBDReportMonitorTabFragment extends DataBindingFragment<BaseViewModel, MediabigdataReportMonitorTabBinding> {

    /**
     * Order matters: index 0 is the normal-source list and index 1 the Weibo list, since getItem
     * passes position == 1.
     */
    private static final String[] TITLES = {"爆料监控", "媒体引爆"};

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_report_monitor_tab;
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's bindings call this fragment's public click handlers.
        getBinding().setFragment(this);
        // The header keeps the first title; swiping between pages does not change it.
        getBinding().tvCenter.setText(TITLES[0]);
        // The range is static on the list view model; a range from an earlier visit is dropped.
        MBDReportMonitorListViewModel.clearDateRange();
        // The child fragment manager scopes the pages to this fragment; the state adapter may drop
        // a page and rebuild it later through getItem.
        getBinding().viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 1 gets true and position 0 gets false; each call creates a new list
                // fragment.
                return MBDReportMonitorListFragment.create(position == 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        initMagicIndicator();
    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 爆料时间选择: the picked range is stored on the list view model, then both lists reload.
     */
    public void onSelectTime(View view) {
        Bundle bundle = new Bundle();
        // Asks the calendar for a start and an end date rather than a single day.
        bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(bundle);
        calendarFragment.setOnDateRangeSelectedCallback((startDate, endDate) -> {
            // Both dates are stored before the event fires, so the lists that reload read the new
            // range and not the old one.
            MBDReportMonitorListViewModel.setStartDate(startDate);
            MBDReportMonitorListViewModel.setEndDate(endDate);
            LiveDataBus.get().with(MBDReportMonitorListFragment.EVENT_REFRESH).setValue(true);
        });
        calendarFragment.show(getChildFragmentManager(), "calendar");
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // The title blends from the normal to the selected color as the pager scrolls
                // between pages.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                titleView.setText(TITLES[i]);
                // Tapping a title moves the pager; the binding below then moves the strip to
                // match.
                titleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(i));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(commonNavigator);
        // Links the pager's scrolls and page changes to the strip so both always show the same
        // page.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }
}
