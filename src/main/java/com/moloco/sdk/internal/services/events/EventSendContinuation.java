/*
 * Holds the callbacks, publisher, sender and start time that EventSender.send keeps while it is
 * suspended, and calls send again when resumed.
 */
package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.EventCallback;
import com.moloco.sdk.internal.publisher.PublisherEvents;

public final class EventSendContinuation extends ContinuationImpl {
    public long startTime;
    public EventCallback completeCallback;
    public EventCallback eventCallback;
    public EventCallback errorCallback;
    public PublisherEvents publisher;
    public EventSender sender;
    public Object result;
    public int label;
    public final EventSender owner;

    public EventSendContinuation(EventSender owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters send with 0L, null and this object, whose fields, result and flagged label are
        // all that travel with the call.
        return this.owner.send(0L, null, this);
    }
}
