/*
 * Hosts two list fragments for one region, one for social media and one for traditional media.
 * Both sit in a single container, and the screen switches between them by hiding one and showing
 * the other. The region code comes from the "key_arg_url" argument and is handed to both lists
 * when they are created. Both button handlers go through switchFragment, and every change of
 * currentFragment is followed by updateTabIndicatorState, so the two tab labels match the visible
 * list. When the view is recreated, the lists are found again by tag in the child FragmentManager
 * instead of being built anew.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataEmergencyEventListTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list.MBDEmergencyEventListFragment;

public class MBDEmergencyEventListTabFragment extends DataBindingFragment<MBDEmergencyEventListTabFragment.TabViewModel, MediabigdataEmergencyEventListTabBinding> {

    /**
     * Region code read from the arguments; it stays null when no arguments were given and is then
     * passed as null to both lists.
     */
    private String area;

    private Fragment socialMediaFragment;
    private Fragment traditionalMediaFragment;
    /**
     * Points at whichever of the two lists is shown; the click handlers and
     * updateTabIndicatorState compare it by reference.
     */
    private Fragment currentFragment;

    /**
     * Tags under which the lists are added, so initFragments can find them again in the child
     * FragmentManager.
     */
    private static final String FRAG_TAG_SOCIAL = "social_media_fragment";
    private static final String FRAG_TAG_TRADITIONAL = "traditional_media_fragment";

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        if (getArguments() != null) {
            area = getArguments().getString("key_arg_url");
        }
        // Must come after reading the argument, since initFragments hands area to newly created
        // lists.
        initFragments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_emergency_event_list_tab;
    }

    @Override
    protected void observeLiveData() {

    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void onSocialMedia(View view) {
        // A tap on the tab already shown does nothing; otherwise the toggle in switchFragment
        // lands on this list, because there are only two.
        if (currentFragment == socialMediaFragment) {
            return;
        }
        switchFragment();
    }

    public void onTraditionalMedia(View view) {
        if (currentFragment == traditionalMediaFragment) {
            return;
        }
        switchFragment();
    }

    private void initFragments() {
        FragmentManager fragmentManager = getChildFragmentManager();
        socialMediaFragment = fragmentManager.findFragmentByTag(FRAG_TAG_SOCIAL);
        traditionalMediaFragment = fragmentManager.findFragmentByTag(FRAG_TAG_TRADITIONAL);
        // Only the social tag is checked. When it is absent, both lists are built and added with
        // the traditional one hidden, so social media is the first tab shown.
        if (socialMediaFragment == null) {
            socialMediaFragment = MBDEmergencyEventListFragment.create(area, true);
            traditionalMediaFragment = MBDEmergencyEventListFragment.create(area, false);
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, socialMediaFragment, FRAG_TAG_SOCIAL)
                    .add(R.id.fragment_container, traditionalMediaFragment, FRAG_TAG_TRADITIONAL)
                    .hide(traditionalMediaFragment)
                    .show(socialMediaFragment)
                    .commitAllowingStateLoss();
            // Runs the commit now, so the lists are attached with their hidden state applied
            // before currentFragment is set.
            fragmentManager.executePendingTransactions();
            currentFragment = socialMediaFragment;
        } else {
            // On recreation, the hidden flag of the social list tells which of the two was last
            // shown.
            currentFragment = socialMediaFragment.isHidden() ? traditionalMediaFragment : socialMediaFragment;
        }
        updateTabIndicatorState();
    }

    /**
     * Marks the current tab's label selected and white, and the other unselected in the normal
     * black.
     */
    private void updateTabIndicatorState() {
        if (currentFragment == socialMediaFragment) {
            getBinding().tvSocialMedia.setSelected(true);
            getBinding().tvTraditionalMedia.setSelected(false);
            getBinding().tvSocialMedia.setTextColor(getResources().getColor(R.color.white));
            getBinding().tvTraditionalMedia.setTextColor(getResources().getColor(R.color.tv_normal_black));
        } else {
            getBinding().tvSocialMedia.setSelected(false);
            getBinding().tvTraditionalMedia.setSelected(true);
            getBinding().tvSocialMedia.setTextColor(getResources().getColor(R.color.tv_normal_black));
            getBinding().tvTraditionalMedia.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Flips between the two lists: hides the current one, shows the other, runs the transaction at
     * once, then updates currentFragment and the labels.
     */
    private void switchFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (currentFragment == socialMediaFragment) {
            fragmentManager.beginTransaction().hide(socialMediaFragment)
                    .show(traditionalMediaFragment)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            currentFragment = traditionalMediaFragment;
        } else {
            fragmentManager.beginTransaction().hide(traditionalMediaFragment)
                    .show(socialMediaFragment)
                    .commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            currentFragment = socialMediaFragment;
        }
        updateTabIndicatorState();
    }

    public static class TabViewModel extends BaseViewModel {

    }
}
