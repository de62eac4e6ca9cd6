package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that receives a Boolean and passes it to the activity's loading state; both modes act
 * the same.
 */
public final class PaintingTaskListToggleAction implements Function1 {
    public final int mode;
    public final PaintingTaskListActivity activity;
    public final TaskEntry callback;

    public PaintingTaskListToggleAction(PaintingTaskListActivity activity, TaskEntry taskEntry, int i) {
        this.mode = i;
        this.activity = activity;
        this.callback = taskEntry;
    }

    @Override
    public final Object invoke(Object other) {
        Unit unit = Unit.INSTANCE;
        TaskEntry entry = this.callback;
        PaintingTaskListActivity paintingTaskListActivity = this.activity;
        int i = this.mode;
        // Throws if the argument is null or not a Boolean.
        boolean booleanValue = (Boolean) other;
        switch (i) {
            case 0:
                int i2 = PaintingTaskListActivity.REQUEST_CODE;
                // The loading state is set before the entry lookup.
                paintingTaskListActivity.setLoadingState(booleanValue);
                if (paintingTaskListActivity.findEntry(entry) != null) {
                    boolean z = BuildFlags.isDebug;
                }
                return unit;
            default:
                int i3 = PaintingTaskListActivity.REQUEST_CODE;
                paintingTaskListActivity.setLoadingState(booleanValue);
                if (paintingTaskListActivity.findEntry(entry) != null) {
                    boolean z = BuildFlags.isDebug;
                }
                return unit;
        }
    }
}
