/*
 * Lets the user pick the group a report belongs to from two lists, the user's own groups and
 * recommended groups, which the view model loads separately. The two lists share one selection: a
 * tap in either list clears both, marks the tapped group, stores it as the current group and goes
 * back. The host WrapperActivity gets the result through the delegate, whose bundle carries the
 * current group under the "ReportGroup" key, the same key the arguments are read from.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentComposeGroupBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeGroupAdapter;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

public class ReportComposeGroupFragment extends DataBindingFragment<ReportComposeGroupViewModel, ReportFragmentComposeGroupBinding> {
    public static final String RESULT_REPORT_GROUP = "ResultReportGroup";
    private ReportComposeGroupAdapter mMineAdapter, mRecommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_compose_group;
    }

    @Override
    protected Class<ReportComposeGroupViewModel> getViewModelClass() {
        return ReportComposeGroupViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getMineGroups().observe(this, reportGroups -> mMineAdapter.setNewData(reportGroups));
        viewModel.getRecommendGroups().observe(this, reportGroups -> mRecommendAdapter.setNewData(reportGroups));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the current group stays unset, and the result bundle holds null until
        // a row is tapped.
        if (getArguments() != null) {
            // current group
            ReportGroup currentGroup = (ReportGroup) getArguments().getSerializable(ReportGroup.class.getSimpleName());
            viewModel.getCurrentGroup().setValue(currentGroup);
        }
        // The two loads are independent, and each fills its own adapter through its own observer.
        viewModel.loadOwnerGroup();
        viewModel.loadRecommendGroup();
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("选择所属分组");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });
        getBinding().rvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvMine.setAdapter(mMineAdapter = new ReportComposeGroupAdapter());
        getBinding().rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvRecommend.setAdapter(mRecommendAdapter = new ReportComposeGroupAdapter());
        mMineAdapter.setOnItemClickListener((adapter, view1, position) -> refreshMineStatus(position));
        mRecommendAdapter.setOnItemClickListener((adapter, view1, position) -> refreshRecommendStatus(position));
        // A tap on the row or on its cb_group checkbox leads to the same handler.
        mMineAdapter.addChildClickViewIds(R.id.cb_group);
        mRecommendAdapter.addChildClickViewIds(R.id.cb_group);
        mMineAdapter.setOnItemChildClickListener((adapter, view1, position) -> refreshMineStatus(position));
        mRecommendAdapter.setOnItemChildClickListener((adapter, view1, position) -> refreshRecommendStatus(position));
        initResultDelegate();
    }

    /**
     * Both adapters are cleared and refreshed because the previous mark may be in either list.
     */
    private void refreshMineStatus(int position) {
        mMineAdapter.clearSelected();
        mRecommendAdapter.clearSelected();
        mMineAdapter.getData().get(position).setSelected(true);
        // The current group is set before leaving, so the delegate's bundle holds the tapped
        // group.
        viewModel.getCurrentGroup().setValue(mMineAdapter.getData().get(position));
        mMineAdapter.notifyDataSetChanged();
        mRecommendAdapter.notifyDataSetChanged();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Same steps as refreshMineStatus, except that the tapped group comes from the recommended
     * list.
     */
    private void refreshRecommendStatus(int position) {
        mMineAdapter.clearSelected();
        mRecommendAdapter.clearSelected();
        mRecommendAdapter.getData().get(position).setSelected(true);
        viewModel.getCurrentGroup().setValue(mRecommendAdapter.getData().get(position));
        mMineAdapter.notifyDataSetChanged();
        mRecommendAdapter.notifyDataSetChanged();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    /**
     * The group goes in as a Serializable object, unlike the JSON strings returned by the channel
     * and executor screens.
     */
    private Bundle getFinishBundle() {
        Bundle finishBundle = new Bundle();
        finishBundle.putSerializable(ReportGroup.class.getSimpleName(), viewModel.getCurrentGroup().getValue());
        return finishBundle;
    }
}
