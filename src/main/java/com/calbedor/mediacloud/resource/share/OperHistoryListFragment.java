/*
 * Shows one flow category's entries as a vertical data-bound list. onCreate reads the
 * ResourceFlowInfo passed in the arguments, and observeLiveData fills a quick adapter with its
 * list. Each row is bound through the item layout's generated binding.
 */
package com.calbedor.mediacloud.resource.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceFragmentListChuandiBinding;
import com.calbedor.mediacloud.databinding.ResourceItemOperHistoryBinding;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 稿件流程
 */
public class OperHistoryListFragment extends DataBindingFragment<BaseViewModel, ResourceFragmentListChuandiBinding> {
    /**
     * Set only in onCreate, from the argument stored under ResourceFlowInfo's canonical class
     * name.
     */
    private ResourceFlowInfo flowInfo;


    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments flowInfo stays null, and observeLiveData reads its list, so the
        // argument is required.
        if (null != getArguments()) {
            flowInfo = (ResourceFlowInfo) getArguments().getSerializable(ResourceFlowInfo.class.getCanonicalName());
        }
    }

    @Override
    protected void observeLiveData() {
        // Fills the list once from the argument; nothing here subscribes to LiveData.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OperHistoryAdapter adapter = new OperHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(flowInfo.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_list_chuandi;
    }

    /**
     * Rows use the same ResourceFlowInfo type as the parent entry, one row per element of its
     * list.
     */
    public class OperHistoryAdapter extends BaseQuickAdapter<ResourceFlowInfo, BaseViewHolder> {

        public OperHistoryAdapter() {
            super(R.layout.resource_item_oper_history);
        }

        /**
         * Binding each item view when its holder is created is what lets convert fetch a non-null
         * binding later.
         */
        @Override
        protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
            // 通过 DataBindingUtil.bind 来绑定 ViewDataBinding
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, ResourceFlowInfo resourceFlowInfo) {
            // 通过 baseViewHolder.getBinding() 来拿到 ViewDataBinding
            ResourceItemOperHistoryBinding binding = baseViewHolder.getBinding();
            // Skips rows whose view has no binding instead of dereferencing null.
            if (null != binding) {
                binding.setItem(resourceFlowInfo);
                // Applies the new item now rather than on the next frame, so a recycled row does
                // not briefly show the previous item's values.
                binding.executePendingBindings();
            }
        }
    }
}
