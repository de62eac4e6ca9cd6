package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskListActivity;

/** Intents that open the main screen on its daily tab. */
public final class TaskListIntents {
    private TaskListIntents() {
    }

    /**
     * The main screen on its daily tab, moved to the list (sub page) given; openTodayTask opens
     * today's daily task once there. The callers pass Kotlin's default-argument mask: bit 2 leaves
     * out subPageKey.
     */
    public static Intent newIntent(Context context, String subPageKey, int mask, boolean openTodayTask) {
        Intent intent = new Intent(context, PaintingTaskListActivity.class);
        intent.putExtra("key_move_to_page", TabInfo.TAB_INFO_NEW_DAILY.ordinal());
        if ((mask & 2) == 0 && subPageKey != null) {
            intent.putExtra("key_move_to_subpage_key", subPageKey);
        }
        if (openTodayTask) {
            intent.putExtra("open_today_task", true);
        }
        return intent;
    }
}
