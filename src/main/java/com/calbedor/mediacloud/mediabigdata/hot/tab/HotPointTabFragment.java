/*
 * Hosts the tabbed hot-point screen. The title from the arguments drives both the channel request
 * in HotPointTabViewModel and the title bar. The channel list that comes back through LiveData
 * becomes pager pages and a matching scrollable tab strip. A single channel hides the strip;
 * otherwise an extra "新疆" channel is put first. A date picker in the title bar keeps the chosen
 * day, stores it in a HotConstant field chosen by the title, and posts it on the
 * "hot_point_selected_time" bus key.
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
import com.calbedor.mediacloud.mediabigdata.hot.list.HotPointListFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HotPointTabFragment extends DataBindingFragment<HotPointTabViewModel, MediabigdataHotTabFragmentBinding> {

    private HotPointTabAdapter mTabAdapter;

    /**
     * This is the same list object the LiveData delivered, so inserting into it in observeLiveData
     * also changes the view model's value. The tab strip adapter reads it each time it is called.
     */
    private List<HotChannel> mChannels;

    /**
     * Stays "" when no arguments are given, and saveSelectedTime then treats it like "新疆热点".
     */
    private String mTitle = "";

    private Calendar mSelectedCalendar;

    private CalendarFragment mCalendarFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title must be read before loadChannels and initTitleBar, because both of them use
        // it.
        if (getArguments() != null) {
            mTitle = getArguments().getString("fragment_title", "");
        }
        viewModel.setTitle(mTitle);
        // getUrl comes from the base class. An empty value makes the view model build one default
        // channel instead of sending a request.
        viewModel.loadChannels(getUrl(), mTitle);

        initTitleBar();
        initTimeSelect();
    }

    @Override
    protected Class<HotPointTabViewModel> getViewModelClass() {
        return HotPointTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getChannels().observe(HotPointTabFragment.this, channels -> {
            mChannels = channels;
            // One channel, such as the view model's single "blank" default, needs no tab strip. An
            // empty list from a failed request has size 0, not 1, so it gets the "新疆" tab alone
            // and the strip stays visible.
            if (channels.size() == 1) {
                binding.magicIndicatorHot.setVisibility(View.GONE);
            } else {
                // Extra first tab. Its URL follows the same title rule the view model uses for
                // downloaded channels.
                HotChannel channel = new HotChannel();
                channel.setName("新疆");
                if ("新疆热点".equals(mTitle)) {
                    channel.setUrl(HotConstant.HOT_LIST_XINJIANG_URL);
                } else {
                    channel.setUrl(HotConstant.HOT_LIST_ABOUT_URL);
                }
                channel.setCode("001015");
                // This name matches no case in HotPointTabAdapter, so it opens a
                // HotPointListFragment that receives this code.
                channel.setfClass(HotPointListFragment.class.getCanonicalName());
                mChannels.add(0, channel);
            }
            // A new adapter is built on every delivery, replacing all pages at once.
            mTabAdapter = new HotPointTabAdapter(getContext(), getChildFragmentManager(), mChannels, mTitle);
            binding.viewPagerHot.setAdapter(mTabAdapter);
            // Keeps up to four pages on each side of the current one alive, so swiping between
            // nearby tabs does not rebuild them.
            binding.viewPagerHot.setOffscreenPageLimit(4);
            // Built only after mChannels is final, because the strip's count and titles read it.
            initMagicIndicator();
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        binding.rlTitleBarHot.rlBackHome.setVisibility(View.GONE);
        binding.rlTitleBarHot.rlFontSelect.setVisibility(View.GONE);
        binding.rlTitleBarHot.tvTitle.setText(mTitle);
        binding.rlTitleBarHot.rlBack.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimeSelect() {
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // Only the first call seeds today's date; a later call keeps the earlier choice.
        if (mSelectedCalendar == null) {
            android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
            mSelectedCalendar = new Calendar();
            mSelectedCalendar.setYear(calendar.get(android.icu.util.Calendar.YEAR));
            // ICU months start at 0, so 1 is added: March comes back as 2 and is stored as 3.
            mSelectedCalendar.setMonth(calendar.get(android.icu.util.Calendar.MONTH) + 1);
            mSelectedCalendar.setDay(calendar.get(android.icu.util.Calendar.DAY_OF_MONTH));
            saveSelectedTime();
        }
        binding.rlTitleBarHot.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
        binding.rlTitleBarHot.rlTimeSelect.setOnClickListener(v -> {
            // Posted before show() but run 100 ms later, so the scroll to the kept date happens
            // after the dialog has been asked to show.
            new Handler().postDelayed(() -> mCalendarFragment.scrollToSelectedCalendar(mSelectedCalendar), 100);
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
        });
        mCalendarFragment.setOnDismissListener(dialog -> {

            // Reads back the picker's date, refreshes the day label and stores the date by title.
            // It then broadcasts the date's string on the same bus key that
            // SiteHeadLinesTabFragment uses.
            mSelectedCalendar = mCalendarFragment.getSelectedCalendar();
            binding.rlTitleBarHot.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
            saveSelectedTime();
            // 发送选择的时间
            LiveDataBus.get().with("hot_point_selected_time").setValue(mSelectedCalendar.toString());
        });
    }

    private void saveSelectedTime() {
        // Routes the date to one of three shared fields by title. "全国热点" and "教育热点" share one
        // field; "新疆热点", "" and any other title land in the xinjiang field.
        switch (mTitle) {
            case "相关热点":
                HotConstant.selected_time_xinagguan = mSelectedCalendar.toString();
                break;
            case "全国热点":
            case "教育热点":
                HotConstant.selected_time_quanguo = mSelectedCalendar.toString();
                break;
            case "新疆热点":
            default:
                HotConstant.selected_time_xinjiang = mSelectedCalendar.toString();
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Skim-over and a scroll pivot of 0.65 set how the strip scrolls toward the chosen title.
        // Adjust mode is off, so a long channel list keeps natural title widths and scrolls
        // sideways.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(false);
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
                // Tapping a title moves the pager to the same index, since the tabs and pages
                // share the mChannels order.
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
        // Links the strip to the pager, so swiping moves the indicator and title colours with the
        // page.
        ViewPagerHelper.bind(getBinding().magicIndicatorHot, getBinding().viewPagerHot);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_tab_fragment;
    }

}
