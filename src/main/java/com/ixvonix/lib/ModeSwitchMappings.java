/*
 * Maps DataMode ordinals to switch case numbers: ordinal 0 gives case 1 and ordinal 1 gives case
 * 2. Any other ordinal keeps the array default of 0.
 */
package com.ixvonix.lib;

public abstract class ModeSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mappings = new int[DataMode.values().length];
      mappings[0] = 1;
      mappings[1] = 2;
      $EnumSwitchMapping$0 = mappings;
   }
}
