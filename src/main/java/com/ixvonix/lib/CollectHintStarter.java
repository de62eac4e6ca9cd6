package com.ixvonix.lib;

import kotlin.Unit;

/** Runs the collect-hint body for one task holder of a list page. */
public final class CollectHintStarter {
    private CollectHintStarter() {
    }

    public static void start(PaintingTaskListFragment page, PaintingTaskViewHolder holder) {
        new CollectHintCoroutine(page, holder, null).invokeSuspend(Unit.INSTANCE);
    }
}
