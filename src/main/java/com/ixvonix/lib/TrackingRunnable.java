/*
 * Runnable that captures a URL, a flag, an InMobi N4 object, an L1 listener and a type code. run
 * hands all four values to h2.a when the type is 0 and to h2.b for any other type.
 */
package com.ixvonix.lib;

public final class TrackingRunnable implements Runnable {

   public final boolean flag;
   public final int type;
   public final com.inmobi.media.N4 payload;
   public final com.inmobi.media.L1 listener;
   public final String url;

   public TrackingRunnable(String url, boolean flag, com.inmobi.media.N4 viewabilityConfig, com.inmobi.media.L1 viewabilityHandlerListener, int type) {
      this.type = type;
      this.url = url;
      this.flag = flag;
      this.payload = viewabilityConfig;
      this.listener = viewabilityHandlerListener;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0 -> {
            com.inmobi.media.h2.a(this.url, this.flag, this.payload, this.listener);
         }
         default -> {
            com.inmobi.media.h2.b(this.url, this.flag, this.payload, this.listener);
         }
      }
   }
}
