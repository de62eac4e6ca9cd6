package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A library page's pull gestures: both reload the page's list from the server. */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PaintingTaskListFragment page;

    public RefreshListener(PaintingTaskListFragment page) {
        this.page = page;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page.model.queryTasks();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        page.model.queryTasks();
    }
}
