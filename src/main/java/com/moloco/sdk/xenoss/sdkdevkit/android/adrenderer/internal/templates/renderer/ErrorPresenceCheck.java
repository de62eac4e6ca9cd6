/*
 * Predicate coroutine over a Triple state that returns true when the Triple's second element is
 * true or its third element, a RendererError, is present.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.Triple;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

public final class ErrorPresenceCheck extends SuspendLambda implements Function22 {
    public Object state;

    /**
     * The arity is passed in, but create always builds its copy with arity 2, matching the two
     * arguments invoke takes.
     */
    public ErrorPresenceCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorPresenceCheck a = new ErrorPresenceCheck(2, continuation);
        a.state = obj;
        return a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorPresenceCheck) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        Triple namedKey = (Triple) this.state;
        // For example (x, false, null) yields false, while (x, false, someError) or (x, true,
        // null) yields true; the first element is never read, and a null second element throws on
        // unboxing.
        return Boolean.valueOf(((Boolean) namedKey.getSecond()).booleanValue() || ((RendererError) namedKey.getThird()) != null);
    }
}
