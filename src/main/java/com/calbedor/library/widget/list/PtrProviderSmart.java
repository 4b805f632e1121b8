/*
 * Bridges a SmartRefreshLayout to a ListLoader: the layout's refresh and load-more gestures call
 * the loader, and the list screen ends each indicator through the PtrProvider methods.
 */
package com.calbedor.library.widget.list;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * PtrProvider over a SmartRefreshLayout: its pull and load-more gestures call the loader.
 */
public class PtrProviderSmart implements PtrProvider {

    private final SmartRefreshLayout mRefreshLayout;

    public PtrProviderSmart(SmartRefreshLayout refreshLayout, final ListLoader listLoader) {
        mRefreshLayout = refreshLayout;
        mRefreshLayout.setOnRefreshListener(refresh -> listLoader.onRefresh());
        mRefreshLayout.setOnLoadMoreListener(refresh -> listLoader.onLoadMore());
    }

    /**
     * Not part of PtrProvider; callers need this class's type to switch load-more on or off.
     */
    public void setEnableLoadMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void showRefresh() {
        mRefreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }
}
