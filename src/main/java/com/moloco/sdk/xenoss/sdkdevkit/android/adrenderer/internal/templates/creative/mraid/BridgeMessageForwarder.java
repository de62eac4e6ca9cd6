/*
 * Coroutine body that takes each MraidMessage it is invoked with and hands that message's payload
 * to the WebBridge held as the delegate of the given EventInternalBuilder. invoke builds a fresh
 * instance bound to the message through create and runs its body at once, so no message state is
 * shared between calls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.EventInternalBuilder;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidMessage;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.WebBridge;

public final class BridgeMessageForwarder extends SuspendLambda implements Function22 {
    public final EventInternalBuilder bridge;

    /**
     * Set only by create on the copy that actually runs, so the instance built by the constructor
     * never carries a message of its own.
     */
    public Object message;

    public BridgeMessageForwarder(EventInternalBuilder eventInternalBuilder, Continuation continuation) {
        super(2, continuation);
        this.bridge = eventInternalBuilder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BridgeMessageForwarder a = new BridgeMessageForwarder(this.bridge, continuation);
        a.message = obj;
        return a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BridgeMessageForwarder) create((MraidMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        MraidMessage mraidMessage = (MraidMessage) this.message;
        ((WebBridge) this.bridge.delegate).handleMessage(mraidMessage.payload);
        return Unit.INSTANCE;
    }
}
