/*
 * A single coroutine-context element stored under the ReentrantMutexContextKey it is given.
 * Because that key compares by its mutex, looking up a key built from the same mutex finds this
 * element. Lookup, removal and combination are handled by ContextElementDefaults, with this
 * element passed as the receiver.
 */
package com.moloco.sdk.internal.utils;

import com.ixvonix.lib.BaseHandler;
import com.ixvonix.lib.ContextElementDefaults;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class ReentrantMutexContextElement implements BaseHandler {
    public final ReentrantMutexContextKey key;

    public ReentrantMutexContextElement(ReentrantMutexContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A lone element is the whole context, so the operation runs exactly once, with this
        // element as its only entry.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(Key contextKey) {
        return ContextElementDefaults.get(this, contextKey);
    }

    @Override
    public final Key getKey() {
        // Returning the stored key rather than a shared constant gives elements for different
        // mutexes separate slots in one context.
        return key;
    }

    @Override
    public final CoroutineContext minusKey(Key contextKey) {
        return ContextElementDefaults.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
