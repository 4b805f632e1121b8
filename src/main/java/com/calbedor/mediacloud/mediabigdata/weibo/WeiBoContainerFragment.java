/*
 * Hosts the Weibo hot-topic pages in a ViewPager, one page per region channel, with a date picker
 * in the top bar. During setup it builds the title bar and seeds the selected date with today. It
 * then fills the channel list with either a single nationwide channel and a hidden indicator, or a
 * regional plus a nationwide channel with a tab indicator, depending on an app config flag. The
 * selected date reaches the list pages in two ways: it is written to
 * HotConstant.selected_time_hot_weibo, and it is posted on the LiveDataBus key
 * "hot_weibo_selected_time" when the calendar dialog closes.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.NetFocusContainerFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusListViewModel;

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

/**
 * 微博热点容器
 */
public class WeiBoContainerFragment extends BaseImmersionFragment<NetFocusListViewModel, NetFocusContainerFragmentBinding> {
    /**
     * Created only after mChannels is filled, so the pager sees the final channel list.
     */
    private WeiboContainerAdapter mAdapter;
    /**
     * Shared by the pager adapter and the tab navigator, which reads its size and titles. Its
     * order is the page order.
     */
    private List<WeiBoNavigation> mChannels = new ArrayList<>();
    private   CalendarFragment    mCalendarFragment;
    /**
     * Stays null until initTimeSelect first runs. Once set, it is kept, so a later call does not
     * reset the user's choice to today.
     */
    private Calendar              mSelectedCalendar;
    private CommonNavigator mCommonNavigator;

    @Override
    protected Class<NetFocusListViewModel> getViewModelClass() {
        return NetFocusListViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        initTitle("微博热点");
        initTimeSelect();
        viewModel.getNavigation();
        // Clearing first keeps channels from doubling if this setup runs again on the same
        // instance.
        mChannels.clear();

        // A flag value of 1 means a single nationwide page. Any other value gives the regional
        // page first and the nationwide page second.
        if(BaseApplication.appConfig.getGlobal().getIsRemoveZone()==1){
            mChannels.add(new WeiBoNavigation("全国","000"));
            mAdapter = new WeiboContainerAdapter(getContext(), getChildFragmentManager(), mChannels);
            binding.viewPager.setAdapter(mAdapter);
            // With only one page, the tab indicator would be pointless, so it is hidden and never
            // initialised.
            binding.mi.setVisibility(View.GONE);
        }else {
            mChannels.add(new WeiBoNavigation("新疆","81"));
            mChannels.add(new WeiBoNavigation("全国","000"));
            mAdapter = new WeiboContainerAdapter(getContext(), getChildFragmentManager(), mChannels);
            binding.viewPager.setAdapter(mAdapter);
            // Runs after the pager has its adapter, because ViewPagerHelper.bind inside links the
            // indicator to that pager.
            initMagicIndicator();
        }
    }
    private void initTitle(String title) {
        binding.rlTop.rlBackHome.setVisibility(View.GONE);
        binding.rlTop.rlFontSelect.setVisibility(View.GONE);
        binding.rlTop.tvTitle.setText(title);
        binding.rlTop.rlBack.setOnClickListener(v -> {
            // The fragment may already be detached when the click arrives, and then there is no
            // activity to go back in.
            if (getActivity() == null) return;
            getActivity().onBackPressed();
        });
    }

    private void initTimeSelect() {
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // Month is 0-based in android.icu Calendar, so one is added. January, reported as 0, is
        // stored as 1.
        if (mSelectedCalendar == null) {
            android.icu.util.Calendar mCalendar = android.icu.util.Calendar.getInstance();
            mSelectedCalendar = new Calendar();
            mSelectedCalendar.setYear(mCalendar.get(android.icu.util.Calendar.YEAR));
            mSelectedCalendar.setMonth(mCalendar.get(android.icu.util.Calendar.MONTH) + 1);
            mSelectedCalendar.setDay(mCalendar.get(android.icu.util.Calendar.DAY_OF_MONTH));
            // Saved straight away, so the list pages have today's date in HotConstant for their
            // first load.
            saveSelectedTime();
        }
        binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));

        binding.rlTop.rlTimeSelect.setOnClickListener(v -> {
            // The scroll is posted 100 ms later, after show below has been called, so it runs once
            // the dialog has been committed.
            new Handler().postDelayed(() -> {
                mCalendarFragment.scrollToSelectedCalendar(mSelectedCalendar);
            }, 100);
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
        });
        // On dismiss, the picked date replaces the current one, updates the day label and is
        // stored in HotConstant before it is broadcast. Listeners that reload on the broadcast
        // therefore already see the new value.
        mCalendarFragment.setOnDismissListener(dialog -> {
            mSelectedCalendar = mCalendarFragment.getSelectedCalendar();

            binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
            saveSelectedTime();
            LiveDataBus.get().with("hot_weibo_selected_time").setValue(mSelectedCalendar.toString());
        });
    }

    private void saveSelectedTime() {
        // The calendar's string form is the value the list pages send as both start and end date.
        HotConstant.selected_time_hot_weibo = mSelectedCalendar.toString();
    }
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(false);
        // Adjust mode spreads the tabs evenly across the width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getChannel());
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(getContext(), 0),
                        DisplayUtil.dp2px(getContext(), 10),
                        DisplayUtil.dp2px(getContext(), 0),
                        DisplayUtil.dp2px(getContext(), 10));

                // Tapping a tab switches the pager to the page at the same index in mChannels.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Keeps the indicator's position and selected colour in step with pager swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // With a limit of 1, the page next to the current one stays alive, so with two channels
        // both list pages are kept.
        binding.viewPager.setOffscreenPageLimit(1);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.net_focus_container_fragment;
    }
    @Override
    public void initImmersionBar() {
        //重写改为空实现
    }


}
