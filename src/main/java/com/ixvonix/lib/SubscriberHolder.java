package com.ixvonix.lib;

import androidx.paging.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several callers' one-argument callbacks; kind picks the caller:
 * 0: a PaintingTaskListLoader's list arrived - its load state becomes SUCCESS with the list;
 * 1: the module theme screen's click handler, holding the ModuleThemeActivity as owner: its
 * adapter's taps go to ClickDispatcher kind 17, which opens the tapped theme for that screen.
 */
public final class SubscriberHolder implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public SubscriberHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((PaintingTaskListLoader) owner).loadState.setValue(new ResourceState2(LoadState.SUCCESS, (PagedList) value, null));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
