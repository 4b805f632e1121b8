/*
 * Runs a keyword search over one channel's order resources in a pull-to-refresh list and opens an
 * order detail screen when a row is tapped. start packs the channel and an index name into a
 * Bundle and hands it to WrapperActivity.go along with this fragment's canonical class name.
 * onCreate reads both values back. The private factory builds the view model from channelItem, so
 * it can only run once onCreate has filled that field. Each edit of the search box reloads page 1
 * with 20 rows, and a blank signal from the view model empties the list.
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
import com.calbedor.mediacloud.resource.activity.ResourceOrderDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.order.ResourceOrderListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

/**
 * description：搜索列表fragment
 */
public class ResourceOrderSearchFragment extends ListFragmentBRVAH<ResourceOrderListViewModel,ResourceFragmentSearchBinding> {

    /**
     * Read from the arguments in onCreate, used by the view model factory, and passed on to the
     * detail screen.
     */
    private ResourceChannel channelItem;//选中频道信息

    private EditText etSearch;//搜索框

    /**
     * Bundle key shared by start and onCreate, so the two must keep the same string.
     */
    private static final String RESOURCE_ORDER_SUMMARY_INDEXNAME = "resourceOrderSummaryIndexName";
    /**
     * Not used for searching here; it is only forwarded as it stands to the order detail screen.
     */
    private String indexName;

    // 启动
    public static void start(Activity activity, ResourceChannel channelItem, String indexName) {
        // The channel is stored under ResourceChannel's canonical class name, which is the same
        // key onCreate uses to read it back.
        Bundle data = new Bundle();
        data.putSerializable(ResourceChannel.class.getCanonicalName(), channelItem);
        data.putString(RESOURCE_ORDER_SUMMARY_INDEXNAME, indexName);
        // The fragment is not added directly: WrapperActivity gets the fragment's canonical class
        // name and the argument Bundle, plus a white colour and a true flag.
        WrapperActivity.go(activity, android.R.color.white, true, ResourceOrderSearchFragment.class.getCanonicalName(), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the fragment has no activity, nothing is read and both fields stay null.
        if (getActivity() != null) {
            channelItem = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
            indexName = getArguments().getString(RESOURCE_ORDER_SUMMARY_INDEXNAME);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search box is wired only after the base class has set up the view, because initView
        // looks up et_search in the inflated root.
        initView(view);
    }

    private void initView(View rootView) {
        etSearch = rootView.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reloads from page getInitPageIndex() (1) with 20 rows, including
                // when the text is cleared, and no requests are skipped: typing "abc" sends three
                // searches for "a", "ab" and "abc".
                viewModel.loadListDataByKey(s.toString(),"",getInitPageIndex(),20);
            }
        });

        // The soft keyboard is shown 300 ms later through a Handler on the current (main) looper,
        // not right away, while the view is still being created.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch),300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // The emitted value is ignored. Any blank signal moves the list to the success state and
        // replaces the adapter data with an empty list.
        viewModel.getToBlank().observe(this, isBlank -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
    }

    @Override
    protected Class<ResourceOrderListViewModel> getViewModelClass() {
        return ResourceOrderListViewModel.class;
    }



    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // A custom factory is needed because the view model takes the search mode and channel data
        // in its constructor.
        return new ResourceListViewModelFactory();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter baseQuickAdapter = new ResourceListAdapter();
        baseQuickAdapter.setOnItemClickListener((ada, view, position) -> {
            // Adapter items are cast to Draft, so ResourceListAdapter must hold Draft objects.
            Draft draft = (Draft)baseQuickAdapter.getItem(position);
            toDetail(draft);
        });
        return baseQuickAdapter;
    }

    private void toDetail(Draft item) {
        if(getActivity() != null){
            // Opens the order detail with list type ORDER, the channel from the arguments, the
            // stored index name and the constant 1.
            ResourceOrderDetailActivity.start(getActivity(), item, ResourceListType.ORDER,channelItem,indexName,1);
        }
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is driven by the binding's ptr view, with this fragment passed as the
        // second argument.
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_search;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at 1. The text watcher also uses this value, so every new keyword starts
        // from the first page.
        return 1;
    }

    /**
     * description：自定义ViewModel的Factory
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the cast to T is unchecked. The factory builds a
            // SEARCH-mode order view model from the channel's id and name plus an empty string,
            // and it throws if channelItem is still null.
            return (T) new ResourceOrderListViewModel(ResourceListViewModel.SEARCH,channelItem.getChannelId(),
                    channelItem.getChannelName(),"");
        }
    }
}
