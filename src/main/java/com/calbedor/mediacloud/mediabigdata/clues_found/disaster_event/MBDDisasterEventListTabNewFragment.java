/*
 * Shows disaster types as pages of a ViewPager, with a scrollable MagicIndicator title bar above
 * it. onViewCreated reads the URL argument and fills the channel list. It then builds TabAdapter
 * over that same list, and only after that builds the indicator, whose navigator adapter also
 * reads mChannels. Each page is a new MBDDisasterEventListFragment that receives the URL and the
 * type name; the first page, "全部", gets an empty name. Tapping a title moves the pager, and
 * ViewPagerHelper.bind keeps the indicator in step with swipes.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataDisasterEventListTabNewBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list.MBDDisasterEventListFragment;
import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 灾情速览_Tab页面
 */
public class MBDDisasterEventListTabNewFragment extends DataBindingFragment<MBDDisasterEventListTabNewFragment.TabViewModel, MediabigdataDisasterEventListTabNewBinding> {

    private static final String FRAG_TAG_EARLY_WARNING_EVENT = "early_warning_event_fragment";

    /**
     * Read from the "key_arg_url" argument. TabAdapter.getItem uses it for every page, so it must
     * be set before the adapter is attached.
     */
    private String urlArg;
    private TabAdapter mAdapter;
    /**
     * Shared by reference with TabAdapter and read by the navigator adapter, so editing it changes
     * both the pager pages and the titles.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;

    public MBDDisasterEventListTabNewFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_disaster_event_list_tab_new;
    }

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        if (getArguments() != null) {
            urlArg = getArguments().getString("key_arg_url");
        }

        // Channels must be filled before the adapter is set, since the pager asks for getCount and
        // the first pages as soon as it gets the adapter.
        initChannels();
        mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
        getBinding().viewPager.setAdapter(mAdapter);
        // Called after the pager has its adapter, so ViewPagerHelper.bind ties the indicator to a
        // populated pager.
        initMagicIndicator();
    }

    /**
     * 左上角的返回按钮被点
     */
    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_13), 0); // 左右内边距
        mCommonNavigator.setScrollPivotX(0.65f); // 滚动滑动中间位置
        mCommonNavigator.setAdjustMode(false); // 设置item按自身宽度
        // item 数据
        CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses tv_normal_black when unselected and white when selected, and its
                // text is the channel name at that index.
                TypeTabView simplePagerTitleView = new TypeTabView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.white));

                simplePagerTitleView.setText(mChannels.get(index).getName());
                // The lambda captures index, so each title switches the pager to its own page.
                simplePagerTitleView.setOnClickListener(v -> {
                    getBinding().viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            // item 下面的指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // A zero line height means the indicator draws no visible underline; selection
                // shows only through the title colors.
                indicator.setLineHeight(0f);
                return indicator;
            }
        };

        mCommonNavigator.setAdapter(mAdapter);
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    private void initChannels() {
        // Cleared first so that a second onViewCreated on the same instance does not append a
        // duplicate set of the 21 channels.
        mChannels.clear();
        // Every channel uses the same page class and differs only by name. TabAdapter.getItem
        // turns that name into the page's type argument.
        mChannels.add(new Channel("全部", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("地震", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("台风", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("暴雨", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("暴雪", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("寒潮", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("大风", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("沙尘暴", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("高温", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("干旱", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("雷电", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("冰雹", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("霜冻", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("大雾", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("霾", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("海啸", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("滑坡", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("森林火险", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("道路结冰", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("寒冷", MBDDisasterEventListFragment.class.getName()));
        mChannels.add(new Channel("冰雪", MBDDisasterEventListFragment.class.getName()));
    }

    /**
     * VM
     */
    public static class TabViewModel extends BaseViewModel {
    }

    /**
     * FragmentStatePagerAdapter keeps only nearby pages alive and saves state for the rest. Pages
     * are therefore recreated through getItem as the user swipes across the 21 types.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {
        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context context, FragmentManager fm, List<Channel> channels) {
            super(fm);
            mContext = context;
            mChannels = channels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("key_arg_url", urlArg);
            // 以 ClassName 作为 key 传入频道名, 首项"全部"传空
            bundle.putString(MBDDisasterEventListFragment.class.getSimpleName(), position == 0 ? "" : mChannels.get(position).getName());
            // Builds the page from the channel's class name, which here is always
            // MBDDisasterEventListFragment, with the bundle as its arguments. For example,
            // position 1 gets "地震" and position 0 gets "".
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
         * add, addAll and clear edit the shared list without notifying anyone. The pager only
         * picks up the change after notifyDataSetChanged is called.
         */
        public void add(Channel channel) {
            mChannels.add(channel);
        }

        public void addAll(List<Channel> channels) {
            mChannels.addAll(channels);
        }

        public void clear() {
            mChannels.clear();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every existing page count as removed on notifyDataSetChanged.
            // All pages are then rebuilt through getItem, so they stay matched to positions after
            // the list is edited.
            return POSITION_NONE;
        }
    }
}
