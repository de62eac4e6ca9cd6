/*
 * Resumption point for the wrapper's suspending emit: invokeSuspend stores the result, sets the
 * sign bit of label to mark a resume, and calls emit again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public final SafeCollectorWrapper flow;
   public Object result;
   public SafeCollectorWrapper savedFlow;
   public Object savedThis;

   public EmitContinuation8(SafeCollectorWrapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
