/*
 * Builds the top-level task screen: a view pager of task lists under a tab strip, where some tabs
 * carry count badges, plus a status filter menu and a create button. onViewCreated sets up the
 * filter menu, pager adapter and navigator, then requests rights. When the rights arrive the tab
 * list is rebuilt, with the audit tab only under the audit right, and the plus button shows if
 * either create right is held. Badge counts are refetched on every resume and on bus events posted
 * through the static methods. A changed count makes the navigator rebuild its titles, which read
 * myAuditCount and myExecuteCount. A filter choice reaches the current page only if its fragment
 * implements TaskStateFilterUser.
 */
package com.calbedor.mediacloud.plan.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.databinding.TaskFragmentTabBinding;
import com.calbedor.mediacloud.edit.right.TaskRightHelper;
import com.calbedor.mediacloud.plan.entity.Channel;
import com.calbedor.mediacloud.plan.task.adapter.TaskTabAdapter;
import com.calbedor.mediacloud.plan.task.filter.TaskStateFilterUser;
import com.calbedor.mediacloud.plan.task.list.TaskListAllFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyAuditFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyCreatedFragment;
import com.calbedor.mediacloud.plan.task.list.TaskListMyExecuteFragment;
import com.calbedor.mediacloud.view.filter.MenuFilterView;
import com.calbedor.mediacloud.workbench.entity.TaskCount;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 任务一级目录
 *
 */
public class TaskTabFragment extends DataBindingFragment<TaskTabViewModel, TaskFragmentTabBinding> {
    private TaskTabAdapter mAdapter;
    private List<Channel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;
    /**
     * Static and filled once in the static block, so every instance shares it. The linked map
     * keeps insertion order, which is the order the labels appear in the menu, each mapped to a
     * TaskStatus code.
     */
    private static LinkedHashMap<String, Integer> filterMap = new LinkedHashMap<>();
    /**
     * Recreated on every onViewCreated; the previous instance is hidden and dropped first.
     */
    private MenuFilterView menuFilterView;
    //添加按钮控制
    private boolean hasTaskCreateRight = false;
    /**
     * All three rights stay false until the rights list arrives, so the plus button and the audit
     * tab depend on that response.
     */
    private boolean hasCommandCreateRight = false;
    private boolean hasAuditRight = false;

    /**
     * Bus keys carry a boolean: true triggers a refetch of the count, false sets the badge to 0
     * without a request.
     */
    private static final String EVENT_REFRESH_MY_AUDIT_COUNT = "refresh_my_audit_count";
    private static final String EVENT_REFRESH_MY_EXECUTE_COUNT = "refresh_my_execute_count";

    static {
        filterMap.put("全部", TaskStatus.ALL);
        filterMap.put("待送审", TaskStatus.WAIT_TO_SEND_AUDIT);
        filterMap.put("待审核", TaskStatus.WAIT_TO_AUDIT);
        filterMap.put("驳回", TaskStatus.REJECT);
        filterMap.put("执行中", TaskStatus.EXECUTING);
        filterMap.put("已完成", TaskStatus.COMPLETED);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment_tab;
    }

    @Override
    protected Class<TaskTabViewModel> getViewModelClass() {
        return TaskTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        //监听
        viewModel.getTaskRights().observe(this, rightItemList -> {
            // The view model posts null when the rights request fails; returning here leaves the
            // flags, the plus button and the tab list as they were.
            if (rightItemList == null) {
                return;
            }
            hasTaskCreateRight = TaskRightHelper.hasTaskCreateRight(rightItemList);
            hasCommandCreateRight = TaskRightHelper.hasCommandCreateRight(rightItemList);
            hasAuditRight = TaskRightHelper.hasAuditRight(rightItemList);

            if (hasTaskCreateRight || hasCommandCreateRight) {
                binding.rlPlus.setVisibility(View.VISIBLE);
            } else {
                binding.rlPlus.setVisibility(View.GONE);
            }
            // The tabs are rebuilt after the flags are updated because the audit tab's presence
            // depends on hasAuditRight.
            notifyDataChanged();
        });

        //执行监听
        LiveDataBus.get().with(EVENT_REFRESH_MY_EXECUTE_COUNT).observe(this, obj -> {
            // The payload is cast straight to boolean, so posters must send a Boolean through
            // postRefreshMyExecuteCountEvent.
            if ((boolean) obj) {
                //刷新
                refreshTaskMyExecuteBadge();
            } else {
                // A false event clears the badge locally; redrawing the navigator hides it because
                // a count of 0 makes the badge invisible.
                myExecuteCount = 0;
                mCommonNavigator.notifyDataSetChanged();
            }
        });

        //审核监听
        LiveDataBus.get().with(EVENT_REFRESH_MY_AUDIT_COUNT).observe(this, obj -> {
            if ((boolean) obj) {
                //刷新
                refreshTaskMyAuditBadge();
            } else {
                myAuditCount = 0;
                mCommonNavigator.notifyDataSetChanged();
            }
        });
    }

