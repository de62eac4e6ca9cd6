/*
 * Continuation state for a suspending RenderStep.render call, holding the resumed result, the
 * state label and fields for values kept across suspension.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderStep;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HandlerType;

public final class RenderContinuation extends ContinuationImpl {
    public RenderStep savedStep;
    public HandlerType handlerType;
    public Object result;
    public int label;
    public final RenderStep renderStep;

    public RenderContinuation(RenderStep renderStep, Continuation continuation3) {
        super(continuation3);
        this.renderStep = renderStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, Integer.MIN_VALUE, marks the label as a resumption before render
        // is re-entered with this object; the state number itself stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.renderStep.render(null, this);
    }
}
