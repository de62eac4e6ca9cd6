/*
 * Runnable that, when run, calls one of four static methods on c7 with the stored target, picked
 * by operation.
 */
package com.ixvonix.lib;

public final class DispatchRunnable7 implements Runnable {
   public final int operation;
   public final com.inmobi.media.c7 target;

   public DispatchRunnable7(com.inmobi.media.c7 target, int operation) {
      this.operation = operation;
      this.target = target;
   }

   public void run() {
      switch(this.operation) {
      case 0:
         com.inmobi.media.c7.a(this.target);
         return;
      case 1:
         com.inmobi.media.c7.d(this.target);
         return;
      case 2:
         com.inmobi.media.c7.b(this.target);
         return;
      // Every operation value other than 0, 1 or 2 goes to this last call.
      default:
         com.inmobi.media.c7.e(this.target);
      }
   }
}
