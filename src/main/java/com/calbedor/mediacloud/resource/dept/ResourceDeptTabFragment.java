/*
 * Shows the user's department libraries as pager tabs. The view model loads the departments from a
 * url; when its channel list arrives, each entry is marked with the department list fragment
 * class, handed to the pager adapter and drawn as a title on the tab strip. The header's handlers
 * find the page shown through the pager's current item, and act on it only when it is a department
 * list or implements onRefreshDeptList. Load status from the view model becomes the base
 * fragment's loading, error and empty views, and onRetry repeats the same load.
 */
package com.calbedor.mediacloud.resource.dept;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBinding;
import com.calbedor.mediacloud.resource.adapter.ResourceDeptTabAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.fragment.oper.search.ResourceSearchFragment;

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
 * 部门稿库: one tab per department of the user, each a ResourceDeptListFragment. The header's
 * buttons act on the list shown; in multi-select the header turns into 全选 / 取消.
 */
public class ResourceDeptTabFragment extends DataBindingFragment<ResourceDeptTabViewModel, ResourceFragmentTabDeptBinding> {

    /**
     * What the tab asks of the list it shows.
     */
    public interface onRefreshDeptList {
        /** Switches the list between normal and multi-select. */
        void refreshDeptList();

        /**
         * Clears every selection; onAll calls it when the label is not 全选.
         */
        void cancelSelectAll();

        /**
         * Selects every item; onAll calls it when the label reads 全选.
         */
        void SelectAll();
    }

    /**
     * Built in onViewCreated; until then currentFragment returns null.
     */
    private ResourceDeptTabAdapter adapter;
    /**
     * Kept so the channels observer can redraw the titles after the list changes.
     */
    private CommonNavigator mCommonNavigator;

    @Override
    protected Class<ResourceDeptTabViewModel> getViewModelClass() {
        return ResourceDeptTabViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_tab_dept;
    }

    @Override
    protected void observeLiveData() {
        // Statuses outside these five are ignored.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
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
        viewModel.getChannels().observe(this, channels -> {
            // A null list leaves the tabs as they are.
            if (channels == null) {
                return;
            }
            adapter.clear();
            for (ResourceChannel channel : channels) {
                // Every department tab gets the department list fragment class before the adapter
                // receives it.
                channel.setfClass(ResourceDeptListFragment.class.getCanonicalName());
            }
            adapter.addAll(channels);
            // The strip reads its count and titles from the view model's list, so it is told to
            // redraw along with the pager adapter.
            mCommonNavigator.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().tvCenter.setText("部门稿库");
        // The list's filter exists only for the department-owner setting.
        getBinding().ivFilter.setVisibility(BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1 ? View.VISIBLE : View.GONE);
        // Starts with the title bar; multi-select swaps in the options bar.
        changeTopNormal(true);
        adapter = new ResourceDeptTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(adapter);
        initMagicIndicator();
        // Loaded last, once the adapter and navigator exist, since the channels observer uses
        // both.
        viewModel.loadDeptChannels(getUrl());
    }

    @Override
    protected void onRetry() {
        // Same url as the first load.
        viewModel.loadDeptChannels(getUrl());
    }

    private Fragment currentFragment() {
        // The page shown is the pager's current item; the adapter is asked for the fragment at
        // that position.
        return adapter == null ? null : adapter.getCurrent(getBinding().viewPager.getCurrentItem());
    }

    private ResourceChannel currentChannel() {
        List<ResourceChannel> channels = viewModel.getChannels().getValue();
        int position = getBinding().viewPager.getCurrentItem();
        // Null when the channels have not arrived or the pager's position lies past the list, e.g.
        // position 3 with three channels.
        return channels != null && position < channels.size() ? channels.get(position) : null;
    }

    /**
     * normal: the title bar; otherwise the multi-select bar.
     */
    public void changeTopNormal(boolean normal) {
        getBinding().rlTop.setVisibility(normal ? View.VISIBLE : View.GONE);
        getBinding().optionsll.setVisibility(normal ? View.GONE : View.VISIBLE);
        if (!normal) {
            // Entering multi-select always resets the label, so onAll starts by selecting all.
            changeTvAllText("全选");
        }
    }

    public void changeTvAllText(String text) {
        getBinding().tvAll.setText(text);
    }

    public void onBack(View view) {
        getActivity().finish();
    }

    /**
     * Searches the shown department's drafts (the search screen's department mode, which opens
     * their department detail).
     */
    public void onSearch(View view) {
        ResourceChannel channel = currentChannel();
        // Nothing happens before the channels have loaded.
        if (channel != null) {
            ResourceSearchFragment.start(getActivity(), channel, true);
        }
    }

    public void onFilter(View view) {
        Fragment fragment = currentFragment();
        // Skipped when no page is built yet or the page is another fragment type.
        if (fragment instanceof ResourceDeptListFragment) {
            ((ResourceDeptListFragment) fragment).onfilter();
        }
    }

    /**
     * 追回: the list opens the recall screen of its department.
     */
    public void onQuGangChuan(View view) {
        Fragment fragment = currentFragment();
        if (fragment instanceof ResourceDeptListFragment) {
            ((ResourceDeptListFragment) fragment).onEventZhuiHui();
        }
    }

    /**
     * 历史记录: the records of the shown department's libraries, on a screen of their own.
     */
    public void onShowHistory(View view) {
        ResourceChannel channel = currentChannel();
        if (channel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channel);
        // The second title is the channel name followed by 历史记录.
        bundle.putString(ResourceDeptListFragment.RESOURCE_SECOND_TITLE, channel.getChannelName() + "历史记录");
        bundle.putBoolean(ResourceDeptListFragment.IS_HISTORY, true);
        // Reuses the department list fragment in its own activity, with the channel, the title and
        // the history flag as arguments.
        WrapperActivity.go(getActivity(), ResourceDeptListFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Enters or leaves multi-select on the list shown (also from the list's long press).
     */
    public void onMultiple(View view) {
        Fragment fragment = currentFragment();
        // Any page implementing the interface is toggled, not only ResourceDeptListFragment.
        if (fragment instanceof onRefreshDeptList) {
            ((onRefreshDeptList) fragment).refreshDeptList();
        }
    }

    public void onAll(View view) {
        Fragment fragment = currentFragment();
        if (!(fragment instanceof onRefreshDeptList)) {
            return;
        }
        // The label holds the state: 全选 means the page is not yet all selected, so it selects all
        // and flips to 取消全选; any other text cancels and goes back to 全选.
        if ("全选".contentEquals(getBinding().tvAll.getText())) {
            ((onRefreshDeptList) fragment).SelectAll();
            changeTvAllText("取消全选");
        } else {
            ((onRefreshDeptList) fragment).cancelSelectAll();
            changeTvAllText("全选");
        }
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // When the strip scrolls, the selected title is kept at 65% of its width.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero until the channels arrive, so the strip starts empty.
                return viewModel.getChannels().getValue() == null ? 0 : viewModel.getChannels().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // Only called for an index below getCount, so the list is present here.
                titleView.setText(viewModel.getChannels().getValue().get(index).getChannelName());
                titleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Keeps the strip and the pager on the same page as either one moves.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }
}
