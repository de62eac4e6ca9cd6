/*
 * Lookup table for switches over ThreadSafetyMode. It is sized to the enum's constant count, with
 * slots 0, 1 and 2 set to 1, 2 and 3; any other slots stay 0.
 */
package com.ixvonix.lib;

public abstract class SynchronizedModeMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[ThreadSafetyMode.values().length];
    try {
      ThreadSafetyMode mode = ThreadSafetyMode.SYNCHRONIZED;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ThreadSafetyMode mode = ThreadSafetyMode.SYNCHRONIZED;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ThreadSafetyMode mode = ThreadSafetyMode.SYNCHRONIZED;
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
