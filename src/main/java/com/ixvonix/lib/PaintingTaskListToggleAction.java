/*
 * Adapter that lets Kotlin code hand a Boolean callback to the painting task list screen, with the
 * activity and tab entry fixed at construction and the value arriving through invoke.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that receives a Boolean and passes it to the activity's tab highlight; both modes act
 * the same.
 */
public final class PaintingTaskListToggleAction implements Function1 {
    public final int mode;
    public final PaintingTaskListActivity activity;
    public final TabInfo callback;

    /**
     * The argument order (activity, tabInfo, mode) differs from the field order, so callers must
     * pass the mode last.
     */
    public PaintingTaskListToggleAction(PaintingTaskListActivity activity, TabInfo tabInfo, int i) {
        this.mode = i;
        this.activity = activity;
        this.callback = tabInfo;
    }

    @Override
    public final Object invoke(Object other) {
        // Returns Unit.INSTANCE because a Kotlin Function1 typed to return Unit still needs an
        // object from invoke.
        Unit unit = Unit.INSTANCE;
        TabInfo entry = this.callback;
        PaintingTaskListActivity paintingTaskListActivity = this.activity;
        int i = this.mode;
        // The unboxing cast throws if the argument is null or not a Boolean.
        boolean booleanValue = (Boolean) other;
        switch (i) {
            case 0:
                // The highlight is set before the tab lookup.
                paintingTaskListActivity.updateHighlight(booleanValue);
                if (paintingTaskListActivity.getTabView(entry) != null) {
                    boolean z = BuildFlags.isDebug;
                }
                return unit;
            default:
                paintingTaskListActivity.updateHighlight(booleanValue);
                if (paintingTaskListActivity.getTabView(entry) != null) {
                    boolean z = BuildFlags.isDebug;
                }
                return unit;
        }
    }
}
