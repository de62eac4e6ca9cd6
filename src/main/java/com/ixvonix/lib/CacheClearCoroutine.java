/*
 * Suspend lambda that deletes a set of cache files through CacheManager.clearFiles. invoke makes a
 * fresh copy bound to the given continuation and runs it immediately with Unit.
 */
package com.ixvonix.lib;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheClearCoroutine extends SuspendLambda implements Function2 {

     public final CacheManager owner;
     public final Set set;

     public CacheClearCoroutine(CacheManager owner, Set set, Continuation continuation) {
          super(2, continuation);
          this.owner = owner;
          this.set = set;
     }

     @Override
     public final Continuation create(Object obj, Continuation continuation) {
          // Each launch gets its own instance that shares the same owner and the same set object.
          return new CacheClearCoroutine(this.owner, this.set, continuation);
     }

     @Override
     public final Object invoke(Object obj, Object continuation) {
          return ((CacheClearCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object obj) {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          FlowUtils.throwOnFailure(obj);
          CacheManager.clearFiles(this.owner, this.set);
          return Unit.INSTANCE;
     }
}
