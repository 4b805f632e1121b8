/*
 * Lets the user choose executors from a group's member list, with a search box filtering that list
 * and a horizontal strip showing the current picks. The group and the earlier picks come from the
 * arguments; loadExecutors then fetches the members, and the observer marks those already picked
 * before showing them. Selecting and removing edit the view model's selected list directly and are
 * each followed by an explicit adapter refresh, because nothing new is posted to the LiveData.
 * Confirming finishes the host WrapperActivity, whose delegate turns the picks into JSON under
 * "ReportExecutors".
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ReportFragmentComposeExecutorBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeExecutorAdapter;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeExecutorSelectedAdapter;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import java.util.Iterator;
import java.util.List;

public class ReportComposeExecutorFragment extends DataBindingFragment<ReportComposeExecutorViewModel, ReportFragmentComposeExecutorBinding> {
    private ReportComposeExecutorAdapter mExecutorAdapter;
    private ReportComposeExecutorSelectedAdapter mSelectedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_compose_executor;
    }

    @Override
    protected Class<ReportComposeExecutorViewModel> getViewModelClass() {
        return ReportComposeExecutorViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Marking relies on ReportExecutor.equals, since the passed-in picks are separate objects
        // parsed from JSON; without this step earlier picks would appear unchecked in the full
        // list.
        viewModel.getExecutors().observe(this, reportExecutors -> {
            // init selected
            List<ReportExecutor> selected = viewModel.getSelectedExecutors().getValue();
            if (selected != null) {
                for (ReportExecutor executor : reportExecutors) {
                    if (selected.contains(executor)) {
                        executor.setSelected(true);
                    }
                }
            }
            mExecutorAdapter.replaceData(reportExecutors);
        });
        // This observer fires only when a new list is set, such as the one from the arguments; add
        // and remove calls on that list do not trigger it.
        viewModel.getSelectedExecutors().observe(this, reportExecutors -> mSelectedAdapter.setNewData(reportExecutors));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            ReportGroup currentGroup = (ReportGroup) getArguments().getSerializable(ReportGroup.class.getSimpleName());
            viewModel.getCurrentGroup().setValue(currentGroup);
            String executorsJson = getArguments().getString(ReportExecutor.class.getSimpleName() + "s");
            // If parsing yields null, setValue stores null and the view model's getter replaces it
            // with an empty list on its next call, so later code can still add to it.
            List<ReportExecutor> initExecutors = GsonUtils.fromJson(executorsJson,
                    new TypeToken<List<ReportExecutor>>() {
                    }.getType());
            viewModel.getSelectedExecutors().setValue(initExecutors);
        }
        // The group must be set first; loadExecutors shows a toast and returns when it is missing.
        viewModel.loadExecutors();
        initView();
        initResultDelegate();
    }

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("选择执行人");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            if (getActivity() == null) return;
            if (getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });
        getBinding().rvExecutor.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvExecutor.setAdapter(mExecutorAdapter = new ReportComposeExecutorAdapter());
        // Tapping the row or its iv_executor child toggles the same executor.
        mExecutorAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect(position));
        mExecutorAdapter.addChildClickViewIds(R.id.iv_executor);
        mExecutorAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemSelect(position));

        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The strip adapter is built on the selected list held at this moment; the getter
        // guarantees that list is non-null.
        getBinding().rvSelected.setAdapter(mSelectedAdapter =
                new ReportComposeExecutorSelectedAdapter(viewModel.getSelectedExecutors().getValue()));
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> onItemRemove(position));

        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearch(s.toString());
            }
        });
    }

    /**
     * position indexes the filtered list as currently shown. The flag is flipped on the executor
     * object itself, so it stays marked when a later search rebuilds the visible list from the
     * full one.
     */
    private void onItemSelect(int position) {
        ReportExecutor selected = mExecutorAdapter.getData().get(position);
        boolean isSelected = selected.isSelected();
        selected.setSelected(!isSelected);
        mExecutorAdapter.notifyItemChanged(position);
        if (!isSelected) {
            viewModel.getSelectedExecutors().getValue().add(selected);
            // Scrolls the strip to its last item, where the new pick was appended.
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
        } else {
            // remove(Object) uses equals, so it also drops a pick that came from the arguments as
            // a different but equal object.
            viewModel.getSelectedExecutors().getValue().remove(selected);
        }
        mSelectedAdapter.notifyDataSetChanged();
    }

    /**
     * position indexes the selected strip. The matching executor in the full list is unmarked, and
     * its row is refreshed if the current filter shows it.
     */
    private void onItemRemove(int position) {
        // The executor is read before removal so the reference is still available for finding it
        // in both lists.
        ReportExecutor selected = viewModel.getSelectedExecutors().getValue().get(position);
        viewModel.getSelectedExecutors().getValue().remove(position);
        mSelectedAdapter.notifyDataSetChanged();
        List<ReportExecutor> executors = viewModel.getExecutors().getValue();
        if (executors != null) {
            int fullIndex = executors.indexOf(selected);
            if (fullIndex != -1) {
                executors.get(fullIndex).setSelected(false);
            }
        }
        int index = mExecutorAdapter.getData().indexOf(selected);
        // the executor may be hidden by the current search filter
        if (index != -1) {
            mExecutorAdapter.getData().get(index).setSelected(false);
            mExecutorAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Each call rebuilds the visible list from the full executor list, then drops every executor
     * whose USERNAME lacks the text. An empty string matches every name, so clearing the box shows
     * everyone. For example, typing "an" keeps only names containing "an".
     */
    private void onSearch(String text) {
        // Before the executors load there is nothing to filter.
        if (viewModel.getExecutors().getValue() == null) return;
        mExecutorAdapter.replaceData(viewModel.getExecutors().getValue());
        Iterator<ReportExecutor> iterator = mExecutorAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().getUSERNAME().contains(text)) {
                iterator.remove();
            }
        }
        mExecutorAdapter.notifyDataSetChanged();
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    /**
     * The value is a JSON string of the picks in selection order, stored under the key
     * onViewCreated reads, so it can be passed back in later.
     */
    private Bundle getFinishBundle() {
        Bundle finishBundle = new Bundle();
        finishBundle.putSerializable(ReportExecutor.class.getSimpleName() + "s",
                GsonUtils.toJson(viewModel.getSelectedExecutors().getValue()));
        return finishBundle;
    }
}
