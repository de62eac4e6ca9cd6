package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The one achievement list of the app, made on first use (AdSpaceConfigSupplier kind 1 creates
 * and loads it).
 */
public final class AdStateHolder {
    public static final Lazy<AdState> state = LazyKt.lazy(() -> (AdState) new AdSpaceConfigSupplier(1).invoke());

    private AdStateHolder() {
    }
}
