/*
 * Hosts a titled page that loads a list of channels and turns it into swipeable child pages, with
 * a scrolling tab strip above them. A calendar control in the header shows only while the visible
 * page supports date selection. Subclasses supply loadChannels, called at start and on retry, and
 * pickData, which maps the channel list to the adapter's pages. The view model's status LiveData
 * drives the loading, failure and empty overlays, and its channel LiveData drives both the page
 * adapter and the tab count and labels. The tab strip reads channel names straight from the view
 * model, so tabs and pages line up only when pickData keeps the channel order and size.
 */
package com.calbedor.mediacloud.resource.base;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.adapter.ResourceTabAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class ResourceTabFragment<VM extends ResourceTabViewModel, VDB extends ViewDataBinding> extends DataBindingFragment<VM, ResourceFragmentTabBinding> {
    /**
     * Argument key whose string value is read as the page title; the title also decides which
     * header actions are shown.
     */
    public static final String RESOURCE_TITLE = "resource_title";
    private String title;
    protected ResourceTabAdapter adapter;
    protected CommonNavigator mCommonNavigator;
    /**
     * Calendar container inside the header; its visibility changes only when a page is selected.
     */
    private View calenderView;


    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_tab;
    }

    @Override
    protected void observeLiveData() {
        // Maps each loading status code to the matching overlay; any other code is ignored.
        viewModel.getStatus().observe(this, integer -> {
            switch (integer) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
            }
        });
        viewModel.getChannels().observe(this, this::notifyDataChanged);

    }

    /**
     * Rebuilds the pages from scratch on each channel update. The adapter is emptied before
     * pickData's result is added, so pages never accumulate across reloads, and the tab strip is
     * refreshed so its count matches the new channel list.
     */
    private void notifyDataChanged(List<ResourceChannel> channels) {
        adapter.clear();
        adapter.addAll(pickData(channels));
        mCommonNavigator.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts the channel list into the items ResourceTabAdapter holds as pages; the raw List
     * return type leaves the element type to the subclass.
     */
    protected abstract List pickData(List<ResourceChannel> channels);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates the adapter and finds the calendar view, both of which the page
        // listener reads when a page is selected.
        initView();
        setViewForCalender();

    }

    private void setViewForCalender() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The calendar shows only when the selected page is a DateSelectable that also
                // returns true from isSupportDateSelectable. Any other page, including a null one,
                // hides it with GONE, so it takes no header space.
                boolean isDateSelectable = false;
                Fragment fragment = adapter.getCurrent(i);
                if (fragment instanceof DateSelectable) {
                    isDateSelectable = ((DateSelectable) fragment).isSupportDateSelectable();
                } else {
                    isDateSelectable = false;
                }
                calenderView.setVisibility(isDateSelectable ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Forwards a calendar tap to the page currently shown; nothing happens when that page does not
     * implement DateSelectable.
     */
    public void showCalender(View view) {
        Fragment fragment = adapter.getCurrent(getBinding().viewPager.getCurrentItem());
        if (fragment instanceof DateSelectable) {
            ((DateSelectable) fragment).showCalender(view);

        }
    }

    /**
     * 滑动style
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        // Adjust mode is on only for this one literal title; every other title, including a null
        // one, turns it off.
        if ("新华社稿库".equals(title)) {
            mCommonNavigator.setAdjustMode(true);
        } else {
            mCommonNavigator.setAdjustMode(false);
        }

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the channel LiveData, not the adapter, and stays zero until
                // the first list arrives.
                if (viewModel.getChannels().getValue() == null) {
                    return 0;
                }
                return viewModel.getChannels().getValue() != null ? viewModel.getChannels().getValue().size() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // Each title shows the channel name at index i, and clicking it moves the pager to
                // index i, so channel i must correspond to page i.
                simplePagerTitleView.setText(viewModel.getChannels().getValue() == null ? "" : viewModel.getChannels().getValue().get(i).getChannelName());
                simplePagerTitleView.setOnClickListener(v -> {
                    getBinding().viewPager.setCurrentItem(i);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1 dp to pixels, so the underline is one density-independent pixel high
                // on any screen.
                indicator.setLineHeight(SizeUtils.applyDimension(1.0f, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Links the strip to the pager, so swiping moves the highlight and indicator along with
        // the pages.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    private void initView() {
        // getArguments must be non-null here, since the title is read without a check.
        title = getArguments().getString(RESOURCE_TITLE);
        binding.setFragment(this);
        calenderView = binding.rlTop.findViewById(R.id.rl_calendar);
        getBinding().tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().tvFilter.setVisibility(View.GONE);
        // Search and filter buttons appear only when the title equals the configured shared
        // library name or one of three fixed titles. All other pages keep the filter hidden and
        // leave the end button without an action.
        if (title != null && (title.equals(BaseApplication.appConfig.getText().getSharedLibrary_name())
                || title.equals("县融稿库")
                || title.equals("通讯员稿库") || title.equals("成品资源"))) {
            getBinding().tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, 0, 0);
            getBinding().tvEnd.setOnClickListener(v -> onSearch());
            getBinding().tvFilter.setVisibility(View.VISIBLE);
            getBinding().tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_filter, 0, 0, 0);
            getBinding().tvFilter.setOnClickListener(v -> onFilter());
        }


        getBinding().tvCenter.setText(title);
        getBinding().tvStart.setOnClickListener(v -> getActivity().finish());
        // The adapter and tab strip are created before loadChannels, so notifyDataChanged finds
        // both ready whenever channels arrive.
        adapter = new ResourceTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(adapter);
        initMagicIndicator();
        loadChannels();
    }

    protected abstract void loadChannels();

    /**
     * Hooks for the filter and search buttons; both do nothing unless a subclass overrides them.
     */
    protected void onFilter() {
    }

    protected void onSearch() {

    }

    /**
     * Shows the loading overlay before requesting the channels again.
     */
    @Override
    protected void onRetry() {
        showLoading();
        loadChannels();
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The status wrapper is built only once around the container and is reused afterwards.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(binding.container)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            // The retry waits 500 ms on the main thread before reloading, so the
                            // loading overlay appears first. onRetry then shows loading again and
                            // calls loadChannels, and the timer subscription is kept in
                            // timerDispose.
                            timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            onRetry();
                                        }
                                    });

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overwrites the saved preference keyed by the ResourceFilter class name with an empty
        // string, so a later page does not start with the previous filter.
        SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), "");
    }
}
