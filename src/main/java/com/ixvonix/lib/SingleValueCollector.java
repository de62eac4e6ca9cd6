/*
 * Leaves the result in a holder shared with the caller. The caller reads the holder after the flow
 * stops, either through the thrown abort exception or through normal completion.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * FlowCollector that stores the emitted value; kinds 0 and 1 then abort the flow,
 * other kinds reject a second element.
 */
public final class SingleValueCollector implements FlowCollector3 {
    public final int kind;
    public final ResultHolder holder;

    public SingleValueCollector(ResultHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object p0, Continuation intRef) {
        switch (kind) {
            case 0:
                holder.value = p0;
                throw new AbortFlowException(this);
            case 1:
                holder.value = p0;
                throw new AbortFlowException(this);
            default:
                ResultHolder ref = holder;
                // The holder must start at Sentinels.EMPTY; any other stored value counts as an
                // earlier element and makes this emit fail.
                if (ref.value != Sentinels.EMPTY) {
                    throw new IllegalArgumentException("Flow has more than one element");
                }
                ref.value = p0;
                return Unit.INSTANCE;
        }
    }
}
