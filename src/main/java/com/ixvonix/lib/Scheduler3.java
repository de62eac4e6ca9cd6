/*
 * Declares scheduling of a ConsumerObserver task that returns its ScheduledFuture.
 */
package com.ixvonix.lib;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler3 {
    ScheduledFuture schedule(ConsumerObserver task);
}
