/*
 * Lookup from ExecuteStatus ordinal to switch case number: Processing maps to 1, and every other
 * constant keeps 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusSwitchMapping {
   public static final int[] $EnumSwitchMapping$0 = new int[ExecuteStatus.values().length];

   static {
      try {
         $EnumSwitchMapping$0[ExecuteStatus.Processing.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime; leave unmapped
      }
   }
}
