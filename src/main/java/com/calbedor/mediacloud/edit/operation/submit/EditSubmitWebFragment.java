/*
 * Shows the websites and channels that content can be submitted to, as a tree list inside a parent
 * EditSubmitTabFragment. Fragment arguments pick the adapter and pass the chosen site, the
 * shielded channel id and the remove flag to EditSubmitWebViewModel, which loads the data. Item
 * clicks go to the parent through onItemChange. A channel's "more" click makes the view model
 * fetch its children and post the row position on the LiveDataBus, which the observer here uses to
 * expand or collapse that row.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitWebBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitWebTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditTakeWebTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

public class EditSubmitWebFragment extends ListFragmentBRVAH<EditSubmitWebViewModel, EditFragmentSubmitWebBinding> implements OnRefreshSubmitList {
    /**
     * Chooses the adapter in initAdapter; it is set from the IS_NEED_THREE_TREE argument or
     * through setTake.
     */
    private boolean isNeedThreeTree = false;//是否是3级树
    private EditSubmitTabFragment parent;
    /**
     * Holds the isRemove argument, or -1 when the key is absent; the view model treats 1 as remove
     * and 0 as receive.
     */
    private int isRemove;
    private String ShiedChannelId;//移除传递的父栏目ID

    public void setTake(boolean take) {
        isNeedThreeTree = take;
    }

    @Override
    public void onRefreshList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list is empty, so coming back to the fragment keeps the rows
        // already built. The url is null because the view model does not read it, and nothing
        // loads until onViewCreated has set the site.
        if (mAdapter.getData().size() == 0) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initAdapter reads both of these flags, so they are set first.
        if (getArguments() != null) {
            isNeedThreeTree = getArguments().getBoolean("IS_NEED_THREE_TREE");
            isRemove = getArguments().getInt("isRemove", -1);
        }
        super.onViewCreated(view, savedInstanceState);

        // The view model posts the clicked row position here once a channel's children are loaded,
        // and that row is then expanded or collapsed.
        LiveDataBus.get().with(EditSubmitWebViewModel.ONWEB_DATA_CHANGE).observe(getViewLifecycleOwner(), o -> {
            ((EditTakeWebTreeAdapter) mAdapter).expandOrCollapse((int) o);
        });

        // Click listeners read parent only when an item is clicked; the parent must be an
        // EditSubmitTabFragment or this cast throws.
        parent = (EditSubmitTabFragment) getParentFragment();
        if (getArguments() != null) {
            //获取站点
            SubmitSite site = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());
            //收回来的父栏目ID ,应该遮蔽该父栏目
            ShiedChannelId = getArguments().getString("ShiedChannelId");
            // The shield id and remove flag are copied before the site is set, so they are in
            // place when loading filters sites and channels.
            viewModel.shiedChannelId = ShiedChannelId;
            viewModel.isRemove = isRemove;
            viewModel.getSite().setValue(site);
        }

    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected Class<EditSubmitWebViewModel> getViewModelClass() {
        return EditSubmitWebViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        if (isNeedThreeTree) {
            EditTakeWebTreeAdapter treeAdapter = new EditTakeWebTreeAdapter(new EditTakeWebTreeAdapter.OnWebChildClickListener() {
                @Override
                public void onWebChildClick(BaseNode node, boolean isClick) {
                    parent.onItemChange(node, isClick);
                }

                @Override
                public void onWebMoreClick(WebChannel channel, int position) {
                    //无限对树的支持
                    ((EditTakeWebTreeAdapter) mAdapter).addNode(channel.getLevel() + 1, this);
                    viewModel.queryAppChannleByChannel("", channel, position);
                }

                @Override
                public void onWebChannelRemoved(WebChannel webChannel) {
                    // A removed channel is reported to the parent as unselected.
                    parent.onItemChange(webChannel, false);
                }
            });
            treeAdapter.setIsRemove(isRemove);
            return treeAdapter;
        }
        // The two-level adapter forwards each selection straight to the parent.
        return new EditSubmitWebTreeAdapter((node, isClick) -> parent.onItemChange(node, isClick));
    }

    @Override
    protected PtrProvider getPtrProvider() {
        //内嵌列表，去掉刷新
        getBinding().ptr.setEnableRefresh(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_web;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    /**
     * @param node 反选列表数据
     */
    public void removeNode(Object node) {
        ((EditTakeWebTreeAdapter) mAdapter).removeNode((BaseNode) node);
    }

}
