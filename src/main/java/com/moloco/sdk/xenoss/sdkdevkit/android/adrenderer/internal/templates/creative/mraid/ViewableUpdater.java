/*
 * Coroutine body that pushes a viewability flag into the web content by evaluating a
 * mraidbridge.setIsViewable script on the WebBridge held as the delegate of the given
 * EventInternalBuilder. Each invoke makes a new instance carrying the flag through create and runs
 * it directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.EventInternalBuilder;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.WebBridge;

public final class ViewableUpdater extends SuspendLambda implements Function22 {
    public final EventInternalBuilder bridge;

    public boolean viewable;

    public ViewableUpdater(EventInternalBuilder eventInternalBuilder, Continuation continuation) {
        super(2, continuation);
        this.bridge = eventInternalBuilder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewableUpdater a = new ViewableUpdater(this.bridge, continuation);
        // The stored flag is later joined into the script text, giving
        // mraidbridge.setIsViewable(true) or mraidbridge.setIsViewable(false).
        a.viewable = ((Boolean) obj).booleanValue();
        return a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Boolean is unboxed and boxed again before create unboxes it once more, so a
        // null argument fails here with a NullPointerException.
        return ((ViewableUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        ((WebBridge) this.bridge.delegate).evaluateScript("mraidbridge.setIsViewable(" + this.viewable + ")");
        return Unit.INSTANCE;
    }
}
