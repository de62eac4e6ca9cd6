package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.ixvonix.lib.Continuation3;
import com.ixvonix.lib.ContinuationImpl2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderStep;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HandlerType;

public final class RenderContinuation extends ContinuationImpl2 {
    public RenderStep savedStep;
    public HandlerType handlerType;
    public Object result;
    public int label;
    public final RenderStep renderStep;

    public RenderContinuation(RenderStep renderStep, Continuation3 continuation3) {
        super(continuation3);
        this.renderStep = renderStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.renderStep.render(null, this);
    }
}
