/*
 * A singleton marker whose string form is the percent sign.
 */
package com.ixvonix.lib;

public final class PercentSymbol implements ConfigMarker {
   public static final PercentSymbol INSTANCE = new PercentSymbol();

   @Override
   public final String toString() {
      return "%";
   }
}
