/*
 * Named-function singleton whose getName returns "getArrayOptColor"; INSTANCE passes 1 to the
 * MethodNameBase constructor.
 */
package com.ixvonix.lib;

public final class GetArrayOptColorFunction extends MethodNameBase {
   public static final GetArrayOptColorFunction INSTANCE = new GetArrayOptColorFunction(1);
   public static final String NAME = "getArrayOptColor";

   @Override
   public final String getName() {
      return NAME;
   }

   public GetArrayOptColorFunction(int i) {
      super(i);
   }
}
