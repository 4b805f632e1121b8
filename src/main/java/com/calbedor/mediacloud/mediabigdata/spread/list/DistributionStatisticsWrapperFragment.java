/*
 * Shows draft statistics for a time range as a two-column grid, with a tab strip and pager below
 * it. On view creation it asks DraftCompareViewModel for counts over
 * SpreadConstant.sDraftStatisticsTime. It asks again whenever a TimeArea is posted on the
 * "draft_statistics_time" bus channel. Each result replaces the grid rows and rebuilds the tabs
 * from scratch. Only channels with a positive total get a tab, and each tab's page is a
 * DistributionStatisticsListFragment. The draft-data observer relies on mAdapter, which
 * onViewCreated creates before it starts the first load.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.MediabigdataDraftCountFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;
import com.calbedor.mediacloud.mediabigdata.spread.detail.DraftCompareViewModel;
import com.calbedor.mediacloud.mediabigdata.spread.tab.MediaBigDataCommonTabAdapter;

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

public class DistributionStatisticsWrapperFragment extends DataBindingFragment<DraftCompareViewModel, MediabigdataDraftCountFragmentBinding> {
    /**
     * Recreated on every draft-data emission, so each reload gets a fresh tab list.
     */
    private MediaBigDataCommonTabAdapter mTabAdapter;
    /**
     * Grid adapter. The draft-data observer calls replaceData on it, so it must be assigned before
     * any result arrives.
     */
    private DistributionStatisticsWrapperItemAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_draft_count_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two spans per row. DistributionStatisticsWrapperItemAdapter draws its divider lines on
        // the assumption that even positions are in the left column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The adapter is assigned inside the call so that the field and the RecyclerView share one
        // instance.
        binding.recyclerView.setAdapter(mAdapter = new DistributionStatisticsWrapperItemAdapter());
        // The first load uses the shared static range; later loads come from the bus observer
        // below.
        viewModel.loadDraftCount(SpreadConstant.sDraftStatisticsTime.getStartTime(),SpreadConstant.sDraftStatisticsTime.getEndTime());
    }

    @Override
    protected Class<DraftCompareViewModel> getViewModelClass() {
        return DraftCompareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each emission is the full statistics list. It drives both the grid and the tab pages.
        viewModel.getDraftData().observe(getViewLifecycleOwner(),draftStatistics -> {
                    mAdapter.replaceData(draftStatistics);
                    List<HotChannel> hotChannels = getVisibleChannel(draftStatistics);
                    mTabAdapter = new MediaBigDataCommonTabAdapter(getContext(), getChildFragmentManager(), hotChannels);
                    binding.viewPager.setAdapter(mTabAdapter);
                    // Keeps up to four pages on each side of the current one alive, so switching
                    // between nearby tabs does not recreate their fragments.
                    binding.viewPager.setOffscreenPageLimit(4);
                    // Passing false turns adjust mode off, so titles keep their natural width and
                    // the strip scrolls when they overflow.
                    initMagicIndicator(false, hotChannels, binding.viewPager, binding.mi);
                }
        );
        // A new range on this channel triggers a reload, which re-runs the draft-data observer
        // above.
        LiveDataBus.get().with("draft_statistics_time", TimeArea.class).observe(getViewLifecycleOwner(),timeArea ->
                viewModel.loadDraftCount(timeArea.getStartTime(),timeArea.getEndTime()));
    }

    /**
     * Turns statistics into tab channels, keeping list order and dropping zero or negative totals.
     * For example, totals 5, 0 and 3 yield two tabs, built from the first and third entries. Each
     * tab takes the statistic's channel name and URL. It also stores the canonical class name of
     * the fragment that the tab adapter should show.
     */
    public List<HotChannel> getVisibleChannel(List<DraftStatistics> list){
        List<HotChannel> hotChannels = new ArrayList<>();
        list.forEach(draftStatistics -> {
            if(draftStatistics.getTotalnum()>0){
                HotChannel channel = new HotChannel();
                channel.setName(draftStatistics.getMediachannel());
                channel.setUrl(draftStatistics.getUrl());
                channel.setfClass(DistributionStatisticsListFragment.class.getCanonicalName());
                hotChannels.add(channel);
            }
        });
        return hotChannels;
    }
    /**
     * Builds a fresh navigator over channels and binds it to viewPager, replacing any navigator
     * from an earlier load.
     */
    private void initMagicIndicator(boolean adjust, List<HotChannel> channels,ViewPager viewPager,MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(adjust);
        commonNavigator.setScrollPivotX(0.65f);
        // Both paddings are 12dp converted to pixels for the current display.
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(channels.get(index).getName());
                //设置TabView点击事件
                simplePagerTitleView.setOnClickListener(v ->
                        //切换Fragment
                        viewPager.setCurrentItem(index)
                );
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                //设置Tab底部直线指示器
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Line height is 1dp expressed in pixels.
                linePagerIndicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
