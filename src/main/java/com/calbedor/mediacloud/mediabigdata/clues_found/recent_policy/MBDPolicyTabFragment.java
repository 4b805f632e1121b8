package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataPolicyTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list.MBDPolicyListFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list.MBDPolicyListViewModel;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list.MBDPolicySearchFragment;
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
 * Shows the policy section as two ViewPager pages under a MagicIndicator title strip, with a
 * search entry and a date range picker. onViewCreated rebuilds the channel list, hands it to
 * TabAdapter and binds the indicator. The same mChannels list backs both the pager adapter and the
 * navigator adapter, so their counts stay equal. TabAdapter creates each page from its class name
 * and passes key_arg_is_policy_release, true for the first page and false for the second. A chosen
 * date range is stored through MBDPolicyListViewModel's static setters and announced on the
 * LiveDataBus, and onViewCreated clears that range each time the view is built.
 */
public class MBDPolicyTabFragment extends DataBindingFragment<MBDPolicyTabFragment.TabViewModel, MediabigdataPolicyTabBinding> {

    private TabAdapter mAdapter;
    /**
     * TabAdapter holds this same list by reference, so its add, addAll and clear change what both
     * adapters count.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_policy_tab;
    }

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);

        // The field outlives the view, so clearing it first keeps a recreated view from ending up
        // with four channels.
        mChannels.clear();
        mChannels.add(new Channel("政策发布", MBDPolicyListTabFragment.class.getName()));
        // Page one is MBDPolicyListTabFragment, the province and country switcher, and page two is
        // a single MBDPolicyListFragment.
        mChannels.add(new Channel("政策解读", MBDPolicyListFragment.class.getName()));
        mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
        getBinding().viewPager.setAdapter(mAdapter);

        // 初始化MagicIndicator
        initMagicIndicator();

        // 清除选中的时间范围
        MBDPolicyListViewModel.clearDateRange();
    }

    @Override
    protected void observeLiveData() {

    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void onSearch(View view) {
        WrapperActivity.go(getActivity(), android.R.color.white, true, MBDPolicySearchFragment.class.getName(), null);
    }

    public void onSelectTime(View view) {
        Bundle args = new Bundle();
        // Range mode makes the calendar report a start time and an end time through the callback
        // below.
        args.putInt("SelectMode", CalendarFragment.RANGE_MODE);
        CalendarFragment fragment = CalendarFragment.newInstance(args);
        fragment.setOnDateRangeSelectedCallback((startTime, endTime) -> {
            // Both dates are stored before the refresh event fires, so whatever reacts to
            // "emergency_event_refresh" reads the new range.
            MBDPolicyListViewModel.setStartDate(startTime);
            MBDPolicyListViewModel.setEndDate(endTime);
            LiveDataBus.get().with("emergency_event_refresh").setValue(true);
        });
        fragment.show(getChildFragmentManager(), "calendar");
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        // Adjust mode shares the navigator's width among the titles instead of letting them
        // scroll, which fits the fixed count of two.
        mCommonNavigator.setAdjustMode(true);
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
                simplePagerTitleView.setText(mChannels.get(index).getName());
                // Tapping a title moves the pager, and ViewPagerHelper.bind below carries page
                // scrolls back to the indicator, so the two stay in step both ways.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The line height is 1 dp converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /**
     * As a FragmentStatePagerAdapter it may destroy pages that leave the adjacent range, keep
     * their saved state, and rebuild them later through getItem.
     */
    public static class TabAdapter extends FragmentStatePagerAdapter {

        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context context, FragmentManager fragmentManager, List<Channel> channels) {
            super(fragmentManager);

            mContext = context;
            mChannels = channels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // 政策发布
            if (position == 0) {
                args.putBoolean("key_arg_is_policy_release", true);
            }
            // 政策解读
            else {
                args.putBoolean("key_arg_is_policy_release", false);
            }
            // Creates the page from the class name stored in the Channel and sets args as its
            // arguments.
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), args);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        public void add(Channel channel) {
            this.mChannels.add(channel);
        }

        public void addAll(List<Channel> channels) {
            this.mChannels.addAll(channels);
        }

        public void clear() {
            mChannels.clear();
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so the pages
         * follow changes made through add, addAll or clear.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public static class TabViewModel extends BaseViewModel {

    }
}
