/*
 * Abstract paged resource list screen that maps the generic list base onto the
 * resource_fragment_list layout. It supplies the recycler view, the pull-to-refresh container
 * (wrapped in PtrProviderSmart), the list root and the layout id. Pages start at 1, no item
 * decoration is set, and the request URL comes from getUrl(). Subclasses supply the list type.
 */
package com.calbedor.mediacloud.resource.list.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceFragmentListBinding;

/**
 * 简短功能介绍:资源列表
 */
public abstract class ResourceListFragment<VM extends ListViewModelBRVAH>
        extends ListFragmentBRVAH<VM, ResourceFragmentListBinding> {

    /**
     * Set in ResourceListFragmentImp.onViewCreated when a second title bar is shown; initAdapter
     * reads it to skip the recycler header.
     */
    public boolean showRlTopFlag;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the data-binding layout as its fragment variable.
        getBinding().setFragment(this);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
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
        // Page numbering starts at 1; the data observer in ResourceListFragmentImp compares each
        // response's page_index with this to tell a first page or refresh from a load-more.
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null requests no divider or spacing between items.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_list;
    }

    /**
     * @return 列表类型
     */
    protected abstract int getListType();

}
