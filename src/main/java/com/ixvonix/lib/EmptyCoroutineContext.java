package com.ixvonix.lib;

/**
 * Context with no elements, which is also its own key.
 */
public final class EmptyCoroutineContext implements BaseHandler, CoroutineContextKey {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    //region Context Access

    @Override
    public final Object fold(Object initial, Function2Type operation) {
        // Hands the operation this context as the element, so it runs once.
        return operation.invoke(initial, this);
    }

    @Override
    public final BaseHandler get(CoroutineContextKey key) {
        // These delegate to shared helpers in Yo0.
        return Yo0.k(this, key);
    }

    @Override
    public final Continuation2 minusKey(CoroutineContextKey key) {
        return Yo0.s(this, key);
    }

    //endregion

    @Override
    public final Continuation2 plus(Continuation2 context) {
        return Yo0.w(this, context);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

}
