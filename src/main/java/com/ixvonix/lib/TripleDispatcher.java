/*
 * A three-argument function whose kind picks one of two actions; it ignores the first two call
 * arguments. Kind 0 runs a callback with the stored argument and the call context. Any other kind
 * writes the holder's value into the receiver through its field updater, then calls update with
 * the same value. Both return Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TripleDispatcher implements Function3 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TripleDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object error, Object element, Object context) {
        int kind = this.kind;
        Throwable cause = (Throwable) error;
        switch (kind) {
            case 0:
                FlowUtils.invokeCallback((ArgumentCallback) this.target, this.argument, (CallContext) context);
                return Unit.INSTANCE;
            default:
                ResultReceiver2.stateUpdater.set((ResultReceiver2) this.target, ((ResultHolder2) this.argument).value);
                ((ResultReceiver2) this.target).update(((ResultHolder2) this.argument).value);
                return Unit.INSTANCE;
        }
    }
}
