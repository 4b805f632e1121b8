/*
 * Lists app sites and their channels as a tree. The IS_NEED_THREE_TREE argument picks either a
 * three-level adapter that loads sub-channels on demand or a two-level one. The arguments also
 * pass the shielded channel id, the isRemove mode and the selected SubmitSite to
 * EditSubmitAppViewModel. The first load starts in onResume once the site is set. Check changes go
 * to the enclosing EditSubmitTabFragment, and sub-channel replies come back over the bus as a row
 * position to expand or collapse.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitAppBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitAppTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditTakeAppTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

public class EditSubmitAppFragment extends ListFragmentBRVAH<EditSubmitAppViewModel,
        EditFragmentSubmitAppBinding> implements OnRefreshSubmitList {
    public static final String IS_NEED_THREE_TREE = "IS_NEED_THREE_TREE";

    private EditSubmitTabFragment parent;

    private boolean isNeedThreeTree = false;

    private int isRemove;

    /**
     * Arguments read in onViewCreated overwrite this, with false when the key is missing.
     */
    public void setTake(boolean need) {
        isNeedThreeTree = need;
    }

    private String ShiedChannelId;

    @Override
    public void onRefreshList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 with 20 rows only while the list is empty, so coming back to the fragment
        // does not reload; pull-to-refresh is switched off in getPtrProvider.
        if(mAdapter.getData().size()==0) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Both values are read before super.onViewCreated because initAdapter reads them to pick
        // and set up the adapter; isRemove becomes -1 when its key is absent.
        if (getArguments() != null) {
            isNeedThreeTree = getArguments().getBoolean(IS_NEED_THREE_TREE);
            isRemove = getArguments().getInt("isRemove", -1);
        }
        super.onViewCreated(view, savedInstanceState);
        // Posts on this key come from the view model's queryAppChannleByChannel, reached from the
        // three-level adapter's more-click, so the cast matches the adapter then in use.
        LiveDataBus.get().with("onAPPChannelChange").observe(getViewLifecycleOwner(), function -> {
            int position = (int) function;
            ((EditTakeAppTreeAdapter) mAdapter).expandOrCollapse(position);
        });
        parent = (EditSubmitTabFragment) getParentFragment();
        if (getArguments() != null) {
            SubmitSite site = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());
            ShiedChannelId = getArguments().getString("ShiedChannelId");
            viewModel.shiedChannelId = ShiedChannelId;
            viewModel.isRemove = isRemove;
            // The site is set last because loadListData returns without a request while the site
            // is null, and onResume runs after this.
            viewModel.getSite().setValue(site);
        }
    }

    @Override
    protected Class<EditSubmitAppViewModel> getViewModelClass() {
        return EditSubmitAppViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_app;
    }

    @Override
    protected String getRequestUrl() {
        // No URL is needed; the view model builds its query from the site's media type.
        return null;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        binding.ptr.setEnableRefresh(false);
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        if (isNeedThreeTree) {
            EditTakeAppTreeAdapter adapter = new EditTakeAppTreeAdapter(new EditTakeAppTreeAdapter.OnAppChildClickListener() {
                @Override
                public void onAppChildClick(BaseNode item, boolean check) {
                    parent.onItemChange(item, check);
                }

                // Gives the adapter a level one deeper than the clicked channel, along with this
                // listener, then asks for that channel's sub-channels; the reply returns through
                // the bus observer with the same position.
                @Override
                public void onAppMoreClick(AppChannel channel, int position) {
                    ((EditTakeAppTreeAdapter) mAdapter).addNode(channel.getLevel() + 1, this );
                    viewModel.queryAppChannleByChannel("", channel, position);
                }

                @Override
                public void onAppChannelRemoved(AppChannel channel) {
                    parent.onItemChange(channel, false);
                }
            });
            adapter.setIsRemove(isRemove);
            return adapter;
        } else {
            return new EditSubmitAppTreeAdapter((item, check) -> {
                parent.onItemChange(item, check);
            });
        }
    }

    /**
     * Works only with the three-level adapter, and node must be a BaseNode.
     */
    public void removeNode(Object node) {
        ((EditTakeAppTreeAdapter) mAdapter).removeNode((BaseNode) node);
    }
}
