package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.ixvonix.lib.Continuation3;
import com.ixvonix.lib.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import com.ixvonix.lib.NamedKey;
import com.ixvonix.lib.SuspendLambda;
import com.ixvonix.lib.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

public final class ErrorPresenceCheck extends SuspendLambda implements Function22 {
    public Object state;

    public ErrorPresenceCheck(int i, Continuation3 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        ErrorPresenceCheck a = new ErrorPresenceCheck(2, continuation);
        a.state = obj;
        return a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorPresenceCheck) create((NamedKey) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        NamedKey namedKey = (NamedKey) this.state;
        return Boolean.valueOf(((Boolean) namedKey.second).booleanValue() || ((RendererError) namedKey.third) != null);
    }
}
