package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what the refresh and load-more listeners
 * are given to end a refresh or a load-more.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    /** Ends the load-more and stops further ones until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
