/*
 * Binds the generic detail list to the plan_fragment_detail_list layout. It gives the base classes
 * the recycler view, the pull-to-refresh container and the list root, and makes paging start at
 * index 1. Subclasses still choose the view model type.
 */
package com.calbedor.mediacloud.plan;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanFragmentDetailListBinding;

public abstract class DetailListFragment<VM extends ListViewModelBRVAH> extends DetailBaseListFragment<VM, PlanFragmentDetailListBinding> {
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // A new PtrProviderSmart is created on every call, wrapping the binding's ptr view and
        // this fragment.
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_detail_list;
    }
}
