/*
 * Runs a keyword search over one kind of related drafts, using the source id and list type that
 * RelatedDraftFragment.onSearch passes in. Each non-empty edit stores the text as the view model
 * key and refreshes the list; while there is no key, refreshes are skipped and the list is kept
 * empty. Focus is requested on open, and the first focus shows the soft keyboard after a short
 * delay. Tapping a result toggles it in the same selection shared across tabs as the main list.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanFragmentRelatedDraftSearchBinding;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

public class RelatedDraftSearchFragment extends ListFragmentBRVAH<RelatedDraftViewModel, PlanFragmentRelatedDraftSearchBinding> {
    private String sourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_related_draft_search;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cancel view gets new text and the primary color.
        binding.tvCancel.setText("确定");
        binding.tvCancel.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            sourceId = arguments.getString("SourceId");
            // Bundle.getInt returns 0 when the type key is missing.
            int type = arguments.getInt("RelatedDraftType");
            viewModel.setType(type);
        }
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text sends no request and leaves the previous key in the view
                // model.
                if (!TextUtils.isEmpty(s)) {
                    viewModel.setKey(s.toString());
                    onRefresh();
                }
            }
        });
        // Starts in the loaded state with an empty list, so nothing loads before a keyword is
        // typed.
        showLoadSuccess();
        mAdapter.setNewData(null);
        getBinding().etSearch.setFocusable(true);
        getBinding().etSearch.setFocusableInTouchMode(true);
        // 首次获得焦点时延迟弹出软键盘
        getBinding().etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Shows the keyboard 300 ms after focus arrives, then the listener removes itself
                // so later focus changes do not reopen the keyboard.
                new Handler().postDelayed(() -> {
                    KeyboardUtils.showSoftInput(getBinding().etSearch);
                }, 300);

                getBinding().etSearch.setOnFocusChangeListener(null);
            }
        });
        // Requesting focus here fires the listener above once the view takes focus.
        getBinding().etSearch.requestFocus();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected Class<RelatedDraftViewModel> getViewModelClass() {
        return RelatedDraftViewModel.class;
    }


    @Override
    public void onRefresh() {
        // Without a key, refresh requests such as pull-to-refresh do nothing.
        if (TextUtils.isEmpty(viewModel.getKey()))
            return;
        super.onRefresh();
    }

    //未输入关键字时清空列表
    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
        if (TextUtils.isEmpty(viewModel.getKey())) {
            mAdapter.setNewData(null);
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new RelatedDraftListAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RelatedDraft relatedDraft = (RelatedDraft) adapter1.getItem(position);
            if (relatedDraft != null) {
                relatedDraft.setSelected(!relatedDraft.isSelected());
                adapter1.notifyDataSetChanged();
                RelatedDraftTabFragment.refreshSelected(relatedDraft);
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected String getRequestUrl() {
        // Returns the source id from the arguments as the request value, the same one the main
        // list uses.
        return sourceId;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }
}