    public void onFilter(View view) {
        menuFilterView.show();
    }

    public void onSearch(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be recreated while this fragment instance survives, so the old menu is
        // hidden before a new one replaces it.
        if (menuFilterView != null) {
            menuFilterView.hide();
            menuFilterView = null;
        }
        // TaskStatus.ALL is the initial choice. The callback reads mAdapter when a choice is made,
        // so it works even though the adapter is created further down.
        menuFilterView = new MenuFilterView<Integer>(getContext(), "任务状态", filterMap, TaskStatus.ALL,
                (string, value) -> {
                    // The pager's current index selects the fragment from the adapter's list, and
                    // only fragments implementing TaskStateFilterUser receive the chosen status
                    // value.
                    Fragment currentFragment = mAdapter.getFragments().get(getBinding().viewPager.getCurrentItem());
                    if (currentFragment instanceof TaskStateFilterUser) {
                        ((TaskStateFilterUser) currentFragment).onFilterTaskFilter(value);
                    }
                });

        //任务权限
        viewModel.queryTaskCommandOperKey();

        // Exposes this fragment to the binding's layout variable.
        binding.setFragment(this);
        // The adapter shares mChannels with the navigator's count, and both stay empty until
        // notifyDataChanged fills them after the rights arrive.
        mAdapter = new TaskTabAdapter(getContext(), getChildFragmentManager(), mChannels);
        getBinding().viewPager.setAdapter(mAdapter);
        // rlFilter must be set before any call to setFilterVisibleByPageIndex, which toggles it.
        rlFilter = view.findViewById(R.id.rl_filter);
        initMagicIndicator();
        //切换页面时更新筛选按钮
        setViewPagerForFilter();
    }


    @Override
    public void onResume() {
        // Both badges are refetched each time the screen returns to the foreground, so counts
        // changed on other screens show up.
        super.onResume();
        //我执行的
        refreshTaskMyExecuteBadge();
        //我审核的
        refreshTaskMyAuditBadge();
    }

    private View rlFilter;

    /**
     * 刷新我执行的
     *
     * @param needToRefresh 是否需要刷新
     */
    public static void postRefreshMyExecuteCountEvent(boolean needToRefresh) {
        // LiveData.setValue must be called on the main thread; active observers of this key
        // receive the value.
        LiveDataBus.get().with(EVENT_REFRESH_MY_EXECUTE_COUNT).setValue(needToRefresh);
    }

    /**
     * 刷新我审核的
     *
     * @param needToRefresh 是否需要刷新
     */
    public static void postRefreshMyAuditCountEvent(boolean needToRefresh) {
        LiveDataBus.get().with(EVENT_REFRESH_MY_AUDIT_COUNT).setValue(needToRefresh);
    }

    /**
     * Read by getTitleView on every navigator rebuild; 0 hides the badge, and any other value is
     * shown as text.
     */
    int myAuditCount = 0;
    int myExecuteCount = 0;
    /**
     * The LiveData from the latest query is kept so its observer can be removed before the next
     * query replaces it.
     */
    private LiveData<TaskCount> myAuditCountData;
    private LiveData<TaskCount> myExecuteCountData;

    // 我审核的
    private void refreshTaskMyAuditBadge() {
        // Each call observes a fresh LiveData tied to the view lifecycle. The observers of the
        // previous call's LiveData are removed first.
        if (myAuditCountData != null) {
            // Without this removal, observers of earlier queries would stay attached to the view
            // lifecycle.
            myAuditCountData.removeObservers(getViewLifecycleOwner());
        }
        myAuditCountData = viewModel.queryTaskMyAuditCount();
        myAuditCountData.observe(getViewLifecycleOwner(), taskCount -> {
            if (taskCount == null) {
                return;
            }
            if (TextUtils.isEmpty(taskCount.getTASKCOUNT())) {
                return;
            }

            // Parses the count string, for example "12" to 12. The navigator is rebuilt only when
            // the value changes, so a second 12 causes no redraw.
            int i = Integer.valueOf(taskCount.getTASKCOUNT());
            if (myAuditCount != i) {
                myAuditCount = i;
                mCommonNavigator.notifyDataSetChanged();
            }
        });
    }

