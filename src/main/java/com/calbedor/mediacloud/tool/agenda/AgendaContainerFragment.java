/*
 * Hosts the agenda screen: a two-page ViewPager (a list page and a day page) with a tab strip
 * above it and a menu for filtering by type. observeLiveData builds the pager adapter, fills the
 * shared channels list with the two page titles, then builds the tab strip, whose adapter reads
 * the same list for its count and titles. Because of that, channels must be filled before
 * initMagicIndicator runs. A type picked in the filter menu goes to AgendaAdapter.onFilter, which
 * forwards it to whichever page was last made primary. The public onPlus, onBack and onFilter
 * handlers are reached from the layout through binding.setFragment.
 */
package com.calbedor.mediacloud.tool.agenda;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.ToolAgendaContainerFragmentBinding;
import com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeActivity;
import com.calbedor.mediacloud.view.filter.MenuFilterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
 * 日程
 */
public class AgendaContainerFragment extends BaseImmersionFragment<BaseViewModel, ToolAgendaContainerFragmentBinding> {
    /**
     * Type codes handed to the pages' onFilter. The filter menu can only produce the values that
     * are put into typeMap below.
     */
    public static final int FILTER_TYPE_ALL = 0;
    public static final int FILTER_TYPE_AGENDA = 1;
    public static final int FILTER_TYPE_TASK = 2;
    public static final int FILTER_TYPE_REPORT = 3;

    /**
     * Filter menu options. The keys are the labels shown and the values are the type codes.
     * LinkedHashMap keeps insertion order, so the menu lists them in the order of the put calls.
     * The map is static, so every instance shares it.
     */
    private static LinkedHashMap<String, Integer> typeMap = new LinkedHashMap<>();

    static {
        typeMap.put("全部", FILTER_TYPE_ALL);
        typeMap.put("日程提醒", FILTER_TYPE_AGENDA);
        typeMap.put("任务", FILTER_TYPE_TASK);
    }

    private List<FilterPopup.FilterItem> filterList;
    private AgendaAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    private MenuFilterView<Integer> filterView;
    /**
     * Page titles, shared by the pager adapter (through addAll) and the tab strip adapter (read
     * directly).
     */
    private ArrayList<String> channels = new ArrayList<>();

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Lets the layout's click bindings call onPlus, onBack and onFilter on this instance.
        binding.setFragment(this);
        mAdapter = new AgendaAdapter(getContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        // Title order must match getItem: index 0 gets AgendaListFragment and index 1 gets
        // AgendaFragment.
        channels.add("列表");
        channels.add("日");
        mAdapter.addAll(channels);
        // Called after channels is filled, because the navigator adapter's getCount and
        // getTitleView read channels.
        initMagicIndicator();
        // The callback gets the map value of the chosen entry, so picking the third entry passes
        // FILTER_TYPE_TASK (2) to the current page.
        filterView = new MenuFilterView<>(getContext(), "日程类型", typeMap, 0, (name, value) -> {
            mAdapter.onFilter(value);
        });
    }

    /**
     * Pager adapter for the two pages. It also remembers which page fragment is currently primary,
     * so filter changes reach the visible page.
     */
    public static class AgendaAdapter extends FragmentStatePagerAdapter {
        private List<String> mChannels = new ArrayList<>();

        public AgendaFragment agendaFragment;
        public AgendaListFragment agendaListFragment;

        public AgendaAdapter(Context context, FragmentManager fm) {
            // With this behavior only the current page is moved to the resumed state; the other
            // page stays at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the list page and any other position is the day page. A new instance
            // is created each time the pager asks for an item.
            return position == 0 ? new AgendaListFragment() : new AgendaFragment();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if(object instanceof AgendaFragment) {
                agendaFragment = (AgendaFragment) object;
                agendaListFragment = null;
            }
            if(object instanceof AgendaListFragment) {
                agendaListFragment = (AgendaListFragment) object;
                agendaFragment = null;
            }
            super.setPrimaryItem(container, position, object);
        }

        /**
         * POSITION_NONE tells the pager that every existing page is stale, so each
         * notifyDataSetChanged (as in addAll) makes it recreate the pages.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return this.mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mChannels.get(position);
        }

        /**
         * Unlike addAll, this does not notify the pager, so the caller must call
         * notifyDataSetChanged for the new title to appear.
         */
        public void add(String channel) {
            mChannels.add(channel);
        }

        public void addAll(List<String> channels) {
            mChannels.addAll(channels);
            notifyDataSetChanged();
        }

        /**
         * Does not notify the pager either.
         */
        public void clear() {
            mChannels.clear();
        }

        /**
         * Sends the filter to the day page if that is primary; otherwise it goes to the list page.
         */
        public void onFilter(int type) {
            if(agendaFragment!=null) {
                agendaFragment.onFilter(type);
            }else{
                agendaListFragment.onFilter(type);
            }
        }
    }

    /**
     * 跳转
     *
     * @param activity activity
     */
    public static void toAgenda(Fragment activity) {
        // Opens this fragment inside WrapperActivity by its class name, with no arguments.
        WrapperActivity.go(activity, AgendaContainerFragment.class.getName(), null);
    }

    public void onPlus(View view) {
        // Passes no existing entry. AgendaFragment's edit menu passes the chosen entity instead.
        AgendaComposeActivity.compose(getContext(), null);
    }

    public void onBack(View v) {
        // getActivity is null once the fragment is detached, so finish is only called while it is
        // attached.
        if (getActivity() != null)
            getActivity().finish();
    }

    public void onFilter(View v) {
        filterView.show();
    }

    /**
     * Builds the tab strip from channels and ties it to the ViewPager, so tapping a title and
     * swiping the pager stay in sync.
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(false);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));
        CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(channels.get(index));
                colorTransitionPagerTitleView.setPadding(DisplayUtil.dp2px(getContext(), 0), DisplayUtil.dp2px(getContext(), 10), DisplayUtil.dp2px(getContext(), 0), DisplayUtil.dp2px(getContext(), 10));
                // Each title captures its own index, so a tap switches the pager to the same
                // position the title was built for.
                colorTransitionPagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1 dp into pixels for the indicator line's height.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        };
        mCommonNavigator.setAdapter(mCommonNavigatorAdapter);
        binding.mi.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the title colors
        // and the line follow swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // Keeps one page on each side alive; with two pages, both fragments stay in memory.
        binding.viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tool_agenda_container_fragment;
    }

    /**
     * Left empty, so this fragment does no status-bar setup of its own.
     */
    @Override
    public void initImmersionBar() {

    }
}
