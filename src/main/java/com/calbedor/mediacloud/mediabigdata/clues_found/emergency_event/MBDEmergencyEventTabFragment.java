/*
 * Top screen for emergency events: it asks its view model for the user's regions and builds one
 * pager page per region. Each page is an MBDEmergencyEventListTabFragment that receives its region
 * code. The size of the region result decides the layout: none closes the activity, one gives a
 * single page with the tab strip hidden, and more give a page strip built by initMagicIndicator.
 * The chosen date range lives in static fields of MBDEmergencyEventListViewModel; it is cleared
 * when this view is created, and list pages are told to reload through the
 * "emergency_event_refresh" bus key.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataEmergencyEventTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.MBDDisasterEventTabFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list.MBDEmergencyEventListViewModel;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.UserRegionEntity;
import com.calbedor.mediacloud.plan.entity.Channel;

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
 * @description 事件管理 Tab
 */
public class MBDEmergencyEventTabFragment extends DataBindingFragment<MBDEmergencyEventTabFragment.TabViewModel, MediabigdataEmergencyEventTabBinding> {

    private CommonNavigator mCommonNavigator;
    /**
     * One title and page class per region, in the order the query returned them; the same list
     * object is shared with TabAdapter and read by the navigator adapter.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private TabAdapter mAdapter;

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        // Starts the region query; its result arrives in the observer registered in
        // observeLiveData.
        viewModel.queryTabItem();
        // Resets the shared static date range so a range picked earlier does not carry over to
        // this screen.
        MBDEmergencyEventListViewModel.clearDateRange();
    }

    @Override
    protected void observeLiveData() {
        viewModel.getUserRegionLiveData().observe(this, entities -> {
            // With an empty region list the hosting activity is closed instead of showing an empty
            // pager.
            if (entities.size() == 0) {
                getActivity().finish();
            } else if (entities.size() == 1) {
                mChannels.clear();
                for (UserRegionEntity entity : entities) {
                    mChannels.add(new Channel(entity.getDictname(), MBDEmergencyEventListTabFragment.class.getName()));
                }
                mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
                getBinding().viewPager.setAdapter(mAdapter);
                getBinding().mi.setVisibility(View.GONE);
                getBinding().vMi.setVisibility(View.GONE);
            } else {
                mChannels.clear();
                // Every page uses the same class; only the title and the region code passed in
                // getItem differ.
                for (UserRegionEntity entity : entities) {
                    mChannels.add(new Channel(entity.getDictname(), MBDEmergencyEventListTabFragment.class.getName()));
                }
                mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
                getBinding().viewPager.setAdapter(mAdapter);
                // With getIsRemoveZone() other than 0 the strip is hidden even for several regions.
                // The navigator is still built and bound, so page changes keep working.
                if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() != 0){
                    getBinding().mi.setVisibility(View.GONE);
                    getBinding().vMi.setVisibility(View.GONE);
                }
                // The navigator reads mChannels, so it must be built after the list is filled; for
                // example, three regions give three equal-width titles.
                initMagicIndicator();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_emergency_event_tab;
    }

    /**
     * Inherits the region query and its LiveData from MBDDisasterEventTabFragment.TabViewModel and
     * adds nothing of its own.
     */
    public static class TabViewModel extends MBDDisasterEventTabFragment.TabViewModel {

    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 事件时间选择
     */
    public void onSelectTime(View view) {
        Bundle bundle = new Bundle();
        // Asks the calendar for a start and an end date rather than a single day.
        bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(bundle);
        calendarFragment.setOnDateRangeSelectedCallback((startDate, endDate) -> {
            // Stores the range in static fields of the list view model, then posts true so pages
            // listening on the bus reload with it.
            MBDEmergencyEventListViewModel.setStartDate(startDate);
            MBDEmergencyEventListViewModel.setEndDate(endDate);
            LiveDataBus.get().with("emergency_event_refresh")
                    .setValue(true);
        });
        calendarFragment.show(getChildFragmentManager(), "calendar");
    }

    /**
     * Builds pages on demand from mChannels; as a FragmentStatePagerAdapter it may destroy
     * off-screen pages, save their state and later recreate them through getItem.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {

        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context context, FragmentManager fm, List<Channel> channels) {
            super(fm);
            mContext = context;
            // Keeps the caller's list rather than a copy, so add, addAll and clear change the
            // fragment's mChannels and what the navigator counts.
            mChannels = channels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Looks up the region at the same position in the LiveData value, which lines up with
            // mChannels because both come from the same list in order; for regions [A, B, C],
            // position 1 gets B's dictnum.
            bundle.putString("key_arg_url", viewModel.getUserRegionLiveData().getValue().get(position).getDictnum());
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        /**
         * 添加一个标签
         */
        public void add(Channel channel) {
            mChannels.add(channel);
        }

        /**
         * 添加多个标签
         */
        public void addAll(List<Channel> channels) {
            mChannels.addAll(channels);
        }

        /**
         * 清空
         */
        public void clear() {
            mChannels.clear();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every page count as changed, so notifyDataSetChanged
            // recreates all pages instead of keeping the old ones.
            return POSITION_NONE;
        }

    }

    /**
     * 创建MagicIndicator
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        //悬浮
        mCommonNavigator.setSkimOver(true);
        //填充
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        //焦点
        mCommonNavigator.setScrollPivotX(0.65f);
        //等宽
        mCommonNavigator.setAdjustMode(true);
        // Titles and the indicator are created from mChannels whenever the navigator asks for
        // them.
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                //文字
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(i).getName());
                // Tapping a title moves the pager to that page, and the strip follows through the
                // binding set up below.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Underline one dip high, converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));

                return indicator;
            }
        });
        // Attaches the navigator to the strip; ViewPagerHelper then forwards pager scroll and
        // selection events to it, so the highlight tracks swipes.
        getBinding().mi.setNavigator(mCommonNavigator);
        //绑定滑动
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }
}
