package com.ixvonix.lib;

import android.content.Context;

/**
 * A module's task list: two columns in a grid; style 1 shows every task as a wallpaper card (the
 * module's tasks are wallpapers), style 0 as a picture card.
 */
public final class TaskAdapter extends TaskListAdapter {
    public TaskAdapter(Context context, int style) {
        super(context, false, true, true, true, true, 2, false, style, null, false, null, false);
    }

    @Override
    public boolean isStaggered() {
        return false;
    }
}
