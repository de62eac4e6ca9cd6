package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

import com.norsalix.art.activity.EventPropsStoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action a page runs over its host activity, by kind: 1 is the Halloween daily page's "get more
 * pumpkins" (its pumpkin props dialog): the event props store opens.
 */
public final class FragmentActivityAction implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Activity activity;

    public FragmentActivityAction(int kind, Object owner, Activity activity) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            throw new IllegalStateException("FragmentActivityAction kind " + kind);
        }
        DailyBadgeFragment.startFragmentActivity((DailyBadgeFragment) owner, new Intent(activity, EventPropsStoreActivity.class));
        return Unit.INSTANCE;
    }
}
