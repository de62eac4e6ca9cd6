/*
 * Illegal-state error with two variants chosen by kind: the no-argument one carries a fixed
 * closed-client message, the call-based one builds its message from the call's string form, and
 * getCause and getMessage read detail only for their own kind.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class AlreadyUsedException extends IllegalStateException {
   // 0: client closed, detail is the cause; 1: response received twice, detail is the message
   public final int kind;
   public final Serializable detail;

   public AlreadyUsedException() {
      super("Client already closed");
      this.kind = 0;
      this.detail = null;
   }

   public AlreadyUsedException(AbstractStreamRequest call) {
      // No message goes to super, so only the getMessage override supplies one.
      super();
      this.kind = 1;
      Intrinsics.checkNotNullParameter(call, "call");
      this.detail = "Response already received: " + call;
   }

   @Override
   public Throwable getCause() {
      switch(this.kind) {
      case 0:
         return (Throwable)this.detail;
      default:
         return super.getCause();
      }
   }

   @Override
   public String getMessage() {
      switch(this.kind) {
      case 1:
         return (String)this.detail;
      default:
         return super.getMessage();
      }
   }
}
