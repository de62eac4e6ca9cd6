package com.ixvonix.lib;

/**
 * Coroutine context element that carries another context, so it can be added to and looked up in a
 * combined context under KEY.
 */
public final class CallContextElement implements BaseHandler {
    public static final AnalyticsLogger KEY = new AnalyticsLogger(17);
    public final Continuation2 callContext;

    public CallContextElement(Continuation2 callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final Object fold(Object initial, Function22 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final BaseHandler get(CoroutineContextKey key) {
        return Logger2.getElement(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    @Override
    public final Continuation2 minusKey(CoroutineContextKey key) {
        return Logger2.minusKey(this, key);
    }

    @Override
    public final Continuation2 plus(Continuation2 context) {
        return Logger2.plus(this, context);
    }
}
