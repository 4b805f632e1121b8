/*
 * Hosts two disaster-event lists, an early-warning one and an all-events one, as child fragments
 * stacked in one container, and switches between them by hiding one and showing the other.
 * onViewCreated reads the URL argument and then calls initFragments. initFragments either creates
 * both children and shows early warning first, or reuses the children that the child
 * FragmentManager restored by tag. The two tab handlers call switchFragment, which flips
 * currentFragment to the other child. updateTabIndicatorState then styles both tab labels from
 * currentFragment, so that field must be set before it runs.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataDisasterEventListTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list.MBDDisasterEventListFragment;

/**
 * 灾情速览
 */
@Deprecated
public class MBDDisasterEventListTabFragment extends DataBindingFragment<MBDDisasterEventListTabFragment.TabViewModel, MediabigdataDisasterEventListTabBinding> {

    /**
     * 早期预警
     */
    private static final String FRAG_TAG_EARLY_WARNING_EVENT = "early_warning_event_fragment";

    /**
     * 全部
     */
    private static final String FRAG_TAG_ALL_EVENT = "all_event_fragment";

    /**
     * 早期预警、全部、当前的Fragment
     */
    private Fragment earlyWarningFragment;
    /**
     * allEventFragment is the second child. After initFragments, currentFragment points at one of
     * the two children, and the tab handlers and updateTabIndicatorState compare against it by
     * reference.
     */
    private Fragment allEventFragment;
    private Fragment currentFragment;

    /**
     * Value of the "key_arg_url" argument, passed to both children when they are created; it stays
     * null if the fragment has no arguments.
     */
    private String urlArg;

    public MBDDisasterEventListTabFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_disaster_event_list_tab;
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

        //初始化主体内容Fragment
        initFragments();
    }

    /**
     * 左上角的返回按钮被点
     */
    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * 早期预警被点
     */
    public void onEarlyWarning(View v) {
        // The early return matters because switchFragment only toggles. Calling it when early
        // warning is already shown would swap to the all-events list instead.
        if (currentFragment == earlyWarningFragment) {
            //已经是当前了
            return;
        }

        //切换Fragment
        switchFragment();
    }

    /**
     * 全部被点
     */
    public void onAllEvent(View v) {
        if (currentFragment == allEventFragment) {
            return;
        }

        //切换Fragment
        switchFragment();
    }

    /**
     * 初始化主体内容Fragment
     */
    private void initFragments() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking the children up by tag lets a recreated fragment reuse the children that the
        // child FragmentManager restored, instead of adding a second copy into the container.
        earlyWarningFragment = fragmentManager.findFragmentByTag(FRAG_TAG_EARLY_WARNING_EVENT);
        allEventFragment = fragmentManager.findFragmentByTag(FRAG_TAG_ALL_EVENT);

        // Only the early-warning lookup decides whether to create. Both children are then added in
        // one transaction with all-events hidden, so the container holds two fragments and exactly
        // one is visible.
        if (earlyWarningFragment == null) {
            //早期预警的创建
            earlyWarningFragment = MBDDisasterEventListFragment.create(urlArg, true);
            //全部事件的创建
            allEventFragment = MBDDisasterEventListFragment.create(urlArg, false);

            //初始默认显示早期预警
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, earlyWarningFragment, FRAG_TAG_EARLY_WARNING_EVENT)
                    .add(R.id.fragment_container, allEventFragment, FRAG_TAG_ALL_EVENT)
                    .hide(allEventFragment)
                    .show(earlyWarningFragment)
                    .commitAllowingStateLoss();
            // Runs the commit at once, so both children are attached before the tab state is
            // updated or a tab click hides or shows them.
            fragmentManager.executePendingTransactions();

            currentFragment = earlyWarningFragment;
        } else {
            // On restore, the hidden flag is the only record of which tab was showing: a hidden
            // early-warning child means all-events was current.
            currentFragment = earlyWarningFragment.isHidden() ? allEventFragment : earlyWarningFragment;
        }

        //更新tab的选中状态.
        updateTabIndicatorState();
    }

    /**
     * 更新tab的选中状态.
     */
    private void updateTabIndicatorState() {
        // Both labels are always set together, so exactly one is selected: the chosen tab gets
        // white text and the other gets tv_normal_black.
        if (currentFragment == earlyWarningFragment) {
            //早期预警选中
            getBinding().tvEarlyWarning.setSelected(true);
            getBinding().tvAll.setSelected(false);
            getBinding().tvEarlyWarning.setTextColor(getResources().getColor(R.color.white));
            getBinding().tvAll.setTextColor(getResources().getColor(R.color.tv_normal_black));
        } else {
            //全部选中
            getBinding().tvEarlyWarning.setSelected(false);
            getBinding().tvAll.setSelected(true);
            getBinding().tvEarlyWarning.setTextColor(getResources().getColor(R.color.tv_normal_black));
            getBinding().tvAll.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * 切换Fragment
     */
    private void switchFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Toggles rather than targets a tab by showing whichever child is not current. This is
        // correct only because there are two children and the callers return early when the tapped
        // tab is already current.
        if (currentFragment == earlyWarningFragment) {
            //显示全部, 隐藏早期预警
            fragmentManager.beginTransaction().hide(earlyWarningFragment).show(allEventFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();

            currentFragment = allEventFragment;
        } else {
            //显示早期预警, 隐藏全部
            fragmentManager.beginTransaction().hide(allEventFragment).show(earlyWarningFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();

            currentFragment = earlyWarningFragment;
        }

        //更新Tab的状态
        updateTabIndicatorState();
    }

    /**
     * VM
     */
    public static class TabViewModel extends BaseViewModel {
    }

}
