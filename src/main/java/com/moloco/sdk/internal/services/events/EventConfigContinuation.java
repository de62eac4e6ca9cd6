/*
 * Saves the state of EventSender.fetchConfig across a suspension and re-enters that method when it
 * is resumed.
 */
package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.ContinuationImpl;

public final class EventConfigContinuation extends ContinuationImpl {
    public String configName;
    public Object result;
    public int label;
    public final EventSender owner;

    public EventConfigContinuation(EventSender owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(0L, null, null, this);
    }
}
