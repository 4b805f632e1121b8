/*
 * Builds the two-tab statistics screen with a date-range picker in its title bar.
 * createLocalChannels makes the tab list, which maps to DistributionStatisticsWrapperFragment and
 * DraftCompareFragment. The adapter is built over that list, the generic initMagicIndicator links
 * title tabs to the top pager, and then initTopViewPager sets the adapter. Choosing a range stores
 * a whole-day TimeArea in SpreadConstant.sDraftStatisticsTime and posts it on the bus key
 * "draft_statistics_time". The first and last chosen days are kept so they can be re-applied when
 * the picker reopens.
 */
package com.calbedor.mediacloud.mediabigdata.spread.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataSpreadFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.MediaBigDataTimeUtils;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;
import com.calbedor.mediacloud.mediabigdata.spread.detail.DraftCompareFragment;
import com.calbedor.mediacloud.mediabigdata.spread.list.DistributionStatisticsWrapperFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SpreadFragment extends DataBindingFragment<SpreadViewModel, MediabigdataSpreadFragmentBinding> {
    /**
     * Owned list, shared by reference with mTopTabAdapter and the navigator adapter.
     */
    private List<HotChannel> mTopChannels;
    private MediaBigDataCommonTabAdapter mTopTabAdapter;
    /**
     * Created once and reused; its callback is set in initTitleBar.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * Range ends from the last pick, re-applied to the picker each time it opens.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_spread_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTitleBar();
        // Must run before the adapter is built, since the adapter takes this list reference.
        createLocalChannels();
        mTopTabAdapter = new MediaBigDataCommonTabAdapter(getContext(), getChildFragmentManager(), mTopChannels);
        // Passing true splits the tab width evenly between the two titles.
        initMagicIndicator(true, mTopChannels, binding.viewPagerTop, binding.miTop);
        // Sets the adapter after the indicator is bound; the bind only attaches to this pager, so
        // this order works.
        initTopViewPager();
    }

    private void initTitleBar() {
        binding.titleBar.rlBackHome.setVisibility(View.GONE);
        binding.titleBar.rlFontSelect.setVisibility(View.GONE);
        binding.titleBar.tvTitle.setText("发稿统计");
        binding.titleBar.rlBack.setOnClickListener(view -> {
            // Guards against a click arriving after the fragment has been detached.
            if (getActivity() == null) return;
            getActivity().onBackPressed();
        });

        if (mCalendarFragment == null)
            mCalendarFragment = MediaBigDataTimeUtils.getRangeCalendarFragment();

        // On the 7th of the month the title shows "7" until a range is picked.
        binding.titleBar.tvDay.setText(String.valueOf(android.icu.util.Calendar.getInstance().get(android.icu.util.Calendar.DAY_OF_MONTH)));

        // show is committed asynchronously, so the last range is set 100 ms after the dialog
        // opens.
        binding.titleBar.rlTimeSelect.setOnClickListener(view -> {
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
            new Handler().postDelayed(() -> {mCalendarFragment.setSelectRange(mStartCalendar, mEndCalendar);},100);
        });

        mCalendarFragment.setOnDateRangeSelectedCallback((startTime, endTime) -> {
            // Stretches the chosen dates to whole days, from the start of the first day to the end
            // of the last day.
            TimeArea time = new TimeArea(MediaBigDataTimeUtils.getStartTimeOfDay(startTime), MediaBigDataTimeUtils.getEndTimeOfDay(endTime));
            // Static field, set before the bus post so readers of either source see the same
            // range.
            SpreadConstant.sDraftStatisticsTime = time;

            // 日期工具栏显示
            List<Calendar> calendars = mCalendarFragment.getSelectedCalendarRange();
            // For a pick from the 3rd to the 9th, the title shows "3". With no range, it shows the
            // single selected day.
            if (calendars.size() > 0){
                mStartCalendar = calendars.get(0);
                mEndCalendar = calendars.get(calendars.size() - 1);
                binding.titleBar.tvDay.setText(String.valueOf(mStartCalendar.getDay()));
            } else {
                binding.titleBar.tvDay.setText(String.valueOf(mCalendarFragment.getSelectedCalendar().getDay()));
            }
            // Posts on an untyped channel, unlike the TimeArea-typed channel used by the analysis
            // screen.
            LiveDataBus.get().with("draft_statistics_time").setValue(time);
        });
    }
    private void createLocalChannels() {
        mTopChannels = new ArrayList<>();
        HotChannel channel2 = new HotChannel();
        // The url is the literal "tempurl"; the page shown is chosen by fClass.
        channel2.setUrl("tempurl");
        channel2.setName("发稿统计");
        channel2.setfClass(DistributionStatisticsWrapperFragment.class.getCanonicalName());

        HotChannel channel3 = new HotChannel();
        channel3.setUrl("tempurl");
        channel3.setName("渠道稿件对比");
        channel3.setfClass(DraftCompareFragment.class.getCanonicalName());

        mTopChannels.add(channel2);
        mTopChannels.add(channel3);
    }

    /**
     * Takes the list, pager and indicator as parameters, so the same set-up can serve any pager on
     * this screen.
     */
    private void initMagicIndicator(boolean isAdapterEqual, List<HotChannel> channels, ViewPager viewPager, MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(isAdapterEqual); //true 表示平分
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the passed list on each call, so its size at that time sets the tab count.
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(channels.get(i).getName());
                // Uses the captured pager and index, so each title opens its own page.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1f, TypedValue.COMPLEX_UNIT_DIP)); // 设置指示器高度
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager); // 绑定 ViewPager
    }

    private void initTopViewPager(){
        // 设置 Adapter
        binding.viewPagerTop.setAdapter(mTopTabAdapter);
        // Two pages and a limit of 2 keep both pages alive while the user switches tabs.
        binding.viewPagerTop.setOffscreenPageLimit(2); // 设置缓存页面数 避免多次创建
    }

    @Override
    protected Class<SpreadViewModel> getViewModelClass() {
        return SpreadViewModel.class;
    }

}
