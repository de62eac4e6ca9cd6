package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The key of a subtype of a context element (a particular kind of dispatcher): it stands for
 * baseKey too, and safeCast gives the element as that subtype, or null when it is another kind.
 */
public final class DispatcherKey implements CoroutineContext.Key {
    public final CoroutineContext.Key baseKey;
    public final Function1 safeCast;

    public DispatcherKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        this.baseKey = baseKey;
        this.safeCast = safeCast;
    }
}
