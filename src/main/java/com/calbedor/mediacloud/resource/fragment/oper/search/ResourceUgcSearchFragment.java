/*
 * Runs a keyword search over one channel's UGC resources. Tapping a row opens a UGC detail, and
 * tapping a row's layout_oper child opens an operation-history bottom dialog. start stores only
 * the channel in the arguments, and onCreate restores it before the private factory reads its id
 * for ResourceUgcListViewModel. Text edits reload page 1 with 20 rows. toDetail finds the tapped
 * item in the view model's current Pair data and stores that item's second-class id in nodeId,
 * which the UGC detail then receives.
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

import androidx.core.util.Pair;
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
import com.calbedor.mediacloud.resource.activity.ResourceUgcDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceUgcItem;
import com.calbedor.mediacloud.resource.share.OperHistoryDialogFragment;
import com.calbedor.mediacloud.resource.share.ugc.ResourceUgcListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import java.util.List;

/**
 * description：搜索列表fragment
 */
public class ResourceUgcSearchFragment extends ListFragmentBRVAH<ResourceUgcListViewModel,ResourceFragmentSearchBinding> {

    private EditText etSearch;//搜索框

    /**
     * Set in onCreate from the arguments, read by the factory, and forwarded to the UGC detail.
     */
    private ResourceChannel itemChannel;//选中频道信息
    /**
     * Holds the second-class id of the last item found in toDetail. It is kept when a lookup
     * fails, so the next detail receives the earlier id.
     */
    private String nodeId;

    /**
     * Never reassigned here, so the UGC view model always gets an empty string for this argument.
     */
    private String docShareMedia = "";

    // 启动
    public static void start(Activity activity, ResourceChannel item) {
        Bundle data = new Bundle();
        data.putSerializable(ResourceChannel.class.getCanonicalName(), item);
        WrapperActivity.go(activity, android.R.color.white, true, ResourceUgcSearchFragment.class.getCanonicalName(), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an attached activity, itemChannel stays null.
        if (getActivity() != null) {
            itemChannel = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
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
                // Each change, including an empty box, starts a new search from page 1 with 20
                // rows.
                viewModel.loadListDataByKey(s.toString(),"",getInitPageIndex(),20);
            }
        });

        // The keyboard is requested 300 ms after view creation through the main looper.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch),300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // Whatever value arrives, the list switches to the success state and its data is replaced
        // by an empty list.
        viewModel.getToBlank().observe(this, isBlank -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
    }

    @Override
    protected Class<ResourceUgcListViewModel> getViewModelClass() {
        return ResourceUgcListViewModel.class;
    }



    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // The UGC view model takes search settings in its constructor, so it is built through this
        // factory.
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
        // Registers layout_oper so the child click listener below fires for that view.
        baseQuickAdapter.addChildClickViewIds(R.id.layout_oper);
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's Draft is passed with the constant 7, where the share search uses 1.
            OperHistoryDialogFragment dialogFragment = OperHistoryDialogFragment.newInstance((Draft) adapter.getItem(position), 7);
            dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_bottom_dialog");
        });
        return baseQuickAdapter;
    }

    private void toDetail(Draft item) {
        if(getActivity() != null){
            // The current data is only read when the LiveData exists and holds a value. Otherwise
            // nodeId is left as it was.
            if (viewModel.getData() != null && viewModel.getData().getValue() != null) {
                // The value is treated as a raw Pair whose second element is the result list.
                // These unchecked casts throw ClassCastException if the data has a different
                // shape.
                Pair data = (Pair) viewModel.getData().getValue();
                // indexOf compares with equals and returns -1 when the tapped item is not in the
                // current result list.
                int index = ((List) data.second).indexOf(item);
                if (index >= 0) {
                    // Appending an empty string turns the id returned by getSecondClassId into a
                    // String.
                    nodeId = ((ResourceUgcItem) ((List) data.second).get(index)).getSecondClassId() + "";
                }
            }
            // The detail opens whether or not nodeId was refreshed, with list type UGC, the
            // channel and the constant 1.
            ResourceUgcDetailActivity.start(getActivity(), item, ResourceListType.UGC, itemChannel, nodeId, 1);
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
    protected int getLayoutId() {
        return R.layout.resource_fragment_search;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at 1, and the text watcher relies on this value.
        return 1;
    }

    /**
     * description：自定义ViewModel的Factory
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the cast to T is unchecked. The view model is built in
            // SEARCH mode from the channel id and docShareMedia, with the remaining arguments
            // fixed as empty strings, nulls and true. It throws if itemChannel is null.
            return (T) new ResourceUgcListViewModel(ResourceListViewModel.SEARCH,"",
                    "",null,
                    itemChannel.getChannelId(),"",
                    null,true,"",docShareMedia);
        }
    }
}
