package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several callers' observers of a value; kind picks the caller:
 * 20: a PaintingTaskListLoader's paged list changed - the new list goes to the loader's callback.
 */
public final class CallbackDispatch implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public CallbackDispatch(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 20:
                if (value != null) {
                    ((Function1<Object, Unit>) callback).invoke(value);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no observer of kind " + kind);
        }
    }
}
