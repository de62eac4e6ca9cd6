package com.ixvonix.lib;

/**
 * Represents a task that can be cancelled.
 */
public interface Cancellable {
  /**
   * Should be safe to call more than once.
   */
  void cancel();
}
