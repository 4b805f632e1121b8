/*
 * Lets the user pick report channels for one group. The group and any earlier picks arrive in the
 * arguments; the view model loads the group's channels, merges the earlier picks into them, and
 * the list is shown through the adapter. The confirm button finishes the host WrapperActivity,
 * whose delegate asks getFinishBundle for the result. That result holds the final channels as a
 * JSON string under the same "ReportChannels" key the arguments are read from, so a returned
 * result can be passed back in on the next visit.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentComposeChannelBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeChannelAdapter;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import java.util.List;

public class ReportComposeChannelFragment extends DataBindingFragment<ReportComposeChannelViewModel, ReportFragmentComposeChannelBinding> {
    private ReportComposeChannelAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_compose_channel;
    }

    @Override
    protected Class<ReportComposeChannelViewModel> getViewModelClass() {
        return ReportComposeChannelViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each loaded channel list replaces the adapter data; mAdapter is only assigned in
        // initView, so the adapter has to exist before a value is delivered here.
        viewModel.getChannels().observe(this, reportChannels -> mAdapter.setNewData(reportChannels));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values must be in the view model before queryChannels runs: it stops with a toast
        // when no group is set, and it reads initChannels while mapping the response.
        if (getArguments() != null) {
            // current group
            ReportGroup currentGroup = (ReportGroup) getArguments().getSerializable(ReportGroup.class.getSimpleName());
            viewModel.getCurrentGroup().setValue(currentGroup);
            // init channels
            String channelsJson = getArguments().getString(ReportChannel.class.getSimpleName() + "s");
            // An absent or empty string leaves initChannels unset, so no earlier picks are merged
            // into the loaded channels.
            if (!TextUtils.isEmpty(channelsJson)) {
                List<ReportChannel> initChannels = GsonUtils.fromJson(channelsJson, new TypeToken<List<ReportChannel>>() {
                }.getType());
                viewModel.getInitChannels().setValue(initChannels);
            }
        }
        viewModel.queryChannels();
        initView();
        initResultDelegate();
    }

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("选择发稿渠道");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                KeyboardUtils.hideSoftInput(v);
                getActivity().onBackPressed();
            }
        });
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            // Only a WrapperActivity host can finish with a result; under any other host the tap
            // does nothing.
            if (getActivity() == null) return;
            if (getActivity() instanceof WrapperActivity) {
                KeyboardUtils.hideSoftInput(v);
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });
        getBinding().rvChannel.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvChannel.setAdapter(mAdapter = new ReportComposeChannelAdapter());
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    /**
     * putSerializable stores a String here, so a reader has to fetch it as a string and parse it
     * as a JSON array of ReportChannel.
     */
    private Bundle getFinishBundle() {
        Bundle finishBundle = new Bundle();
        finishBundle.putSerializable(ReportChannel.class.getSimpleName() + "s",
                GsonUtils.toJson(viewModel.getFinalChannelList()));
        return finishBundle;
    }
}
