/*
 * Builds a two-tab screen whose title bar holds a date-range picker. onViewCreated fills mChannels
 * with two HotChannel entries. It hands that list to HotPointTabAdapter for the ViewPager and then
 * to a MagicIndicator navigator, whose tab titles switch pages. Choosing a range turns the dates
 * into a whole-day TimeArea, stores it in SpreadConstant.sDraftAnalyseTime and posts it on the
 * LiveDataBus key "draft_analyse_time". The first and last chosen days are kept so the picker can
 * show the same range when reopened. The list has to be filled before initMagicIndicator runs,
 * because the navigator adapter reads it.
 */
package com.calbedor.mediacloud.mediabigdata.spread.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataHotTabFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.MediaBigDataTimeUtils;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.hot.list.HotPointListFragment;
import com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabAdapter;
import com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabViewModel;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DraftSpreadTabFragment extends DataBindingFragment<HotPointTabViewModel, MediabigdataHotTabFragmentBinding> {
    /**
     * Tab list shared by the pager adapter and the navigator adapter; both read it when they are
     * asked for counts and titles.
     */
    private List<HotChannel> mChannels;
    /**
     * Created only when null, so the picker and its callback stay the same across calls on one
     * instance.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * First and last day of the last chosen range. They stay null until a range is picked, and the
     * reopen step checks both before re-applying them.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_tab_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();

        // A fresh list on each view creation, so a recreated view does not end up with duplicate
        // tabs.
        mChannels = new ArrayList<>();

        //创建本地频道
        HotChannel hotChannel = new HotChannel();
        hotChannel.setName("原创稿件");
        hotChannel.setUrl(SpreadConstant.ARTICLE_LIST_URL);
        hotChannel.setfClass(HotPointListFragment.class.getCanonicalName());
        HotChannel tempChannel = new HotChannel();
        tempChannel.setName("传播分析");
        tempChannel.setUrl("tempurl");
        mChannels.add(hotChannel);
        mChannels.add(tempChannel);

        // 设置 Adapter
        HotPointTabAdapter hotPointTabAdapter = new HotPointTabAdapter(getContext(), getChildFragmentManager(), mChannels, "原创稿件");
        binding.viewPagerHot.setAdapter(hotPointTabAdapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // recreate them.
        binding.viewPagerHot.setOffscreenPageLimit(2); // 设置缓存页面数 避免多次创建

        // Runs after the pager has its adapter, because the indicator is bound to this pager at
        // the end of initMagicIndicator.
        initMagicIndicator();
    }

    @Override
    protected Class<HotPointTabViewModel> getViewModelClass() {
        return HotPointTabViewModel.class;
    }


    private void initTitleBar() {
        binding.rlTitleBarHot.rlBackHome.setVisibility(View.GONE);
        binding.rlTitleBarHot.rlFontSelect.setVisibility(View.GONE);
        binding.rlTitleBarHot.tvTitle.setText("稿件传播力");

        binding.rlTitleBarHot.rlBack.setOnClickListener(view -> {
            // getActivity is null once the fragment is detached, so a late click does nothing.
            if (getActivity() == null) return;
            getActivity().onBackPressed();
        });

        if (mCalendarFragment == null)
            mCalendarFragment = MediaBigDataTimeUtils.getRangeCalendarFragment();

        // Before any pick, shows today's day of the month; on the 7th it shows "7".
        binding.rlTitleBarHot.tvDay.setText(String.valueOf(android.icu.util.Calendar.getInstance().get(android.icu.util.Calendar.DAY_OF_MONTH)));

        // show commits the dialog fragment asynchronously, so the stored range is applied 100 ms
        // later rather than right away, and only if a range was picked before.
        binding.rlTitleBarHot.rlTimeSelect.setOnClickListener(view -> {
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
            if (mStartCalendar != null && mEndCalendar != null)
                new Handler().postDelayed(() -> {mCalendarFragment.setSelectRange(mStartCalendar, mEndCalendar);},100);
        });

        mCalendarFragment.setOnDateRangeSelectedCallback((startTime, endTime) -> {
            // Start is moved to the start of its day and end to the end of its day, so the range
            // covers whole days.
            TimeArea time = new TimeArea(MediaBigDataTimeUtils.getStartTimeOfDay(startTime), MediaBigDataTimeUtils.getEndTimeOfDay(endTime));
            // Static field, so the range can be read by code that does not listen on the bus.
            SpreadConstant.sDraftAnalyseTime = time;
            List<Calendar> calendars = mCalendarFragment.getSelectedCalendarRange();
            // Picking the 3rd to the 9th gives a list from the 3rd to the 9th, so the title shows
            // "3". A null or empty list falls back to the single selected day.
            if (calendars != null && !calendars.isEmpty()) {
                mStartCalendar = calendars.get(0);
                mEndCalendar = calendars.get(calendars.size() - 1);
                binding.rlTitleBarHot.tvDay.setText(String.valueOf(mStartCalendar.getDay()));
            } else {
                binding.rlTitleBarHot.tvDay.setText(String.valueOf(mCalendarFragment.getSelectedCalendar().getDay()));
            }
            // Posts on the channel typed to TimeArea, after the static field is already set.
            LiveDataBus.get().with("draft_analyse_time", TimeArea.class).setValue(time);
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode splits the width evenly between the titles; pivot 0.65 sets where the
        // selected title sits when the bar scrolls.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true); //true 表示平分
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read on each call, so the count follows mChannels.
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(i).getName());
                // The index i is captured per title, so a click moves the pager to that title's
                // page.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPagerHot.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // 1 dp converted to pixels for the line height.
                indicator.setLineHeight(SizeUtils.applyDimension(1f, TypedValue.COMPLEX_UNIT_DIP)); // 设置指示器高度
                return indicator;
            }
        });
        binding.magicIndicatorHot.setNavigator(commonNavigator);
        // Links the indicator and the pager so that page scrolls move the indicator.
        ViewPagerHelper.bind(getBinding().magicIndicatorHot, getBinding().viewPagerHot); // 绑定 ViewPager
    }
}
