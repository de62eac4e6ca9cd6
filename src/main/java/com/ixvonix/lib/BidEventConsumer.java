/*
 * Adapter for the Yandex wr0.a callback: it holds a target, an id and a type code, casts each
 * invoked object to ld and forwards target, id and that object to a static bz method chosen by the
 * code.
 */
package com.ixvonix.lib;

public final class BidEventConsumer implements com.yandex.mobile.ads.impl.wr0.a {

   public final int id;
   public final int type;
   public final com.yandex.mobile.ads.impl.ld.a target;

   public BidEventConsumer(com.yandex.mobile.ads.impl.ld.a target, int id, int type) {
      this.type = type;
      this.target = target;
      this.id = id;
   }

   @Override
   public final void invoke(Object obj) {
      int eventType = this.type;
      // The cast comes before the switch, so an argument of the wrong type throws
      // ClassCastException before any bz method runs.
      com.yandex.mobile.ads.impl.ld listener = (com.yandex.mobile.ads.impl.ld) obj;
      // Codes 0, 1 and 2 select u, C and p; all other codes go to e.
      switch(eventType) {
      case 0:
         com.yandex.mobile.ads.impl.bz.u(this.target, this.id, listener);
         break;
      case 1:
         com.yandex.mobile.ads.impl.bz.C(this.target, this.id, listener);
         break;
      case 2:
         com.yandex.mobile.ads.impl.bz.p(this.target, this.id, listener);
         break;
      default:
         com.yandex.mobile.ads.impl.bz.e(this.target, this.id, listener);
      }

   }

}
