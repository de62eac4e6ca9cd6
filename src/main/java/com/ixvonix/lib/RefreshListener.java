package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A list page's pull gestures: both reload the page's list from the server. The page is a library
 * page, or the Halloween daily page (which hands this listener to its adapter).
 */
public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PaintingTaskListFragment page;
    public final DailyBadgeFragment dailyPage;

    public RefreshListener(PaintingTaskListFragment page) {
        this.page = page;
        this.dailyPage = null;
    }

    public RefreshListener(DailyBadgeFragment dailyPage) {
        this.page = null;
        this.dailyPage = dailyPage;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        reload();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        reload();
    }

    private void reload() {
        if (dailyPage != null) {
            dailyPage.getTaskViewModel().refresh(true);
            return;
        }
        page.model.queryTasks();
    }
}
