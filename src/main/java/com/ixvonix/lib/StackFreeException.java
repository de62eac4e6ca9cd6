/*
 * Single shared instance whose stack trace is replaced at class load with
 * LightweightException.emptyStackTrace.
 */
package com.ixvonix.lib;

public final class StackFreeException extends LightweightException {
   public static final StackFreeException INSTANCE = new StackFreeException();

   static {
      INSTANCE.setStackTrace(LightweightException.emptyStackTrace);
   }
}
