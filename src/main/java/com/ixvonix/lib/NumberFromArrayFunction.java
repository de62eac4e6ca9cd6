/*
 * Defines the shared getNumberFromArray function as a BaseType built with variant 5 that reports
 * that name.
 */
package com.ixvonix.lib;

public final class NumberFromArrayFunction extends BaseType {
   public static final NumberFromArrayFunction INSTANCE = new NumberFromArrayFunction(5);
   public static final String NAME = "getNumberFromArray";

   public NumberFromArrayFunction(int variant) {
      super(variant);
   }

   @Override
   public final String getName() {
      return NAME;
   }
}
