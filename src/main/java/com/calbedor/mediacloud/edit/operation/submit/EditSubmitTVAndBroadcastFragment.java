/*
 * Shows a checkable tree of submit sites and channels in a list, backed by
 * EditSubmitTVAndBroadcastViewModel. onViewCreated copies the SubmitSite, channel id and
 * media-type id from the arguments into the view model. onResume then starts the first page load
 * only while the adapter is still empty. Each check change in the tree goes straight to the parent
 * EditSubmitTabFragment, and the parent can call onRefreshList to redraw the rows already loaded.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitWebBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitWebTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

public class EditSubmitTVAndBroadcastFragment extends ListFragmentBRVAH<EditSubmitTVAndBroadcastViewModel, EditFragmentSubmitWebBinding> implements OnRefreshSubmitList {

    /**
     * Set in onViewCreated and read by the adapter's check callback, so a check arriving before
     * the view exists would find it null.
     */
    private EditSubmitTabFragment parent;
    private String ShiedChannelId;
    private String mediaTypeId;

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at 1, and this value is passed as the page index to loadListData in
        // onResume.
        return 1;
    }

    // 需要刷新数据
    @Override
    public void onRefreshList() {
        // Only redraws the rows already in the adapter; no new data is requested.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back to this tab keeps the rows and check
        // states already loaded; the page size is 20.
        if(mAdapter.getData().size()==0){
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parent = (EditSubmitTabFragment) getParentFragment();
        // Without arguments the view model keeps no site, channel id or media type.
        if (getArguments() != null) {
            SubmitSite site = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());
            ShiedChannelId=getArguments().getString("ShiedChannelId");
            viewModel.shiedChannelId=ShiedChannelId;
            viewModel.getSite().setValue(site);
            // 初始化媒体类型Id。
            mediaTypeId=getArguments().getString(MediaType.class.getSimpleName());
            // The view model stamps this id onto every channel it loads, so it has to be set
            // before the onResume load.
            viewModel.setMediaTypeId(mediaTypeId);
        }
    }

    @Override
    protected Class<EditSubmitTVAndBroadcastViewModel> getViewModelClass() {
        return EditSubmitTVAndBroadcastViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_web;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new EditSubmitWebTreeAdapter((node, checked) -> parent.onItemChange(node, checked));
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is switched off on the layout before the layout is wrapped in the
        // provider.
        getBinding().ptr.setEnableRefresh(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

}
