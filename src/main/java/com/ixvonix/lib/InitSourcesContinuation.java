/*
 * Coroutine lambda that sets the repository's sources to a new empty ArrayList and finishes
 * without suspending. invoke builds a fresh instance for the given completion, runs its body with
 * Unit, and returns Unit rather than the body's value.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InitSourcesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TaskRepository owner;

   public InitSourcesContinuation(Continuation completion, TaskRepository owner) {
      super(2, completion);
      this.owner = owner;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new InitSourcesContinuation(completion, this.owner);
   }

   public final Object invoke(Object scope, Object completion) {
      InitSourcesContinuation continuation = (InitSourcesContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      // The resumed result goes through FlowUtils.throwOnFailure before sources is replaced.
      FlowUtils.throwOnFailure(result);
      this.owner.sources = new ArrayList<>();
      return Unit.INSTANCE;
   }
}
