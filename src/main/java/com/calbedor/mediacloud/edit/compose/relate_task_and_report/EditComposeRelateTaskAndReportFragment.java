/*
 * Shows two tabs for choosing a related report and a related task while composing, and passes the
 * choices back to the hosting WrapperActivity as JSON. onCreate seeds the static selection lists
 * RelatedReportListFragment.mSelectedReport and RelatedTaskRepo.mSelectedTask from the JSON
 * arguments. Integer events on the "related_report" and "related_task" bus channels make the view
 * model recount those lists, and the count relabels the confirm button. Confirm calls
 * onFinish(true). The delegate set in initResultDelegate reads the same lists when it builds the
 * result bundle.
 */
package com.calbedor.mediacloud.edit.compose.relate_task_and_report;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeRelateTaskAndReportTabBinding;
import com.calbedor.mediacloud.plan.entity.Channel;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.relatetask.RelatedTaskListFragment;
import com.calbedor.mediacloud.plan.relatetask.RelatedTaskRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import java.util.ArrayList;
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
 * 编辑器，关联任务或者报题
 */
public class EditComposeRelateTaskAndReportFragment extends
        DataBindingFragment<EditComposeRelateTaskAndReportViewModel, EditFragmentComposeRelateTaskAndReportTabBinding> {

    /**
     * Built in iniView and handed to TabAdapter as the same list object, so the pager and the tab
     * navigator read one list for their counts and titles.
     */
    private List<Channel> mChannels;     // tab 栏目渠道
    private CommonNavigator mCommonNavigator;// MagicIndicator
    private TabAdapter tabAdapter;
    /**
     * Decoded from the arguments and read later by TabAdapter.getItem to preselect this report in
     * the report tab.
     */
    private Report relatedReport;
    private TaskList relatedTask;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_relate_task_and_report_tab;
    }

    @Override
    protected Class<EditComposeRelateTaskAndReportViewModel> getViewModelClass() {
        return EditComposeRelateTaskAndReportViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return this.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears and reseeds the shared lists only on a fresh start. A recreated fragment keeps
        // the choices already made rather than going back to the arguments.
        if (savedInstanceState == null) {
            RelatedReportListFragment.mSelectedReport.clear();
            RelatedTaskRepo.mSelectedTask.clear();
        }

        if (getArguments() != null) {
            // The argument keys are the simple class names, "Report" and "TaskList".
            String json = getArguments().getString(Report.class.getSimpleName());
            relatedReport = GsonUtils.fromJson(json,Report.class);

            json = getArguments().getString(TaskList.class.getSimpleName());
            relatedTask = GsonUtils.fromJson(json,TaskList.class);

            // Seeding does not post a count, so the confirm label stays plain until the first bus
            // event triggers a recount.
            if (savedInstanceState == null && relatedReport != null){
                RelatedReportListFragment.mSelectedReport.add(relatedReport);
            }

            if (savedInstanceState == null && relatedTask != null){
                RelatedTaskRepo.mSelectedTask.add(relatedTask);
            }
        }
    }

    @Override
    protected void observeLiveData() {

        LiveDataBus.get().with("related_report")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Only Integer payloads trigger a recount; any other value is ignored.
                        if (o instanceof Integer) {
                            viewModel.updateSelectedTaskAndReport();
                        }
                    }
                });

        LiveDataBus.get().with("related_task")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if (o instanceof Integer) {
                            viewModel.updateSelectedTaskAndReport();
                        }
                    }
                });

        // If both a report and a task are chosen, the count is 2 and the label is "确定(2)"; a count
        // of 0 shows plain "确定".
        viewModel.getSelectedCountLiveData()
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (integer == null) return;
                        if (integer > 0) {
                            getBinding().tvEnd.setText("确定(" + integer + ")");
                        } else {
                            getBinding().tvEnd.setText("确定");
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iniView(view);
    }

    private void iniView(View view) {
        mChannels = new ArrayList<>();
        mChannels.add(new Channel("关联报题", RelatedReportListFragment.class.getName()));
        mChannels.add(new Channel("关联任务", RelatedTaskListFragment.class.getName()));

        // 初始化 Adapter
        tabAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);

        // config viewPager
        getBinding().viewPager.setAdapter(tabAdapter);

        // The left button leaves through the activity's back handling and does not finish with a
        // result.
        getBinding().tvStart.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onBackPressed();
            }
        });

        // Starts plain even when arguments seeded a selection, because no count has been published
        // yet.
        getBinding().tvEnd.setText("确定");
        // Finishing with true makes the activity use the delegate bundle built from the current
        // selection lists.
        getBinding().tvEnd.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });

        // 初始化 mi
        initMagicIndicator();

        // Runs after the views are set up. Only a WrapperActivity host receives the delegate.
        initResultDelegate();
    }

    private void initMagicIndicator() {

        // config mi
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        // The count and titles come from mChannels, so the navigator and TabAdapter always show
        // the same tabs.
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView mSiv = new ColorTransitionPagerTitleView(context);
                mSiv.setNormalColor(ColorUtils.getColor(R.color.confirm_disable));
                mSiv.setSelectedColor(ColorUtils.getColor(android.R.color.white));
                mSiv.setText(mChannels.get(index).getName());
                mSiv.setTextSize(16);
                // Tapping a title moves the pager; the ViewPagerHelper binding below keeps the
                // indicator in step when the user swipes.
                mSiv.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return mSiv;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1dp to pixels for the underline thickness.
                indicator.setLineHeight(SizeUtils.applyDimension(1f, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });

        // Must be set before binding to the pager, so the helper drives the navigator that holds
        // the adapter.
        getBinding().mi.setNavigator(mCommonNavigator);

        // config mi and viewPager
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /**
     * The lambda defers building the bundle until the activity asks for it, so it holds the lists
     * as they are at finish time, not at setup.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    /**
     * Stores both whole selection lists as JSON arrays under the plural keys "TaskLists" and
     * "Reports".
     */
    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TaskList.class.getSimpleName() + "s", GsonUtils.toJson(RelatedTaskRepo.mSelectedTask));
        bundle.putString(Report.class.getSimpleName() + "s", GsonUtils.toJson(RelatedReportListFragment.mSelectedReport));
        return bundle;
    }

    /**
     * Creates each tab page by reflection from the class name stored in its Channel, with
     * arguments chosen per tab.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {

        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context mContext, FragmentManager fm, List<Channel> mChannels) {
            super(fm);
            this.mContext = mContext;
            this.mChannels = mChannels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Both tabs hide their own top bar and run in single-choice mode. Only the report tab
            // also gets the seeded report's id and title as a preselection.
            if (mChannels.get(position).getfClass().equals(RelatedTaskListFragment.class.getName())) {
                args.putBoolean("hide_top_bar", true);
                args.putBoolean("mode_single_choice_enable", true);
            } else {
                args.putBoolean("hide_top_bar", true);
                args.putBoolean("mode_single_choice_enable", true);
                if (relatedReport != null) {
                    args.putString("SelectedReportIds", relatedReport.getNEWREPORTID());
                    args.putStringArray("SelectedReportTitles", new String[]{relatedReport.getTITLE()});
                }
            }
            // Fragment.instantiate builds the page by reflection, so each listed class needs a
            // public no-argument constructor.
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), args);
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
         * These change the outer fragment's channel list, because the constructor keeps the
         * caller's list rather than a copy.
         */
        public void add(Channel Channel) {
            mChannels.add(Channel);
        }

        public void addAll(List<Channel> newChannelList) {
            mChannels.addAll(newChannelList);
        }

        public void clear() {
            mChannels.clear();
        }

        /**
         * Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged
         * instead of reusing existing ones.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
