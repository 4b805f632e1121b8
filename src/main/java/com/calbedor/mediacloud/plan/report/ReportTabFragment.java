/*
 * Shows the report groups as swipeable tabs, in one of two modes chosen by the "isPresent"
 * argument, with a title strip above a view pager. onViewCreated sets up the mode-dependent
 * header, the pager adapter and the indicator navigator, and then asks the view model for the
 * groups. The observed group list feeds notifyDataChanged, which refills the pager adapter and
 * redraws the strip, while the observed status switches between loading, success, failure,
 * network-error and empty views. The public handlers that take a View (filter, search, create,
 * back) are exposed to the layout through setFragment(this); each one that needs a group reads the
 * same list by the pager's current index.
 */
package com.calbedor.mediacloud.plan.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentTabBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.adapter.ReportTabAdapter;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.list.ReportSearchFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ReportTabFragment extends DataBindingFragment<ReportTabViewModel, ReportFragmentTabBinding> {

    /*
     * 是否是报题
     * true：报题
     * false：选题
     */
    private boolean isPresent = false;

    /**
     * Pager adapter holding one page per group; notifyDataChanged dereferences it, so it must
     * exist before a group list is delivered.
     */
    private ReportTabAdapter mAdapter;
    /**
     * Tab strip navigator; its adapter reads titles and count straight from the view model's group
     * list, not from mAdapter.
     */
    private CommonNavigator mCommonNavigator;
    /**
     * Side filter popup, built on the first onFilter call and reused after that.
     */
    private BasePopupView resourceListFilter;

    /**
     * Request code for the compose screen; only a result with this code and RESULT_OK triggers the
     * list refresh in onActivityResult.
     */
    private static final int REFRESH_RESULT = 0x02;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_tab;
    }

    @Override
    protected Class<ReportTabViewModel> getViewModelClass() {
        return ReportTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each new group list replaces the pages and tab titles; the status observer below only
        // swaps the state view.
        viewModel.getGroupList().observe(this, this::notifyDataChanged);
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
                default:
                    break;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // A missing key reads as false, and with no arguments at all the field keeps its false
            // default, so select mode is the fallback.
            isPresent = getArguments().getBoolean("isPresent");
        }
        if (isPresent) {
            getBinding().tvTitle.setText("报题");
            getBinding().rlFilter.setVisibility(View.VISIBLE);
            getBinding().fabCreate.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvTitle.setText("选题");
            getBinding().rlFilter.setVisibility(View.VISIBLE);
            // In select mode the create button is hidden only when a current user exists and its
            // getSWITCHREPORTAUDIT value is the string "true"; in every other case it is shown.
            // The filter row is visible in both modes.
            if (UserInfo.getCurrUserInfo() != null && UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")){
                getBinding().fabCreate.setVisibility(View.GONE);
            }else{
                getBinding().fabCreate.setVisibility(View.VISIBLE);
            }
        }

        // Gives the layout a reference to this fragment so its handlers can be bound there.
        getBinding().setFragment(this);

        mAdapter = new ReportTabAdapter(getContext(), getChildFragmentManager());
        // The adapter is told the mode before it is attached, so pages are created for the right
        // mode.
        mAdapter.setPresent(isPresent);
        getBinding().viewPager.setAdapter(mAdapter);

        // The navigator is set up before the query starts, because delivering the result calls
        // notifyDataSetChanged on it.
        initMagicIndicator();

        viewModel.queryOwnerGroup();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // Left padding comes from dp_13 and right padding from dp_10, converted to pixels by
        // getDimension.
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        // Sets the horizontal pivot, as a fraction of the strip width, that the navigator uses
        // when scrolling to the selected title.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs until a list has been loaded, so the navigator can be attached
                // before any data exists.
                return viewModel.getGroupList().getValue() == null ? 0 : viewModel.getGroupList().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ReportTabTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));

                String groupName = viewModel.getGroupList().getValue() == null ? "" : viewModel.getGroupList().getValue().get(i).getGNAME();
                // Names longer than seven characters are cut to their first seven plus "...", so a
                // ten-character name becomes seven characters followed by "..."; a name of exactly
                // seven is kept whole.
                groupName = groupName.length() > 7 ? groupName.substring(0, 7) + "..." : groupName;
                simplePagerTitleView.setText(groupName);

                // Tapping a title moves the pager; the binding below carries the pager's own
                // swipes back to the strip.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(i));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts a 1dp line height to pixels for the current screen density.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });

        getBinding().mi.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the strip
        // follows swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /**
     * Title view that also bolds the selected tab; the normal and selected colors come from what
     * getTitleView sets on the parent class.
     */
    private class ReportTabTitleView extends ColorTransitionPagerTitleView {

        public ReportTabTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }
    }

    /**
     * The view model never posts a loading status itself, so the loading view for a retry is shown
     * here before the query is repeated.
     */
    @Override
    protected void onRetry() {
        showLoading();
        viewModel.queryOwnerGroup();
    }

    /**
     * Refills the adapter before notifying anything; the navigator then rereads its count and
     * titles from the view model list, and the pager rebuilds its pages from the adapter.
     */
    private void notifyDataChanged(List<ReportGroup> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    public void onFilter(View view) {
        // The pager index doubles as an index into the view model list, because pages and tabs are
        // both built from that list in the same order.
        int selectedIndex = getBinding().viewPager.getCurrentItem();
        ReportGroup group = viewModel.getGroupList().getValue().get(selectedIndex);
        String groupId = group.getGROUPID();

        // Because the popup is cached, the group id and mode passed here are the ones current at
        // the first call.
        if (resourceListFilter == null) {
            // A null or empty group id, such as on the "全部" tab that the view model inserts
            // without an id, is passed as "". The last argument is "0" in report mode and "1" in
            // select mode.
            ReportDateListFilter dialogFragment = new ReportDateListFilter(getActivity(), TextUtils.isEmpty(groupId) ? "" : groupId, isPresent ? "0" : "1");

            resourceListFilter = new XPopup.Builder(getActivity())
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(true)
                    .dismissOnBackPressed(true)
                    .asCustom(dialogFragment);
        }

        // Tapping the filter again toggles the same popup closed or open.
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

    public void onSearch(View view) {
        Bundle bundle = new Bundle();
        // Passes the current mode on so the search screen opens in the same mode.
        bundle.putBoolean("isPresent", isPresent);
        WrapperActivity.go(getActivity(), android.R.color.white, true, ReportSearchFragment.class.getCanonicalName(), bundle);
    }

    public void onPlus(View view) {
        Intent intent = new Intent(getActivity(), ReportComposeActivity.class);
        ReportGroup group = viewModel.getGroupList().getValue().get(getBinding().viewPager.getCurrentItem());
        // Sends the group of the current tab as the preselected group for the compose screen.
        intent.putExtra("InitialReportGroupId", group.getGROUPID());
        startActivityForResult(intent, REFRESH_RESULT);
    }

    public void onBack(View view) {
        // The fragment may already be detached, in which case getActivity returns null and nothing
        // is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH_RESULT) {
            // Publishes true on the "report_list_event_refresh" bus channel after a successful
            // compose.
            LiveDataBus.get().with("report_list_event_refresh").setValue(true);
        }
    }
}
