/*
 * Shows a row of tabs chosen by the user's rights above a ViewPager, and switches the page status
 * view to match the load state. onViewCreated installs the pager adapter and the MagicIndicator
 * navigator, then asks EditTabViewModel to query the rights. The view model posts a status and, on
 * success, the tab list. observeLiveData routes the list to notifyDataChanged, which refills
 * EditTabAdapter and refreshes the navigator, whose title adapter reads the same LiveData value
 * directly. Both the adapter and the navigator must exist before any list arrives, because
 * notifyDataChanged uses them without checks.
 */
package com.calbedor.mediacloud.edit.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.EditFragmentTabBinding;
import com.calbedor.mediacloud.edit.tab.adapter.EditTabAdapter;
import com.calbedor.mediacloud.edit.tab.entity.EditTab;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class EditTabFragment extends BaseImmersionFragment<EditTabViewModel, EditFragmentTabBinding> {


    /**
     * Built in onViewCreated; its tab list is replaced wholesale on each tab-list update.
     */
    private EditTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(getBinding().topHolder).init();
    }

    @Override
    protected Class<EditTabViewModel> getViewModelClass() {
        return EditTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getEditTabList().observe(this, this::notifyDataChanged);
        // Maps each Gloading status code posted by the view model to the matching page state from
        // the base class; any other code leaves the view as it is.
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case Gloading.STATUS_EMPTY_DATA:
                        showEmpty();
                        break;

                    case Gloading.STATUS_LOAD_FAILED:
                        showLoadFailed();
                        break;

                    case Gloading.STATUS_LOAD_SUCCESS:
                        showLoadSuccess();
                        break;

                    case Gloading.STATUS_LOADING:
                        showLoading();
                        break;

                    case Gloading.STATUS_NETWORK_ERROR:
                        showNetworkError();
                        break;

                    default:
                        break;

                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because the tab pages are fragments nested inside
        // this one.
        mAdapter = new EditTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();

        //读取权限配置
        viewModel.queryCanOperIWOModals();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the LiveData value, not from the pager adapter; before the
                // first successful load the value is null, which gives zero titles.
                return viewModel.getEditTabList().getValue() == null ? 0 : viewModel.getEditTabList().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tab_title_normal));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(android.R.color.white));
                // The title is read from the same list that getCount sized, so index stays within
                // it.
                simplePagerTitleView.setText(viewModel.getEditTabList().getValue() == null ? "" : viewModel.getEditTabList().getValue().get(index).getTitle());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the indicator then follows through
                        // the ViewPagerHelper binding below.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(android.R.color.white));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and the title colours track swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    @Override
    protected void onRetry() {
        // The loading state is shown here because the query itself posts a status only once it
        // finishes.
        showLoading();
        viewModel.queryCanOperIWOModals();
    }

    private void notifyDataChanged(List<EditTab> editTabList) {
        mAdapter.clear();
        mAdapter.addAll(editTabList);
        // With more than four tabs, adjust mode is off, so titles keep their natural width and
        // scroll. With four or fewer, for example three, adjust mode spreads them across the full
        // width.
        if (editTabList.size() > 4) {
            mCommonNavigator.setAdjustMode(false);
        } else {
            mCommonNavigator.setAdjustMode(true);
        }
        // The navigator is refreshed first; both it and the pager read their counts from lists
        // that were already updated above.
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_tab;
    }
}
