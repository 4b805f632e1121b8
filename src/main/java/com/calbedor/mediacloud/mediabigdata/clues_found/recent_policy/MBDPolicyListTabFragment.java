/*
 * Hosts two policy list fragments in one container and switches between them by hiding and
 * showing, so the list that is out of view keeps its state. initFragments finds or creates the
 * children by tag, switchFragment toggles which one is shown, and updateTabIndicatorState restyles
 * the two tab labels to match. The three fragment fields are shared by these methods and compared
 * by reference to decide which tab is active. When the global config flag getIsRemoveZone() is 1,
 * the tab row is hidden and only the country list is created.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataPolicyListTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list.MBDPolicyListFragment;

public class MBDPolicyListTabFragment extends DataBindingFragment<MBDPolicyListTabFragment.TabViewModel, MediabigdataPolicyListTabBinding> {

    /**
     * The tags let initFragments find children that the child FragmentManager restored after
     * recreation, so it does not add a second copy.
     */
    private static final String FRAG_TAG_PROVINCE = "province_fragment";
    private static final String FRAG_TAG_COUNTRY = "country_fragment";

    /**
     * Set by initFragments and switchFragment to one of the two fields below.
     */
    private Fragment currentFragment;
    private Fragment provinceFragment;
    private Fragment countryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_policy_list_tab;
    }

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);

        initFragments();
    }

    @Override
    protected void observeLiveData() {

    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void onProvince(View view) {
        // 当前已经是省列表
        if (currentFragment == provinceFragment) {
            return;
        }

        // switchFragment is a toggle, so this guard is what stops a tap on the active tab from
        // flipping to the other list.
        switchFragment();
    }

    public void onCountry(View view) {
        // 当前已经是国列表
        if (currentFragment == countryFragment) {
            return;
        }

        switchFragment();
    }

    private void initFragments() {
        // The child manager makes the lists belong to this fragment, so they are restored along
        // with it.
        FragmentManager fm = getChildFragmentManager();
        // 如果去掉区域
        if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() == 1) {
            getBinding().llTab.setVisibility(View.GONE);
            // In this mode provinceFragment stays null, so updateTabIndicatorState takes its
            // country branch.
            countryFragment = fm.findFragmentByTag(FRAG_TAG_COUNTRY);
            // 首次添加Fragment
            if (countryFragment == null) {
                countryFragment = MBDPolicyListFragment.create(false, true);
                // The add is committed even if state was already saved, and
                // executePendingTransactions runs it at once so the child is attached before
                // currentFragment is set.
                fm.beginTransaction()
                        .add(R.id.fragment_container, countryFragment, FRAG_TAG_COUNTRY)
                        .show(countryFragment)
                        .commitAllowingStateLoss();
                fm.executePendingTransactions();
                currentFragment = countryFragment;
            } else {
                currentFragment = countryFragment;
            }
        } else {
            provinceFragment = fm.findFragmentByTag(FRAG_TAG_PROVINCE);
            countryFragment = fm.findFragmentByTag(FRAG_TAG_COUNTRY);
            // 首次添加Fragment
            if (provinceFragment == null) {
                // The first create argument is true for the province list and false for the
                // country list. Both lists are added now, so later switches only need hide and
                // show.
                provinceFragment = MBDPolicyListFragment.create(true, true);
                countryFragment = MBDPolicyListFragment.create(false, true);
                fm.beginTransaction()
                        .add(R.id.fragment_container, provinceFragment, FRAG_TAG_PROVINCE)
                        .add(R.id.fragment_container, countryFragment, FRAG_TAG_COUNTRY)
                        .hide(countryFragment)
                        .show(provinceFragment)
                        .commitAllowingStateLoss();
                fm.executePendingTransactions();
                currentFragment = provinceFragment;
            } else {
                // After recreation the visible child is worked out from the hidden flag: a hidden
                // province list means the country tab was active.
                currentFragment = provinceFragment.isHidden() ? countryFragment : provinceFragment;
            }
        }
        updateTabIndicatorState();
    }

    /**
     * The active label gets the selected state and white text, and the other gets tv_normal_black.
     */
    private void updateTabIndicatorState() {
        // 省
        if (currentFragment == provinceFragment) {
            getBinding().tvTabProvince.setSelected(true);
            getBinding().tvTabCountry.setSelected(false);

            getBinding().tvTabProvince.setTextColor(getResources().getColor(R.color.white));
            getBinding().tvTabCountry.setTextColor(getResources().getColor(R.color.tv_normal_black));
        }
        // 国
        else {
            getBinding().tvTabProvince.setSelected(false);
            getBinding().tvTabCountry.setSelected(true);

            getBinding().tvTabProvince.setTextColor(getResources().getColor(R.color.tv_normal_black));
            getBinding().tvTabCountry.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Does not know which tab was tapped. It hides the list that is shown, shows the other,
     * applies the change at once, then restyles the labels.
     */
    private void switchFragment() {
        FragmentManager fm = getChildFragmentManager();
        // 当前是省列表->切换为国列表
        if (currentFragment == provinceFragment) {
            fm.beginTransaction()
                    .hide(provinceFragment)
                    .show(countryFragment)
                    .commitAllowingStateLoss();
            fm.executePendingTransactions();
            currentFragment = countryFragment;
        }
        // 当前是国列表->切换为省列表
        else {
            fm.beginTransaction()
                    .hide(countryFragment)
                    .show(provinceFragment)
                    .commitAllowingStateLoss();
            fm.executePendingTransactions();
            currentFragment = provinceFragment;
        }
        updateTabIndicatorState();
    }

    public static class TabViewModel extends BaseViewModel {

    }
}
