/*
 * Hosts the net-focus screen: a title bar with a back button and a date picker, a tab strip, and a
 * view pager with one list page per channel. observeLiveData attaches the pager adapter and asks
 * the view model for the channel list. When mChannels emits, it appends the channels to the
 * adapter and builds the tab strip from the same LiveData value. The picked date lives in
 * mSelectedCalendar. It is written to HotConstant.selected_time_net_focus and, after each picker
 * dismissal, posted on the LiveDataBus key "net_focus_selected_time".
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.NetFocusContainerFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

import java.text.SimpleDateFormat;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NetFocusContainerFragment extends BaseImmersionFragment<NetFocusListViewModel, NetFocusContainerFragmentBinding> {

    private NetContainerAdapter mAdapter;
    private CalendarFragment mCalendarFragment;
    /**
     * Starts null. initTimeSelect sets it to today on first run, and each picker dismissal
     * replaces it.
     */
    private com.haibin.calendarview.Calendar mSelectedCalendar;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator mCommonNavigator;

    @Override
    protected Class<NetFocusListViewModel> getViewModelClass() {
        return NetFocusListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.net_focus_container_fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void observeLiveData() {
        // The adapter is set on the pager before any data arrives, so the pager shows zero pages
        // until the channel list is delivered.
        mAdapter = new NetContainerAdapter(getContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        initTitle("网民关注");
        initTimeSelect();
        viewModel.getNavigation();
        // initMagicIndicator runs only inside this observer, because its navigator adapter reads
        // mChannels.getValue() directly, and that value is null before the first emission.
        viewModel.mChannels.observe(this, channels -> {
            mAdapter.addAll(channels);
            initMagicIndicator();
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initTitle(String title) {
        binding.rlTop.rlBackHome.setVisibility(View.GONE);//隐藏首页按钮
        binding.rlTop.rlFontSelect.setVisibility(View.GONE);
        binding.rlTop.tvTitle.setText(title);
        binding.rlTop.rlBack.setOnClickListener(view ->{
            // Returns early if the fragment is no longer attached when the click arrives.
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        });
    }

    private void initTimeSelect() {
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        if (mSelectedCalendar == null) {
            android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
            mSelectedCalendar = new com.haibin.calendarview.Calendar();
            mSelectedCalendar.setYear(calendar.get(android.icu.util.Calendar.YEAR));
            // The android.icu Calendar MONTH field is zero-based, so 1 is added for the picker's
            // 1-based month.
            mSelectedCalendar.setMonth(calendar.get(android.icu.util.Calendar.MONTH)+1);
            mSelectedCalendar.setDay(calendar.get(android.icu.util.Calendar.DAY_OF_MONTH));
            // Stores the default date immediately, so HotConstant holds today's date before the
            // user ever opens the picker.
            saveSelectedTime();
        }
        binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
        binding.rlTop.rlTimeSelect.setOnClickListener(v-> {
            // The scroll is posted 100 ms ahead so that it runs after show below has been issued,
            // once the picker's view can exist.
            new Handler().postDelayed(() -> mCalendarFragment.scrollToSelectedCalendar(mSelectedCalendar), 100);
            mCalendarFragment.show(getChildFragmentManager(), "calendar");
        });
        // On every dismissal this reads the picker's selection, refreshes the day number, stores
        // the date and broadcasts the calendar's toString on the bus. Listeners are notified even
        // when the date did not change.
        mCalendarFragment.setOnDismissListener(dialog -> {
            mSelectedCalendar = mCalendarFragment.getSelectedCalendar();
            binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
            saveSelectedTime();
            LiveDataBus.get().with("net_focus_selected_time").setValue(mSelectedCalendar.toString());
        });
    }

    private void saveSelectedTime() {
        // SimpleDateFormat with the default locale turns the picked day's millis into yyyy-MM-dd.
        // The result goes into a static field, so any code reading HotConstant sees it without it
        // being passed along.
        HotConstant.selected_time_net_focus = new SimpleDateFormat("yyyy-MM-dd").format(mSelectedCalendar.getTimeInMillis());
    }

    private void initMagicIndicator(){
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(false);
        // Adjust mode lays the titles out to share the strip's width instead of scrolling.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(),12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(),12));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count and titles come from mChannels' current value, not from the pager
                // adapter.
                return viewModel.mChannels.getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(viewModel.mChannels.getValue().get(index).getViewname());
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(getContext(),0),DisplayUtil.dp2px(getContext(),10),
                        DisplayUtil.dp2px(getContext(),0),DisplayUtil.dp2px(getContext(),10));
                // Tapping a tab moves the pager to the same index. This matches the right page
                // only while the adapter and mChannels hold the same list.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // applyDimension(1, DIP) converts 1 dp to pixels for the underline thickness.
                indicator.setLineHeight(SizeUtils.applyDimension(1,TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Forwards pager scroll and selection events to the tab strip, so the underline and title
        // colors follow swipes.
        ViewPagerHelper.bind(getBinding().mi,getBinding().viewPager);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
    }
}
