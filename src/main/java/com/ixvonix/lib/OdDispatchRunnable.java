package com.ixvonix.lib;

public final class OdDispatchRunnable implements Runnable {
   public final int selector;
   public final com.ironsource.od target;

   public OdDispatchRunnable(com.ironsource.od target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   public final void run() {
      // Selector 0 runs e and 1 runs d. Any other value runs f.
      switch (this.selector) {
         case 0:
            com.ironsource.od.e(this.target);
            break;
         case 1:
            com.ironsource.od.d(this.target);
            break;
         default:
            com.ironsource.od.f(this.target);
      }

   }
}
