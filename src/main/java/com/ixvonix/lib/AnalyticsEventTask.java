/*
 * Wraps an event time, a count and a duration as a ListenerSet.Event that passes them to one of
 * two static DefaultAnalyticsCollector methods, once for each listener. The constructor used picks
 * the target, since the two constructors differ only in the order of their last two parameters.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventTask implements ListenerSet.Event {
  /**
   * Set only by the constructors: 1 by the (count, duration) form and 0 by the (duration, count)
   * form; invoke switches on it.
   */
  public final int kind;

  public final AnalyticsListener.EventTime eventTime;

  public final int count;

  public final long duration;

  public AnalyticsEventTask(AnalyticsListener.EventTime eventTime, int count, long duration) {
    this.kind = 1;
    this.eventTime = eventTime;
    this.count = count;
    this.duration = duration;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0:
        DefaultAnalyticsCollector.F(this.eventTime, this.count, this.duration, (AnalyticsListener) obj);
        break;
      default:
        DefaultAnalyticsCollector.o(this.eventTime, this.count, this.duration, (AnalyticsListener) obj);
        break;
    }
  }

  public AnalyticsEventTask(AnalyticsListener.EventTime eventTime, long duration, int count) {
    this.kind = 0;
    this.eventTime = eventTime;
    this.duration = duration;
    this.count = count;
  }
}
