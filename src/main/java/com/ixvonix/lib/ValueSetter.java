/*
 * A cleanup callback taking a cause, an element and a context. If it holds a real value instead of
 * the shared NO_VALUE marker, it passes that value to the owner's undelivered-element handler.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ValueSetter implements Function3 {
    public final Object value;
    public final HandlerHolder owner;
    public final SelectInstance callback;

    public ValueSetter(Object value, HandlerHolder owner, SelectInstance callback) {
        this.value = value;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object causeArg, Object elementArg, Object contextArg) {
        Throwable cause = (Throwable) causeArg;
        // The element argument is not read, and the context passed in is not used for the call.
        CoroutineContext context = (CoroutineContext) contextArg;
        Symbol noValue = ChannelSymbols.NO_VALUE;
        // The comparison is by identity with the shared marker object.
        if (this.value != noValue) {
            // Uses the select instance's own context; callback must be a SelectImplementation or
            // the cast throws.
            FlowUtils.callUndeliveredElement(this.owner.undeliveredHandler, this.value, ((SelectImplementation) this.callback).context);
        }

        return Unit.INSTANCE;
    }
}
