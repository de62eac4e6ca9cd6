package com.ixvonix.lib;

import com.norsalix.art.activity.EventPropsStoreActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The event props store's helper, kind 0: gives the store's event view model (created on the
 * first call by the store's lazy).
 */
public final class EventPropsStoreHelper extends Lambda implements Function0 {
    public final EventPropsStoreActivity activity;
    public final int kind;

    public EventPropsStoreHelper(EventPropsStoreActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        return activity.viewModelLazy.getValue();
    }
}
