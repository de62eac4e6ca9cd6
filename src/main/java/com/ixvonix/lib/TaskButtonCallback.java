package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The button of a free-VIP task row (index 0 to 2: colour one, two or three pictures today): it
 * opens the task list, where the pictures are coloured.
 */
public final class TaskButtonCallback implements Function0<Unit> {
    public final FreeVipFragment fragment;
    public final FragmentActivity activity;
    public final int index;

    public TaskButtonCallback(FreeVipFragment fragment, FragmentActivity activity, int index) {
        this.fragment = fragment;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        FreeVipFragment.startTaskListActivity(activity);
        return Unit.INSTANCE;
    }
}
