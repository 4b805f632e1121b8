/*
 * Presents a keyword search over policies with no pull-to-refresh or load-more, so results change
 * only as the user types. Each text change goes to the view model. The view model either runs a
 * search and publishes a single page, or signals toBlank for empty input, and this fragment then
 * clears the list. The keyboard is raised shortly after the view is created, and tapping a result
 * opens its url in a web view.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseWebViewFragment;
import com.calbedor.mediacloud.databinding.MediabigdataPolicyFragmentSearchBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;

import java.util.ArrayList;

/**
 * 政策搜索
 */
public class MBDPolicySearchFragment extends ListFragmentBRVAH<MBDPolicySearchViewModel, MediabigdataPolicyFragmentSearchBinding> {


    @Override
    protected Class<MBDPolicySearchViewModel> getViewModelClass() {
        return MBDPolicySearchViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Every edit starts a new search without debounce, so typing "abc" sends three requests.
        // The view model cancels the earlier request, so a late reply does not replace newer results.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.loadSearchData(s.toString());
            }
        });
        // Shows the keyboard 300 ms after creation instead of immediately; Handler() binds to the
        // current thread's looper, here the main thread.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Empty input publishes no data, so this signal is the only path that resets the status
        // view and drops old results.
        viewModel.getToBlank().observe(this, o -> {
            showLoadSuccess();
            // Passing null leaves the adapter with an empty list.
            mAdapter.setNewInstance(null);
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new MBDPolicyListAdapter(new ArrayList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Results without a urlname are ignored; unlike the policy list, there is no native
            // detail fallback.
            MediaPolicyItem item = (MediaPolicyItem) adapter.getData().get(position);
            if (TextUtils.isEmpty(item.getUrlname())) {
                return;
            }
            BaseWebViewFragment.loadUrl(this, "政策详情", item.getUrlname());
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Returned only to satisfy the base class; the search view model ignores the url.
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Both gestures are turned off before the provider wraps the layout, so the list can
        // change only through typed keywords.
        getBinding().ptr.setEnableRefresh(false);
        getBinding().ptr.setEnableLoadMore(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Matches the fixed page 1 that the search view model always requests.
        return 1;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_policy_fragment_search;
    }
}
