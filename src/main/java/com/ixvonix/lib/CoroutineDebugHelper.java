/*
 * Static setup that builds a marker stack frame named after SingleSubscriber and resolves two
 * canonical class names. Each name is wrapped as a failure result on error and replaced by a fixed
 * fallback string when that result holds an exception.
 */
package com.ixvonix.lib;

public abstract class CoroutineDebugHelper {
   public static final int ZERO;

   static {
      ZERO = 0;
      Throwable throwable = new Exception();
      String simpleName = SingleSubscriber.class.getSimpleName();
      StackTraceElement exception = throwable.getStackTrace()[0];
      new StackTraceElement("_COROUTINE." + simpleName, "_", exception.getFileName(), exception.getLineNumber());

      Object base;
      try {
         base = BaseContinuationImpl.class.getCanonicalName();
      } catch (Throwable e) {
         base = FlowUtils.createFailure(e);
      }

      // exceptionOrNull is non-null only when getCanonicalName threw, so the literal name is used
      // only then.
      if (ResultUtils.exceptionOrNull(base) != null) {
         base = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
      }

      Object baseContinuationImplLength;
      try {
         baseContinuationImplLength = CoroutineDebugHelper.class.getCanonicalName();
      } catch (Throwable e) {
         baseContinuationImplLength = FlowUtils.createFailure(e);
      }

      if (ResultUtils.exceptionOrNull(baseContinuationImplLength) != null) {
         baseContinuationImplLength = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
      }

   }
}
