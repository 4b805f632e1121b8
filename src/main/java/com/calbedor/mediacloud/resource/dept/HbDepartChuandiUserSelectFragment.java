/*
 * Lets the user pick one person from a list passed in as JSON. A text box narrows the list by user
 * name, and a horizontal strip shows the current choice. The view model holds the full executor
 * list and the selected list, while the list adapter shows the executors left after filtering.
 * Tapping an unselected row replaces the selection with that row alone; tapping it again, or
 * tapping it in the strip, removes it. When the host is a WrapperActivity, the confirm button
 * calls onFinish, and a registered delegate returns the selection as a JSON string in a Bundle.
 */
package com.calbedor.mediacloud.resource.dept;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentComposeExecutorBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeExecutorAdapter;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeExecutorSelectedAdapter;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeExecutorViewModel;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class HbDepartChuandiUserSelectFragment extends DataBindingFragment<ReportComposeExecutorViewModel, ReportFragmentComposeExecutorBinding> {

    public static final int REQUEST_DEPART_COMPOSE_EXECUTOR = 302;
    private ReportComposeExecutorAdapter mExecutorAdapter;
    private ReportComposeExecutorSelectedAdapter mSelectedAdapter;

    @Override
    protected Class<ReportComposeExecutorViewModel> getViewModelClass() {
        return ReportComposeExecutorViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_compose_executor;
    }

    @Override
    protected void observeLiveData() {
        // Rows whose executor is in the selected list, compared by equals, are flagged before
        // display, so an already chosen person shows as checked. The flags are set on the same
        // objects the view model holds.
        viewModel.getExecutors().observe(this, executors -> {
            List<ReportExecutor> list = viewModel.getSelectedExecutors().getValue();
            if (list != null) {
                for (ReportExecutor executor : executors) {
                    if (list.contains(executor)) {
                        executor.setSelected(true);
                    }
                }
            }
            mExecutorAdapter.replaceData(executors);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Both arguments are keyed by class simple names. The executor list arrives as JSON
            // under the plural key ReportExecutors and is parsed with a TypeToken, so Gson builds
            // ReportExecutor elements rather than maps.
            ReportGroup reportGroup = (ReportGroup) getArguments().getSerializable(ReportGroup.class.getSimpleName());
            viewModel.getCurrentGroup().setValue(reportGroup);
            List<ReportExecutor> list = GsonUtils.fromJson(getArguments().getString(ReportExecutor.class.getSimpleName() + "s"), new TypeToken<List<ReportExecutor>>() {
            }.getType());
            viewModel.getExecutors().setValue(list);
        }
        initView();
        initResultDelegate();
    }

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("选择传递人");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // Confirm acts only when hosted by a WrapperActivity; the delegate registered in
        // initResultDelegate builds the result Bundle.
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });
        getBinding().rvExecutor.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvExecutor.setAdapter(mExecutorAdapter = new ReportComposeExecutorAdapter());
        // Tapping the row or its iv_executor child view toggles the same selection.
        mExecutorAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemSelect(position);
        });
        mExecutorAdapter.addChildClickViewIds(R.id.iv_executor);
        mExecutorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemSelect(position);
        });
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new ReportComposeExecutorSelectedAdapter(viewModel.getSelectedExecutors().getValue()));
        // Tapping an entry in the selected strip deselects that person.
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemRemove(position);
        });
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the list again, starting from the full executor set.
                onSearch(s.toString());
            }
        });
    }

    /**
     * Single choice: selecting clears the flag on every executor in the full list, not just the
     * visible ones, then sets the selected list to just this executor. Example: with A selected,
     * tapping B clears A and flags B, and the selected list becomes [B]. Tapping B again unflags
     * it and removes it, which leaves the list empty.
     */
    private void onItemSelect(int position) {
        ReportExecutor executor = mExecutorAdapter.getData().get(position);
        boolean isSelected = executor.isSelected();
        if (!isSelected) {
            for (ReportExecutor data : viewModel.getExecutors().getValue()) {
                data.setSelected(false);
            }
        }
        executor.setSelected(!isSelected);
        mExecutorAdapter.notifyDataSetChanged();
        if (!isSelected) {
            List<ReportExecutor> list = new ArrayList<>();
            list.add(executor);
            viewModel.setSelectedExecutors(list);
            // Scrolls the strip to its last entry, which is the newly chosen person.
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
        } else {
            // Removal relies on equals to find the executor in the selected list.
            Collection collection = viewModel.getSelectedExecutors().getValue();
            collection.remove(executor);
        }
        mSelectedAdapter.notifyDataSetChanged();
    }

    /**
     * Removes by position in the selected strip, then clears the matching row's flag so both lists
     * agree.
     */
    private void onItemRemove(int position) {
        ReportExecutor executor = viewModel.getSelectedExecutors().getValue().get(position);
        viewModel.getSelectedExecutors().getValue().remove(position);
        mSelectedAdapter.notifyDataSetChanged();
        int index = mExecutorAdapter.getData().indexOf(executor);
        // the removed executor may be hidden by the current search filter
        if (index >= 0) {
            mExecutorAdapter.getData().get(index).setSelected(false);
            mExecutorAdapter.notifyItemChanged(index);
        }
    }

    private void onSearch(String key) {
        if (viewModel.getExecutors().getValue() == null) {
            return;
        }
        // Resets the displayed data to the full list before filtering, so a shorter key widens the
        // result again. The match is a case-sensitive substring test on the user name.
        mExecutorAdapter.replaceData(viewModel.getExecutors().getValue());
        Iterator<ReportExecutor> iterator = mExecutorAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().getUSERNAME().contains(key)) {
                iterator.remove();
            }
        }
        mExecutorAdapter.notifyDataSetChanged();
    }

    /**
     * Registers the result supplier only when hosted by a WrapperActivity; otherwise no delegate
     * is set.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> {
                return getFinishBundle();
            });
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // The selection is stored as a JSON string under the same plural key used for the input,
        // mirroring the input format.
        bundle.putSerializable(ReportExecutor.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getSelectedExecutors().getValue()));
        return bundle;
    }
}
