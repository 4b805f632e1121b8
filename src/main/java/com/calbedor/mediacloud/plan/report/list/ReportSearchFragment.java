/*
 * Drives a report search screen on top of the shared paged-list base fragment. A private factory
 * supplies a ReportListViewModel in SEARCH mode, and onViewCreated configures it from the optional
 * fragment arguments. Only after that does it attach a text watcher that asks for the first page
 * of results on every edit. The base class wires the list, adapter and pull-to-refresh through the
 * overridden hooks, and a blank signal from the view model empties the list. Tapping a row opens
 * the report detail screen with the report id and the present flag.
 */
package com.calbedor.mediacloud.plan.report.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportFragmentSearchBinding;
import com.calbedor.mediacloud.plan.report.adapter.ReportSearchListAdapter;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;

/**
 * 描述:  搜索 简报Fragment
 */
public class ReportSearchFragment extends ListFragmentBRVAH<ReportListViewModel, ReportFragmentSearchBinding> {

    private EditText etSearch;
    /**
     * Read from the arguments and used twice: passed to the view model before any search, and
     * forwarded to the detail screen on each row tap.
     */
    private boolean isPresent = false;
    /**
     * When true, the view model gets filter 1 before the first search, so every request from this
     * screen carries that filter.
     */
    private boolean onlyPassReport = false;

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_search;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ReportSearchViewModelFactory();
    }

    @Override
    protected Class<ReportListViewModel> getViewModelClass() {
        return ReportListViewModel.class;
    }

    /**
     * Ignores the requested class and always builds a search-mode ReportListViewModel; the
     * unchecked cast holds only because getViewModelClass asks for that same class.
     */
    private class ReportSearchViewModelFactory implements ViewModelProvider.Factory {
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ReportListViewModel(ReportListViewModel.SEARCH, "", "");
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are optional; without them both flags stay false and no filter is set.
        if (getArguments() != null) {
            isPresent = getArguments().getBoolean("isPresent");
            onlyPassReport = getArguments().getBoolean("onlyPassReport");
        }
        // The view model is set up before initView attaches the text watcher, so even the first
        // search uses these settings.
        viewModel.setPresent(isPresent);
        if (onlyPassReport) {
            viewModel.setFilter(1);
        }
        initView(view);
    }

    private void initView(View view) {
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box, issues its own request for page 1
                // (getInitPageIndex) with a page size of 20, replacing the list with results for
                // the new key.
                viewModel.loadListDataByKey(s.toString(), "", getInitPageIndex(), 20);
            }
        });
        //延迟弹出软键盘
        new Handler().postDelayed(() -> {
            KeyboardUtils.showSoftInput(binding.etSearch);
        }, 300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The view model's blank signal ends the loading state as a success and empties the
        // adapter by passing null, so an empty key shows no rows rather than an error view.
        viewModel.getToBlank().observe(this, v -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new ReportSearchListAdapter();
        // The report id is keyed by the simple class name of Report; a null item still launches
        // the detail screen, just without an id, while isPresent is always added, and nothing
        // starts if the fragment is detached.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), ReportDetailActivity.class);
            if (adapter1.getItem(position) != null) {
                intent.putExtra(Report.class.getSimpleName(), ((Report) adapter1.getItem(position)).getNEWREPORTID());
            }
            intent.putExtra("isPresent", isPresent);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    /**
     * Pages count from 1, and the search request above uses the same starting index.
     */
    @Override
    protected int getInitPageIndex() {
        return 1;
    }

}
