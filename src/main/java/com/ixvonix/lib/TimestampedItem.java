/*
 * Immutable pair of a long timestamp and a DropReason, both set once in the constructor.
 */
package com.ixvonix.lib;

public final class TimestampedItem {
  public final long timestamp;
  public final DropReason reason;

  public TimestampedItem(long timestamp, DropReason reason) {
    this.timestamp = timestamp;
    this.reason = reason;
  }
}
