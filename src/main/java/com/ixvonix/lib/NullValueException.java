/*
 * NullPointerException subtype with an optional message and no added state.
 */
package com.ixvonix.lib;

public final class NullValueException extends NullPointerException {
   public NullValueException() {
   }

   public NullValueException(String message) {
      super(message);
   }
}
