/*
 * Shows a selectable list of topics inside a WrapperActivity and hands the chosen topic back as a
 * Bundle result. When the view is created it seeds the view model's current topic from the
 * arguments, keyed by ReportTopic's simple class name, starts loading topics and wires up the
 * adapter; the topic LiveData then refills the adapter. Tapping a row, or its iv_topic child,
 * selects that topic and goes back. The activity's delegate builds the returned Bundle from the
 * current topic under the same key.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentComposeTopicBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeTopicAdapter;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;

public class ReportComposeTopicFragment extends DataBindingFragment<ReportComposeTopicViewModel, ReportFragmentComposeTopicBinding> {
    private ReportComposeTopicAdapter mAdapter;

    @Override
    protected Class<ReportComposeTopicViewModel> getViewModelClass() {
        return ReportComposeTopicViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_compose_topic;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getTopics().observe(this, groups -> mAdapter.setNewData(groups));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The arguments carry the previously chosen topic under the same key getFinishBundle
            // writes, so the selection round-trips. It is set before loadTopics so that the load
            // can flag it.
            ReportTopic topic = (ReportTopic) getArguments().getSerializable(ReportTopic.class.getSimpleName());
            viewModel.getCurrentTopic().setValue(topic);
        }
        viewModel.loadTopics();

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("选择主题");
        getBinding().rlTop.tvStart.setOnClickListener(lv -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        getBinding().rvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvTopic.setAdapter(mAdapter = new ReportComposeTopicAdapter());
        // Row taps and taps on the iv_topic child both lead to onItemSelect; the child's id has to
        // be registered with addChildClickViewIds for the child listener to fire.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> onItemSelect(position));
        mAdapter.addChildClickViewIds(R.id.iv_topic);
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> onItemSelect(position));

        initResultDelegate();
    }

    /**
     * Clears every flag, marks the tapped row, records it as the current topic, redraws the list
     * and then goes back. The topic is recorded before going back, so a result built from the view
     * model after that holds this topic.
     */
    private void onItemSelect(int position) {
        mAdapter.clearSelected();
        mAdapter.getData().get(position).setSelected(true);
        viewModel.getCurrentTopic().setValue(mAdapter.getData().get(position));
        mAdapter.notifyDataSetChanged();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    // 获取返回数据

    /**
     * 巧妙返回执行结果
     */
    private void initResultDelegate() {
        // Outside a WrapperActivity no delegate is registered, so no result Bundle is supplied.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // A null current topic is stored as null under the key.
        bundle.putSerializable(ReportTopic.class.getSimpleName(), viewModel.getCurrentTopic().getValue());
        return bundle;
    }
}
