/*
 * Runs a keyword search over one channel's shared resources. Tapping a row opens either a
 * department detail (history mode) or a share detail, and tapping a row's layout_oper child opens
 * an operation-history bottom dialog. start stores the channel and a searchHistory flag in the
 * arguments, onCreate restores them, and the private factory passes both to
 * ResourceShareListViewModel, so it relies on onCreate having run first. Text edits reload page 1
 * with 20 rows. nodeId is state kept across taps: only the share branch of toDetail assigns it,
 * from the tapped item's category id.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceFragmentSearchBinding;
import com.calbedor.mediacloud.resource.activity.ResourceDeptDetailActivity;
import com.calbedor.mediacloud.resource.activity.ResourceShareDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceShareItem;
import com.calbedor.mediacloud.resource.share.OperHistoryDialogFragment;
import com.calbedor.mediacloud.resource.share.ResourceShareListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

/**
 * description：搜索列表fragment
 */
public class ResourceSearchFragment extends ListFragmentBRVAH<ResourceShareListViewModel,ResourceFragmentSearchBinding> {

    private EditText etSearch;//搜索框

    /**
     * Restored from the arguments in onCreate, read by the factory for the channel id, and
     * forwarded to the share detail screen.
     */
    private ResourceChannel itemChannel;//选中频道信息

    /**
     * The key is prefixed with the class name, so it cannot clash with the ResourceChannel key in
     * the same Bundle.
     */
    private static final String KEY_SEARCH_HISTORY = ResourceSearchFragment.class.getName() + "_key_search_history";
    // 是否为搜索历史
    private boolean searchHistory = false;
    /**
     * Holds the category id from the last successful lookup in toDetail. If a later lookup fails,
     * the earlier value is sent again.
     */
    private String nodeId;

    /**
     * Never reassigned in this class, so the view model always receives an empty string for this
     * argument.
     */
    private String docShareMedia = "";

    // 启动
    public static void start(Activity activity, ResourceChannel item) {
        // The two-argument form is an ordinary search, so searchHistory is false.
        start(activity, item, false);
    }

    // 启动
    public static void start(Activity activity, ResourceChannel item, boolean searchHistory) {
        Bundle data = new Bundle();
        data.putSerializable(ResourceChannel.class.getCanonicalName(), item);
        // onCreate reads this flag back with false as the default, so a Bundle without the key
        // gives ordinary search.
        data.putBoolean(KEY_SEARCH_HISTORY, searchHistory);
        WrapperActivity.go(activity, android.R.color.white, true, ResourceSearchFragment.class.getCanonicalName(), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            itemChannel = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
            // The flag is set only here, so for the fragment's lifetime it decides which detail
            // screen toDetail opens.
            searchHistory = getArguments().getBoolean(KEY_SEARCH_HISTORY, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
                // Every text change, including clearing the box, requests page 1 with 20 rows.
                // Each keystroke sends its own request.
                viewModel.loadListDataByKey(s.toString(),"",getInitPageIndex(),20);
            }
        });

        // The keyboard is opened 300 ms after view creation through a Handler on the main looper,
        // not synchronously.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch),300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // The emitted value is ignored. The list shows the success state with empty data.
        viewModel.getToBlank().observe(this, isBlank -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
    }

    @Override
    protected Class<ResourceShareListViewModel> getViewModelClass() {
        return ResourceShareListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // The share view model needs the search mode, channel id, docShareMedia and searchHistory,
        // so it cannot be created with a no-arg constructor.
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
            Draft draft = (Draft)baseQuickAdapter.getItem(position);
            toDetail(draft);
        });
        // Only layout_oper is registered as a child view, so child taps on other views inside a
        // row do not reach the listener below.
        baseQuickAdapter.addChildClickViewIds(R.id.layout_oper);
        baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's Draft is passed with the constant 1; the UGC search passes 7 in the
                // same place.
                final OperHistoryDialogFragment dialogFragment = OperHistoryDialogFragment.newInstance((Draft) adapter.getItem(position), 1);
                // Shown through the host activity's support fragment manager under the tag
                // fragment_bottom_dialog.
                dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_bottom_dialog");
            }
        });
        return baseQuickAdapter;
    }

    private void toDetail(Draft item) {
        if(getActivity() != null){
            // The branch is fixed by the flag read in onCreate. In history mode nodeId is passed
            // as it stands, because only the other branch assigns it.
            if (searchHistory) {
                // 搜索历史 - 部门内容详情
                ResourceDeptDetailActivity.start(getActivity(), item, ResourceListType.HISTORY, nodeId, item.getDEPARTDOCRELID(), 0, 0);
            } else {
                // The lookup runs only when the view model's data LiveData exists and holds a
                // value, and the adapter list contains an item equal to the tapped one.
                if (viewModel.getData() != null && viewModel.getData().getValue() != null && mAdapter.getData().contains(item)) {
                    // indexOf returns the first element equal to item, which is cast to
                    // ResourceShareItem to read its category id. If the checks above fail, nodeId
                    // keeps its earlier value.
                    nodeId = ((ResourceShareItem) mAdapter.getData().get(mAdapter.getData().indexOf(item))).getCATEGORYID();
                }
                // Opens the share detail with list type SHARE, the channel, the current nodeId and
                // the constant 1.
                ResourceShareDetailActivity.start(getActivity(), item, ResourceListType.SHARE, itemChannel, nodeId, 1);
            }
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
        // Page numbers start at 1 for both pull-to-refresh and keyword searches.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_search;
    }

    /**
     * description：自定义ViewModel的Factory
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the cast to T is unchecked. Besides SEARCH mode, the
            // channel id, docShareMedia and searchHistory, the arguments are fixed empty strings,
            // one null and true. It throws if itemChannel is null.
            return (T) new ResourceShareListViewModel(ResourceListViewModel.SEARCH,"","","",
                    itemChannel.getChannelId(),"",
                    null,true,"",docShareMedia,"","","", searchHistory);
        }
    }
}
