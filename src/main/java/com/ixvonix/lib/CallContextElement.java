/*
 * A coroutine context element that carries a CoroutineContext under a shared KEY, so code running
 * in a coroutine can look up that context. get, minusKey and plus delegate to Logger2 helpers, and
 * fold applies the operation once, to this single element.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

public final class CallContextElement implements BaseHandler {
    /**
     * Static, so every instance reports this same key from getKey.
     */
    public static final AnalyticsLogger KEY = new AnalyticsLogger(17);
    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final Object fold(Object initial, Function22 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final BaseHandler get(Key key) {
        return Logger2.getElement(this, key);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Logger2.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Logger2.plus(this, context);
    }
}
