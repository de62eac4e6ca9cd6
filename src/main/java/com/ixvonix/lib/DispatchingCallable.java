package com.ixvonix.lib;

import com.norsalix.art.activity.AchievementFinishActivity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A no-argument callback whose work depends on kind, over its target:
 * <ul>
 * <li>0: the achievement finish screen's reward dialog was dismissed: the screen closes;</li>
 * <li>6: a list long-press dialog's default dismiss callback: nothing more to do.</li>
 * </ul>
 * Other kinds are not written yet (their callers' owners add them).
 */
public final class DispatchingCallable implements ResultProvider, Callable<Object> {
    public final Object target;
    public final int kind;

    public DispatchingCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((AchievementFinishActivity) target).finish();
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchingCallable kind " + kind + " is not written");
        }
    }

    @Override
    public Object call() {
        return invoke();
    }
}
