/*
 * SeekException whose one-argument constructor passes no cause, false for the flag, and kind 1.
 */
package com.ixvonix.lib;

public final class UnknownFailureException extends SeekException {
   public UnknownFailureException(String msg) {
      super(msg, null, false, 1);
   }

   public UnknownFailureException(String msg, Exception cause, boolean malformed, int kind) {
      super(msg, cause, malformed, kind);
   }
}
