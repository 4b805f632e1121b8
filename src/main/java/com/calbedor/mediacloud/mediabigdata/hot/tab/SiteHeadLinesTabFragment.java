/*
 * Shows the site headlines screen as two fixed tabs, "实时热点Top10" and "网媒头条热点". The channels are
 * built in code and passed straight to HotPointTabAdapter, with no network call for the tab list.
 * The view model type is shared with HotPointTabFragment but loads nothing here, so
 * observeLiveData stays empty. The title bar carries the same date picker, which keeps its day in
 * HotConstant.selected_website_time and posts it on the "hot_point_selected_time" bus key.
 */
package com.calbedor.mediacloud.mediabigdata.hot.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataHotTabFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 说明：网站头条
 */
public class SiteHeadLinesTabFragment extends DataBindingFragment<HotPointTabViewModel, MediabigdataHotTabFragmentBinding> {

    /**
     * Null until initTitleBar seeds today's date; after that it holds the last picked day.
     */
    private Calendar mSelectedCalendar;

    private CalendarFragment mCalendarFragment;
    /**
     * Fixed two-entry list, read by both the pager adapter and the tab strip.
     */
    private List<HotChannel> mChannels;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the channels are built, because it only touches the title bar and the
        // picker, not the pager.
        initTitleBar();

        mChannels = new ArrayList<>();
        HotChannel channel = new HotChannel();
        // No code is set on this entry. Its name falls to HotPointTabAdapter's default case, which
        // opens a HotPointListFragment with this URL.
        channel.setName("实时热点Top10");
        channel.setUrl(HotConstant.WEBSITE_TOUTIAO_TOP10_URL);

        HotChannel channel2 = new HotChannel();
        // This exact name makes HotPointTabAdapter open a SiteHotListFragment.
        channel2.setName("网媒头条热点");
        channel2.setUrl(HotConstant.WEBSITE_TOUTIAO_DOCLIST_URL);

        mChannels.add(channel);
        mChannels.add(channel2);
        // The fixed title "网站头条" goes to every page fragment, rather than a title taken from the
        // arguments.
        HotPointTabAdapter mTabAdapter = new HotPointTabAdapter(getContext(), getChildFragmentManager(), mChannels, "网站头条");
        binding.viewPagerHot.setAdapter(mTabAdapter);
        // With two tabs, a limit of 2 keeps both pages alive at all times.
        binding.viewPagerHot.setOffscreenPageLimit(2);
        initMagicIndicator();

    }

    /**
     * Left empty because the channel list is fixed and nothing is loaded through the view model.
     */
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected Class<HotPointTabViewModel> getViewModelClass() {
        return HotPointTabViewModel.class;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        binding.rlTitleBarHot.rlBackHome.setVisibility(View.GONE);
        binding.rlTitleBarHot.rlFontSelect.setVisibility(View.GONE);
        binding.rlTitleBarHot.tvTitle.setText("网站头条");
        binding.rlTitleBarHot.rlBack.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        });
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // Seeds today only when no day is held yet. ICU months start at 0, so 1 is added: March
        // comes back as 2 and is stored as 3.
        if (mSelectedCalendar == null) {
            android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
            mSelectedCalendar = new Calendar();
            mSelectedCalendar.setYear(calendar.get(android.icu.util.Calendar.YEAR));
            mSelectedCalendar.setMonth(calendar.get(android.icu.util.Calendar.MONTH) + 1);
            mSelectedCalendar.setDay(calendar.get(android.icu.util.Calendar.DAY_OF_MONTH));
            // 保存选择的时间
            HotConstant.selected_website_time = mSelectedCalendar.toString();
        }
        binding.rlTitleBarHot.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
        binding.rlTitleBarHot.rlTimeSelect.setOnClickListener(v -> {
            // Posted 100 ms ahead, so the picker scrolls to the held day after the show() call
            // below.
            new Handler().postDelayed(() -> mCalendarFragment.scrollToSelectedCalendar(mSelectedCalendar), 100);
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
        });
        // Same flow as in HotPointTabFragment, but the date always goes to selected_website_time
        // rather than a field chosen by title.
        mCalendarFragment.setOnDismissListener(dialog -> {
            mSelectedCalendar = mCalendarFragment.getSelectedCalendar();
            binding.rlTitleBarHot.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
            HotConstant.selected_website_time = mSelectedCalendar.toString();
            // 发送选择的时间
            LiveDataBus.get().with("hot_point_selected_time").setValue(mSelectedCalendar.toString());
        });
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        // Adjust mode is on, so the two titles split the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12f));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12f));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(mChannels.get(index).getName());
                // A tap switches to the page with the same index as the title.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.viewPagerHot.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.magicIndicatorHot.setNavigator(commonNavigator);
        // Ties the strip to the pager, so swiping pages moves the indicator.
        ViewPagerHelper.bind(getBinding().magicIndicatorHot, getBinding().viewPagerHot);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_tab_fragment;
    }
}
