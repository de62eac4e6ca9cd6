/*
 * Defines the shared getArrayOptUrl function as an ArrayOptGetter built with variant 1.
 */
package com.ixvonix.lib;

public final class ArrayOptUrlFunction extends ArrayOptGetter {
   /**
    * The shared instance, created with variant 1 like all uses of this class here.
    */
   public static final ArrayOptUrlFunction INSTANCE = new ArrayOptUrlFunction(1);
   public static final String NAME = "getArrayOptUrl";

   public ArrayOptUrlFunction(int variant) {
      super(variant);
   }

   @Override
   public final String getName() {
      return NAME;
   }
}
