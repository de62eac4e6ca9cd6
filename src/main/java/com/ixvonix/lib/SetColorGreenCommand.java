/*
 * Defines the shared setColorGreen command as a ColorComponentSetter driven by ColorLambdas.GREEN.
 */
package com.ixvonix.lib;

public final class SetColorGreenCommand extends ColorComponentSetter {
   public static final SetColorGreenCommand INSTANCE = new SetColorGreenCommand(ColorLambdas.GREEN);
   public static final String NAME = "setColorGreen";

   public SetColorGreenCommand(Function22 setter) {
      super(setter);
   }

   @Override
   public final String getName() {
      return NAME;
   }
}
