/*
 * Search screen for XJRB resources in one channel, hosted by WrapperActivity through start, which
 * packs the channel into the fragment arguments. onCreate reads the channel back before the view
 * model exists, because the private factory passes the channel's id and name into the
 * ResourceXJRBListViewModel constructor. Each edit of the search box asks the view model to reload
 * from the first page. The observers either clear the list or remember the index name from the
 * latest summary. Tapping a row opens the detail activity with the channel and that remembered
 * index name.
 */
package com.calbedor.mediacloud.resource.fragment.oper.search;

import android.app.Activity;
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
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceFragmentSearchBinding;
import com.calbedor.mediacloud.resource.activity.ResourceXJRBDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.xjrb.ResourceXJRBListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

/**
 * XJRB 资源搜索页
 */
public class ResourceXJRBSearchFragment extends ListFragmentBRVAH<ResourceXJRBListViewModel, ResourceFragmentSearchBinding> {

    /**
     * Set in onCreate from the arguments; the view model factory calls its getters and toDetail
     * passes it on, so it must be filled before the view model is created.
     */
    private ResourceChannel channelItem;
    private EditText etSearch;

    /**
     * Holds the index name from the most recent non-null summary; it stays null until a summary
     * arrives, and toDetail passes whatever it holds at tap time.
     */
    private String indexName;

    /**
     * The channel is stored under ResourceChannel's canonical class name, the same key onCreate
     * reads back, and the fragment is opened by its canonical class name inside a WrapperActivity.
     */
    public static void start(Activity activity, ResourceChannel channelItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channelItem);
        WrapperActivity.go(activity, android.R.color.white, true, ResourceXJRBSearchFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Reads the channel that start put into the arguments; the read is skipped when no
            // activity is attached.
            channelItem = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view){
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 搜索框变化时，按关键字重新加载数据
             *
             */
            @Override
            public void afterTextChanged(Editable s){
                // Every change, including clearing the box, reloads from page 1 (the value
                // getInitPageIndex returns) with 20 rows per page.
                viewModel.loadListDataByKey(s.toString(),"",getInitPageIndex() ,20);
            }
        });
        // The Handler is bound to the current (main) thread's looper, so the keyboard request runs
        // 300 ms after initView returns rather than during view setup.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch),300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // A blank signal ends the loading state and empties the adapter, so rows from an earlier
        // search do not stay on screen.
        viewModel.getToBlank().observe(this,aBoolean -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
        // Only non-null summaries update indexName; a null emission keeps the previous value.
        viewModel.getSummaryInfo().observe(this, resourceSummaryInfo -> {
            if(resourceSummaryInfo!=null){
                indexName = resourceSummaryInfo.getIndexName();
            }
        });

    }

    @Override
    protected Class<ResourceXJRBListViewModel> getViewModelClass() {
        return ResourceXJRBListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new ResourceListAdapter();
        // The clicked item is cast to Draft, so every item this adapter holds must be a Draft.
        adapter.setOnItemClickListener(
                (adapter1, view, position) -> toDetail((Draft) adapter.getItem(position))
        );
        return adapter;
    }

    private void toDetail(Draft draft) {
        if (getActivity() != null) {
            // Passes the XJRB list type, this fragment's channel and the remembered index name;
            // nothing starts when the fragment is detached.
            ResourceXJRBDetailActivity.start(getActivity(), draft, ResourceListType.XJRB, channelItem, indexName,1);
        }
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

    @Override
    protected int getInitPageIndex() {
        // Page numbering starts at 1, and afterTextChanged uses this same value for each new
        // search.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_search;
    }

    /**
     * Ignores the requested class and always builds a SEARCH-mode XJRB view model from
     * channelItem, which it reads at call time, so onCreate must already have run.
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ResourceXJRBListViewModel(ResourceListViewModel.SEARCH,"","", "1;2;4;7",channelItem.getChannelId(), channelItem.getChannelName(),"");
        }
    }
}
