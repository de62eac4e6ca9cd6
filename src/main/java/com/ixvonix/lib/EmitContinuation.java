/*
 * Resumes a suspended FlowEmitter.emit. It stores the resumed result in L$0 and sets the sign bit
 * of label to mark that this is a resumption. It then calls emit again with a null value and
 * itself, so the emitter's state machine continues from where it stopped.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class EmitContinuation extends BaseContinuationImpl {
    public Object L$0;
    public int label;
    public final /* synthetic */ FlowEmitter this$0;

    public EmitContinuation(FlowEmitter emitter, Continuation completion) {
        super(completion);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
