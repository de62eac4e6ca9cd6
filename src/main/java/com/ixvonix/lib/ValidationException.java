/*
 * Exception carrying a message; the two-argument constructor does not use its flags value.
 */
package com.ixvonix.lib;

public final class ValidationException extends BaseException {
   public ValidationException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }

   public ValidationException(String message, int flags) {
      super(message);
   }
}
