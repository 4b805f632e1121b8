/*
 * Hosts a title bar with a day picker above a two-tab pager of WeChat hot lists. observeLiveData
 * runs the setup in this order: the title bar, the date picker, the fixed channel list, the pager
 * adapter built from that list, and then the tab strip, whose navigator adapter reads the same
 * mChannels. The chosen day lives in mSelectedCalendar and is mirrored into the static
 * HotConstant.selected_time_hot_wechat. When the calendar dialog closes, the new date is saved
 * there and announced on LiveDataBus under "hot_wechat_selected_time", which list pages such as
 * WeiXinPublicListFragment observe to reload.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.NetFocusContainerFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiBoNavigation;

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

public class WeiXinContainerFragment extends BaseImmersionFragment<BaseViewModel, NetFocusContainerFragmentBinding> {
    /**
     * Tab strip navigator. Its adapter reads mChannels by index for both the tab count and each
     * title's text.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Channel list shared by the pager adapter and the tab strip, so both show the same tabs in
     * the same order.
     */
    private List<WeiBoNavigation> mChannels = new ArrayList<>();
    private WeiXinContainerAdapter mAdapter;

    private CalendarFragment mCalendarFragment;
    /**
     * Currently chosen day. The calendar click handler reads it, the dismiss listener replaces it,
     * and saveSelectedTime writes it out.
     */
    private Calendar mSelectedCalendar;


    @Override
    protected int getLayoutId() {
        return R.layout.net_focus_container_fragment;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        initTitle("微信热点");
        initTimeSelect();
        // Cleared before refilling so that running this setup again does not duplicate the tabs.
        mChannels.clear();
        mChannels.add(new WeiBoNavigation("热门文章","81"));
        mChannels.add(new WeiBoNavigation("热门公众号","000"));
        mAdapter = new WeiXinContainerAdapter(getContext(),getChildFragmentManager(),mChannels);
        binding.viewPager.setAdapter(mAdapter);
        // Built only after the pager has its adapter, because ViewPagerHelper.bind inside ties the
        // strip to that pager.
        initMagicIndicator();
    }
    private void initTitle(String title){
        //不显示首页按钮
        binding.rlTop.rlBackHome.setVisibility(View.GONE);
        //隐藏字体切换
        binding.rlTop.rlFontSelect.setVisibility(View.GONE);
        binding.rlTop.tvTitle.setText(title);
        binding.rlTop.rlBack.setOnClickListener(view -> {
            // The click can arrive after the fragment is detached, and then getActivity() returns
            // null.
            if(getActivity() == null)
                return;
            getActivity().onBackPressed();
        });
    }

    private void initTimeSelect(){
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // An earlier choice is kept when this runs again on the same fragment instance; only the
        // first run defaults to today and publishes it.
        if(mSelectedCalendar == null){
            android.icu.util.Calendar cal = android.icu.util.Calendar.getInstance();
            mSelectedCalendar = new Calendar();
            mSelectedCalendar.setYear(cal.get(android.icu.util.Calendar.YEAR));
            // ICU's MONTH field is zero-based, so January arrives as 0 and is stored as 1.
            mSelectedCalendar.setMonth(cal.get(android.icu.util.Calendar.MONTH)+1);
            mSelectedCalendar.setDay(cal.get(android.icu.util.Calendar.DAY_OF_MONTH));
            // Publishes the default so that list pages reading HotConstant before any pick still
            // request today's date.
            saveSelectedTime();
        }
        binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
        //点击选择时间
        binding.rlTop.rlTimeSelect.setOnClickListener(view -> {
            //延迟滚动到已选日期
            new Handler().postDelayed(() -> mCalendarFragment.scrollToSelectedCalendar(mSelectedCalendar),100);
            //显示日历
            mCalendarFragment.show(getChildFragmentManager(),"calendar");
        });
        //日历关闭时
        mCalendarFragment.setOnDismissListener(dialog -> {
            // Runs on every dismiss, however the dialog was closed, and takes whatever selection
            // the dialog holds.
            mSelectedCalendar = mCalendarFragment.getSelectedCalendar();
            binding.rlTop.tvDay.setText(String.valueOf(mSelectedCalendar.getDay()));
            // Saved before the bus post, so a list that refreshes in response reads the new date
            // through HotConstant.
            saveSelectedTime();
            LiveDataBus.get().with("hot_wechat_selected_time").setValue(mSelectedCalendar.toString());
        });
    }
    private void saveSelectedTime(){
        HotConstant.selected_time_hot_wechat = mSelectedCalendar.toString();
    }

    //初始化导航栏
    private void initMagicIndicator(){
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(false);

        // Adjust mode spreads the titles across the full width instead of scrolling them;
        // skim-over stays off.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        //标题两侧留白
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(),12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(),12));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView v = new ColorTransitionPagerTitleView(context);
                v.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                v.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                v.setText(mChannels.get(index).getChannel());
                // The size is given in pixels converted from 12 dp, so it scales with screen
                // density.
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtil.dp2px(getContext(),12));
                v.setPadding(DisplayUtil.dp2px(getContext(),0),DisplayUtil.dp2px(getContext(),10),DisplayUtil.dp2px(getContext(),0),DisplayUtil.dp2px(getContext(),10));
                // Tapping a title switches the pager; ViewPagerHelper.bind carries pager swipes
                // back to the strip.
                v.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return v;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // A line height of 1 dp, converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1f,TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // A limit of 1 keeps each neighbouring page alive, so with these two channels both pages
        // stay in memory while switching.
        binding.viewPager.setOffscreenPageLimit(1);
    }
}
