/*
 * Callback adapter that fixes an analytics sink, a boolean and an event type at construction. When
 * its a method receives an object, it casts that object to the analytics c type and forwards it,
 * with the stored sink and boolean, to one of three static methods on the analytics e class.
 */
package com.ixvonix.lib;

public final class AnalyticsDispatcher implements com.dravivan.sdk.video.exo.util.q {

   public final int eventType;
   public final boolean flag;
   public final com.dravivan.sdk.video.exo.analytics.a analyticsSink;

   public AnalyticsDispatcher(com.dravivan.sdk.video.exo.analytics.a analyticsSink, boolean flag, int eventType) {
      this.eventType = eventType;
      this.analyticsSink = analyticsSink;
      this.flag = flag;
   }

   @Override
   public final void a(Object obj) {
      // Event types 0 and 1 pick c and a, and any other value goes to b; an argument of the wrong
      // type fails with ClassCastException at the cast.
      switch(eventType) {
      case 0:
         com.dravivan.sdk.video.exo.analytics.e.c(this.analyticsSink, this.flag, (com.dravivan.sdk.video.exo.analytics.c) obj);
         break;
      case 1:
         com.dravivan.sdk.video.exo.analytics.e.a(this.analyticsSink, this.flag, (com.dravivan.sdk.video.exo.analytics.c) obj);
         break;
      default:
         com.dravivan.sdk.video.exo.analytics.e.b(this.analyticsSink, this.flag, (com.dravivan.sdk.video.exo.analytics.c) obj);
         break;
      }
   }
}
