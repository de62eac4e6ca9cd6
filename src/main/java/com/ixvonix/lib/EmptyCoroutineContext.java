package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

/**
 * Context with no elements, which is also its own key.
 */
public final class EmptyCoroutineContext implements BaseHandler, Key {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    //region Context Access

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Hands the operation this context as the element, so it runs once.
        return operation.invoke(initial, this);
    }

    @Override
    public final BaseHandler get(Key key) {
        // These delegate to shared helpers in Yo0.
        return Yo0.k(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return Yo0.s(this, key);
    }

    //endregion

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Yo0.w(this, context);
    }

    @Override
    public final Key getKey() {
        return this;
    }

}
