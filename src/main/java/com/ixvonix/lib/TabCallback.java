package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a tab's fragment reports back to the library screen, by kind: 0 (my works) asks to switch
 * to another tab, given as a TabInfo or its index; 1 (library) a task was selected there, which
 * turns the tab's highlight off.
 */
public final class TabCallback implements Function1<Object, Unit> {
    public final PaintingTaskListActivity activity;
    public final TabInfo tabInfo;
    public final int kind;

    public TabCallback(PaintingTaskListActivity activity, TabInfo tabInfo, int kind) {
        this.activity = activity;
        this.tabInfo = tabInfo;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                TabInfo target = value instanceof TabInfo ? (TabInfo) value
                        : value instanceof Number ? TabInfo.fromIndex(((Number) value).intValue()) : tabInfo;
                PaintingTaskListActivity.selectTab(activity, target, null, true);
                break;
            default:
                activity.updateHighlight(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
