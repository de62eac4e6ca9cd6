/*
 * Bundles an event time, a window index and a boolean as a media3 ListenerSet.Event. When the set
 * delivers the event to a listener, invoke passes all three values and that listener to one of
 * three static DefaultAnalyticsCollector methods. The int kind chooses which method is called.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final boolean flag;
   public final int windowIndex;

   /**
    * The three-argument form fixes kind at 0, so invoke routes to r0.
    */
   public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
      this.kind = 0;
      this.eventTime = eventTime;
      this.windowIndex = windowIndex;
      this.flag = flag;
   }

   /**
    * Kind 1 selects q0, kind 0 selects r0, and any other value, such as 2 or -1, falls through to
    * g0.
    */
   public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int windowIndex, int kind, boolean flag) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.flag = flag;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void invoke(Object target) {
      int kind = this.kind;
      // The target must be an AnalyticsListener, or this cast throws ClassCastException.
      AnalyticsListener listener = (AnalyticsListener) target;
      if (kind != 0) {
         if (kind != 1) {
            AnalyticsListener.EventTime time = this.eventTime;
            boolean value = this.flag;
            DefaultAnalyticsCollector.g0(time, this.windowIndex, value, listener);
         } else {
            AnalyticsListener.EventTime time = this.eventTime;
            boolean value = this.flag;
            DefaultAnalyticsCollector.q0(time, this.windowIndex, value, listener);
         }
      } else {
         DefaultAnalyticsCollector.r0(this.eventTime, this.windowIndex, this.flag, listener);
      }

   }
}
