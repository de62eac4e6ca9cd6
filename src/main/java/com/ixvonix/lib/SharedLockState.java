/*
 * Process-wide static state: a lock object, an init flag, and a random number from 0 to 9999.
 */
package com.ixvonix.lib;

public abstract class SharedLockState {
  public static final int capacity = kotlin.random.Random.Default.nextInt(10000);
  public static final Object lock = new Object();
  public static boolean isInitialized = false;
}
