package com.ixvonix.lib;

import android.os.MessageQueue;
import android.widget.LinearLayout;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.List;

/**
 * Work that the library screen leaves until the main thread is idle, by kind:
 * 1 (after creation) builds the bottom tabs from TabRegistry, each opening its tab when tapped,
 * handles the intent that started the screen and opens the default tab if none was chosen;
 * 0 (on a later resume) brings the achievement red dot up to date.
 */
public final class IdleHandlerTask implements MessageQueue.IdleHandler {
    public final PaintingTaskListActivity activity;
    public final int kind;

    public IdleHandlerTask(PaintingTaskListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean queueIdle() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        if (kind == 1) {
            List<TabView> tabViews = (List<TabView>) activity.getTabViewsLazy().getValue();
            LinearLayout container = activity.getLlTabContainer();
            container.removeAllViews();
            tabViews.clear();
            List<TabInfo> tabs = TabRegistry.tabList.getValue();
            if (tabs != null) {
                for (TabInfo tabInfo : tabs) {
                    TabView tabView = new TabView(activity, tabInfo);
                    tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                    tabView.setOnClickListener(v -> PaintingTaskListActivity.selectTab(activity, tabInfo, null, true));
                    tabViews.add(tabView);
                    container.addView(tabView);
                }
            }
            activity.handleIntent(activity.getIntent());
            if (activity.getSelectedTab() == null) {
                PaintingTaskListActivity.selectTab(activity, TabInfo.DEFAULT_TAB, null, false);
            }
        } else {
            activity.updateAchievementRedDot();
        }
        return false;
    }
}
