package com.calbedor.library.widget.list;

/**
 * The pull-to-refresh indicator of a list screen.
 */
public interface PtrProvider {

    /** Shows the refresh indicator without asking the loader for data. */
    void showRefresh();

    void finishRefresh();

    void finishLoadMore();
}
