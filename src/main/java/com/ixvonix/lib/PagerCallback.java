package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A My Works page's preview toggle: true while a long-pressed task's preview is up, false when it
 * goes; the pager's page layout hook (MyWorksFragment's highlight areas) hears it. Kind 0 is given
 * to the in-progress/achieved pages, kind 1 to the collection page.
 */
public final class PagerCallback implements Function1<Boolean, Unit> {
    public final TabPagerAdapter adapter;
    public final int kind;

    public PagerCallback(TabPagerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean highlighted) {
        AdTicketViewUpdater hook = adapter.pageLayout;
        if (hook != null) {
            hook.invoke(highlighted);
        }
        return Unit.INSTANCE;
    }
}
