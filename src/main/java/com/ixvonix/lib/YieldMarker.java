package com.ixvonix.lib;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The context element a yield adds before it dispatches (AppUtils.awaitOnMainThread): the
 * unconfined dispatcher marks it loaded instead of running the call, which tells the yield that
 * no real dispatch happened. DEFAULT_SIZE is its key (the name its caller gives it).
 */
public final class YieldMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<YieldMarker> DEFAULT_SIZE = new CoroutineContext.Key<YieldMarker>() {
    };

    /** Set by the unconfined dispatcher when the call reached it. */
    public boolean loaded;

    public YieldMarker(CoroutineContext.Key<YieldMarker> key) {
        super(key);
    }
}