    // 我执行的
    private void refreshTaskMyExecuteBadge() {
        // Same pattern as the audit badge: detach from the previous query's LiveData, then observe
        // a fresh one.
        if (myExecuteCountData != null) {
            myExecuteCountData.removeObservers(getViewLifecycleOwner());
        }
        myExecuteCountData = viewModel.queryTaskMyExecutedCount();
        myExecuteCountData.observe(getViewLifecycleOwner(), taskCount -> {
            if (taskCount == null) {
                return;
            }
            if (TextUtils.isEmpty(taskCount.getTASKCOUNT())) {
                return;
            }

            // Empty or missing counts were skipped above; a parsed value different from the
            // current one redraws the titles.
            int i = Integer.valueOf(taskCount.getTASKCOUNT());
            if (myExecuteCount != i) {
                myExecuteCount = i;
                mCommonNavigator.notifyDataSetChanged();
            }
        });
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's width, and the indicator line is drawn
        // above the titles instead of below.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setIndicatorOnTop(true);

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows mChannels, so notifyDataSetChanged after a channel rebuild
                // adds or removes titles.
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getName());
                // Tapping a title moves the pager to that tab; the selected color is applied by
                // the transition title view.
                simplePagerTitleView.setOnClickListener(v -> {
                    getBinding().viewPager.setCurrentItem(index);
                });

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                //打标签
                if (!mChannels.get(index).getfClass().equals(TaskListMyCreatedFragment.class.getCanonicalName()) &&
                        !mChannels.get(index).getfClass().equals(TaskListAllFragment.class.getCanonicalName())) {

                    // Only tabs other than the created and all-tasks tabs get a badge. It is
                    // inflated with no parent, so it is attached only by the badge title view.
                    View badgeView = LayoutInflater.from(getContext()).inflate(R.layout.task_tab_badge_view, null);
                    TextView tvBadge = badgeView.findViewById(R.id.tv_badge);

                    // The audit tab shows myAuditCount and any other badged tab shows
                    // myExecuteCount. INVISIBLE rather than GONE keeps the badge's space when the
                    // count is 0.
                    if (mChannels.get(index).getfClass().equals(TaskListMyAuditFragment.class.getCanonicalName())) {
                        tvBadge.setText(myAuditCount == 0 ? "" : String.valueOf(myAuditCount));
                        badgeView.setVisibility(myAuditCount == 0 ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        tvBadge.setText(myExecuteCount == 0 ? "" : String.valueOf(myExecuteCount));
                        badgeView.setVisibility(myExecuteCount == 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    badgePagerTitleView.setBadgeView(badgeView);
                    // Anchors the badge at the top-right corner of the title text with no offset.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                }


                // Keeps the badge visible when its tab is selected, so it changes only through the
                // counts.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1 dp to pixels for the indicator line height.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }

        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Keeps the tab strip and the pager in step for both scrolling and selection.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    private void setViewPagerForFilter() {
        // Uses the pager's single-listener setter, which is separate from listeners added through
        // addOnPageChangeListener.
        getBinding().viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setFilterVisibleByPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setFilterVisibleByPageIndex(int index) {
        // Indexes the adapter's fragment list by pager position. The filter button stays visible
        // only for pages that accept a status filter, and INVISIBLE keeps the header layout
        // stable.
        Fragment fragment = mAdapter.getFragments().get(index);
        boolean isVisible = fragment instanceof TaskStateFilterUser;
        rlFilter.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        // The menu is reset on every page change, so a status chosen on one page is not carried
        // over to the next.
        menuFilterView.reset();
    }

    private void notifyDataChanged() {
        // Rebuilds the tabs in a fixed order: execute, audit (only with the audit right), created,
        // all. With the audit right there are 4 tabs and index 1 is audit; without it there are 3
        // and index 1 is created.
        mAdapter.clear();
        // 默认展示我执行的
        mAdapter.add(new Channel("我执行的", TaskListMyExecuteFragment.class.getCanonicalName()));
        // 需要权限
        if (hasAuditRight) {
            mAdapter.add(new Channel("我审核的", TaskListMyAuditFragment.class.getCanonicalName()));
        }
        mAdapter.add(new Channel("我创建的", TaskListMyCreatedFragment.class.getCanonicalName()));
        mAdapter.add(new Channel("全部任务", TaskListAllFragment.class.getCanonicalName()));
        // Both the title strip and the pager are refreshed from the new list. The filter button is
        // then re-evaluated for page 0, the execute tab.
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        setFilterVisibleByPageIndex(0);

    }

    public void onPlus(View view) {
        CreatePopupView createPopupView = (CreatePopupView) CreatePopupView.with(getContext(), 3);
        // The popup receives both create rights before it is shown.
        createPopupView.setHasCommandCreateRight(hasCommandCreateRight);
        createPopupView.setHasTaskCreateRight(hasTaskCreateRight);
        createPopupView.show();
    }

    public void onBack(View view) {
        // finish is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
