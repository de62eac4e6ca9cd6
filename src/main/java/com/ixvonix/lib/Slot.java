/*
 * Holds a slot's id, a fixed enabled flag, and a count that can change after creation.
 */
package com.ixvonix.lib;

public final class Slot {
   public final int id;
   public final boolean enabled;
   public int count;

   public Slot(int id, boolean enabled, int count) {
      this.id = id;
      this.enabled = enabled;
      this.count = count;
   }
}
