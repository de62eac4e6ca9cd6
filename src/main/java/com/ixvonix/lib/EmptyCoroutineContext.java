/*
 * Coroutine context element that serves as its own key, shared through one INSTANCE. fold passes
 * the accumulator and this element to the operation once. get, minusKey and plus use the Kotlin
 * standard Element default implementations. Lookup by this key therefore returns the instance,
 * removing this key yields the empty context, and plus combines it like any single element.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;

public final class EmptyCoroutineContext implements Element, Key {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    //region Context Access

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        // These delegate to the Kotlin runtime's default Element methods.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    //endregion

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Key getKey() {
        // Returning itself makes this instance the only key that matches it.
        return this;
    }

}
