package com.ixvonix.lib;

import com.norsalix.art.activity.DailyDetailActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleEventDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * A detail screen's pull-to-refresh, by kind: 1 the theme screen, 19 the module event screen. Each
 * loads its task list again, as its screen does when it comes back with a refresh pending.
 */
public final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;
    public final int kind;

    public ActivityRefreshListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (activity instanceof DailyDetailActivity) {
            // Kind 9: the daily screen's pull to refresh asks its card's tasks again.
            ((DailyDetailActivity) activity).model.refresh(true);
        } else if (kind == 19) {
            ((ModuleEventDetailActivity) activity).model.loadTasks(true);
        } else {
            ((ThemeDetailActivity) activity).refreshTasks();
        }
        AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
    }
}
