package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a container around one content view
 * that calls the refresh listener when the content is pulled down past its top and the load-more
 * listener when it is pushed up past its end (or, with auto load-more, scrolled to its end), or
 * when autoRefresh()/autoLoadMore() is called. The pull is read from the content's nested
 * scrolling (as RecyclerView reports it), which is passed on to the parents first, so an app bar
 * above still collapses and expands. No header or footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int triggerDistance;
    private final int[] offset = new int[2];
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private int pulled;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        setNestedScrollingEnabled(true);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = header;
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // Load-more stays off until setEnableLoadMore(true); SmartRefreshLayout turns it on here
        // unless it was set by hand.
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Starts a refresh unless one is running or refreshing is off; a refresh allows load-more again. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        // Called at once here; SmartRefreshLayout first animates the header and calls the listener
        // afterwards.
        refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more unless one is running, load-more is off or there is no more data. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || noMoreData || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(SCROLL_AXIS_VERTICAL);
        pulled = 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        offset[1] = 0;
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offset);
        // What the parents took moved this view; the rest is the pull (<0 down, >0 up).
        pulled += dyUnconsumed + offset[1];
        if (dyConsumed > 0 && enableAutoLoadMore && !target.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        if (pulled <= -triggerDistance) {
            autoRefresh();
        } else if (pulled >= triggerDistance) {
            autoLoadMore();
        }
        pulled = 0;
    }
}
