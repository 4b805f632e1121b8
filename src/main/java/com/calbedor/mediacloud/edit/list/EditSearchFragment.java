/*
 * Shows a search screen for one edit list and fills it with results that change as the user types.
 * The list type comes from the fragment arguments and is passed to EditSearchViewModel, which
 * picks the query to run. Each text change in the search box calls loadSearchData. Results arrive
 * through the base list class as a single page, and clearing the box empties the list through the
 * toBlank LiveData. Tapping a result opens the detail screen for the same list type.
 */
package com.calbedor.mediacloud.edit.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.EditFragmentSearchBinding;
import com.calbedor.mediacloud.edit.adapter.EditListAdapter;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;

/**
 * 搜索Fragment
 */
public class EditSearchFragment extends ListFragmentBRVAH<EditSearchViewModel, EditFragmentSearchBinding> {

    /**
     * 列表类型
     */
    private int type;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The argument key is the simple name of EditListType; with no arguments the type
            // stays 0 and the view model is never given a type.
            type = getArguments().getInt(EditListType.class.getSimpleName());
            viewModel.setType(type);
        }
        // Runs after super.onViewCreated, so binding and viewModel can be used here.
        initView();
    }

    private void initView() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including deletions down to empty text; the view model
                // cancels the earlier query and treats empty text as a request to clear the list.
                viewModel.loadSearchData(s.toString());
            }
        });

        // 自动弹出软键盘
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getToBlank().observe(this, isBlank -> {
            // Clears any loading or error state before the adapter is emptied, so an empty search
            // shows a blank list rather than a status page.
            showLoadSuccess();
            mAdapter.setNewInstance(null);
        });
    }

    @Override
    protected Class<EditSearchViewModel> getViewModelClass() {
        return EditSearchViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter mAdapter = new EditListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Draft draft = (Draft) mAdapter.getItem(position);
            // DOCTYPEID must hold a decimal integer string, since Integer.parseInt throws on
            // anything else; the fragment's own list type is passed on so the detail screen
            // matches the list it came from.
            EditBaseDetailActivity.toDetailFromEditList(getActivity(), draft.getMETADATAID(), draft.getCHNLDOCID(), Integer.parseInt(draft.getDOCTYPEID()), type);
        });
        return mAdapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_search;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull to refresh and load more are both turned off because each search delivers its full
        // result at once, with no further pages to fetch.
        getBinding().ptr.setEnableRefresh(false);
        getBinding().ptr.setEnableLoadMore(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }
}
