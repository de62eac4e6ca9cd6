package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Sends one element to a channel and waits until it is taken (AppUtils.awaitResult runs it
 * blocking); the answer is a ValueHolder2 with Unit, or with a FailedResult when the send failed.
 */
public final class SendBlockingTask implements Function2<Object, Object, Object> {
    public final ElementChannel channel;
    public final Object element;

    public SendBlockingTask(ElementChannel channel, Object element, Continuation continuation) {
        this.channel = channel;
        this.element = element;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        final Continuation outer = (Continuation) continuation;
        // A send that suspends answers through this continuation, turned into the same holder.
        Continuation inner = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                outer.resumeWith(outcome(ResultHelpers.exceptionOrNull(result)));
            }
        };
        Object sent;
        try {
            sent = channel.send(element, inner);
        } catch (Throwable th) {
            return outcome(th);
        }
        if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sent;
        }
        return outcome(null);
    }

    private static ValueHolder2 outcome(Throwable failure) {
        return new ValueHolder2(failure == null ? Unit.INSTANCE : new FailedResult(failure));
    }
}
