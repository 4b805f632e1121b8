/*
 * Shows a two-tab screen for picking drafts and reports to link to a task, then submits the picks.
 * onCreate clears the static report and task selection lists and reads the task id and the
 * preselected report ids from the arguments. onViewCreated builds the pager adapter and the
 * MagicIndicator tab strip bound to it. Bus events from the tabs make the view model recount the
 * selections, and that count sets the confirm button's label and enabled state. Confirm calls
 * viewModel.relate with the task id; an empty result closes the activity and any other result is
 * shown as a toast.
 */
package com.calbedor.mediacloud.plan.task.relate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.TaskFragmentRelateTabBinding;
import com.calbedor.mediacloud.plan.entity.Channel;
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTabFragment;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.relatetask.RelatedTaskRepo;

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

public class TaskRelateTabFragment extends DataBindingFragment<TaskRelateViewModel, TaskFragmentRelateTabBinding> {
    private String taskId;
    private String selectedReportIds;
    /**
     * Callers pass the task id under this key; getItem also hands it to the draft tab as
     * "SourceId".
     */
    public static final String KEY_ARG_TASK_ID = "key_arg_task_id";
    /**
     * Created in iniView; the count observer reads currentFragment from it.
     */
    private TabAdapter tabAdapter;
    private List<Channel> mChannels;
    private CommonNavigator mCommonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment_relate_tab;
    }

    @Override
    protected Class<TaskRelateViewModel> getViewModelClass() {
        return TaskRelateViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        // The host activity, not this fragment, is given as the view model's scope.
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These selection lists are static and outlive the fragment, so clearing them here stops
        // picks from an earlier visit from carrying over.
        RelatedReportListFragment.mSelectedReport.clear();
        RelatedTaskRepo.mSelectedTask.clear();
        if (getArguments() != null) {
            this.taskId = getArguments().getString(KEY_ARG_TASK_ID);
            // Report ids that are already chosen; getItem passes them on unchanged to the report
            // tab.
            this.selectedReportIds = getArguments().getString("SelectedReportIds");
        }
    }

    @Override
    protected void observeLiveData() {
        // Only Integer payloads trigger a recount, and any other value posted under
        // "related_report" is ignored.
        LiveDataBus.get().with("related_report").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    viewModel.updateSelectedDraftAndReport();
                }
            }
        });
        // Any event on this key triggers a recount, whatever its payload.
        LiveDataBus.get().with("event_refresh_selected_draft").observe(this, o -> {
            viewModel.updateSelectedDraftAndReport();
        });
        // For example, a count of 2 gives "确定(2)" with the button enabled, and a count of 0 gives
        // plain "确定" with it disabled.
        viewModel.getSelectedCountLiveData().observe(this, integer -> {
            // The value stays null until updateSelectedDraftAndReport first runs.
            if (integer == null) {
                return;
            }
            if (integer > 0) {
                getBinding().tvEnd.setText("确定(" + integer + ")");
                getBinding().tvEnd.setEnabled(true);
                if (tabAdapter.currentFragment instanceof RelatedReportListFragment) {
                    RelatedReportListFragment currentFragment = (RelatedReportListFragment) tabAdapter.currentFragment;
                }
            } else {
                getBinding().tvEnd.setText("确定");
                getBinding().tvEnd.setEnabled(false);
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
        // Each Channel pairs a tab title with a fragment class name; getItem creates the fragment
        // from that name and compares the name to choose its arguments.
        mChannels.add(new Channel("关联稿件", RelatedDraftTabFragment.class.getName()));
        mChannels.add(new Channel("关联选题", RelatedReportListFragment.class.getName()));
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        tabAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
        getBinding().viewPager.setAdapter(tabAdapter);
        // Back is forwarded to the activity's onBackPressed only when the host is a
        // WrapperActivity.
        getBinding().tvStart.setOnClickListener(view1 -> {
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onBackPressed();
            }
        });
        getBinding().tvEnd.setText("确定");
        // Each tap starts a new relate request and observes the new LiveData that relate returns,
        // with this fragment as the lifecycle owner.
        getBinding().tvEnd.setOnClickListener(view1 -> {
            showWaitingDialog("正在进行关联操作...");
            viewModel.relate(taskId).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    dismissWaitingDialog();
                    // An empty string is the view model's success result, so the host activity is
                    // finished; any text is an error message.
                    if (TextUtils.isEmpty(s)) {
                        getActivity().finish();
                    } else {
                        TRSToastUtil.showLong(s);
                    }
                }
            });
        });
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shifts between the confirm_disable colour and white as its page is
                // selected, and tapping a title moves the pager to that index.
                SimplePagerTitleView v = new ColorTransitionPagerTitleView(context);
                v.setNormalColor(ColorUtils.getColor(R.color.confirm_disable));
                v.setSelectedColor(ColorUtils.getColor(android.R.color.white));
                v.setText(mChannels.get(index).getName());
                v.setTextSize(16);
                v.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index));
                return v;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The line height is 1dp converted to pixels.
                linePagerIndicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return linePagerIndicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // The binding forwards the pager's scroll and selection events to the indicator, so the
        // strip follows swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /**
     * Creates the tab fragments on demand and records which page the pager last made primary.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {
        public Fragment currentFragment;
        private List<Channel> mChannels;
        private Context mContext;

        public TabAdapter(Context context, FragmentManager fragmentManager, List<Channel> mChannels) {
            super(fragmentManager);
            mContext = context;
            this.mChannels = mChannels;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this with the page it is showing, so currentFragment holds the last
            // page reported as primary.
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The draft tab gets type 3, the task id as SourceId and a hidden top bar. Any other
            // class, here the report tab, gets a hidden top bar, the preselected report ids and
            // onlyPassReport set to true.
            if (mChannels.get(position).getfClass().equals(RelatedDraftTabFragment.class.getName())) {
                bundle.putInt("RelatedDraftType", 3);
                bundle.putString("SourceId", taskId);
                bundle.putBoolean("hide_top_bar", true);
            } else {
                bundle.putBoolean("hide_top_bar", true);
                bundle.putString("SelectedReportIds", selectedReportIds);
                bundle.putBoolean("onlyPassReport", true);
            }
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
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
         * This method, addAll and clear change the same list the fragment passed in, so the
         * navigator's getCount sees the change as well.
         */
        public void add(Channel newsChannel) {
            mChannels.add(newsChannel);
        }

        public void addAll(List<Channel> newsChannels) {
            mChannels.addAll(newsChannels);
        }

        public void clear() {
            mChannels.clear();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it rebuilds pages instead of reusing them.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
