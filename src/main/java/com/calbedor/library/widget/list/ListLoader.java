package com.calbedor.library.widget.list;

/**
 * A paged list that pull-to-refresh drives: a pull reloads the first page, a swipe at the end
 * loads the next one.
 */
public interface ListLoader {

    void onRefresh();

    void onLoadMore();
}
